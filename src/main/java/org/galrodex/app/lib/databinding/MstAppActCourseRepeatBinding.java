/*
 * Binds the mst_app_act_course_repeat layout: a ConstraintLayout root holding frames, a guideline,
 * two icons, five text views, four plain views, an exit-tip ViewStub and a ViewPager. inflate
 * passes the new tree to bind. bind takes the root as clRoot and looks up the other nineteen
 * children in a fixed order. A binding exists only when every one of them is found, so a child
 * removed from the layout makes bind throw instead of leaving a field null.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import org.galrodex.app.lib.R;

public final class MstAppActCourseRepeatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flPlayList;

  @NonNull
  public final FrameLayout flShowArea;

  @NonNull
  public final FrameLayout flStudyMode;

  @NonNull
  public final FrameLayout flTip;

  @NonNull
  public final Guideline guideV500;

  @NonNull
  public final AppCompatImageView imavClose;

  @NonNull
  public final AppCompatImageView imavTip;

  @NonNull
  public final TextView titleCn;

  @NonNull
  public final TextView titleEn;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreInfo;

  @NonNull
  public final TextView tvStudyTip;

  @NonNull
  public final View vCover;

  @NonNull
  public final View vPage1;

  @NonNull
  public final View vPage2;

  @NonNull
  public final View vPlayModeArea;

  @NonNull
  public final ViewStub viewExitTip;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bindings come only from bind, which guarantees every argument is non-null.
   */
  private MstAppActCourseRepeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull FrameLayout flPlayList,
      @NonNull FrameLayout flShowArea, @NonNull FrameLayout flStudyMode,
      @NonNull FrameLayout flTip, @NonNull Guideline guideV500,
      @NonNull AppCompatImageView imavClose, @NonNull AppCompatImageView imavTip,
      @NonNull TextView titleCn, @NonNull TextView titleEn, @NonNull TextView tvScore,
      @NonNull TextView tvScoreInfo, @NonNull TextView tvStudyTip, @NonNull View vCover,
      @NonNull View vPage1, @NonNull View vPage2, @NonNull View vPlayModeArea,
      @NonNull ViewStub viewExitTip, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.flPlayList = flPlayList;
    this.flShowArea = flShowArea;
    this.flStudyMode = flStudyMode;
    this.flTip = flTip;
    this.guideV500 = guideV500;
    this.imavClose = imavClose;
    this.imavTip = imavTip;
    this.titleCn = titleCn;
    this.titleEn = titleEn;
    this.tvScore = tvScore;
    this.tvScoreInfo = tvScoreInfo;
    this.tvStudyTip = tvStudyTip;
    this.vCover = vCover;
    this.vPage1 = vPage1;
    this.vPage2 = vPage2;
    this.vPlayModeArea = vPlayModeArea;
    this.viewExitTip = viewExitTip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppActCourseRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppActCourseRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned root is the layout itself. It is added to parent
    // afterwards only on request, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.mst_app_act_course_repeat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppActCourseRepeatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id holds the ID currently being looked up. Each failed lookup breaks out of this block, and
    // the code after it reports that ID.
    missingId: {
      // The root doubles as clRoot, so the two fields are the same object and the root must be a
      // ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.flPlayList;
      FrameLayout flPlayList = ViewBindings.findChildViewById(rootView, id);
      if (flPlayList == null) {
        break missingId;
      }

      id = R.id.flShowArea;
      FrameLayout flShowArea = ViewBindings.findChildViewById(rootView, id);
      if (flShowArea == null) {
        break missingId;
      }

      id = R.id.flStudyMode;
      FrameLayout flStudyMode = ViewBindings.findChildViewById(rootView, id);
      if (flStudyMode == null) {
        break missingId;
      }

      id = R.id.flTip;
      FrameLayout flTip = ViewBindings.findChildViewById(rootView, id);
      if (flTip == null) {
        break missingId;
      }

      // The resource ID is guide_v_500, and its field name is the camel-case form guideV500. A
      // lookup under the old name fails if either one is renamed alone.
      id = R.id.guide_v_500;
      Guideline guideV500 = ViewBindings.findChildViewById(rootView, id);
      if (guideV500 == null) {
        break missingId;
      }

      id = R.id.imavClose;
      AppCompatImageView imavClose = ViewBindings.findChildViewById(rootView, id);
      if (imavClose == null) {
        break missingId;
      }

      id = R.id.imavTip;
      AppCompatImageView imavTip = ViewBindings.findChildViewById(rootView, id);
      if (imavTip == null) {
        break missingId;
      }

      id = R.id.titleCn;
      TextView titleCn = ViewBindings.findChildViewById(rootView, id);
      if (titleCn == null) {
        break missingId;
      }

      id = R.id.titleEn;
      TextView titleEn = ViewBindings.findChildViewById(rootView, id);
      if (titleEn == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvScoreInfo;
      TextView tvScoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreInfo == null) {
        break missingId;
      }

      id = R.id.tvStudyTip;
      TextView tvStudyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyTip == null) {
        break missingId;
      }

      // vCover, vPage1, vPage2 and vPlayModeArea are typed as plain View, so any view class under
      // these IDs is accepted.
      id = R.id.vCover;
      View vCover = ViewBindings.findChildViewById(rootView, id);
      if (vCover == null) {
        break missingId;
      }

      id = R.id.vPage1;
      View vPage1 = ViewBindings.findChildViewById(rootView, id);
      if (vPage1 == null) {
        break missingId;
      }

      id = R.id.vPage2;
      View vPage2 = ViewBindings.findChildViewById(rootView, id);
      if (vPage2 == null) {
        break missingId;
      }

      id = R.id.vPlayModeArea;
      View vPlayModeArea = ViewBindings.findChildViewById(rootView, id);
      if (vPlayModeArea == null) {
        break missingId;
      }

      // The stub is found only while it is still in the tree. A ViewStub removes itself from its
      // parent once inflated, so bind must run before that.
      id = R.id.viewExitTip;
      ViewStub viewExitTip = ViewBindings.findChildViewById(rootView, id);
      if (viewExitTip == null) {
        break missingId;
      }

      // This ViewPager is the androidx class, and a view of another class under this ID fails with
      // ClassCastException on assignment.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. Since several share a type
      // (five TextViews, four Views), swapping two of them would still compile but bind the wrong
      // views.
      return new MstAppActCourseRepeatBinding((ConstraintLayout) rootView, clRoot, flPlayList,
          flShowArea, flStudyMode, flTip, guideV500, imavClose, imavTip, titleCn, titleEn, tvScore,
          tvScoreInfo, tvStudyTip, vCover, vPage1, vPage2, vPlayModeArea, viewExitTip, viewPager);
    }
    // Reached only by a break. The resource name of the first missing child goes into the message,
    // for example the name for guide_v_500 when that guideline is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
