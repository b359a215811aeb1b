/*
 * Binds the views of the mst_app_act_course_class_time layout: a ConstraintLayout root holding
 * three fragment containers. inflate builds the view tree and passes it to bind. bind looks up
 * each required child by ID and either returns a binding holding all of them or throws. The fields
 * are final, so each binding stays tied to the one view tree it was made from.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;

public final class MstAppActCourseClassTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fcvBackTip;

  @NonNull
  public final FragmentContainerView fcvList;

  @NonNull
  public final FragmentContainerView fcvPlayVideo;

  private MstAppActCourseClassTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fcvBackTip, @NonNull FragmentContainerView fcvList,
      @NonNull FragmentContainerView fcvPlayVideo) {
    this.rootView = rootView;
    this.fcvBackTip = fcvBackTip;
    this.fcvList = fcvList;
    this.fcvPlayVideo = fcvPlayVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppActCourseClassTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppActCourseClassTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, then added afterwards, so root stays the inflated
    // layout rather than the parent. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mst_app_act_course_class_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppActCourseClassTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the last ID tried. A break therefore reaches the exception carrying the ID
    // of the first child not found, and no later lookups run.
    missingId: {
      id = R.id.fcvBackTip;
      FragmentContainerView fcvBackTip = ViewBindings.findChildViewById(rootView, id);
      if (fcvBackTip == null) {
        break missingId;
      }

      id = R.id.fcvList;
      FragmentContainerView fcvList = ViewBindings.findChildViewById(rootView, id);
      if (fcvList == null) {
        break missingId;
      }

      id = R.id.fcvPlayVideo;
      FragmentContainerView fcvPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (fcvPlayVideo == null) {
        break missingId;
      }

      // The cast assumes the given view is the layout's ConstraintLayout root. A view of any other
      // type throws ClassCastException here.
      return new MstAppActCourseClassTimeBinding((ConstraintLayout) rootView, fcvBackTip, fcvList,
          fcvPlayVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
