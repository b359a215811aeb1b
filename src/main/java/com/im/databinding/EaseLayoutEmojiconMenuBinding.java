/*
 * Binds the emoji menu layout, whose root view is an EaseEmojiconMenu. bind checks for null and
 * casts that root once, and the binding stores it both as root and as emojicon, so the two refer
 * to one instance.
 */
package com.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.easemob.easeui.widget.emojicon.EaseEmojiconMenu;
import com.im.R;

public final class EaseLayoutEmojiconMenuBinding implements ViewBinding {
  @NonNull
  private final EaseEmojiconMenu rootView;

  @NonNull
  public final EaseEmojiconMenu emojicon;

  private EaseLayoutEmojiconMenuBinding(@NonNull EaseEmojiconMenu rootView,
      @NonNull EaseEmojiconMenu emojicon) {
    this.rootView = rootView;
    this.emojicon = emojicon;
  }

  @Override
  @NonNull
  public EaseEmojiconMenu getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseLayoutEmojiconMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseLayoutEmojiconMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params; the view is added to parent by hand when
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.ease_layout_emojicon_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseLayoutEmojiconMenuBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type fails here with ClassCastException.
    EaseEmojiconMenu emojicon = (EaseEmojiconMenu) rootView;

    return new EaseLayoutEmojiconMenuBinding((EaseEmojiconMenu) rootView, emojicon);
  }
}
