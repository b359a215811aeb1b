/*
 * Wraps one inflated layout as typed references: a ConstraintLayout root with two buttons, two
 * image views, a ScrollView, five text views and seven guidelines. Both inflate overloads end in
 * bind, which finds each child by its resource id and builds the instance through the private
 * constructor. Callers either inflate here or hand an already-inflated root to bind. After that
 * they reach the root through getRoot and the children through the public final fields. The fields
 * are set once and never change, so a binding stays tied to the view tree it was built from.
 */
package cn.com.garlevel.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.study.R;

/**
 * Implements ViewBinding, so getRoot gives the top view that a fragment or activity puts on
 * screen.
 */
public final class YxStudyFrgTestsummaryIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStartTest;

  @NonNull
  public final Button btnStudySummary;

  @NonNull
  public final Guideline guideVerticalCenter;

  @NonNull
  public final ImageView imavBack;

  @NonNull
  public final ImageView imavMaster;

  @NonNull
  public final ScrollView recyclerView;

  @NonNull
  public final TextView tvCheckStudyData;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvPercentFlag;

  @NonNull
  public final TextView tvTestSummaryTip1;

  @NonNull
  public final TextView tvTestSummaryTip2;

  @NonNull
  public final Guideline yxStudyGuideline08;

  @NonNull
  public final Guideline yxStudyGuideline12;

  @NonNull
  public final Guideline yxStudyGuideline18;

  @NonNull
  public final Guideline yxStudyGuideline82;

  @NonNull
  public final Guideline yxStudyGuideline88;

  @NonNull
  public final Guideline yxStudyGuideline92;

  /**
   * Private, so bind is the only way in; it calls this only after all seventeen lookups succeed,
   * which is what makes every field non-null.
   */
  private YxStudyFrgTestsummaryIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnStartTest, @NonNull Button btnStudySummary,
      @NonNull Guideline guideVerticalCenter, @NonNull ImageView imavBack,
      @NonNull ImageView imavMaster, @NonNull ScrollView recyclerView,
      @NonNull TextView tvCheckStudyData, @NonNull TextView tvPercent,
      @NonNull TextView tvPercentFlag, @NonNull TextView tvTestSummaryTip1,
      @NonNull TextView tvTestSummaryTip2, @NonNull Guideline yxStudyGuideline08,
      @NonNull Guideline yxStudyGuideline12, @NonNull Guideline yxStudyGuideline18,
      @NonNull Guideline yxStudyGuideline82, @NonNull Guideline yxStudyGuideline88,
      @NonNull Guideline yxStudyGuideline92) {
    this.rootView = rootView;
    this.btnStartTest = btnStartTest;
    this.btnStudySummary = btnStudySummary;
    this.guideVerticalCenter = guideVerticalCenter;
    this.imavBack = imavBack;
    this.imavMaster = imavMaster;
    this.recyclerView = recyclerView;
    this.tvCheckStudyData = tvCheckStudyData;
    this.tvPercent = tvPercent;
    this.tvPercentFlag = tvPercentFlag;
    this.tvTestSummaryTip1 = tvTestSummaryTip1;
    this.tvTestSummaryTip2 = tvTestSummaryTip2;
    this.yxStudyGuideline08 = yxStudyGuideline08;
    this.yxStudyGuideline12 = yxStudyGuideline12;
    this.yxStudyGuideline18 = yxStudyGuideline18;
    this.yxStudyGuideline82 = yxStudyGuideline82;
    this.yxStudyGuideline88 = yxStudyGuideline88;
    this.yxStudyGuideline92 = yxStudyGuideline92;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's own
   * layout_ attributes are dropped; the caller must attach getRoot() itself.
   */
  @NonNull
  public static YxStudyFrgTestsummaryIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly.
   */
  @NonNull
  public static YxStudyFrgTestsummaryIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the root gets layout params suited to that container; the
    // inflater is told not to attach, and attaching is left to the addView step below.
    View root = inflater.inflate(R.layout.yx_study_frg_testsummary_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional addView, so the returned binding points at a tree that is already in
    // the parent when asked.
    return bind(root);
  }

  /**
   * Looks up each child under rootView in a fixed order and stops at the first one not found, so
   * at most one id is reported even if several are absent. If all are found, rootView itself
   * becomes the root, which requires it to be a ConstraintLayout.
   */
  @NonNull
  public static YxStudyFrgTestsummaryIndexBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error below.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. If both tvPercent and
      // tvPercentFlag are absent, only tvPercent is named, because it is checked first.
      id = R.id.btnStartTest;
      Button btnStartTest = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTest == null) {
        break missingId;
      }

      id = R.id.btnStudySummary;
      Button btnStudySummary = ViewBindings.findChildViewById(rootView, id);
      if (btnStudySummary == null) {
        break missingId;
      }

      id = R.id.guideVerticalCenter;
      Guideline guideVerticalCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideVerticalCenter == null) {
        break missingId;
      }

      id = R.id.imavBack;
      ImageView imavBack = ViewBindings.findChildViewById(rootView, id);
      if (imavBack == null) {
        break missingId;
      }

      id = R.id.imavMaster;
      ImageView imavMaster = ViewBindings.findChildViewById(rootView, id);
      if (imavMaster == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ScrollView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCheckStudyData;
      TextView tvCheckStudyData = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckStudyData == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvPercentFlag;
      TextView tvPercentFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentFlag == null) {
        break missingId;
      }

      id = R.id.tvTestSummaryTip1;
      TextView tvTestSummaryTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTestSummaryTip1 == null) {
        break missingId;
      }

      id = R.id.tvTestSummaryTip2;
      TextView tvTestSummaryTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTestSummaryTip2 == null) {
        break missingId;
      }

      id = R.id.yx_study_guideline_08;
      Guideline yxStudyGuideline08 = ViewBindings.findChildViewById(rootView, id);
      if (yxStudyGuideline08 == null) {
        break missingId;
      }

      id = R.id.yx_study_guideline_12;
      Guideline yxStudyGuideline12 = ViewBindings.findChildViewById(rootView, id);
      if (yxStudyGuideline12 == null) {
        break missingId;
      }

      id = R.id.yx_study_guideline_18;
      Guideline yxStudyGuideline18 = ViewBindings.findChildViewById(rootView, id);
      if (yxStudyGuideline18 == null) {
        break missingId;
      }

      id = R.id.yx_study_guideline_82;
      Guideline yxStudyGuideline82 = ViewBindings.findChildViewById(rootView, id);
      if (yxStudyGuideline82 == null) {
        break missingId;
      }

      id = R.id.yx_study_guideline_88;
      Guideline yxStudyGuideline88 = ViewBindings.findChildViewById(rootView, id);
      if (yxStudyGuideline88 == null) {
        break missingId;
      }

      id = R.id.yx_study_guideline_92;
      Guideline yxStudyGuideline92 = ViewBindings.findChildViewById(rootView, id);
      if (yxStudyGuideline92 == null) {
        break missingId;
      }

      // The cast runs only after every child is found; a root of another type then fails here with
      // ClassCastException rather than a missing-view error.
      return new YxStudyFrgTestsummaryIndexBinding((ConstraintLayout) rootView, btnStartTest,
          btnStudySummary, guideVerticalCenter, imavBack, imavMaster, recyclerView,
          tvCheckStudyData, tvPercent, tvPercentFlag, tvTestSummaryTip1, tvTestSummaryTip2,
          yxStudyGuideline08, yxStudyGuideline12, yxStudyGuideline18, yxStudyGuideline82,
          yxStudyGuideline88, yxStudyGuideline92);
    }
    // Turns the int id into its full resource name in package:id/entry form, so the message reads
    // as a name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException; for an absent tvPercent the message ends with the resource
    // name for id/tvPercent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
