/*
 * Holds typed references to the views of the mst_app_soundmark_cell_data layout, whose root is a
 * ConstraintLayout, so callers can reach each child without repeated lookups. Both inflate
 * overloads build the view tree and pass it to bind, and bind can also be called on a tree
 * inflated elsewhere. bind looks up each required child by id in a fixed order. Only when every
 * lookup succeeds does it call the private constructor, which stores the views in final fields. If
 * any child is missing, bind throws instead of returning a partly filled binding, so no public
 * field of a returned instance is ever null.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.custom.CustomBar;

import com.facebook.drawee.view.SimpleDraweeView;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.widget.LevelStudyDataSingleDataLayout;

/**
 * Instances cannot change after construction, because every reference is final and is assigned
 * once in the constructor.
 */
public final class MstAppSoundmarkCellDataBinding implements ViewBinding {
  /**
   * The root is kept private and is exposed only through getRoot, typed as ConstraintLayout rather
   * than View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierRightColumnLeft;

  @NonNull
  public final ConstraintLayout clShareArea;

  @NonNull
  public final CustomBar customBar;

  /**
   * The eight LevelStudyDataSingleDataLayout fields are looked up by snake-case ids such as
   * data_study_exercise_score and data_study_valid_record_rate_4_show. The exception is
   * dataStudyTime, whose id is dataStudyTime. If an id is renamed in the layout, the matching R.id
   * lookup in bind must change with it.
   */
  @NonNull
  public final LevelStudyDataSingleDataLayout dataStudyExerciseScore;

  @NonNull
  public final LevelStudyDataSingleDataLayout dataStudyRecordCount;

  @NonNull
  public final LevelStudyDataSingleDataLayout dataStudyStarCount;

  @NonNull
  public final LevelStudyDataSingleDataLayout dataStudyTestScore;

  /**
   * dataStudyTestScore4Show and dataStudyTestScore are separate views with separate ids, and bind
   * requires both to be present.
   */
  @NonNull
  public final LevelStudyDataSingleDataLayout dataStudyTestScore4Show;

  @NonNull
  public final LevelStudyDataSingleDataLayout dataStudyTime;

  @NonNull
  public final LevelStudyDataSingleDataLayout dataStudyValidRecordRate;

  @NonNull
  public final LevelStudyDataSingleDataLayout dataStudyValidRecordRate4Show;

  @NonNull
  public final FrameLayout flTop;

  /**
   * The three Guideline fields are bound to guide_v_250, guide_v_500 and guide_v_750.
   */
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

  /**
   * These are typed as SimpleDraweeView rather than ImageView, so callers can use that class's own
   * API without casting.
   */
  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final SimpleDraweeView sdvBg;

  @NonNull
  public final SimpleDraweeView sdvQr;

