/*
 * Binds the item_msg_baskup_msg_right_txt layout to a RelativeLayout root, a SimpleDraweeView
 * avatar and a TextView content view. Callers either inflate a new tree, which ends in bind, or
 * call bind on a view they already have. Both paths yield a binding with all three fields
 * non-null, or fail with an exception.
 */
package com.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.im.R;

public final class ItemMsgBaskupMsgRightTxtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final TextView tvContent;

  private ItemMsgBaskupMsgRightTxtBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView sdvAvatar, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.sdvAvatar = sdvAvatar;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgBaskupMsgRightTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgBaskupMsgRightTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_msg_baskup_msg_right_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the layout's RelativeLayout root, not a parent holding it; children are
   * looked up in the order sdvAvatar, then tvContent.
   */
  @NonNull
  public static ItemMsgBaskupMsgRightTxtBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.sdvAvatar;
      SimpleDraweeView sdvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdvAvatar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Built only after both lookups succeed, which is why the fields can be marked non-null.
      return new ItemMsgBaskupMsgRightTxtBinding((RelativeLayout) rootView, sdvAvatar, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
