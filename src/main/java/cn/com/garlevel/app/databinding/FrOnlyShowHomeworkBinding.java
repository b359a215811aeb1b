/*
 * Wraps the fr_only_show_homework layout, whose root LinearLayout is the only view it exposes,
 * published as both the root and llAllHomework. bind performs no child lookup; it only checks that
 * a view was passed and casts it.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.garlevel.app.R;

public final class FrOnlyShowHomeworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAllHomework;

  private FrOnlyShowHomeworkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAllHomework) {
    this.rootView = rootView;
    this.llAllHomework = llAllHomework;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrOnlyShowHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrOnlyShowHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fr_only_show_homework, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrOnlyShowHomeworkBinding bind(@NonNull View rootView) {
    // A null argument fails here with a NullPointerException carrying the message rootView, before
    // the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llAllHomework is the root itself rather than a child, so getRoot and llAllHomework return
    // the same object. A root that is not a LinearLayout throws ClassCastException.
    LinearLayout llAllHomework = (LinearLayout) rootView;

    return new FrOnlyShowHomeworkBinding((LinearLayout) rootView, llAllHomework);
  }
}
