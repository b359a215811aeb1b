/*
 * Gives the share-data screen typed references to its root view and to 54 child views looked up by
 * resource id. Callers get an instance in one of two ways: call one of the inflate methods, or
 * pass an already inflated tree to bind. Both ways end in bind, which finds every child in a fixed
 * order and calls the private constructor only after all of them are found. If a lookup fails, no
 * instance is built and the exception names the first id that was not found. All fields are final,
 * and each view field points into the single tree that getRoot returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.custom.CustomBar;

import com.facebook.drawee.view.SimpleDraweeView;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.widget.LevelStudyDataSingleDataLayout;

/**
 * Instances come only from bind, because the constructor is private, so a caller never holds a
 * half-filled binding.
 */
public final class MstAppActShareDataBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its declared type is ConstraintLayout because bind
   * casts the view it is given to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clShareArea;

  @NonNull
  public final CustomBar customBar;

  @NonNull
  public final LevelStudyDataSingleDataLayout dataStudyDur;

  @NonNull
  public final LevelStudyDataSingleDataLayout dataStudyKnowledge;

  /**
   * This field is bound to the id data_study_record_count, while dataStudyRecordCount1 below is
   * bound to the id dataStudyRecordCount. The two ids are distinct, so keep the pairing in bind
   * when renaming either field.
   */
  @NonNull
  public final LevelStudyDataSingleDataLayout dataStudyRecordCount;

  @NonNull
  public final LevelStudyDataSingleDataLayout dataStudyRecordCount1;

  @NonNull
  public final LevelStudyDataSingleDataLayout dataStudyRecordCountPercent;

  @NonNull
  public final FrameLayout flTop;

  /**
   * The three Guideline fields are found and stored like any other view. Their positions come from
   * the layout resource, not from this class.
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

  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final SimpleDraweeView sdvBg;

  @NonNull
  public final SimpleDraweeView sdvQr;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceBottom2;

  /**
   * The tvData fields form five rows numbered 1 to 5. Each row has Flag, Text1 and Text2, plus a
   * matching vDataNPoint field further down, and bind looks each row up in that order.
   */
  @NonNull
  public final TextView tvData1Flag;

  @NonNull
  public final TextView tvData1Text1;

  @NonNull
  public final TextView tvData1Text2;

  @NonNull
  public final TextView tvData2Flag;

  @NonNull
  public final TextView tvData2Text1;

  @NonNull
  public final TextView tvData2Text2;

  @NonNull
  public final TextView tvData3Flag;

  @NonNull
  public final TextView tvData3Text1;

  @NonNull
  public final TextView tvData3Text2;

  @NonNull
  public final TextView tvData4Flag;

  @NonNull
  public final TextView tvData4Text1;

  @NonNull
  public final TextView tvData4Text2;

  @NonNull
  public final TextView tvData5Flag;

  @NonNull
  public final TextView tvData5Text1;

  @NonNull
  public final TextView tvData5Text2;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvQrText;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSentenceAuthor;

  @NonNull
  public final TextView tvSentenceCn;

  @NonNull
  public final TextView tvSentenceEn;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final View vArea;

  /**
   * These two plain views are stored next to the save and share icon and label views. Any click
   * handling is attached by callers, not here.
   */
  @NonNull
  public final View vClickSave;

  @NonNull
  public final View vClickShare;

  @NonNull
  public final View vData1Point;

  @NonNull
  public final View vData2Point;

  @NonNull
  public final View vData3Point;

  @NonNull
  public final View vData4Point;

  @NonNull
  public final View vData5Point;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vQrBg;

  /**
   * Only assigns fields. Non-null is guaranteed by bind, which reaches this call only after every
   * lookup has returned a view.
   */
  private MstAppActShareDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShareArea, @NonNull CustomBar customBar,
      @NonNull LevelStudyDataSingleDataLayout dataStudyDur,
      @NonNull LevelStudyDataSingleDataLayout dataStudyKnowledge,
      @NonNull LevelStudyDataSingleDataLayout dataStudyRecordCount,
      @NonNull LevelStudyDataSingleDataLayout dataStudyRecordCount1,
      @NonNull LevelStudyDataSingleDataLayout dataStudyRecordCountPercent,
      @NonNull FrameLayout flTop, @NonNull Guideline guideV250, @NonNull Guideline guideV500,
      @NonNull Guideline guideV750, @NonNull ImageView imavSave, @NonNull ImageView imavShare,
      @NonNull SimpleDraweeView sdvAvatar, @NonNull SimpleDraweeView sdvBg,
      @NonNull SimpleDraweeView sdvQr, @NonNull Space spaceBottom, @NonNull Space spaceBottom2,
      @NonNull TextView tvData1Flag, @NonNull TextView tvData1Text1, @NonNull TextView tvData1Text2,
      @NonNull TextView tvData2Flag, @NonNull TextView tvData2Text1, @NonNull TextView tvData2Text2,
      @NonNull TextView tvData3Flag, @NonNull TextView tvData3Text1, @NonNull TextView tvData3Text2,
      @NonNull TextView tvData4Flag, @NonNull TextView tvData4Text1, @NonNull TextView tvData4Text2,
      @NonNull TextView tvData5Flag, @NonNull TextView tvData5Text1, @NonNull TextView tvData5Text2,
      @NonNull TextView tvInfo, @NonNull TextView tvQrText, @NonNull TextView tvSave,
      @NonNull TextView tvSentenceAuthor, @NonNull TextView tvSentenceCn,
      @NonNull TextView tvSentenceEn, @NonNull TextView tvShare, @NonNull TextView tvTime,
      @NonNull TextView tvTip, @NonNull TextView tvUsername, @NonNull View vArea,
      @NonNull View vClickSave, @NonNull View vClickShare, @NonNull View vData1Point,
      @NonNull View vData2Point, @NonNull View vData3Point, @NonNull View vData4Point,
      @NonNull View vData5Point, @NonNull View vLine, @NonNull View vLine2, @NonNull View vQrBg) {
    // The parameter order must match the argument order in bind's constructor call. Many
    // parameters share a type, so a swap would still compile but would bind the wrong widget.
    this.rootView = rootView;
    this.clShareArea = clShareArea;
    this.customBar = customBar;
    this.dataStudyDur = dataStudyDur;
    this.dataStudyKnowledge = dataStudyKnowledge;
    this.dataStudyRecordCount = dataStudyRecordCount;
    this.dataStudyRecordCount1 = dataStudyRecordCount1;
    this.dataStudyRecordCountPercent = dataStudyRecordCountPercent;
    this.flTop = flTop;
    this.guideV250 = guideV250;
    this.guideV500 = guideV500;
    this.guideV750 = guideV750;
    this.imavSave = imavSave;
    this.imavShare = imavShare;
    this.sdvAvatar = sdvAvatar;
    this.sdvBg = sdvBg;
    this.sdvQr = sdvQr;
    this.spaceBottom = spaceBottom;
    this.spaceBottom2 = spaceBottom2;
    this.tvData1Flag = tvData1Flag;
    this.tvData1Text1 = tvData1Text1;
    this.tvData1Text2 = tvData1Text2;
    this.tvData2Flag = tvData2Flag;
    this.tvData2Text1 = tvData2Text1;
    this.tvData2Text2 = tvData2Text2;
    this.tvData3Flag = tvData3Flag;
    this.tvData3Text1 = tvData3Text1;
    this.tvData3Text2 = tvData3Text2;
    this.tvData4Flag = tvData4Flag;
    this.tvData4Text1 = tvData4Text1;
    this.tvData4Text2 = tvData4Text2;
    this.tvData5Flag = tvData5Flag;
    this.tvData5Text1 = tvData5Text1;
    this.tvData5Text2 = tvData5Text2;
    this.tvInfo = tvInfo;
    this.tvQrText = tvQrText;
    this.tvSave = tvSave;
    this.tvSentenceAuthor = tvSentenceAuthor;
    this.tvSentenceCn = tvSentenceCn;
    this.tvSentenceEn = tvSentenceEn;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvUsername = tvUsername;
    this.vArea = vArea;
    this.vClickSave = vClickSave;
    this.vClickShare = vClickShare;
    this.vData1Point = vData1Point;
    this.vData2Point = vData2Point;
    this.vData3Point = vData3Point;
    this.vData4Point = vData4Point;
    this.vData5Point = vData5Point;
    this.vLine = vLine;
    this.vLine2 = vLine2;
    this.vQrBg = vQrBg;
  }

  /**
   * Returns the same view that was passed to bind, typed as the layout's root class. This is the
   * view a screen would pass when setting its content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. The root's layout parameters are then
   * not resolved against any container.
   */
  @NonNull
  public static MstAppActShareDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null it is used to resolve the root's layout parameters. attachToParent
   * decides only whether the new root is added to parent afterwards. If attachToParent is true,
   * parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static MstAppActShareDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so that the inflater never attaches the view itself. Attaching is
    // done explicitly on the next lines, which keeps a single path for both settings of
    // attachToParent.
    View root = inflater.inflate(R.layout.mst_app_act_share_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so the child lookups see the tree as the caller will use
    // it.
    return bind(root);
  }

  /**
   * Requires rootView to be the root of this layout. Children are searched below rootView by id,
   * so a view that lacks any of the ids ends in the exception at the bottom. A root that is not a
   * ConstraintLayout fails at the cast when the constructor is called.
   */
  @NonNull
  public static MstAppActShareDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported after the block.
    int id;
    // The labeled block acts as a single exit for every failed lookup. Each break skips the rest
    // of the lookups and the constructor call and lands on the error path after the block. For
    // example, if customBar is absent, id still holds R.id.customBar when control leaves the
    // block.
    missingId: {
      // id is assigned before each lookup so that, whenever a break happens, it holds exactly the
      // id that failed.
      id = R.id.clShareArea;
      ConstraintLayout clShareArea = ViewBindings.findChildViewById(rootView, id);
      if (clShareArea == null) {
        break missingId;
      }

      id = R.id.customBar;
      CustomBar customBar = ViewBindings.findChildViewById(rootView, id);
      if (customBar == null) {
        break missingId;
      }

      id = R.id.dataStudyDur;
      LevelStudyDataSingleDataLayout dataStudyDur = ViewBindings.findChildViewById(rootView, id);
      if (dataStudyDur == null) {
        break missingId;
      }

      id = R.id.dataStudyKnowledge;
      LevelStudyDataSingleDataLayout dataStudyKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (dataStudyKnowledge == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several are absent. Only the first one
      // found missing in this sequence appears in the message.
      id = R.id.data_study_record_count;
      LevelStudyDataSingleDataLayout dataStudyRecordCount = ViewBindings.findChildViewById(rootView, id);
      if (dataStudyRecordCount == null) {
        break missingId;
      }

      // Binds dataStudyRecordCount1, not dataStudyRecordCount. See the field comment for the two
      // similar ids.
      id = R.id.dataStudyRecordCount;
      LevelStudyDataSingleDataLayout dataStudyRecordCount1 = ViewBindings.findChildViewById(rootView, id);
      if (dataStudyRecordCount1 == null) {
        break missingId;
      }

      id = R.id.dataStudyRecordCountPercent;
      LevelStudyDataSingleDataLayout dataStudyRecordCountPercent = ViewBindings.findChildViewById(rootView, id);
      if (dataStudyRecordCountPercent == null) {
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

      id = R.id.spaceBottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.spaceBottom2;
      Space spaceBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom2 == null) {
        break missingId;
      }

      id = R.id.tvData1Flag;
      TextView tvData1Flag = ViewBindings.findChildViewById(rootView, id);
      if (tvData1Flag == null) {
        break missingId;
      }

      id = R.id.tvData1Text1;
      TextView tvData1Text1 = ViewBindings.findChildViewById(rootView, id);
      if (tvData1Text1 == null) {
        break missingId;
      }

      id = R.id.tvData1Text2;
      TextView tvData1Text2 = ViewBindings.findChildViewById(rootView, id);
      if (tvData1Text2 == null) {
        break missingId;
      }

      id = R.id.tvData2Flag;
      TextView tvData2Flag = ViewBindings.findChildViewById(rootView, id);
      if (tvData2Flag == null) {
        break missingId;
      }

      id = R.id.tvData2Text1;
      TextView tvData2Text1 = ViewBindings.findChildViewById(rootView, id);
      if (tvData2Text1 == null) {
        break missingId;
      }

      id = R.id.tvData2Text2;
      TextView tvData2Text2 = ViewBindings.findChildViewById(rootView, id);
      if (tvData2Text2 == null) {
        break missingId;
      }

      id = R.id.tvData3Flag;
      TextView tvData3Flag = ViewBindings.findChildViewById(rootView, id);
      if (tvData3Flag == null) {
        break missingId;
      }

      id = R.id.tvData3Text1;
      TextView tvData3Text1 = ViewBindings.findChildViewById(rootView, id);
      if (tvData3Text1 == null) {
        break missingId;
      }

      id = R.id.tvData3Text2;
      TextView tvData3Text2 = ViewBindings.findChildViewById(rootView, id);
      if (tvData3Text2 == null) {
        break missingId;
      }

      id = R.id.tvData4Flag;
      TextView tvData4Flag = ViewBindings.findChildViewById(rootView, id);
      if (tvData4Flag == null) {
        break missingId;
      }

      id = R.id.tvData4Text1;
      TextView tvData4Text1 = ViewBindings.findChildViewById(rootView, id);
      if (tvData4Text1 == null) {
        break missingId;
      }

      id = R.id.tvData4Text2;
      TextView tvData4Text2 = ViewBindings.findChildViewById(rootView, id);
      if (tvData4Text2 == null) {
        break missingId;
      }

      id = R.id.tvData5Flag;
      TextView tvData5Flag = ViewBindings.findChildViewById(rootView, id);
      if (tvData5Flag == null) {
        break missingId;
      }

      id = R.id.tvData5Text1;
      TextView tvData5Text1 = ViewBindings.findChildViewById(rootView, id);
      if (tvData5Text1 == null) {
        break missingId;
      }

      id = R.id.tvData5Text2;
      TextView tvData5Text2 = ViewBindings.findChildViewById(rootView, id);
      if (tvData5Text2 == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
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

      id = R.id.tvSentenceAuthor;
      TextView tvSentenceAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvSentenceAuthor == null) {
        break missingId;
      }

      id = R.id.tvSentenceCn;
      TextView tvSentenceCn = ViewBindings.findChildViewById(rootView, id);
      if (tvSentenceCn == null) {
        break missingId;
      }

      id = R.id.tvSentenceEn;
      TextView tvSentenceEn = ViewBindings.findChildViewById(rootView, id);
      if (tvSentenceEn == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.vArea;
      View vArea = ViewBindings.findChildViewById(rootView, id);
      if (vArea == null) {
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

      id = R.id.vData1Point;
      View vData1Point = ViewBindings.findChildViewById(rootView, id);
      if (vData1Point == null) {
        break missingId;
      }

      id = R.id.vData2Point;
      View vData2Point = ViewBindings.findChildViewById(rootView, id);
      if (vData2Point == null) {
        break missingId;
      }

      id = R.id.vData3Point;
      View vData3Point = ViewBindings.findChildViewById(rootView, id);
      if (vData3Point == null) {
        break missingId;
      }

      id = R.id.vData4Point;
      View vData4Point = ViewBindings.findChildViewById(rootView, id);
      if (vData4Point == null) {
        break missingId;
      }

      id = R.id.vData5Point;
      View vData5Point = ViewBindings.findChildViewById(rootView, id);
      if (vData5Point == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.vQrBg;
      View vQrBg = ViewBindings.findChildViewById(rootView, id);
      if (vQrBg == null) {
        break missingId;
      }

      // Reached only when all 54 lookups succeeded. The cast of rootView is unchecked at compile
      // time and is the only place this method relies on the root's class.
      return new MstAppActShareDataBinding((ConstraintLayout) rootView, clShareArea, customBar,
          dataStudyDur, dataStudyKnowledge, dataStudyRecordCount, dataStudyRecordCount1,
          dataStudyRecordCountPercent, flTop, guideV250, guideV500, guideV750, imavSave, imavShare,
          sdvAvatar, sdvBg, sdvQr, spaceBottom, spaceBottom2, tvData1Flag, tvData1Text1,
          tvData1Text2, tvData2Flag, tvData2Text1, tvData2Text2, tvData3Flag, tvData3Text1,
          tvData3Text2, tvData4Flag, tvData4Text1, tvData4Text2, tvData5Flag, tvData5Text1,
          tvData5Text2, tvInfo, tvQrText, tvSave, tvSentenceAuthor, tvSentenceCn, tvSentenceEn,
          tvShare, tvTime, tvTip, tvUsername, vArea, vClickSave, vClickShare, vData1Point,
          vData2Point, vData3Point, vData4Point, vData5Point, vLine, vLine2, vQrBg);
    }
    // Runs only after a break. It turns the stored numeric id into its resource name, so the
    // message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see the same exception type a null view reference
    // would have caused, but with a message naming the id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
