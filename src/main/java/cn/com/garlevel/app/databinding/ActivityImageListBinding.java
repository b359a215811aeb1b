/*
 * Gives typed access to the activity_image_list layout: a CustomBar, a GridView, a LinearLayout
 * and two TextViews under a RelativeLayout root. Either inflate method builds the tree and passes
 * its root to bind. bind looks up the five children by id in order and builds the binding only if
 * all are present, otherwise it throws a NullPointerException naming the first missing id.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.custom.CustomBar;

public final class ActivityImageListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomBar cbTitle;

  @NonNull
  public final GridView imagesGv;

  @NonNull
  public final LinearLayout llBottomBanner;

  @NonNull
  public final TextView tvCatelog;

  @NonNull
  public final TextView tvPerview;

  /**
   * Only bind calls this, after all five lookups succeed, so no field is null.
   */
  private ActivityImageListBinding(@NonNull RelativeLayout rootView, @NonNull CustomBar cbTitle,
      @NonNull GridView imagesGv, @NonNull LinearLayout llBottomBanner,
      @NonNull TextView tvCatelog, @NonNull TextView tvPerview) {
    this.rootView = rootView;
    this.cbTitle = cbTitle;
    this.imagesGv = imagesGv;
    this.llBottomBanner = llBottomBanner;
    this.tvCatelog = tvCatelog;
    this.tvPerview = tvPerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_ attributes produce no LayoutParams and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned; addView below
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageListBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the last looked-up id as the missing view.
    int id;
    // For example, if images_gv is absent the search stops there, ll_bottom_banner and later ids
    // are never looked up, and the message names images_gv.
    missingId: {
      id = R.id.cb_title;
      CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      id = R.id.images_gv;
      // The GridView type is enforced by a cast at this assignment, so a view of another class
      // under this id throws ClassCastException instead of the missing-view error.
      GridView imagesGv = ViewBindings.findChildViewById(rootView, id);
      if (imagesGv == null) {
        break missingId;
      }

      id = R.id.ll_bottom_banner;
      LinearLayout llBottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBanner == null) {
        break missingId;
      }

      id = R.id.tv_catelog;
      TextView tvCatelog = ViewBindings.findChildViewById(rootView, id);
      if (tvCatelog == null) {
        break missingId;
      }

      id = R.id.tv_perview;
      TextView tvPerview = ViewBindings.findChildViewById(rootView, id);
      if (tvPerview == null) {
        break missingId;
      }

      // Throws ClassCastException if bind receives a root that is not a RelativeLayout.
      return new ActivityImageListBinding((RelativeLayout) rootView, cbTitle, imagesGv,
          llBottomBanner, tvCatelog, tvPerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
