/*
 * Binds the role-play study-time layout, mst_app_frg_course_role_play_study_time, whose root is a
 * RelativeLayout holding a QMUI progress bar and a text view. inflate builds the tree and passes
 * its root to bind. bind requires both children, checking the progress bar first, and throws a
 * NullPointerException naming whichever is absent.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIProgressBar;

import org.galrodex.app.lib.R;

public final class MstAppFrgCourseRolePlayStudyTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A QMUIProgressBar from the QMUI library, not an android ProgressBar.
   */
  @NonNull
  public final QMUIProgressBar progressBar;

  @NonNull
  public final TextView tvText;

  private MstAppFrgCourseRolePlayStudyTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIProgressBar progressBar, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Unlike the other bindings in this package, this one's root is a RelativeLayout.
    return rootView;
  }

  @NonNull
  public static MstAppFrgCourseRolePlayStudyTimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppFrgCourseRolePlayStudyTimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the bound view is the layout's root.
    View root = inflater.inflate(R.layout.mst_app_frg_course_role_play_study_time, parent, false);
    // A true value requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppFrgCourseRolePlayStudyTimeBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.progressBar;
      QMUIProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new MstAppFrgCourseRolePlayStudyTimeBinding((RelativeLayout) rootView, progressBar,
          tvText);
    }
    // id holds whichever lookup failed, and is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
