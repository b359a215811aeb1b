package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;

public final class MstAppLayoutExitTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnExitStudy;

  @NonNull
  public final Button btnGoonStudy;

  @NonNull
  public final Button btnReStudy;

  /**
   * clExitTip is the same object as rootView, because bind casts the root instead of searching for
   * it.
   */
  @NonNull
  public final ConstraintLayout clExitTip;

  /**
   * guideV300 and guideV700 are bound to the resource ids guide_v_300 and guide_v_700; the field
   * names drop the underscores.
   */
  @NonNull
  public final Guideline guideV300;

  @NonNull
  public final Guideline guideV700;

  private MstAppLayoutExitTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnExitStudy, @NonNull Button btnGoonStudy, @NonNull Button btnReStudy,
      @NonNull ConstraintLayout clExitTip, @NonNull Guideline guideV300,
      @NonNull Guideline guideV700) {
    this.rootView = rootView;
    this.btnExitStudy = btnExitStudy;
    this.btnGoonStudy = btnGoonStudy;
    this.btnReStudy = btnReStudy;
    this.clExitTip = clExitTip;
    this.guideV300 = guideV300;
    this.guideV700 = guideV700;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppLayoutExitTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppLayoutExitTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mst_app_layout_exit_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppLayoutExitTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnExitStudy;
      Button btnExitStudy = ViewBindings.findChildViewById(rootView, id);
      if (btnExitStudy == null) {
        break missingId;
      }

      id = R.id.btnGoonStudy;
      Button btnGoonStudy = ViewBindings.findChildViewById(rootView, id);
      if (btnGoonStudy == null) {
        break missingId;
      }

      id = R.id.btnReStudy;
      Button btnReStudy = ViewBindings.findChildViewById(rootView, id);
      if (btnReStudy == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById never matches the root
      // itself. This cast runs after the three button checks, so a missing button is reported
      // before a wrong root type throws ClassCastException.
      ConstraintLayout clExitTip = (ConstraintLayout) rootView;

      id = R.id.guide_v_300;
      Guideline guideV300 = ViewBindings.findChildViewById(rootView, id);
      if (guideV300 == null) {
        break missingId;
      }

      id = R.id.guide_v_700;
      Guideline guideV700 = ViewBindings.findChildViewById(rootView, id);
      if (guideV700 == null) {
        break missingId;
      }

      return new MstAppLayoutExitTipBinding((ConstraintLayout) rootView, btnExitStudy, btnGoonStudy,
          btnReStudy, clExitTip, guideV300, guideV700);
    }
    // Only the first failing lookup is named. For example, if btnGoonStudy and both guidelines are
    // missing, the message names btnGoonStudy alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
