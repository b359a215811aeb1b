/*
 * Binds the level-data layout's views to typed fields. Both inflate overloads build the tree from
 * R.layout.mst_app_frg_mst_level_data and pass its root to bind. bind looks up 37 child views by
 * id in a fixed order, stops at the first absent one and throws; otherwise it hands all of them to
 * the private constructor. Every field is required, so a successful bind guarantees that none is
 * null. The fields mix ConstraintLayout helpers (barriers and guidelines), views from the QMUI and
 * Fresco libraries, and the app's own LevelStudyData layouts, and all are handled the same way.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.qmuiteam.qmui.widget.QMUIProgressBar;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.widget.LevelStudyDataItemLayout;
import org.galrodex.app.lib.widget.LevelStudyDataSingleDataLayout;

public final class MstAppFrgMstLevelDataBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Guideline are ConstraintLayout helpers that position other views rather than show
   * content, yet bind still requires them, so deleting one from the layout makes every bind of
   * this class throw.
   */
  @NonNull
  public final Barrier barrierData1;

  @NonNull
  public final Barrier barrierData2;

  @NonNull
  public final Button btnSign;

  /**
   * Six fields share the type LevelStudyDataSingleDataLayout, so the compiler cannot catch one
   * being wired to another's view; only the id passed in bind ties each field to its view.
   */
  @NonNull
  public final LevelStudyDataSingleDataLayout dataDonePercentage;

  @NonNull
  public final LevelStudyDataSingleDataLayout dataKnowledgeCount;

  @NonNull
  public final LevelStudyDataSingleDataLayout dataRecordCount;

  @NonNull
  public final LevelStudyDataSingleDataLayout dataStarCount;

  @NonNull
  public final LevelStudyDataSingleDataLayout dataStudyDays;

  @NonNull
  public final LevelStudyDataSingleDataLayout dataStudyMin;

  @NonNull
  public final ImageView imavBack;

  @NonNull
  public final ImageView imavStudyCal;

  /**
   * Fields and lookups are kept in alphabetical order of name, so that order says nothing about
   * position in the layout, and the view reported as missing is the alphabetically earliest absent
   * one.
   */
  @NonNull
  public final LevelStudyDataItemLayout itemCourseInfo;

  @NonNull
  public final LevelStudyDataItemLayout itemLevelTestResult;

  @NonNull
  public final LevelStudyDataItemLayout itemMyVoice;

  @NonNull
  public final LevelStudyDataItemLayout itemSchoolInfo;

  @NonNull
  public final LevelStudyDataItemLayout itemStudyAchievement;

  @NonNull
  public final LevelStudyDataItemLayout itemStudyData;

  @NonNull
  public final LevelStudyDataItemLayout itemStudyPlan;

  @NonNull
  public final LevelStudyDataItemLayout itemYearData;

  @NonNull
  public final LinearLayout llItems;

  /**
   * QMUIProgressBar comes from the QMUI library; the binding only stores the reference and sets
   * nothing on it.
   */
  @NonNull
  public final QMUIProgressBar scoreBar;

  /**
   * SimpleDraweeView is Fresco's image view; the binding stores it without loading any image.
   */
  @NonNull
  public final SimpleDraweeView sdvBg;

  /**
   * Although named like sdvBg, sdvRankEnter is declared and looked up as a plain ImageView, so
   * Fresco-specific calls on it need a type check and cast.
   */
  @NonNull
  public final ImageView sdvRankEnter;

  @NonNull
  public final Space spaceSchoolInfoBottom;

  @NonNull
  public final Space spaceSignBottom;

  @NonNull
  public final Space spaceTopView;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreFlay;

  @NonNull
  public final TextView tvScoreTip;

  @NonNull
  public final TextView tvStudyData;

  @NonNull
  public final TextView tvStudyEfficiency;

  @NonNull
  public final View vBottomBg;

  @NonNull
  public final View vStudyDataBg;

  /**
   * Field names differ from their ids here: yxStudyGuidelineV080 is looked up as
   * R.id.yx_study_guideline_v_080, and likewise for the other three, so searching the layout by
   * field name will not find them.
   */
  @NonNull
  public final Guideline yxStudyGuidelineV080;

  @NonNull
  public final Guideline yxStudyGuidelineV400;

  @NonNull
  public final Guideline yxStudyGuidelineV600;

  @NonNull
  public final Guideline yxStudyGuidelineV920;

  /**
   * Takes 37 positional view arguments after the root, including runs of one type (six
   * LevelStudyDataSingleDataLayout, eight LevelStudyDataItemLayout, five TextView), so a swapped
   * pair compiles and silently mis-wires two fields; keep the order identical to the call in bind.
   */
  private MstAppFrgMstLevelDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierData1, @NonNull Barrier barrierData2, @NonNull Button btnSign,
      @NonNull LevelStudyDataSingleDataLayout dataDonePercentage,
      @NonNull LevelStudyDataSingleDataLayout dataKnowledgeCount,
      @NonNull LevelStudyDataSingleDataLayout dataRecordCount,
      @NonNull LevelStudyDataSingleDataLayout dataStarCount,
      @NonNull LevelStudyDataSingleDataLayout dataStudyDays,
      @NonNull LevelStudyDataSingleDataLayout dataStudyMin, @NonNull ImageView imavBack,
      @NonNull ImageView imavStudyCal, @NonNull LevelStudyDataItemLayout itemCourseInfo,
      @NonNull LevelStudyDataItemLayout itemLevelTestResult,
      @NonNull LevelStudyDataItemLayout itemMyVoice,
      @NonNull LevelStudyDataItemLayout itemSchoolInfo,
      @NonNull LevelStudyDataItemLayout itemStudyAchievement,
      @NonNull LevelStudyDataItemLayout itemStudyData,
      @NonNull LevelStudyDataItemLayout itemStudyPlan,
      @NonNull LevelStudyDataItemLayout itemYearData, @NonNull LinearLayout llItems,
      @NonNull QMUIProgressBar scoreBar, @NonNull SimpleDraweeView sdvBg,
      @NonNull ImageView sdvRankEnter, @NonNull Space spaceSchoolInfoBottom,
      @NonNull Space spaceSignBottom, @NonNull Space spaceTopView, @NonNull TextView tvScore,
      @NonNull TextView tvScoreFlay, @NonNull TextView tvScoreTip, @NonNull TextView tvStudyData,
      @NonNull TextView tvStudyEfficiency, @NonNull View vBottomBg, @NonNull View vStudyDataBg,
      @NonNull Guideline yxStudyGuidelineV080, @NonNull Guideline yxStudyGuidelineV400,
      @NonNull Guideline yxStudyGuidelineV600, @NonNull Guideline yxStudyGuidelineV920) {
    this.rootView = rootView;
    this.barrierData1 = barrierData1;
    this.barrierData2 = barrierData2;
    this.btnSign = btnSign;
    this.dataDonePercentage = dataDonePercentage;
    this.dataKnowledgeCount = dataKnowledgeCount;
    this.dataRecordCount = dataRecordCount;
    this.dataStarCount = dataStarCount;
    this.dataStudyDays = dataStudyDays;
    this.dataStudyMin = dataStudyMin;
    this.imavBack = imavBack;
    this.imavStudyCal = imavStudyCal;
    this.itemCourseInfo = itemCourseInfo;
    this.itemLevelTestResult = itemLevelTestResult;
    this.itemMyVoice = itemMyVoice;
    this.itemSchoolInfo = itemSchoolInfo;
    this.itemStudyAchievement = itemStudyAchievement;
    this.itemStudyData = itemStudyData;
    this.itemStudyPlan = itemStudyPlan;
    this.itemYearData = itemYearData;
    this.llItems = llItems;
    this.scoreBar = scoreBar;
    this.sdvBg = sdvBg;
    this.sdvRankEnter = sdvRankEnter;
    this.spaceSchoolInfoBottom = spaceSchoolInfoBottom;
    this.spaceSignBottom = spaceSignBottom;
    this.spaceTopView = spaceTopView;
    this.tvScore = tvScore;
    this.tvScoreFlay = tvScoreFlay;
    this.tvScoreTip = tvScoreTip;
    this.tvStudyData = tvStudyData;
    this.tvStudyEfficiency = tvStudyEfficiency;
    this.vBottomBg = vBottomBg;
    this.vStudyDataBg = vStudyDataBg;
    this.yxStudyGuidelineV080 = yxStudyGuidelineV080;
    this.yxStudyGuidelineV400 = yxStudyGuidelineV400;
    this.yxStudyGuidelineV600 = yxStudyGuidelineV600;
    this.yxStudyGuidelineV920 = yxStudyGuidelineV920;
  }

  /**
   * Returns ConstraintLayout rather than View, so callers can use ConstraintLayout methods on the
   * root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppFrgMstLevelDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root keeps no layout params from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppFrgMstLevelDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; inflating with false keeps the returned view as the
    // layout's own root, which bind and its cast depend on.
    View root = inflater.inflate(R.layout.mst_app_frg_mst_level_data, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since the root is added to it by hand.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppFrgMstLevelDataBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id, which is reported below.
    int id;
    // If barrierData1 and barrierData2 are found but btnSign is not, id is R.id.btnSign at the
    // break, the message names it, and none of the later 34 views are looked up.
    missingId: {
      id = R.id.barrierData1;
      // Each lookup's type comes from the assignment, so a view of an incompatible class under
      // this id throws ClassCastException instead of the missing-view NullPointerException.
      Barrier barrierData1 = ViewBindings.findChildViewById(rootView, id);
      if (barrierData1 == null) {
        break missingId;
      }

      id = R.id.barrierData2;
      Barrier barrierData2 = ViewBindings.findChildViewById(rootView, id);
      if (barrierData2 == null) {
        break missingId;
      }

      id = R.id.btnSign;
      Button btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.dataDonePercentage;
      LevelStudyDataSingleDataLayout dataDonePercentage = ViewBindings.findChildViewById(rootView, id);
      if (dataDonePercentage == null) {
        break missingId;
      }

      id = R.id.dataKnowledgeCount;
      LevelStudyDataSingleDataLayout dataKnowledgeCount = ViewBindings.findChildViewById(rootView, id);
      if (dataKnowledgeCount == null) {
        break missingId;
      }

      id = R.id.dataRecordCount;
      LevelStudyDataSingleDataLayout dataRecordCount = ViewBindings.findChildViewById(rootView, id);
      if (dataRecordCount == null) {
        break missingId;
      }

      id = R.id.dataStarCount;
      LevelStudyDataSingleDataLayout dataStarCount = ViewBindings.findChildViewById(rootView, id);
      if (dataStarCount == null) {
        break missingId;
      }

      id = R.id.dataStudyDays;
      LevelStudyDataSingleDataLayout dataStudyDays = ViewBindings.findChildViewById(rootView, id);
      if (dataStudyDays == null) {
        break missingId;
      }

      id = R.id.dataStudyMin;
      LevelStudyDataSingleDataLayout dataStudyMin = ViewBindings.findChildViewById(rootView, id);
      if (dataStudyMin == null) {
        break missingId;
      }

      id = R.id.imavBack;
      ImageView imavBack = ViewBindings.findChildViewById(rootView, id);
      if (imavBack == null) {
        break missingId;
      }

      id = R.id.imavStudyCal;
      ImageView imavStudyCal = ViewBindings.findChildViewById(rootView, id);
      if (imavStudyCal == null) {
        break missingId;
      }

      id = R.id.itemCourseInfo;
      LevelStudyDataItemLayout itemCourseInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseInfo == null) {
        break missingId;
      }

      id = R.id.itemLevelTestResult;
      LevelStudyDataItemLayout itemLevelTestResult = ViewBindings.findChildViewById(rootView, id);
      if (itemLevelTestResult == null) {
        break missingId;
      }

      id = R.id.itemMyVoice;
      LevelStudyDataItemLayout itemMyVoice = ViewBindings.findChildViewById(rootView, id);
      if (itemMyVoice == null) {
        break missingId;
      }

      id = R.id.itemSchoolInfo;
      LevelStudyDataItemLayout itemSchoolInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemSchoolInfo == null) {
        break missingId;
      }

      id = R.id.itemStudyAchievement;
      LevelStudyDataItemLayout itemStudyAchievement = ViewBindings.findChildViewById(rootView, id);
      if (itemStudyAchievement == null) {
        break missingId;
      }

      id = R.id.itemStudyData;
      LevelStudyDataItemLayout itemStudyData = ViewBindings.findChildViewById(rootView, id);
      if (itemStudyData == null) {
        break missingId;
      }

      id = R.id.itemStudyPlan;
      LevelStudyDataItemLayout itemStudyPlan = ViewBindings.findChildViewById(rootView, id);
      if (itemStudyPlan == null) {
        break missingId;
      }

      id = R.id.itemYearData;
      LevelStudyDataItemLayout itemYearData = ViewBindings.findChildViewById(rootView, id);
      if (itemYearData == null) {
        break missingId;
      }

      id = R.id.llItems;
      LinearLayout llItems = ViewBindings.findChildViewById(rootView, id);
      if (llItems == null) {
        break missingId;
      }

      id = R.id.scoreBar;
      QMUIProgressBar scoreBar = ViewBindings.findChildViewById(rootView, id);
      if (scoreBar == null) {
        break missingId;
      }

      id = R.id.sdvBg;
      SimpleDraweeView sdvBg = ViewBindings.findChildViewById(rootView, id);
      if (sdvBg == null) {
        break missingId;
      }

      id = R.id.sdvRankEnter;
      ImageView sdvRankEnter = ViewBindings.findChildViewById(rootView, id);
      if (sdvRankEnter == null) {
        break missingId;
      }

      id = R.id.spaceSchoolInfoBottom;
      Space spaceSchoolInfoBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceSchoolInfoBottom == null) {
        break missingId;
      }

      id = R.id.spaceSignBottom;
      Space spaceSignBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceSignBottom == null) {
        break missingId;
      }

      id = R.id.spaceTopView;
      Space spaceTopView = ViewBindings.findChildViewById(rootView, id);
      if (spaceTopView == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvScoreFlay;
      TextView tvScoreFlay = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreFlay == null) {
        break missingId;
      }

      id = R.id.tvScoreTip;
      TextView tvScoreTip = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTip == null) {
        break missingId;
      }

      id = R.id.tvStudyData;
      TextView tvStudyData = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyData == null) {
        break missingId;
      }

      id = R.id.tvStudyEfficiency;
      TextView tvStudyEfficiency = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyEfficiency == null) {
        break missingId;
      }

      id = R.id.vBottomBg;
      View vBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (vBottomBg == null) {
        break missingId;
      }

      id = R.id.vStudyDataBg;
      View vStudyDataBg = ViewBindings.findChildViewById(rootView, id);
      if (vStudyDataBg == null) {
        break missingId;
      }

      // The id is snake_case while the field is camelCase; the numeric suffix is part of the id
      // and is only matched, never read as a value.
      id = R.id.yx_study_guideline_v_080;
      Guideline yxStudyGuidelineV080 = ViewBindings.findChildViewById(rootView, id);
      if (yxStudyGuidelineV080 == null) {
        break missingId;
      }

      id = R.id.yx_study_guideline_v_400;
      Guideline yxStudyGuidelineV400 = ViewBindings.findChildViewById(rootView, id);
      if (yxStudyGuidelineV400 == null) {
        break missingId;
      }

      id = R.id.yx_study_guideline_v_600;
      Guideline yxStudyGuidelineV600 = ViewBindings.findChildViewById(rootView, id);
      if (yxStudyGuidelineV600 == null) {
        break missingId;
      }

      id = R.id.yx_study_guideline_v_920;
      Guideline yxStudyGuidelineV920 = ViewBindings.findChildViewById(rootView, id);
      if (yxStudyGuidelineV920 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException, and it
      // does so only after all 37 lookups have succeeded.
      return new MstAppFrgMstLevelDataBinding((ConstraintLayout) rootView, barrierData1,
          barrierData2, btnSign, dataDonePercentage, dataKnowledgeCount, dataRecordCount,
          dataStarCount, dataStudyDays, dataStudyMin, imavBack, imavStudyCal, itemCourseInfo,
          itemLevelTestResult, itemMyVoice, itemSchoolInfo, itemStudyAchievement, itemStudyData,
          itemStudyPlan, itemYearData, llItems, scoreBar, sdvBg, sdvRankEnter, spaceSchoolInfoBottom,
          spaceSignBottom, spaceTopView, tvScore, tvScoreFlay, tvScoreTip, tvStudyData,
          tvStudyEfficiency, vBottomBg, vStudyDataBg, yxStudyGuidelineV080, yxStudyGuidelineV400,
          yxStudyGuidelineV600, yxStudyGuidelineV920);
    }
    // getResourceName gives the package:type/entry form of the id, so the message shows a readable
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of inflate or bind need no try block, and an incomplete
    // layout fails at binding time rather than later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
