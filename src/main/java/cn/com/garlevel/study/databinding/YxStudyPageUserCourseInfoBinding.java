/*
 * Gives typed access to the 31 child views of the yx_study_page_user_course_info layout: a nested
 * ConstraintLayout, image and text views, two LinearLayouts, a ScoreBar, plain Views and four
 * Guidelines. Either inflate overload builds the view tree and hands its root to bind, which looks
 * up each id in a fixed order, stops at the first one absent and throws with that id's resource
 * name. Only when all 31 are found does the private constructor store them in final fields, so a
 * caller holding an instance may use any field without a null check. getRoot returns the top-level
 * ConstraintLayout.
 */
package cn.com.garlevel.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.study.R;
import cn.com.garlevel.study.widget.courseinfo.ScoreBar;

public final class YxStudyPageUserCourseInfoBinding implements ViewBinding {
  /**
   * The layout's top-level container, kept private and reached only through getRoot, which the
   * ViewBinding interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested below the root; findChildViewById searches the root's descendants,
   * so ids inside it still resolve.
   */
  @NonNull
  public final ConstraintLayout clQuickEnter;

  @NonNull
  public final ImageView imavClass;

  @NonNull
  public final ImageView imavNewSubCourse;

  @NonNull
  public final ImageView imavNewUserHelp;

  @NonNull
  public final ImageView imavWorkRecord;

  /**
   * Typed as LinearLayout rather than View, so callers get ViewGroup methods such as addView
   * without casting.
   */
  @NonNull
  public final LinearLayout llCourse;

  @NonNull
  public final LinearLayout llSubCourse;

  /**
   * A project widget type; the lookup in bind assumes the layout declares this exact class, or a
   * subclass, at the scoreBar id.
   */
  @NonNull
  public final ScoreBar scoreBar;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tip3;

  @NonNull
  public final TextView tvClickBottomButton;

  @NonNull
  public final TextView tvLastLearningTime;

  @NonNull
  public final TextView tvQuickEnterClass;

  @NonNull
  public final TextView tvQuickEnterNewUser;

  @NonNull
  public final TextView tvQuickEnterSubCourse;

  @NonNull
  public final TextView tvQuickEnterWorkRecord;

  @NonNull
  public final TextView tvRecordingTimes;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreFlay;

  @NonNull
  public final TextView tvScoreTip;

  @NonNull
  public final TextView tvTotalLearningDuration;

  /**
   * Declared as plain View, so only the base View API is available without a cast.
   */
  @NonNull
  public final View vClass;

  @NonNull
  public final View vNewUser;

  @NonNull
  public final View vSubCourse;

  @NonNull
  public final View vWorkRecord;

  @NonNull
  public final View vWriteLine;

  /**
   * The four Guideline fields take camel-case names built from underscore ids such as
   * yx_study_guideline_v_30_0; search for the id form when tracing them in the layout.
   */
  @NonNull
  public final Guideline yxStudyGuidelineV300;

  @NonNull
  public final Guideline yxStudyGuidelineV430;

  @NonNull
  public final Guideline yxStudyGuidelineV570;

