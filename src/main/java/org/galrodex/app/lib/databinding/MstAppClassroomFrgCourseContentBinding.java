/*
 * Binds the mst_app_classroom_frg_course_content layout, whose root is itself the only bound view:
 * bind casts the root to FrameLayout and stores it both as rootView and as flWeb, so both refer to
 * one object.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.galrodex.app.lib.R;

public final class MstAppClassroomFrgCourseContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flWeb;

  private MstAppClassroomFrgCourseContentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flWeb) {
    this.rootView = rootView;
    this.flWeb = flWeb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppClassroomFrgCourseContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppClassroomFrgCourseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mst_app_classroom_frg_course_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppClassroomFrgCourseContentBinding bind(@NonNull View rootView) {
    // Explicit null check, since no child lookup follows that would fail on a null root; a null
    // argument throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup: the root itself must be a FrameLayout, otherwise this cast throws
    // ClassCastException.
    FrameLayout flWeb = (FrameLayout) rootView;

    return new MstAppClassroomFrgCourseContentBinding((FrameLayout) rootView, flWeb);
  }
}
