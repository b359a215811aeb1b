/*
 * Binds the student_me_content_view layout, which exposes no child views, so the holder carries
 * only its LinearLayout root.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import cn.com.garlevel.app.R;

import java.util.Objects;

public final class StudentMeContentViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  private StudentMeContentViewBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static StudentMeContentViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StudentMeContentViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.student_me_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StudentMeContentViewBinding bind(View rootView) {
    // With no child lookups, this is the only check bind makes. A null root fails here with a
    // message naming rootView, and a non-LinearLayout root fails at the cast below.
    Objects.requireNonNull(rootView, "rootView");

    return new StudentMeContentViewBinding((LinearLayout) rootView);
  }
}
