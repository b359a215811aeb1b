/*
 * Binds the mst_app_act_unit_list layout: a RelativeLayout root that holds a CustomBar, an
 * ImageView and a RecyclerView. Both inflate overloads feed bind, which checks the three ids in
 * order. bind then either returns a binding of all four views or throws with the resource name of
 * the first missing id.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.custom.CustomBar;

import org.galrodex.app.lib.R;

public final class MstAppActUnitListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomBar customBar;

  @NonNull
  public final ImageView imavSwitchLevel;

  /**
   * Stored as found; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private MstAppActUnitListBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomBar customBar, @NonNull ImageView imavSwitchLevel,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.customBar = customBar;
    this.imavSwitchLevel = imavSwitchLevel;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppActUnitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppActUnitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below through addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.mst_app_act_unit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppActUnitListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.customBar;
      CustomBar customBar = ViewBindings.findChildViewById(rootView, id);
      if (customBar == null) {
        break missingId;
      }

      // Example: if imavSwitchLevel is missing, the block is left with id equal to
      // R.id.imavSwitchLevel, so recyclerView is never looked up and the message names
      // imavSwitchLevel.
      id = R.id.imavSwitchLevel;
      ImageView imavSwitchLevel = ViewBindings.findChildViewById(rootView, id);
      if (imavSwitchLevel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The RelativeLayout cast comes only after all three lookups succeed, so a root of another
      // class fails here with ClassCastException.
      return new MstAppActUnitListBinding((RelativeLayout) rootView, customBar, imavSwitchLevel,
          recyclerView);
    }
    // The message carries the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
