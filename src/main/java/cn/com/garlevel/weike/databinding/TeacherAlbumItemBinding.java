/*
 * Binds the teacher_album_item layout: a FrameLayout root with an ImageView and a RelativeLayout
 * that bind looks up by id. inflate builds the tree detached, optionally adds it to the parent,
 * then calls bind. bind fails with a NullPointerException naming the first id it cannot find.
 */
package cn.com.garlevel.weike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.weike.R;

public final class TeacherAlbumItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView listItemIv;

  @NonNull
  public final RelativeLayout rlImageList;

  /**
   * Only bind calls this, with both child views already checked as non-null.
   */
  private TeacherAlbumItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView listItemIv,
      @NonNull RelativeLayout rlImageList) {
    this.rootView = rootView;
    this.listItemIv = listItemIv;
    this.rlImageList = rlImageList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the FrameLayout root itself, which bind then casts.
    View root = inflater.inflate(R.layout.teacher_album_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherAlbumItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // list_item_iv is checked first, so if both views are absent only list_item_iv is named.
    missingId: {
      id = R.id.list_item_iv;
      ImageView listItemIv = ViewBindings.findChildViewById(rootView, id);
      if (listItemIv == null) {
        break missingId;
      }

      id = R.id.rl_image_list;
      RelativeLayout rlImageList = ViewBindings.findChildViewById(rootView, id);
      if (rlImageList == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws a ClassCastException here, after both lookups
      // pass.
      return new TeacherAlbumItemBinding((FrameLayout) rootView, listItemIv, rlImageList);
    }
    // Resolves the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
