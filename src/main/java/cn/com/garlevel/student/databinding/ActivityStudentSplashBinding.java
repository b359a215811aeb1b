/*
 * Wraps the activity_student_splash layout, whose root FrameLayout has no required children, so
 * bind only checks for null and casts. The private root and the public rootView field hold the
 * same object, which makes getRoot() and rootView interchangeable.
 */
package cn.com.garlevel.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.garlevel.student.R;

public final class ActivityStudentSplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout rootView;

  private ActivityStudentSplashBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout rootView) {
    this.root = root;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityStudentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_student_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentSplashBinding bind(@NonNull View rootView) {
    // Unlike the other bind methods in this document, this one never looks up children, so its
    // only failures are this explicit null check and a ClassCastException from the cast below when
    // the root is not a FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout rootView2 = (FrameLayout) rootView;

    return new ActivityStudentSplashBinding((FrameLayout) rootView, rootView2);
  }
}
