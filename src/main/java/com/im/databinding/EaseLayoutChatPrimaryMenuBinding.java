/*
 * Binds the primary chat menu layout, whose root view is itself an EaseChatPrimaryMenu. With no
 * children to look up, bind only null-checks and casts, so getRoot and primaryMenu return the same
 * object.
 */
package com.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.easemob.easeui.widget.EaseChatPrimaryMenu;
import com.im.R;

public final class EaseLayoutChatPrimaryMenuBinding implements ViewBinding {
  @NonNull
  private final EaseChatPrimaryMenu rootView;

  @NonNull
  public final EaseChatPrimaryMenu primaryMenu;

  private EaseLayoutChatPrimaryMenuBinding(@NonNull EaseChatPrimaryMenu rootView,
      @NonNull EaseChatPrimaryMenu primaryMenu) {
    this.rootView = rootView;
    this.primaryMenu = primaryMenu;
  }

  @Override
  @NonNull
  public EaseChatPrimaryMenu getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseLayoutChatPrimaryMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseLayoutChatPrimaryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the menu itself; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ease_layout_chat_primary_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseLayoutChatPrimaryMenuBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException with the message rootView before the cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is another view type.
    EaseChatPrimaryMenu primaryMenu = (EaseChatPrimaryMenu) rootView;

    return new EaseLayoutChatPrimaryMenuBinding((EaseChatPrimaryMenu) rootView, primaryMenu);
  }
}
