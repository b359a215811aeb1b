/*
 * Binds the item_msg_baskup_msg_left_txt layout to typed fields for its avatar and content views.
 * Both inflate methods end in bind, which looks up each child by id and returns a binding with
 * every field set, or throws naming the first id not found.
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

public final class ItemMsgBaskupMsgLeftTxtBinding implements ViewBinding {
  /**
   * Comes from the view given to bind, cast to RelativeLayout, so a layout root that is not a
   * RelativeLayout fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final TextView tvContent;

  private ItemMsgBaskupMsgLeftTxtBinding(@NonNull RelativeLayout rootView,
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
  public static ItemMsgBaskupMsgLeftTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so the inflater returns the layout root, not parent, for
   * bind to use. Parent only lends layout params, and attachToParent true requires a non-null
   * parent.
   */
  @NonNull
  public static ItemMsgBaskupMsgLeftTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_msg_baskup_msg_left_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgBaskupMsgLeftTxtBinding bind(@NonNull View rootView) {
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

      return new ItemMsgBaskupMsgLeftTxtBinding((RelativeLayout) rootView, sdvAvatar, tvContent);
    }
    // Reached only by a break, so id names the view bind failed to find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
