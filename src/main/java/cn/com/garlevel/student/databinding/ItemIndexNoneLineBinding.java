/*
 * Binds the item_index_none_line layout, which exposes no child views, so the binding only wraps
 * the inflated root. bind accepts a root of any View type and fails only when given null.
 */
package cn.com.garlevel.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.garlevel.student.R;

public final class ItemIndexNoneLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemIndexNoneLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexNoneLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexNoneLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_index_none_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexNoneLineBinding bind(@NonNull View rootView) {
    // Explicit null check, because no id lookup runs here that would otherwise reject a null root;
    // the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is made, so getRoot returns the view exactly as passed in.
    return new ItemIndexNoneLineBinding(rootView);
  }
}
