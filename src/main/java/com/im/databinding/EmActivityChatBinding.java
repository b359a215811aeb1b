/*
 * Wraps a layout whose only exposed view is its root FrameLayout. Both inflate overloads lead to
 * bind, which needs no child lookups and only checks and casts the root.
 */
package com.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.im.R;

public final class EmActivityChatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, offered under a second name as the place to put content.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Private, so instances come only from bind.
   */
  private EmActivityChatBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; addView below attaches only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.em_activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityChatBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only guard against a null root,
    // and its message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast once for each field, so both fields need the root to be a FrameLayout.
    FrameLayout container = (FrameLayout) rootView;

    return new EmActivityChatBinding((FrameLayout) rootView, container);
  }
}
