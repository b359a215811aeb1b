/*
 * Gives typed access to the ac_pay_result layout, whose root is a LinearLayout. The inflate
 * overloads inflate the layout, optionally add it to a parent, and pass the view to bind, which
 * wraps it.
 */
package cn.com.garlevel.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.garlevel.pay.R;

public final class AcPayResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AcPayResultBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root itself; attaching
    // is then done by addView below.
    View root = inflater.inflate(R.layout.ac_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcPayResultBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the given view is not a LinearLayout.
    return new AcPayResultBinding((LinearLayout) rootView);
  }
}
