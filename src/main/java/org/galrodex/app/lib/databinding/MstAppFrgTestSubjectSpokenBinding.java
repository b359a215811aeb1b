/*
 * Collects the five child views of layout mst_app_frg_test_subject_spoken, including a
 * MstStudyControlGroupLayout and a SubjectCircleProgressLayout, in one object. inflate builds and
 * optionally attaches the tree, then passes its root to bind. bind looks up each id in turn and
 * builds the binding only if all are present; otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.SubjectCircleProgressLayout;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.widget.MstStudyControlGroupLayout;

public final class MstAppFrgTestSubjectSpokenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's MstStudyControlGroupLayout; bind fails with ClassCastException if the view
   * under this id is another class.
   */
  @NonNull
  public final MstStudyControlGroupLayout controlGroupLayout;

  @NonNull
  public final SubjectCircleProgressLayout progressTextBar;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSubjectTypeName;

  @NonNull
  public final TextView tvText;

  /**
   * Private, so instances come only from bind with all five views already found.
   */
  private MstAppFrgTestSubjectSpokenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MstStudyControlGroupLayout controlGroupLayout,
      @NonNull SubjectCircleProgressLayout progressTextBar, @NonNull TextView tvHint,
      @NonNull TextView tvSubjectTypeName, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.controlGroupLayout = controlGroupLayout;
    this.progressTextBar = progressTextBar;
    this.tvHint = tvHint;
    this.tvSubjectTypeName = tvSubjectTypeName;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppFrgTestSubjectSpokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppFrgTestSubjectSpokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself, not parent, which bind needs to find the
    // children.
    View root = inflater.inflate(R.layout.mst_app_frg_test_subject_spoken, parent, false);
    // parent.addView is called directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppFrgTestSubjectSpokenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before the lookup means that, after a break, id always names the view that came
      // back null.
      id = R.id.controlGroupLayout;
      MstStudyControlGroupLayout controlGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlGroupLayout == null) {
        break missingId;
      }

      id = R.id.progressTextBar;
      SubjectCircleProgressLayout progressTextBar = ViewBindings.findChildViewById(rootView, id);
      if (progressTextBar == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvSubjectTypeName;
      TextView tvSubjectTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectTypeName == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups have passed.
      return new MstAppFrgTestSubjectSpokenBinding((ConstraintLayout) rootView, controlGroupLayout,
          progressTextBar, tvHint, tvSubjectTypeName, tvText);
    }
    // Reached only through a break; the message carries the resource name of the id that the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
