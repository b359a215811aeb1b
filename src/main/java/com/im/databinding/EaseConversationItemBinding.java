/*
 * Wraps the inflated conversation row, whose root is a LinearLayout, in a ViewBinding that exposes
 * only that root. Both inflate overloads end in bind, which checks for null and casts the root; no
 * child views are looked up.
 */
package com.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.im.R;

public final class EaseConversationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EaseConversationItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseConversationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseConversationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return parent instead of the row, so the row is
    // inflated detached and added by hand below; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.ease_conversation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseConversationItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with a ClassCastException.
    return new EaseConversationItemBinding((LinearLayout) rootView);
  }
}
