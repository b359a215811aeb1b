/*
 * Gives typed access to the six child views of the activity_image_browse layout, rooted in a
 * RelativeLayout, including a CustomBar and a HackyViewPager from the project's common widget
 * package. The inflate methods build the tree and delegate to bind. bind resolves each child by id
 * in a fixed order and either constructs the binding or throws a NullPointerException naming the
 * first missing id.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.HackyViewPager;
import cn.com.garlevel.common.widget.custom.CustomBar;

public final class ActivityImageBrowseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btSel;

  @NonNull
  public final ImageButton btSource;

  @NonNull
  public final CustomBar cbTitle;

  @NonNull
  public final HackyViewPager imageVp;

  @NonNull
  public final TextView tvSel;

  @NonNull
  public final TextView tvSource;

  /**
   * Reached only through bind once every lookup has passed, so all six fields are non-null and
   * stay fixed.
   */
  private ActivityImageBrowseBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btSel,
      @NonNull ImageButton btSource, @NonNull CustomBar cbTitle, @NonNull HackyViewPager imageVp,
      @NonNull TextView tvSel, @NonNull TextView tvSource) {
    this.rootView = rootView;
    this.btSel = btSel;
    this.btSource = btSource;
    this.cbTitle = cbTitle;
    this.imageVp = imageVp;
    this.tvSel = tvSel;
    this.tvSource = tvSource;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately keeps the return value as the inflated root; a
    // non-null parent still supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_image_browse, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageBrowseBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the last looked-up id as the missing view.
    int id;
    // Order runs bt_sel, bt_source, cb_title, image_vp, tv_sel, tv_source; only the first absent
    // one is named.
    missingId: {
      id = R.id.bt_sel;
      ImageButton btSel = ViewBindings.findChildViewById(rootView, id);
      if (btSel == null) {
        break missingId;
      }

      id = R.id.bt_source;
      ImageButton btSource = ViewBindings.findChildViewById(rootView, id);
      if (btSource == null) {
        break missingId;
      }

      id = R.id.cb_title;
      // findChildViewById is generic, so the cast to CustomBar happens at this assignment; a view
      // with this id of another class throws ClassCastException here rather than being reported as
      // missing.
      CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      id = R.id.image_vp;
      HackyViewPager imageVp = ViewBindings.findChildViewById(rootView, id);
      if (imageVp == null) {
        break missingId;
      }

      id = R.id.tv_sel;
      TextView tvSel = ViewBindings.findChildViewById(rootView, id);
      if (tvSel == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a RelativeLayout, after all
      // children were found.
      return new ActivityImageBrowseBinding((RelativeLayout) rootView, btSel, btSource, cbTitle,
          imageVp, tvSel, tvSource);
    }
    // With bt_source absent, for instance, the message ends in id/bt_source, since getResourceName
    // returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
