/*
 * Binds the item_msg_baskup_msg_left_img layout, a RelativeLayout root holding two
 * SimpleDraweeView children, sdvAvatar and sdvPic. inflate creates the root and passes it to bind.
 * bind requires both children and throws a NullPointerException naming the first one it cannot
 * find.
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

@SuppressWarnings("ALL")
public final class ItemMsgBaskupMsgLeftImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final SimpleDraweeView sdvPic;

  private ItemMsgBaskupMsgLeftImgBinding(@NonNull RelativeLayout rootView,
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
  public static ItemMsgBaskupMsgLeftImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgBaskupMsgLeftImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here. addView attaches the root afterwards,
    // so bind gets the item root, and a null parent with attachToParent true fails.
    View root = inflater.inflate(R.layout.item_msg_baskup_msg_left_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgBaskupMsgLeftImgBinding bind(@NonNull View rootView) {
    int id;
    // sdvAvatar is looked up before sdvPic, and a break leaves id on whichever was missing first.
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

      return new ItemMsgBaskupMsgLeftImgBinding((RelativeLayout) rootView, sdvAvatar, sdvPic);
    }
    // getResourceName makes the message show the id's resource name instead of its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
