/*
 * Binds the chat info screen layout, a ConstraintLayout containing a title bar and three row items
 * for clearing, complaint and feedback. Both inflate overloads end in bind. bind checks that each
 * of the four children exists in a fixed order, then returns a holder whose fields are all set. If
 * a child is missing, bind throws a NullPointerException that names it.
 */
package com.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.common.widget.custom.CustomItem;

import com.im.R;

public final class ImActChatInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomBar customBar;

  @NonNull
  public final CustomItem itemClear;

  @NonNull
  public final CustomItem itemComplain;

  @NonNull
  public final CustomItem itemFeedback;

  /**
   * Private, so holders exist only after bind has found every child.
   */
  private ImActChatInfoBinding(@NonNull ConstraintLayout rootView, @NonNull CustomBar customBar,
      @NonNull CustomItem itemClear, @NonNull CustomItem itemComplain,
      @NonNull CustomItem itemFeedback) {
    this.rootView = rootView;
    this.customBar = customBar;
    this.itemClear = itemClear;
    this.itemComplain = itemComplain;
    this.itemFeedback = itemFeedback;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImActChatInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImActChatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives layout params that fit it, and attaching is left to addView
    // below.
    View root = inflater.inflate(R.layout.im_act_chat_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImActChatInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run customBar, itemClear, itemComplain, itemFeedback. id is updated before each one,
    // so a break leaves it naming the child that failed, and any later children are never searched
    // for.
    missingId: {
      id = R.id.customBar;
      CustomBar customBar = ViewBindings.findChildViewById(rootView, id);
      if (customBar == null) {
        break missingId;
      }

      id = R.id.itemClear;
      CustomItem itemClear = ViewBindings.findChildViewById(rootView, id);
      if (itemClear == null) {
        break missingId;
      }

      id = R.id.itemComplain;
      CustomItem itemComplain = ViewBindings.findChildViewById(rootView, id);
      if (itemComplain == null) {
        break missingId;
      }

      id = R.id.itemFeedback;
      CustomItem itemFeedback = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedback == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ImActChatInfoBinding((ConstraintLayout) rootView, customBar, itemClear,
          itemComplain, itemFeedback);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
