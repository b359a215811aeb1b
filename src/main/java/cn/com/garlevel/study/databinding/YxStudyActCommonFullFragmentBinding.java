/*
 * View binding for a layout whose root is a FrameLayout. The root itself serves as flRoot, so no
 * child lookup happens. inflate creates the layout unattached, optionally adds it to the parent,
 * and calls bind.
 */
package cn.com.garlevel.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.com.garlevel.study.R;

/**
 * View binding for R.layout.yx_study_act_common_full_fragment
 */
public final class YxStudyActCommonFullFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  private YxStudyActCommonFullFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flRoot) {
    this.rootView = rootView;
    this.flRoot = flRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  public static YxStudyActCommonFullFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static YxStudyActCommonFullFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yx_study_act_common_full_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static YxStudyActCommonFullFragmentBinding bind(@NonNull View rootView) {
    // The explicit check reports a null root by name, since the @NonNull annotation alone does not
    // stop a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout rootView_ = (FrameLayout) rootView;

    // rootView and flRoot refer to the same FrameLayout. A root that is not a FrameLayout fails
    // the cast with ClassCastException.
    return new YxStudyActCommonFullFragmentBinding((FrameLayout) rootView, rootView_);
  }
}
