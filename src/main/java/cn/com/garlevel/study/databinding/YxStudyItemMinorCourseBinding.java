/*
 * Gives typed access to the eleven named children of the yx_study_item_minor_course layout, rooted
 * in a ConstraintLayout. inflate creates the tree and defers to bind, which resolves each child by
 * id in declaration order. bind builds the holder only when all eleven were found. The references
 * are final and set once, so the holder keeps the views exactly as they were when bound, even if
 * the tree later changes.
 */
package cn.com.garlevel.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.study.R;

import com.facebook.drawee.view.SimpleDraweeView;

public final class YxStudyItemMinorCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLineV040;

  @NonNull
  public final Guideline guideLineV400;

  @NonNull
  public final SimpleDraweeView sdvPic;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGetCoupon;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final View vClickView;

  @NonNull
  public final View vLine;

  /**
   * Typed as the platform Space rather than the androidx legacy Space used by the kpk bindings, so
   * the view bound under this id must be that class.
   */
  @NonNull
  public final Space yxStudySpace;

  private YxStudyItemMinorCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLineV040, @NonNull Guideline guideLineV400,
      @NonNull SimpleDraweeView sdvPic, @NonNull TextView tvCourseName,
      @NonNull TextView tvCourseType, @NonNull TextView tvDate, @NonNull TextView tvGetCoupon,
      @NonNull TextView tvTeacherName, @NonNull View vClickView, @NonNull View vLine,
      @NonNull Space yxStudySpace) {
    this.rootView = rootView;
    this.guideLineV040 = guideLineV040;
    this.guideLineV400 = guideLineV400;
    this.sdvPic = sdvPic;
    this.tvCourseName = tvCourseName;
    this.tvCourseType = tvCourseType;
    this.tvDate = tvDate;
    this.tvGetCoupon = tvGetCoupon;
    this.tvTeacherName = tvTeacherName;
    this.vClickView = vClickView;
    this.vLine = vLine;
    this.yxStudySpace = yxStudySpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YxStudyItemMinorCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YxStudyItemMinorCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout parameters here. The view joins it through addView
    // below, and only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.yx_study_item_minor_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YxStudyItemMinorCourseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. For example, if sdvPic is absent, the two guidelines resolve, id
    // becomes R.id.sdvPic, and the null result breaks out. The remaining eight lookups are never
    // made.
    missingId: {
      id = R.id.guide_line_v_040;
      Guideline guideLineV040 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineV040 == null) {
        break missingId;
      }

      id = R.id.guide_line_v_400;
      Guideline guideLineV400 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineV400 == null) {
        break missingId;
      }

      id = R.id.sdvPic;
      SimpleDraweeView sdvPic = ViewBindings.findChildViewById(rootView, id);
      if (sdvPic == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tvCourseType;
      TextView tvCourseType = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseType == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvGetCoupon;
      TextView tvGetCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCoupon == null) {
        break missingId;
      }

      id = R.id.tvTeacherName;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.vClickView;
      View vClickView = ViewBindings.findChildViewById(rootView, id);
      if (vClickView == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.yx_study_space;
      Space yxStudySpace = ViewBindings.findChildViewById(rootView, id);
      if (yxStudySpace == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null. The cast throws
      // ClassCastException if the bound root is not a ConstraintLayout.
      return new YxStudyItemMinorCourseBinding((ConstraintLayout) rootView, guideLineV040,
          guideLineV400, sdvPic, tvCourseName, tvCourseType, tvDate, tvGetCoupon, tvTeacherName,
          vClickView, vLine, yxStudySpace);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException itself if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
