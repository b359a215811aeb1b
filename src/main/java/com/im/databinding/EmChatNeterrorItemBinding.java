/*
 * Binds the network error item layout, a LinearLayout holding an icon and a message text view. The
 * inflate overloads feed bind, which looks up both children in order and either returns a filled
 * holder or throws a NullPointerException naming the first missing id.
 */
package com.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.R;

public final class EmChatNeterrorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNeterror;

  @NonNull
  public final TextView tvConnectErrormsg;

  /**
   * Private, so every instance has passed bind's checks and its fields are never null.
   */
  private EmChatNeterrorItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNeterror,
      @NonNull TextView tvConnectErrormsg) {
    this.rootView = rootView;
    this.ivNeterror = ivNeterror;
    this.tvConnectErrormsg = tvConnectErrormsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmChatNeterrorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmChatNeterrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root matching layout params; attaching is left to the
    // explicit addView call.
    View root = inflater.inflate(R.layout.em_chat_neterror_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmChatNeterrorItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so after a break it identifies the missing view; if
    // iv_neterror is absent, tv_connect_errormsg is never searched for.
    missingId: {
      id = R.id.iv_neterror;
      ImageView ivNeterror = ViewBindings.findChildViewById(rootView, id);
      if (ivNeterror == null) {
        break missingId;
      }

      id = R.id.tv_connect_errormsg;
      TextView tvConnectErrormsg = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectErrormsg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or a ClassCastException is
      // thrown.
      return new EmChatNeterrorItemBinding((LinearLayout) rootView, ivNeterror, tvConnectErrormsg);
    }
    // Converts the id into its resource name so the exception reads as a name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
