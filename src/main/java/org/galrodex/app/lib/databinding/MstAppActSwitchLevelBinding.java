/*
 * Binds the mst_app_act_switch_level layout, whose root is a LinearLayout, to two children: a
 * CustomBar and an inner LinearLayout, llContent. Inflation leads into bind, which checks both ids
 * in order. bind then builds the binding through the private constructor, or throws naming the
 * first id it could not find.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.custom.CustomBar;

import org.galrodex.app.lib.R;

public final class MstAppActSwitchLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup result is cast to CustomBar on assignment, so a different view class under this id
   * fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final CustomBar customBar;

  @NonNull
  public final LinearLayout llContent;

  private MstAppActSwitchLevelBinding(@NonNull LinearLayout rootView,
      @NonNull CustomBar customBar, @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.customBar = customBar;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppActSwitchLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppActSwitchLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attachToParent true leads to addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.mst_app_act_switch_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppActSwitchLevelBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.customBar;
      CustomBar customBar = ViewBindings.findChildViewById(rootView, id);
      if (customBar == null) {
        break missingId;
      }

      // Checked only after customBar is found; if both views are missing, the error names
      // customBar.
      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      return new MstAppActSwitchLevelBinding((LinearLayout) rootView, customBar, llContent);
    }
    // id holds whichever lookup failed last, because each assignment precedes its search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
