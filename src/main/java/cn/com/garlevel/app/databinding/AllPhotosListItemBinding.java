/*
 * Binds the all_photos_list_item layout: a FrameLayout root with two ImageViews, a LinearLayout, a
 * plain View and a RelativeLayout. bind looks up these five children in a fixed order and builds
 * the binding only when all are present. Code that keeps the binding can then use every field
 * without null checks.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

public final class AllPhotosListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView listItemCb;

  @NonNull
  public final LinearLayout listItemCbClickArea;

  @NonNull
  public final ImageView listItemIv;

  /**
   * Found under id list_select_v. It is typed only as View, so this field gives callers no
   * widget-specific methods.
   */
  @NonNull
  public final View listSelectV;

  @NonNull
  public final RelativeLayout rlImageList;

  private AllPhotosListItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView listItemCb,
      @NonNull LinearLayout listItemCbClickArea, @NonNull ImageView listItemIv,
      @NonNull View listSelectV, @NonNull RelativeLayout rlImageList) {
    this.rootView = rootView;
    this.listItemCb = listItemCb;
    this.listItemCbClickArea = listItemCbClickArea;
    this.listItemIv = listItemIv;
    this.listSelectV = listSelectV;
    this.rlImageList = rlImageList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllPhotosListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllPhotosListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root the parent's layout parameters.
    // Attachment is left to the caller's flag.
    View root = inflater.inflate(R.layout.all_photos_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllPhotosListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order list_item_cb, list_item_cb_click_area, list_item_iv, list_select_v,
    // rl_image_list. The first null exits the block with id still set to that view. If
    // list_item_iv is missing, the message names it even when later views are also absent.
    missingId: {
      id = R.id.list_item_cb;
      ImageView listItemCb = ViewBindings.findChildViewById(rootView, id);
      if (listItemCb == null) {
        break missingId;
      }

      id = R.id.list_item_cb_click_area;
      LinearLayout listItemCbClickArea = ViewBindings.findChildViewById(rootView, id);
      if (listItemCbClickArea == null) {
        break missingId;
      }

      id = R.id.list_item_iv;
      ImageView listItemIv = ViewBindings.findChildViewById(rootView, id);
      if (listItemIv == null) {
        break missingId;
      }

      id = R.id.list_select_v;
      View listSelectV = ViewBindings.findChildViewById(rootView, id);
      if (listSelectV == null) {
        break missingId;
      }

      id = R.id.rl_image_list;
      RelativeLayout rlImageList = ViewBindings.findChildViewById(rootView, id);
      if (rlImageList == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException when the given view is not this
      // layout's root.
      return new AllPhotosListItemBinding((FrameLayout) rootView, listItemCb, listItemCbClickArea,
          listItemIv, listSelectV, rlImageList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
