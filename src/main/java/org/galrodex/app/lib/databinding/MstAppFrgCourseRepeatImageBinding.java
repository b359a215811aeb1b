/*
 * Binds the layout mst_app_frg_course_repeat_image to typed fields. inflate creates the tree from
 * that layout and passes its root to bind, which looks up five child views by id and then hands
 * them with the root to the private constructor. The first view not found makes bind throw with
 * its resource name, so an instance always has every field set.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import org.galrodex.app.lib.R;

public final class MstAppFrgCourseRepeatImageBinding implements ViewBinding {
  /**
   * ConstraintLayout here because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideV150;

  @NonNull
  public final Guideline guideV750;

  @NonNull
  public final SimpleDraweeView sdvCover;

  @NonNull
  public final TextView tvPauseTip;

  @NonNull
  public final View vCoverBg;

  private MstAppFrgCourseRepeatImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideV150, @NonNull Guideline guideV750,
      @NonNull SimpleDraweeView sdvCover, @NonNull TextView tvPauseTip, @NonNull View vCoverBg) {
    this.rootView = rootView;
    this.guideV150 = guideV150;
    this.guideV750 = guideV750;
    this.sdvCover = sdvCover;
    this.tvPauseTip = tvPauseTip;
    this.vCoverBg = vCoverBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppFrgCourseRepeatImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppFrgCourseRepeatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is left to the check below.
    View root = inflater.inflate(R.layout.mst_app_frg_course_repeat_image, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppFrgCourseRepeatImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The ids use underscores, such as guide_v_150, while the fields use camel case, such as
    // guideV150. If sdvCover is missing, both guides pass, the block breaks with id equal to
    // R.id.sdvCover, and the message names sdvCover.
    missingId: {
      id = R.id.guide_v_150;
      Guideline guideV150 = ViewBindings.findChildViewById(rootView, id);
      if (guideV150 == null) {
        break missingId;
      }

      id = R.id.guide_v_750;
      Guideline guideV750 = ViewBindings.findChildViewById(rootView, id);
      if (guideV750 == null) {
        break missingId;
      }

      id = R.id.sdvCover;
      SimpleDraweeView sdvCover = ViewBindings.findChildViewById(rootView, id);
      if (sdvCover == null) {
        break missingId;
      }

      id = R.id.tvPauseTip;
      TextView tvPauseTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPauseTip == null) {
        break missingId;
      }

      id = R.id.vCoverBg;
      View vCoverBg = ViewBindings.findChildViewById(rootView, id);
      if (vCoverBg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new MstAppFrgCourseRepeatImageBinding((ConstraintLayout) rootView, guideV150,
          guideV750, sdvCover, tvPauseTip, vCoverBg);
    }
    // The numeric id is turned into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
