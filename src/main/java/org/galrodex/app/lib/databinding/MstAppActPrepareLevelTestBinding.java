/*
 * Binds the views of the mst_app_act_prepare_level_test layout to final fields under a
 * ConstraintLayout root. These include a start button, a close image, a progress bar, three
 * horizontal guidelines and four text views. inflate produces the root and passes it to bind,
 * which finds each required view under the root and throws NullPointerException naming the first
 * one not found. Unlike the other views, clRoot is not searched for: it is the root itself, so
 * clRoot and getRoot() return the same object. Every looked-up field here is checked, the
 * guidelines included, so a returned binding has none null.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIProgressBar;

import org.galrodex.app.lib.R;

public final class MstAppActPrepareLevelTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStartLevelTest;

  /**
   * Same instance as rootView, so changes made through either one affect the single root view.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Required. bind stops with NullPointerException if this guideline is absent.
   */
  @NonNull
  public final Guideline guideH317;

  @NonNull
  public final Guideline guideH467;

  @NonNull
  public final Guideline guideH739;

  @NonNull
  public final AppCompatImageView imavClose;

  @NonNull
  public final QMUIProgressBar progressBar;

  @NonNull
  public final TextView tvCountdown1;

  @NonNull
  public final TextView tvCountdown2;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  private MstAppActPrepareLevelTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnStartLevelTest, @NonNull ConstraintLayout clRoot,
      @NonNull Guideline guideH317, @NonNull Guideline guideH467, @NonNull Guideline guideH739,
      @NonNull AppCompatImageView imavClose, @NonNull QMUIProgressBar progressBar,
      @NonNull TextView tvCountdown1, @NonNull TextView tvCountdown2, @NonNull TextView tvText1,
      @NonNull TextView tvText2) {
    this.rootView = rootView;
    this.btnStartLevelTest = btnStartLevelTest;
    this.clRoot = clRoot;
    this.guideH317 = guideH317;
    this.guideH467 = guideH467;
    this.guideH739 = guideH739;
    this.imavClose = imavClose;
    this.progressBar = progressBar;
    this.tvCountdown1 = tvCountdown1;
    this.tvCountdown2 = tvCountdown2;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppActPrepareLevelTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and has no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppActPrepareLevelTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. addView attaches the root afterwards only when asked, and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.mst_app_act_prepare_level_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppActPrepareLevelTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Worked case: btnStartLevelTest and the three guidelines are present but imavClose is absent.
    // Then id equals R.id.imavClose at the break, and the progress bar and text views are never
    // looked up.
    missingId: {
      id = R.id.btnStartLevelTest;
      Button btnStartLevelTest = ViewBindings.findChildViewById(rootView, id);
      if (btnStartLevelTest == null) {
        break missingId;
      }

      // Taken by cast rather than looked up. A root that is not a ConstraintLayout fails here with
      // ClassCastException, after the button lookup, even if every later view exists.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.guide_h_317;
      Guideline guideH317 = ViewBindings.findChildViewById(rootView, id);
      if (guideH317 == null) {
        break missingId;
      }

      id = R.id.guide_h_467;
      Guideline guideH467 = ViewBindings.findChildViewById(rootView, id);
      if (guideH467 == null) {
        break missingId;
      }

      id = R.id.guide_h_739;
      Guideline guideH739 = ViewBindings.findChildViewById(rootView, id);
      if (guideH739 == null) {
        break missingId;
      }

      id = R.id.imavClose;
      AppCompatImageView imavClose = ViewBindings.findChildViewById(rootView, id);
      if (imavClose == null) {
        break missingId;
      }

      id = R.id.progressBar;
      QMUIProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvCountdown1;
      TextView tvCountdown1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown1 == null) {
        break missingId;
      }

      id = R.id.tvCountdown2;
      TextView tvCountdown2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown2 == null) {
        break missingId;
      }

      id = R.id.tvText1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tvText2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      // The root is cast again and passed twice, once as the root and once as clRoot.
      return new MstAppActPrepareLevelTestBinding((ConstraintLayout) rootView, btnStartLevelTest,
          clRoot, guideH317, guideH467, guideH739, imavClose, progressBar, tvCountdown1,
          tvCountdown2, tvText1, tvText2);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
