/*
 * Binds the text_appointment_info layout to a LinearLayout root, a CircularImage user head and two
 * TextViews for chat content and timestamp. The inflate overloads create the views and defer to
 * bind. bind looks the three children up in order and builds the binding only when all are
 * present.
 */
package com.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.CircularImage;

import com.im.R;

public final class TextAppointmentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircularImage, so the view with id iv_userhead in the layout must be that class, or
   * the generic lookup's result fails to cast.
   */
  @NonNull
  public final CircularImage ivUserhead;

  @NonNull
  public final TextView tvChatcontent;

  @NonNull
  public final TextView tvTimestamp;

  private TextAppointmentInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CircularImage ivUserhead, @NonNull TextView tvChatcontent,
      @NonNull TextView tvTimestamp) {
    this.rootView = rootView;
    this.ivUserhead = ivUserhead;
    this.tvChatcontent = tvChatcontent;
    this.tvTimestamp = tvTimestamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextAppointmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextAppointmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_appointment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextAppointmentInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookup order is iv_userhead, tv_chatcontent, tv_timestamp; if both the first and last were
    // missing, the exception would name only iv_userhead.
    missingId: {
      id = R.id.iv_userhead;
      CircularImage ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.tv_chatcontent;
      TextView tvChatcontent = ViewBindings.findChildViewById(rootView, id);
      if (tvChatcontent == null) {
        break missingId;
      }

      id = R.id.tv_timestamp;
      TextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      return new TextAppointmentInfoBinding((LinearLayout) rootView, ivUserhead, tvChatcontent,
          tvTimestamp);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
