/*
 * Wraps the inflated web-based role-play result layout, whose root is a ConstraintLayout, and
 * exposes its required children as typed final fields. These include a FrameLayout container, the
 * close and share images, a progress bar with its tip text and a Group. inflate inflates the
 * layout and passes the root to bind. bind checks each child in turn and throws, naming the first
 * missing id, instead of returning an incomplete binding.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIProgressBar;

import org.galrodex.app.lib.R;

public final class MstAppActCourseRolePlayStudyWebResultBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. It is the same instance as clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * Refers to the root view itself, not a nested layout.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * A FrameLayout with no children bound here. Anything placed inside it must be added or found by
   * the caller.
   */
  @NonNull
  public final FrameLayout flRolePlayResult;

  @NonNull
  public final Group groupDataProgress;

  @NonNull
  public final ImageView imavClose;

  @NonNull
  public final ImageView imavShare;

  @NonNull
  public final QMUIProgressBar progressBar;

  @NonNull
  public final TextView tvProgressTip;

  @NonNull
  public final View vCover;

  private MstAppActCourseRolePlayStudyWebResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull ConstraintLayout clRoot,
      @NonNull FrameLayout flRolePlayResult, @NonNull Group groupDataProgress,
      @NonNull ImageView imavClose, @NonNull ImageView imavShare,
      @NonNull QMUIProgressBar progressBar, @NonNull TextView tvProgressTip, @NonNull View vCover) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clRoot = clRoot;
    this.flRolePlayResult = flRolePlayResult;
    this.groupDataProgress = groupDataProgress;
    this.imavClose = imavClose;
    this.imavShare = imavShare;
    this.progressBar = progressBar;
    this.tvProgressTip = tvProgressTip;
    this.vCover = vCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppActCourseRolePlayStudyWebResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppActCourseRolePlayStudyWebResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is left to the caller-controlled step
    // below, so bind gets the layout root.
    View root = inflater.inflate(R.layout.mst_app_act_course_role_play_study_web_result, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppActCourseRolePlayStudyWebResultBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so after a break it identifies the view that could not be
    // found.
    int id;
    // Each failed lookup breaks out of this block to the error path. Lookups run in field order,
    // so with both imavShare and vCover missing only imavShare is reported.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The root doubles as clRoot, so no lookup can fail for it. The cast throws
      // ClassCastException for a root of another type.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.flRolePlayResult;
      FrameLayout flRolePlayResult = ViewBindings.findChildViewById(rootView, id);
      if (flRolePlayResult == null) {
        break missingId;
      }

      id = R.id.groupDataProgress;
      Group groupDataProgress = ViewBindings.findChildViewById(rootView, id);
      if (groupDataProgress == null) {
        break missingId;
      }

      id = R.id.imavClose;
      ImageView imavClose = ViewBindings.findChildViewById(rootView, id);
      if (imavClose == null) {
        break missingId;
      }

      id = R.id.imavShare;
      ImageView imavShare = ViewBindings.findChildViewById(rootView, id);
      if (imavShare == null) {
        break missingId;
      }

      id = R.id.progressBar;
      QMUIProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvProgressTip;
      TextView tvProgressTip = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTip == null) {
        break missingId;
      }

      id = R.id.vCover;
      View vCover = ViewBindings.findChildViewById(rootView, id);
      if (vCover == null) {
        break missingId;
      }

      return new MstAppActCourseRolePlayStudyWebResultBinding((ConstraintLayout) rootView, btnNext,
          clRoot, flRolePlayResult, groupDataProgress, imavClose, imavShare, progressBar,
          tvProgressTip, vCover);
    }
    // getResourceName produces package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
