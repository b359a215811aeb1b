/*
 * Wraps the activity_photo_album_manager layout and exposes its delete button and row, title bar,
 * upload image, photo grid and empty-photo tip as typed fields. inflate builds the tree and passes
 * the root to bind, which checks six ids in a fixed order. The first absent view aborts with a
 * NullPointerException carrying its resource name. Otherwise bind builds the immutable holder over
 * the RelativeLayout root.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.custom.CustomBar;

public final class ActivityPhotoAlbumManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDelete;

  /**
   * Custom title bar widget from the common module, found by cb_title.
   */
  @NonNull
  public final CustomBar cbTitle;

  @NonNull
  public final ImageView ivUploadImg;

  /**
   * Layout found by ll_delete, held apart from btnDelete, which is looked up by its own id.
   */
  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final GridView picGridview;

  @NonNull
  public final TextView tvNoPhotoTip;

  /**
   * Private; bind is the only path that creates an instance and ensures all six arguments are
   * non-null.
   */
  private ActivityPhotoAlbumManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDelete, @NonNull CustomBar cbTitle, @NonNull ImageView ivUploadImg,
      @NonNull LinearLayout llDelete, @NonNull GridView picGridview,
      @NonNull TextView tvNoPhotoTip) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.cbTitle = cbTitle;
    this.ivUploadImg = ivUploadImg;
    this.llDelete = llDelete;
    this.picGridview = picGridview;
    this.tvNoPhotoTip = tvNoPhotoTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoAlbumManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root is detached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoAlbumManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below; true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_photo_album_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoAlbumManagerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several views are missing: btn_delete is
      // checked first, tv_no_photo_tip last.
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.cb_title;
      CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      id = R.id.iv_upload_img;
      ImageView ivUploadImg = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadImg == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.pic_gridview;
      GridView picGridview = ViewBindings.findChildViewById(rootView, id);
      if (picGridview == null) {
        break missingId;
      }

      id = R.id.tv_no_photo_tip;
      TextView tvNoPhotoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPhotoTip == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all six lookups
      // passed.
      return new ActivityPhotoAlbumManagerBinding((RelativeLayout) rootView, btnDelete, cbTitle,
          ivUploadImg, llDelete, picGridview, tvNoPhotoTip);
    }
    // E.g. with cb_title and ll_delete both absent, id still holds cb_title, because the block
    // exits at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
