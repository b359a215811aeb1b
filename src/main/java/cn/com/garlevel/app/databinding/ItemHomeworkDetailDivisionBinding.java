/*
 * Holds the root of a layout with no child views to look up, so binding only checks the view and
 * stores it, and getRoot returns that same view.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.garlevel.app.R;

public final class ItemHomeworkDetailDivisionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemHomeworkDetailDivisionBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeworkDetailDivisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeworkDetailDivisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here. Attaching happens in the next step and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_homework_detail_division, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeworkDetailDivisionBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView instead of producing a binding whose root
    // is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemHomeworkDetailDivisionBinding(rootView);
  }
}
