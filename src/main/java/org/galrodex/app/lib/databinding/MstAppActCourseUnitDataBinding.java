/*
 * Wraps one inflated layout whose root is a ConstraintLayout and exposes its required child views
 * as public final fields. Both inflate overloads inflate the layout and then hand its root to
 * bind. A caller can also pass an already inflated tree straight to bind. bind looks up every
 * child by resource id in a fixed order and calls the private constructor only if all of them were
 * found; otherwise it throws and names the first id that was absent. The resulting object keeps no
 * other state and never changes after construction.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.custom.CustomBar;

import com.facebook.drawee.view.SimpleDraweeView;

import org.galrodex.app.lib.R;

/**
 * Immutable holder: each field is assigned once in the constructor and is non-null, because only
 * bind creates instances, and it does so only after checking every lookup against null.
 */
public final class MstAppActCourseUnitDataBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the view it receives to ConstraintLayout before
   * storing it here, and getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is filled in bind from the id of the same name, except the guidelines,
   * which use guide_v_250, guide_v_500 and guide_v_750.
   */
  @NonNull
  public final ConstraintLayout clShareArea;

  @NonNull
  public final CustomBar customBar;

  @NonNull
  public final Guideline guideV250;

  @NonNull
  public final Guideline guideV500;

  @NonNull
  public final Guideline guideV750;

  @NonNull
  public final ImageView imavSave;

  @NonNull
  public final ImageView imavShare;

  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final SimpleDraweeView sdvBg;

  @NonNull
  public final SimpleDraweeView sdvQr;

  @NonNull
  public final Space spaceTvTipBottom;

  @NonNull
  public final TextView tvQrText;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvStudyKnowledgeCount;

  @NonNull
  public final TextView tvStudyKnowledgeCountFlag;

  @NonNull
  public final TextView tvStudyStar;

  @NonNull
  public final TextView tvStudyStarFlag;

  @NonNull
  public final TextView tvStudyTime;

  @NonNull
  public final TextView tvStudyTimeFlag;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUserDoneStudy;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vClickSave;

  @NonNull
  public final View vClickShare;

  @NonNull
  public final View vInfoBg;

  @NonNull
  public final View vQrBg;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * the constructor itself only stores references and does no checking.
   */
  private MstAppActCourseUnitDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShareArea, @NonNull CustomBar customBar,
      @NonNull Guideline guideV250, @NonNull Guideline guideV500, @NonNull Guideline guideV750,
      @NonNull ImageView imavSave, @NonNull ImageView imavShare, @NonNull SimpleDraweeView sdvAvatar,
      @NonNull SimpleDraweeView sdvBg, @NonNull SimpleDraweeView sdvQr,
      @NonNull Space spaceTvTipBottom, @NonNull TextView tvQrText, @NonNull TextView tvSave,
      @NonNull TextView tvShare, @NonNull TextView tvStudyKnowledgeCount,
      @NonNull TextView tvStudyKnowledgeCountFlag, @NonNull TextView tvStudyStar,
      @NonNull TextView tvStudyStarFlag, @NonNull TextView tvStudyTime,
      @NonNull TextView tvStudyTimeFlag, @NonNull TextView tvText1, @NonNull TextView tvText2,
      @NonNull TextView tvTip, @NonNull TextView tvUserDoneStudy, @NonNull TextView tvUserName,
      @NonNull View vClickSave, @NonNull View vClickShare, @NonNull View vInfoBg,
      @NonNull View vQrBg) {
    this.rootView = rootView;
    this.clShareArea = clShareArea;
    this.customBar = customBar;
    this.guideV250 = guideV250;
    this.guideV500 = guideV500;
    this.guideV750 = guideV750;
    this.imavSave = imavSave;
    this.imavShare = imavShare;
    this.sdvAvatar = sdvAvatar;
    this.sdvBg = sdvBg;
    this.sdvQr = sdvQr;
    this.spaceTvTipBottom = spaceTvTipBottom;
    this.tvQrText = tvQrText;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
    this.tvStudyKnowledgeCount = tvStudyKnowledgeCount;
    this.tvStudyKnowledgeCountFlag = tvStudyKnowledgeCountFlag;
    this.tvStudyStar = tvStudyStar;
    this.tvStudyStarFlag = tvStudyStarFlag;
    this.tvStudyTime = tvStudyTime;
    this.tvStudyTimeFlag = tvStudyTimeFlag;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvTip = tvTip;
    this.tvUserDoneStudy = tvUserDoneStudy;
    this.tvUserName = tvUserName;
    this.vClickSave = vClickSave;
    this.vClickShare = vClickShare;
    this.vInfoBg = vInfoBg;
    this.vQrBg = vQrBg;
  }

  /**
   * Returns the exact view that was passed to bind, typed as ConstraintLayout instead of the plain
   * View the interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root in a view
   * hierarchy itself; with a null parent LayoutInflater does not turn the root element's layout_
   * attributes into layout params.
   */
  @NonNull
  public static MstAppActCourseUnitDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while not attaching lets LayoutInflater build layout params suited to that
   * parent; parent must be non-null whenever attachToParent is true, because addView is then
   * called on it.
   */
  @NonNull
  public static MstAppActCourseUnitDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mst_app_act_course_unit_data, parent, false);
    // Attaching here instead of through inflate(..., true) keeps root as the layout's own top
    // view; with true, LayoutInflater would return parent, and bind would then search and cast the
    // wrong view. The root is added before bind runs, so a missing child throws after the root is
    // already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout, not only ones made by inflate; rootView must be a
   * ConstraintLayout, since the final step casts it, and every required id must be present beneath
   * it.
   */
  @NonNull
  public static MstAppActCourseUnitDataBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order and stop at the first failure. For example, if tvTip is absent,
    // clShareArea through tvText2 have already been found and are discarded, the break leaves id
    // equal to R.id.tvTip, and tvUserDoneStudy through vQrBg are never searched.
    missingId: {
      id = R.id.clShareArea;
      // findChildViewById returns null when the id is not found, which triggers the break; its
      // generic result is cast to the variable's type, so a view with this id but another class
      // fails with a ClassCastException here instead.
      ConstraintLayout clShareArea = ViewBindings.findChildViewById(rootView, id);
      if (clShareArea == null) {
        break missingId;
      }

      id = R.id.customBar;
      CustomBar customBar = ViewBindings.findChildViewById(rootView, id);
      if (customBar == null) {
        break missingId;
      }

      id = R.id.guide_v_250;
      Guideline guideV250 = ViewBindings.findChildViewById(rootView, id);
      if (guideV250 == null) {
        break missingId;
      }

      id = R.id.guide_v_500;
      Guideline guideV500 = ViewBindings.findChildViewById(rootView, id);
      if (guideV500 == null) {
        break missingId;
      }

      id = R.id.guide_v_750;
      Guideline guideV750 = ViewBindings.findChildViewById(rootView, id);
      if (guideV750 == null) {
        break missingId;
      }

      id = R.id.imavSave;
      ImageView imavSave = ViewBindings.findChildViewById(rootView, id);
      if (imavSave == null) {
        break missingId;
      }

      id = R.id.imavShare;
      ImageView imavShare = ViewBindings.findChildViewById(rootView, id);
      if (imavShare == null) {
        break missingId;
      }

      id = R.id.sdvAvatar;
      SimpleDraweeView sdvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdvAvatar == null) {
        break missingId;
      }

      id = R.id.sdvBg;
      SimpleDraweeView sdvBg = ViewBindings.findChildViewById(rootView, id);
      if (sdvBg == null) {
        break missingId;
      }

      id = R.id.sdvQr;
      SimpleDraweeView sdvQr = ViewBindings.findChildViewById(rootView, id);
      if (sdvQr == null) {
        break missingId;
      }

      id = R.id.spaceTvTipBottom;
      Space spaceTvTipBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceTvTipBottom == null) {
        break missingId;
      }

      id = R.id.tvQrText;
      TextView tvQrText = ViewBindings.findChildViewById(rootView, id);
      if (tvQrText == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvStudyKnowledgeCount;
      TextView tvStudyKnowledgeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyKnowledgeCount == null) {
        break missingId;
      }

      id = R.id.tvStudyKnowledgeCountFlag;
      TextView tvStudyKnowledgeCountFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyKnowledgeCountFlag == null) {
        break missingId;
      }

      id = R.id.tvStudyStar;
      TextView tvStudyStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyStar == null) {
        break missingId;
      }

      id = R.id.tvStudyStarFlag;
      TextView tvStudyStarFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyStarFlag == null) {
        break missingId;
      }

      id = R.id.tvStudyTime;
      TextView tvStudyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyTime == null) {
        break missingId;
      }

      id = R.id.tvStudyTimeFlag;
      TextView tvStudyTimeFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyTimeFlag == null) {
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

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvUserDoneStudy;
      TextView tvUserDoneStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDoneStudy == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.vClickSave;
      View vClickSave = ViewBindings.findChildViewById(rootView, id);
      if (vClickSave == null) {
        break missingId;
      }

      id = R.id.vClickShare;
      View vClickShare = ViewBindings.findChildViewById(rootView, id);
      if (vClickShare == null) {
        break missingId;
      }

      id = R.id.vInfoBg;
      View vInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (vInfoBg == null) {
        break missingId;
      }

      id = R.id.vQrBg;
      View vQrBg = ViewBindings.findChildViewById(rootView, id);
      if (vQrBg == null) {
        break missingId;
      }

      // Reached only when all 29 lookups have succeeded; a rootView that is not a ConstraintLayout
      // fails at this cast, after every child lookup has already run.
      return new MstAppActCourseUnitDataBinding((ConstraintLayout) rootView, clShareArea, customBar,
          guideV250, guideV500, guideV750, imavSave, imavShare, sdvAvatar, sdvBg, sdvQr,
          spaceTvTipBottom, tvQrText, tvSave, tvShare, tvStudyKnowledgeCount,
          tvStudyKnowledgeCountFlag, tvStudyStar, tvStudyStarFlag, tvStudyTime, tvStudyTimeFlag,
          tvText1, tvText2, tvTip, tvUserDoneStudy, tvUserName, vClickSave, vClickShare, vInfoBg,
          vQrBg);
    }
    // Reached only through a break, because the block otherwise returns; the numeric id is turned
    // into its full resource name so that the message identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time rather than leaving a null in a field that is declared non-null and read
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
