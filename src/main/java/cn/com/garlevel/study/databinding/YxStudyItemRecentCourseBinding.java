/*
 * Holds typed references to the twelve required children of the yx_study_item_recent_course layout
 * under its RelativeLayout root: four guidelines, two image views, one drawee view, four text
 * views and one plain view. inflate builds the tree and passes it to bind, which verifies the
 * children one by one in a fixed order. bind constructs the holder only when none is missing. The
 * holder does not change after construction, and nothing here listens to or updates the views it
 * points to.
 */
package cn.com.garlevel.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.study.R;

import com.facebook.drawee.view.SimpleDraweeView;

public final class YxStudyItemRecentCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Guideline guideLineH261;

  @NonNull
  public final Guideline guideLineH4347;

  @NonNull
  public final Guideline guideLineH9000;

  @NonNull
  public final Guideline guideLineV04225;

  @NonNull
  public final ImageView imavFlag;

  @NonNull
  public final ImageView imavTimeLabel;

  @NonNull
  public final SimpleDraweeView sdvCourseBg;

  @NonNull
  public final TextView tvBottomInfo;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvGetCoupon;

  @NonNull
  public final TextView tvUnitName;

  @NonNull
  public final View vClickView;

  /**
   * Private and called only from bind once all twelve lookups succeed, so no field is null in a
   * returned holder.
   */
  private YxStudyItemRecentCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull Guideline guideLineH261, @NonNull Guideline guideLineH4347,
      @NonNull Guideline guideLineH9000, @NonNull Guideline guideLineV04225,
      @NonNull ImageView imavFlag, @NonNull ImageView imavTimeLabel,
      @NonNull SimpleDraweeView sdvCourseBg, @NonNull TextView tvBottomInfo,
      @NonNull TextView tvCourseName, @NonNull TextView tvGetCoupon, @NonNull TextView tvUnitName,
      @NonNull View vClickView) {
    this.rootView = rootView;
    this.guideLineH261 = guideLineH261;
    this.guideLineH4347 = guideLineH4347;
    this.guideLineH9000 = guideLineH9000;
    this.guideLineV04225 = guideLineV04225;
    this.imavFlag = imavFlag;
    this.imavTimeLabel = imavTimeLabel;
    this.sdvCourseBg = sdvCourseBg;
    this.tvBottomInfo = tvBottomInfo;
    this.tvCourseName = tvCourseName;
    this.tvGetCoupon = tvGetCoupon;
    this.tvUnitName = tvUnitName;
    this.vClickView = vClickView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YxStudyItemRecentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the layout's own root layout parameters, so a container
    // that adds this view later supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YxStudyItemRecentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so layout parameters come from parent. The
    // addView below does the attaching on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.yx_study_item_recent_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YxStudyItemRecentCourseBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so a break leaves id pointing at the missing
    // view. Example: if tvUnitName is absent, the ten lookups before it succeed and id is
    // R.id.tvUnitName when the null check breaks out. vClickView is never looked up, and the
    // message names tvUnitName's resource.
    missingId: {
      id = R.id.guide_line_h_261;
      Guideline guideLineH261 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineH261 == null) {
        break missingId;
      }

      id = R.id.guide_line_h_4347;
      Guideline guideLineH4347 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineH4347 == null) {
        break missingId;
      }

      id = R.id.guide_line_h_9000;
      Guideline guideLineH9000 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineH9000 == null) {
        break missingId;
      }

      id = R.id.guide_line_v_04225;
      Guideline guideLineV04225 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineV04225 == null) {
        break missingId;
      }

      id = R.id.imavFlag;
      ImageView imavFlag = ViewBindings.findChildViewById(rootView, id);
      if (imavFlag == null) {
        break missingId;
      }

      id = R.id.imavTimeLabel;
      ImageView imavTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (imavTimeLabel == null) {
        break missingId;
      }

      id = R.id.sdvCourseBg;
      SimpleDraweeView sdvCourseBg = ViewBindings.findChildViewById(rootView, id);
      if (sdvCourseBg == null) {
        break missingId;
      }

      id = R.id.tvBottomInfo;
      TextView tvBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomInfo == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tvGetCoupon;
      TextView tvGetCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCoupon == null) {
        break missingId;
      }

      id = R.id.tvUnitName;
      TextView tvUnitName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitName == null) {
        break missingId;
      }

      id = R.id.vClickView;
      View vClickView = ViewBindings.findChildViewById(rootView, id);
      if (vClickView == null) {
        break missingId;
      }

      // The cast assumes the bound root is a RelativeLayout. Binding a tree with a different root
      // type fails here with ClassCastException, after all lookups have passed.
      return new YxStudyItemRecentCourseBinding((RelativeLayout) rootView, guideLineH261,
          guideLineH4347, guideLineH9000, guideLineV04225, imavFlag, imavTimeLabel, sdvCourseBg,
          tvBottomInfo, tvCourseName, tvGetCoupon, tvUnitName, vClickView);
    }
    // The id is resolved to its full package:type/entry resource name so the exception text
    // identifies the view. An id unknown to these resources makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
