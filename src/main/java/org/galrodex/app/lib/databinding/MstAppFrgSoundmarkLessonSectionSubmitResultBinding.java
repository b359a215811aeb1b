/*
 * Binds the mst_app_frg_soundmark_lesson_section_submit_result layout to typed fields: a button, a
 * constraint Group, a QMUIProgressBar, a tip text and a covering view. The inflate overloads
 * inflate the layout detached, attach it by hand when asked, and pass the root to bind. bind
 * checks five ids and treats clRoot as the root itself. A missing id ends in a
 * NullPointerException that names it.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIProgressBar;

import org.galrodex.app.lib.R;

public final class MstAppFrgSoundmarkLessonSectionSubmitResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * The same object that getRoot returns, since bind casts the root for both.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final Group groupDataProgress;

  @NonNull
  public final QMUIProgressBar progressBar;

  @NonNull
  public final TextView tvProgressTip;

  @NonNull
  public final View vCover;

  private MstAppFrgSoundmarkLessonSectionSubmitResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull ConstraintLayout clRoot,
      @NonNull Group groupDataProgress, @NonNull QMUIProgressBar progressBar,
      @NonNull TextView tvProgressTip, @NonNull View vCover) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clRoot = clRoot;
    this.groupDataProgress = groupDataProgress;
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
  public static MstAppFrgSoundmarkLessonSectionSubmitResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppFrgSoundmarkLessonSectionSubmitResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the parent only provides layout params. With attachToParent
    // true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.mst_app_frg_soundmark_lesson_section_submit_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppFrgSoundmarkLessonSectionSubmitResultBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this block to the error lines, with id still holding the
    // id that failed. A complete pass returns from inside.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The root is cast here, after btnNext is found and before the other lookups. A root that is
      // not a ConstraintLayout therefore throws ClassCastException at this point, but only when
      // btnNext exists.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.groupDataProgress;
      // The lookup is assigned as a constraint Group, so a view of another class under this id
      // throws ClassCastException.
      Group groupDataProgress = ViewBindings.findChildViewById(rootView, id);
      if (groupDataProgress == null) {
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

      return new MstAppFrgSoundmarkLessonSectionSubmitResultBinding((ConstraintLayout) rootView,
          btnNext, clRoot, groupDataProgress, progressBar, tvProgressTip, vCover);
    }
    // For example, if progressBar and vCover are both missing, id holds the progressBar id when
    // the break happens, so only progressBar is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
