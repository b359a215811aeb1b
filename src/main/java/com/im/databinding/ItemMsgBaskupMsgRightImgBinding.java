/*
 * Binds the item_msg_baskup_msg_right_img layout, a RelativeLayout root with two SimpleDraweeView
 * children, sdvAvatar and sdvPic. Inflating goes through bind, which checks the children in that
 * order and throws on the first one missing, so a returned binding never holds a null field.
 */
package com.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.im.R;

public final class ItemMsgBaskupMsgRightImgBinding implements ViewBinding {
  /**
   * Root view handed back by getRoot; bind casts the view it receives to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final SimpleDraweeView sdvPic;

  private ItemMsgBaskupMsgRightImgBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView sdvAvatar, @NonNull SimpleDraweeView sdvPic) {
    this.rootView = rootView;
    this.sdvAvatar = sdvAvatar;
    this.sdvPic = sdvPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgBaskupMsgRightImgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgBaskupMsgRightImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; adding it by hand
    // afterwards gives the same attachment.
    View root = inflater.inflate(R.layout.item_msg_baskup_msg_right_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgBaskupMsgRightImgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.sdvAvatar;
      SimpleDraweeView sdvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdvAvatar == null) {
        break missingId;
      }

      id = R.id.sdvPic;
      SimpleDraweeView sdvPic = ViewBindings.findChildViewById(rootView, id);
      if (sdvPic == null) {
        break missingId;
      }

      return new ItemMsgBaskupMsgRightImgBinding((RelativeLayout) rootView, sdvAvatar, sdvPic);
    }
    // For example, when sdvAvatar exists but sdvPic does not, id was last set to R.id.sdvPic, so
    // the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
