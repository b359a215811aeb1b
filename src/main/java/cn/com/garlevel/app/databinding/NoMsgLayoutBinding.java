/*
 * Inflates no_msg_layout and holds its RelativeLayout root and the single ImageView inside it.
 * bind looks up that image by id and throws a NullPointerException naming iv_show_no_msg_tag if it
 * is absent, so a returned instance is fully set.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

public final class NoMsgLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShowNoMsgTag;

  private NoMsgLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivShowNoMsgTag) {
    this.rootView = rootView;
    this.ivShowNoMsgTag = ivShowNoMsgTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the root is added to parent below when
    // attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.no_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoMsgLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_show_no_msg_tag;
      ImageView ivShowNoMsgTag = ViewBindings.findChildViewById(rootView, id);
      if (ivShowNoMsgTag == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a RelativeLayout.
      return new NoMsgLayoutBinding((RelativeLayout) rootView, ivShowNoMsgTag);
    }
    // The resource name replaces the integer id in the message so the failing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
