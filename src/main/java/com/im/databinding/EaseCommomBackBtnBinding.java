/*
 * Ties the ease_commom_back_btn layout to a binding that exposes only its LinearLayout root,
 * because no child views are required. inflate builds the layout and passes it to bind, which
 * checks only the root itself before wrapping it.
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

public final class EaseCommomBackBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EaseCommomBackBtnBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseCommomBackBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches afterwards if asked; attachToParent true with a null parent
   * throws at addView.
   */
  @NonNull
  public static EaseCommomBackBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ease_commom_back_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind has no child lookups, so it cannot report a missing id. Its only failures are a null
   * root, which throws a NullPointerException with the message "rootView", and a non-LinearLayout
   * root, which fails the cast.
   */
  @NonNull
  public static EaseCommomBackBtnBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EaseCommomBackBtnBinding((LinearLayout) rootView);
  }
}