  /**
   * Space and Guideline views draw nothing, yet bind still requires each of them. Removing one
   * from the layout makes bind throw.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space spaceAvatarTop;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final Space spaceTvTipBottom;

  @NonNull
  public final TextView tvCellName;

  @NonNull
  public final TextView tvQrText;

  @NonNull
  public final TextView tvQrText2;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUnitName;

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
   * Only bind can create an instance, because this constructor is private. Many parameters share a
   * type, for example the run of TextViews. Because of that, a swapped pair in the call from bind
   * would still compile, so the argument order there must match this parameter list exactly.
   */
  private MstAppSoundmarkCellDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierRightColumnLeft, @NonNull ConstraintLayout clShareArea,
      @NonNull CustomBar customBar, @NonNull LevelStudyDataSingleDataLayout dataStudyExerciseScore,
      @NonNull LevelStudyDataSingleDataLayout dataStudyRecordCount,
      @NonNull LevelStudyDataSingleDataLayout dataStudyStarCount,
      @NonNull LevelStudyDataSingleDataLayout dataStudyTestScore,
      @NonNull LevelStudyDataSingleDataLayout dataStudyTestScore4Show,
      @NonNull LevelStudyDataSingleDataLayout dataStudyTime,
      @NonNull LevelStudyDataSingleDataLayout dataStudyValidRecordRate,
      @NonNull LevelStudyDataSingleDataLayout dataStudyValidRecordRate4Show,
      @NonNull FrameLayout flTop, @NonNull Guideline guideV250, @NonNull Guideline guideV500,
      @NonNull Guideline guideV750, @NonNull ImageView imavSave, @NonNull ImageView imavShare,
      @NonNull SimpleDraweeView sdvAvatar, @NonNull SimpleDraweeView sdvBg,
      @NonNull SimpleDraweeView sdvQr, @NonNull Space space, @NonNull Space space1,
      @NonNull Space space2, @NonNull Space spaceAvatarTop, @NonNull Space spaceTop,
      @NonNull Space spaceTvTipBottom, @NonNull TextView tvCellName, @NonNull TextView tvQrText,
      @NonNull TextView tvQrText2, @NonNull TextView tvSave, @NonNull TextView tvShare,
      @NonNull TextView tvText1, @NonNull TextView tvText2, @NonNull TextView tvText3,
      @NonNull TextView tvTip, @NonNull TextView tvUnitName, @NonNull TextView tvUserDoneStudy,
      @NonNull TextView tvUserName, @NonNull View vClickSave, @NonNull View vClickShare,
      @NonNull View vInfoBg, @NonNull View vQrBg) {
    this.rootView = rootView;
    this.barrierRightColumnLeft = barrierRightColumnLeft;
    this.clShareArea = clShareArea;
    this.customBar = customBar;
    this.dataStudyExerciseScore = dataStudyExerciseScore;
    this.dataStudyRecordCount = dataStudyRecordCount;
    this.dataStudyStarCount = dataStudyStarCount;
    this.dataStudyTestScore = dataStudyTestScore;
    this.dataStudyTestScore4Show = dataStudyTestScore4Show;
    this.dataStudyTime = dataStudyTime;
    this.dataStudyValidRecordRate = dataStudyValidRecordRate;
    this.dataStudyValidRecordRate4Show = dataStudyValidRecordRate4Show;
    this.flTop = flTop;
    this.guideV250 = guideV250;
    this.guideV500 = guideV500;
    this.guideV750 = guideV750;
    this.imavSave = imavSave;
    this.imavShare = imavShare;
    this.sdvAvatar = sdvAvatar;
    this.sdvBg = sdvBg;
    this.sdvQr = sdvQr;
    this.space = space;
    this.space1 = space1;
    this.space2 = space2;
    this.spaceAvatarTop = spaceAvatarTop;
    this.spaceTop = spaceTop;
    this.spaceTvTipBottom = spaceTvTipBottom;
    this.tvCellName = tvCellName;
    this.tvQrText = tvQrText;
    this.tvQrText2 = tvQrText2;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvTip = tvTip;
    this.tvUnitName = tvUnitName;
    this.tvUserDoneStudy = tvUserDoneStudy;
    this.tvUserName = tvUserName;
    this.vClickSave = vClickSave;
    this.vClickShare = vClickShare;
    this.vInfoBg = vInfoBg;
    this.vQrBg = vQrBg;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, so callers can use ConstraintLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching. LayoutInflater then ignores the root's layout_ attributes
   * until the view is added to some parent.
   */
  @NonNull
  public static MstAppSoundmarkCellDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is passed to the inflater only so that LayoutInflater builds the
   * root's LayoutParams from it. Attaching is done separately below, and afterwards the tree goes
   * to bind.
   */
  @NonNull
  public static MstAppSoundmarkCellDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mst_app_soundmark_cell_data, parent, false);
    // Attaching here rather than through inflate keeps the returned view the layout's own root.
    // Inflating with attach set to true would return the parent instead. When attachToParent is
    // true, addView is called on the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws because an id is absent, a root that was already added to the parent stays
    // attached.
    return bind(root);
  }

  /**
   * The view passed in must be a ConstraintLayout that contains every id looked up below.
   * Otherwise this method throws rather than returning.
   */
  @NonNull
  public static MstAppSoundmarkCellDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step writes its id into id before searching, so a break leaves id naming the view that
    // was not found. The return at the end of the block is reached only when every lookup
    // succeeded.
    missingId: {
      id = R.id.barrierRightColumnLeft;
      Barrier barrierRightColumnLeft = ViewBindings.findChildViewById(rootView, id);
      if (barrierRightColumnLeft == null) {
        break missingId;
      }

      id = R.id.clShareArea;
      ConstraintLayout clShareArea = ViewBindings.findChildViewById(rootView, id);
      if (clShareArea == null) {
        break missingId;
      }

      // Example: if barrierRightColumnLeft and clShareArea are found but customBar is not, id
      // still holds R.id.customBar at the break, and the exception names that resource.
      id = R.id.customBar;
      CustomBar customBar = ViewBindings.findChildViewById(rootView, id);
      if (customBar == null) {
        break missingId;
      }

      id = R.id.data_study_exercise_score;
      LevelStudyDataSingleDataLayout dataStudyExerciseScore = ViewBindings.findChildViewById(rootView, id);
      if (dataStudyExerciseScore == null) {
        break missingId;
      }

      id = R.id.data_study_record_count;
      LevelStudyDataSingleDataLayout dataStudyRecordCount = ViewBindings.findChildViewById(rootView, id);
      if (dataStudyRecordCount == null) {
        break missingId;
      }

      id = R.id.data_study_star_count;
      LevelStudyDataSingleDataLayout dataStudyStarCount = ViewBindings.findChildViewById(rootView, id);
      if (dataStudyStarCount == null) {
        break missingId;
      }

      id = R.id.data_study_test_score;
      LevelStudyDataSingleDataLayout dataStudyTestScore = ViewBindings.findChildViewById(rootView, id);
      if (dataStudyTestScore == null) {
        break missingId;
      }

      id = R.id.data_study_test_score_4_show;
      LevelStudyDataSingleDataLayout dataStudyTestScore4Show = ViewBindings.findChildViewById(rootView, id);
      if (dataStudyTestScore4Show == null) {
        break missingId;
      }

      id = R.id.dataStudyTime;
      LevelStudyDataSingleDataLayout dataStudyTime = ViewBindings.findChildViewById(rootView, id);
      if (dataStudyTime == null) {
        break missingId;
      }

      id = R.id.data_study_valid_record_rate;
      LevelStudyDataSingleDataLayout dataStudyValidRecordRate = ViewBindings.findChildViewById(rootView, id);
      if (dataStudyValidRecordRate == null) {
        break missingId;
      }

      id = R.id.data_study_valid_record_rate_4_show;
      LevelStudyDataSingleDataLayout dataStudyValidRecordRate4Show = ViewBindings.findChildViewById(rootView, id);
      if (dataStudyValidRecordRate4Show == null) {
        break missingId;
      }

      id = R.id.flTop;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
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

      // The lookups run in declaration order. If several views are absent, only the first one in
      // this sequence is reported.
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

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.spaceAvatarTop;
      Space spaceAvatarTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceAvatarTop == null) {
        break missingId;
      }

      id = R.id.spaceTop;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.spaceTvTipBottom;
      Space spaceTvTipBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceTvTipBottom == null) {
        break missingId;
      }

      // Lookups are by id only. A view with the right id but a different class would fail at the
      // assignment's cast, not with the missing-view message.
      id = R.id.tvCellName;
      TextView tvCellName = ViewBindings.findChildViewById(rootView, id);
      if (tvCellName == null) {
        break missingId;
      }

      id = R.id.tvQrText;
      TextView tvQrText = ViewBindings.findChildViewById(rootView, id);
      if (tvQrText == null) {
        break missingId;
      }

      id = R.id.tvQrText2;
      TextView tvQrText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQrText2 == null) {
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

      id = R.id.tvText3;
      TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvUnitName;
      TextView tvUnitName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitName == null) {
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

      // vClickSave and vClickShare are bound as plain View, so any view type in the layout
      // satisfies them.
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

      // This is the last check. Passing it means all lookups found their views.
      id = R.id.vQrBg;
      View vQrBg = ViewBindings.findChildViewById(rootView, id);
      if (vQrBg == null) {
        break missingId;
      }

      // rootView is cast only after every child was found. A root of another type whose ids all
      // exist therefore fails here with ClassCastException.
      return new MstAppSoundmarkCellDataBinding((ConstraintLayout) rootView,
          barrierRightColumnLeft, clShareArea, customBar, dataStudyExerciseScore,
          dataStudyRecordCount, dataStudyStarCount, dataStudyTestScore, dataStudyTestScore4Show,
          dataStudyTime, dataStudyValidRecordRate, dataStudyValidRecordRate4Show, flTop,
          guideV250, guideV500, guideV750, imavSave, imavShare, sdvAvatar, sdvBg, sdvQr, space,
          space1, space2, spaceAvatarTop, spaceTop, spaceTvTipBottom, tvCellName, tvQrText,
          tvQrText2, tvSave, tvShare, tvText1, tvText2, tvText3, tvTip, tvUnitName,
          tvUserDoneStudy, tvUserName, vClickSave, vClickShare, vInfoBg, vQrBg);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers never receive a binding
    // with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
