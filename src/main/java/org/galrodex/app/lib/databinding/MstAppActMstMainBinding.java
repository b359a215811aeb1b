/*
 * Binds the views of the mst_app_act_mst_main layout to typed final fields, so callers reach them
 * without their own lookups. Callers inflate the layout through either inflate method, both of
 * which end in bind, or hand an already inflated root straight to bind. bind finds each view under
 * the root by id in a fixed order. It builds the object only when every required view is found,
 * and otherwise throws NullPointerException naming the first missing id. The four guideline fields
 * are the exception: they are looked up but never checked, so they can be null.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.SwipeDirectionViewPager;

import org.galrodex.app.lib.R;

/**
 * Instances come only from bind, since the constructor is private. Every field is final, so a
 * binding keeps the views it was built with for its whole life.
 */
public final class MstAppActMstMainBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot. bind casts it to ConstraintLayout, so a root of
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnIKnow;

  @NonNull
  public final FragmentContainerView frgContainerView;

  @NonNull
  public final Group groupStudyTip;

  /**
   * May be null. bind stores whatever the lookup returns for each of the four guideline ids
   * without testing it, so callers must check these four fields before use.
   */
  @Nullable
  public final Guideline guideH333;

  @Nullable
  public final Guideline guideH667;

  @Nullable
  public final Guideline guideV333;

  @Nullable
  public final Guideline guideV667;

  @NonNull
  public final ImageView imavBottomCenterIcon;

  @NonNull
  public final ImageView imavBottomCourseIcon;

  @NonNull
  public final ImageView imavBottomDataIcon;

  @NonNull
  public final ImageView imavPicStudyTip;

  @NonNull
  public final ImageView imavPicTip;

  @NonNull
  public final Group startTipGroup;

  @NonNull
  public final TextView tvBottomCenterText;

  @NonNull
  public final TextView tvStartTip;

  @NonNull
  public final TextView tvStudyTip;

  @NonNull
  public final View vBottomBg;

  @NonNull
  public final View vBottomCenterTop22;

  @NonNull
  public final View vClickAreaCourse;

  @NonNull
  public final View vClickAreaData;

  @NonNull
  public final View vClickAreaMicroData;

  @NonNull
  public final View vTipBg;

  @NonNull
  public final SwipeDirectionViewPager viewPager;

  /**
   * Only stores the references. All checks for required views happen in bind before this runs.
   */
  private MstAppActMstMainBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnIKnow,
      @NonNull FragmentContainerView frgContainerView, @NonNull Group groupStudyTip,
      @Nullable Guideline guideH333, @Nullable Guideline guideH667, @Nullable Guideline guideV333,
      @Nullable Guideline guideV667, @NonNull ImageView imavBottomCenterIcon,
      @NonNull ImageView imavBottomCourseIcon, @NonNull ImageView imavBottomDataIcon,
      @NonNull ImageView imavPicStudyTip, @NonNull ImageView imavPicTip,
      @NonNull Group startTipGroup, @NonNull TextView tvBottomCenterText,
      @NonNull TextView tvStartTip, @NonNull TextView tvStudyTip, @NonNull View vBottomBg,
      @NonNull View vBottomCenterTop22, @NonNull View vClickAreaCourse, @NonNull View vClickAreaData,
      @NonNull View vClickAreaMicroData, @NonNull View vTipBg,
      @NonNull SwipeDirectionViewPager viewPager) {
    this.rootView = rootView;
    this.btnIKnow = btnIKnow;
    this.frgContainerView = frgContainerView;
    this.groupStudyTip = groupStudyTip;
    this.guideH333 = guideH333;
    this.guideH667 = guideH667;
    this.guideV333 = guideV333;
    this.guideV667 = guideV667;
    this.imavBottomCenterIcon = imavBottomCenterIcon;
    this.imavBottomCourseIcon = imavBottomCourseIcon;
    this.imavBottomDataIcon = imavBottomDataIcon;
    this.imavPicStudyTip = imavPicStudyTip;
    this.imavPicTip = imavPicTip;
    this.startTipGroup = startTipGroup;
    this.tvBottomCenterText = tvBottomCenterText;
    this.tvStartTip = tvStartTip;
    this.tvStudyTip = tvStudyTip;
    this.vBottomBg = vBottomBg;
    this.vBottomCenterTop22 = vBottomCenterTop22;
    this.vClickAreaCourse = vClickAreaCourse;
    this.vClickAreaData = vClickAreaData;
    this.vClickAreaMicroData = vClickAreaMicroData;
    this.vTipBg = vTipBg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppActMstMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent. The caller must add it to a hierarchy or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppActMstMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies the root's
    // layout params and the attaching is done by addView below. With attachToParent true and a
    // null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.mst_app_act_mst_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view under rootView by id and returns a binding that holds them. The first
   * missing required view stops the search, so only that one is reported even if later ones are
   * missing too.
   */
  @NonNull
  public static MstAppActMstMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before every lookup, so when a break leaves this block it still holds the id that
    // failed. For example, if btnIKnow and frgContainerView are found but groupStudyTip is not, id
    // is R.id.groupStudyTip at the break.
    missingId: {
      id = R.id.btnIKnow;
      Button btnIKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnIKnow == null) {
        break missingId;
      }

      id = R.id.frgContainerView;
      FragmentContainerView frgContainerView = ViewBindings.findChildViewById(rootView, id);
      if (frgContainerView == null) {
        break missingId;
      }

      id = R.id.groupStudyTip;
      Group groupStudyTip = ViewBindings.findChildViewById(rootView, id);
      if (groupStudyTip == null) {
        break missingId;
      }

      // The guidelines are optional and may be null.
      id = R.id.guide_h_333;
      Guideline guideH333 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.guide_h_667;
      Guideline guideH667 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.guide_v_333;
      Guideline guideV333 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.guide_v_667;
      Guideline guideV667 = ViewBindings.findChildViewById(rootView, id);

      // Required checks resume here. The four guideline lookups above never break out, so the
      // search continues even when all of them are absent.
      id = R.id.imavBottomCenterIcon;
      ImageView imavBottomCenterIcon = ViewBindings.findChildViewById(rootView, id);
      if (imavBottomCenterIcon == null) {
        break missingId;
      }

      id = R.id.imavBottomCourseIcon;
      ImageView imavBottomCourseIcon = ViewBindings.findChildViewById(rootView, id);
      if (imavBottomCourseIcon == null) {
        break missingId;
      }

      id = R.id.imavBottomDataIcon;
      ImageView imavBottomDataIcon = ViewBindings.findChildViewById(rootView, id);
      if (imavBottomDataIcon == null) {
        break missingId;
      }

      id = R.id.imavPicStudyTip;
      ImageView imavPicStudyTip = ViewBindings.findChildViewById(rootView, id);
      if (imavPicStudyTip == null) {
        break missingId;
      }

      id = R.id.imavPicTip;
      ImageView imavPicTip = ViewBindings.findChildViewById(rootView, id);
      if (imavPicTip == null) {
        break missingId;
      }

      id = R.id.startTipGroup;
      Group startTipGroup = ViewBindings.findChildViewById(rootView, id);
      if (startTipGroup == null) {
        break missingId;
      }

      id = R.id.tvBottomCenterText;
      TextView tvBottomCenterText = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomCenterText == null) {
        break missingId;
      }

      id = R.id.tvStartTip;
      TextView tvStartTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTip == null) {
        break missingId;
      }

      id = R.id.tvStudyTip;
      TextView tvStudyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyTip == null) {
        break missingId;
      }

      id = R.id.vBottomBg;
      View vBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (vBottomBg == null) {
        break missingId;
      }

      id = R.id.vBottomCenterTop22;
      View vBottomCenterTop22 = ViewBindings.findChildViewById(rootView, id);
      if (vBottomCenterTop22 == null) {
        break missingId;
      }

      id = R.id.vClickAreaCourse;
      View vClickAreaCourse = ViewBindings.findChildViewById(rootView, id);
      if (vClickAreaCourse == null) {
        break missingId;
      }

      id = R.id.vClickAreaData;
      View vClickAreaData = ViewBindings.findChildViewById(rootView, id);
      if (vClickAreaData == null) {
        break missingId;
      }

      id = R.id.vClickAreaMicroData;
      View vClickAreaMicroData = ViewBindings.findChildViewById(rootView, id);
      if (vClickAreaMicroData == null) {
        break missingId;
      }

      id = R.id.vTipBg;
      View vTipBg = ViewBindings.findChildViewById(rootView, id);
      if (vTipBg == null) {
        break missingId;
      }

      id = R.id.viewPager;
      SwipeDirectionViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every required lookup returned non-null. The cast to ConstraintLayout
      // fails if the root passed in is of another type.
      return new MstAppActMstMainBinding((ConstraintLayout) rootView, btnIKnow, frgContainerView,
          groupStudyTip, guideH333, guideH667, guideV333, guideV667, imavBottomCenterIcon,
          imavBottomCourseIcon, imavBottomDataIcon, imavPicStudyTip, imavPicTip, startTipGroup,
          tvBottomCenterText, tvStartTip, tvStudyTip, vBottomBg, vBottomCenterTop22,
          vClickAreaCourse, vClickAreaData, vClickAreaMicroData, vTipBg, viewPager);
    }
    // Turns the failing numeric id into its full resource name, in package:type/entry form, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view is reported as NullPointerException, so code that
    // handles such a mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