  @NonNull
  public final Guideline yxStudyGuidelineV700;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Long runs of
   * same-typed parameters, such as the fourteen TextViews, mean that swapping two arguments in
   * bind's call would still compile yet store views in the wrong fields.
   */
  private YxStudyPageUserCourseInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clQuickEnter, @NonNull ImageView imavClass,
      @NonNull ImageView imavNewSubCourse, @NonNull ImageView imavNewUserHelp,
      @NonNull ImageView imavWorkRecord, @NonNull LinearLayout llCourse,
      @NonNull LinearLayout llSubCourse, @NonNull ScoreBar scoreBar, @NonNull TextView tip1,
      @NonNull TextView tip2, @NonNull TextView tip3, @NonNull TextView tvClickBottomButton,
      @NonNull TextView tvLastLearningTime, @NonNull TextView tvQuickEnterClass,
      @NonNull TextView tvQuickEnterNewUser, @NonNull TextView tvQuickEnterSubCourse,
      @NonNull TextView tvQuickEnterWorkRecord, @NonNull TextView tvRecordingTimes,
      @NonNull TextView tvScore, @NonNull TextView tvScoreFlay, @NonNull TextView tvScoreTip,
      @NonNull TextView tvTotalLearningDuration, @NonNull View vClass, @NonNull View vNewUser,
      @NonNull View vSubCourse, @NonNull View vWorkRecord, @NonNull View vWriteLine,
      @NonNull Guideline yxStudyGuidelineV300, @NonNull Guideline yxStudyGuidelineV430,
      @NonNull Guideline yxStudyGuidelineV570, @NonNull Guideline yxStudyGuidelineV700) {
    this.rootView = rootView;
    this.clQuickEnter = clQuickEnter;
    this.imavClass = imavClass;
    this.imavNewSubCourse = imavNewSubCourse;
    this.imavNewUserHelp = imavNewUserHelp;
    this.imavWorkRecord = imavWorkRecord;
    this.llCourse = llCourse;
    this.llSubCourse = llSubCourse;
    this.scoreBar = scoreBar;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tip3 = tip3;
    this.tvClickBottomButton = tvClickBottomButton;
    this.tvLastLearningTime = tvLastLearningTime;
    this.tvQuickEnterClass = tvQuickEnterClass;
    this.tvQuickEnterNewUser = tvQuickEnterNewUser;
    this.tvQuickEnterSubCourse = tvQuickEnterSubCourse;
    this.tvQuickEnterWorkRecord = tvQuickEnterWorkRecord;
    this.tvRecordingTimes = tvRecordingTimes;
    this.tvScore = tvScore;
    this.tvScoreFlay = tvScoreFlay;
    this.tvScoreTip = tvScoreTip;
    this.tvTotalLearningDuration = tvTotalLearningDuration;
    this.vClass = vClass;
    this.vNewUser = vNewUser;
    this.vSubCourse = vSubCourse;
    this.vWorkRecord = vWorkRecord;
    this.vWriteLine = vWriteLine;
    this.yxStudyGuidelineV300 = yxStudyGuidelineV300;
    this.yxStudyGuidelineV430 = yxStudyGuidelineV430;
    this.yxStudyGuidelineV570 = yxStudyGuidelineV570;
    this.yxStudyGuidelineV700 = yxStudyGuidelineV700;
  }

  /**
   * Returns the instance stored at construction; repeated calls do not inflate again.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the inflater has no ViewGroup from which to create LayoutParams, so the
   * root's layout_ attributes from the XML are not turned into LayoutParams.
   */
  @NonNull
  public static YxStudyPageUserCourseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the method calls addView on it.
   */
  @NonNull
  public static YxStudyPageUserCourseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply LayoutParams while the returned view
    // stays the layout root rather than parent; attaching is then done explicitly below.
    View root = inflater.inflate(R.layout.yx_study_page_user_course_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a view attached just above remains in parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the listed ids, such as one inflated elsewhere from the
   * same layout; the root itself must be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static YxStudyPageUserCourseInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The labelled block gives a single exit for failure: every null check breaks out with id
    // still holding the id just searched, and only the final return leaves normally.
    missingId: {
      id = R.id.clQuickEnter;
      // findChildViewById is generic, so the declared variable type picks the cast; a view of
      // another class at this id throws ClassCastException rather than yielding null.
      ConstraintLayout clQuickEnter = ViewBindings.findChildViewById(rootView, id);
      if (clQuickEnter == null) {
        break missingId;
      }

      id = R.id.imavClass;
      ImageView imavClass = ViewBindings.findChildViewById(rootView, id);
      if (imavClass == null) {
        break missingId;
      }

      id = R.id.imavNewSubCourse;
      ImageView imavNewSubCourse = ViewBindings.findChildViewById(rootView, id);
      if (imavNewSubCourse == null) {
        break missingId;
      }

      id = R.id.imavNewUserHelp;
      ImageView imavNewUserHelp = ViewBindings.findChildViewById(rootView, id);
      if (imavNewUserHelp == null) {
        break missingId;
      }

      id = R.id.imavWorkRecord;
      ImageView imavWorkRecord = ViewBindings.findChildViewById(rootView, id);
      if (imavWorkRecord == null) {
        break missingId;
      }

      id = R.id.llCourse;
      LinearLayout llCourse = ViewBindings.findChildViewById(rootView, id);
      if (llCourse == null) {
        break missingId;
      }

      id = R.id.llSubCourse;
      LinearLayout llSubCourse = ViewBindings.findChildViewById(rootView, id);
      if (llSubCourse == null) {
        break missingId;
      }

      id = R.id.scoreBar;
      // Check order decides what is reported: if both scoreBar and tip1 are missing, the message
      // names scoreBar, the eighth lookup, not tip1, the ninth.
      ScoreBar scoreBar = ViewBindings.findChildViewById(rootView, id);
      if (scoreBar == null) {
        break missingId;
      }

      id = R.id.tip1;
      TextView tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip2;
      TextView tip2 = ViewBindings.findChildViewById(rootView, id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.tip3;
      TextView tip3 = ViewBindings.findChildViewById(rootView, id);
      if (tip3 == null) {
        break missingId;
      }

      id = R.id.tvClickBottomButton;
      TextView tvClickBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (tvClickBottomButton == null) {
        break missingId;
      }

      id = R.id.tvLastLearningTime;
      TextView tvLastLearningTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastLearningTime == null) {
        break missingId;
      }

      id = R.id.tvQuickEnterClass;
      TextView tvQuickEnterClass = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickEnterClass == null) {
        break missingId;
      }

      id = R.id.tvQuickEnterNewUser;
      TextView tvQuickEnterNewUser = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickEnterNewUser == null) {
        break missingId;
      }

      id = R.id.tvQuickEnterSubCourse;
      TextView tvQuickEnterSubCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickEnterSubCourse == null) {
        break missingId;
      }

      id = R.id.tvQuickEnterWorkRecord;
      TextView tvQuickEnterWorkRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickEnterWorkRecord == null) {
        break missingId;
      }

      id = R.id.tvRecordingTimes;
      TextView tvRecordingTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordingTimes == null) {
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

      id = R.id.tvTotalLearningDuration;
      TextView tvTotalLearningDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLearningDuration == null) {
        break missingId;
      }

      // The plain View lookups accept any view class, so only absence, not type, can make them
      // fail.
      id = R.id.vClass;
      View vClass = ViewBindings.findChildViewById(rootView, id);
      if (vClass == null) {
        break missingId;
      }

      id = R.id.vNewUser;
      View vNewUser = ViewBindings.findChildViewById(rootView, id);
      if (vNewUser == null) {
        break missingId;
      }

      id = R.id.vSubCourse;
      View vSubCourse = ViewBindings.findChildViewById(rootView, id);
      if (vSubCourse == null) {
        break missingId;
      }

      id = R.id.vWorkRecord;
      View vWorkRecord = ViewBindings.findChildViewById(rootView, id);
      if (vWorkRecord == null) {
        break missingId;
      }

      id = R.id.vWriteLine;
      View vWriteLine = ViewBindings.findChildViewById(rootView, id);
      if (vWriteLine == null) {
        break missingId;
      }

      // Guideline ids are looked up by their underscore resource names; they are checked last, so
      // any missing earlier view is reported before a missing guideline.
      id = R.id.yx_study_guideline_v_30_0;
      Guideline yxStudyGuidelineV300 = ViewBindings.findChildViewById(rootView, id);
      if (yxStudyGuidelineV300 == null) {
        break missingId;
      }

      id = R.id.yx_study_guideline_v_43_0;
      Guideline yxStudyGuidelineV430 = ViewBindings.findChildViewById(rootView, id);
      if (yxStudyGuidelineV430 == null) {
        break missingId;
      }

      id = R.id.yx_study_guideline_v_57_0;
      Guideline yxStudyGuidelineV570 = ViewBindings.findChildViewById(rootView, id);
      if (yxStudyGuidelineV570 == null) {
        break missingId;
      }

      id = R.id.yx_study_guideline_v_70_0;
      Guideline yxStudyGuidelineV700 = ViewBindings.findChildViewById(rootView, id);
      if (yxStudyGuidelineV700 == null) {
        break missingId;
      }

      // Reached only when all 31 lookups succeeded; the cast of rootView to ConstraintLayout
      // throws ClassCastException for any other root type.
      return new YxStudyPageUserCourseInfoBinding((ConstraintLayout) rootView, clQuickEnter,
          imavClass, imavNewSubCourse, imavNewUserHelp, imavWorkRecord, llCourse, llSubCourse,
          scoreBar, tip1, tip2, tip3, tvClickBottomButton, tvLastLearningTime, tvQuickEnterClass,
          tvQuickEnterNewUser, tvQuickEnterSubCourse, tvQuickEnterWorkRecord, tvRecordingTimes,
          tvScore, tvScoreFlay, tvScoreTip, tvTotalLearningDuration, vClass, vNewUser, vSubCourse,
          vWorkRecord, vWriteLine, yxStudyGuidelineV300, yxStudyGuidelineV430,
          yxStudyGuidelineV570, yxStudyGuidelineV700);
    }
    // Reached only by a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
