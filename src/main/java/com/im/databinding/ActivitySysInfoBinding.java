/*
 * Ties the activity_sys_info layout to a title bar, a CustomRefresh container and a RecyclerView,
 * all required. The flow is inflate, then bind, then the private constructor. bind looks up each
 * id in turn and throws with the first missing id's name, so a binding exists only when all three
 * views were found.
 */
package com.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.common.widget.custom.CustomRefresh;

import com.im.R;

public final class ActivitySysInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomBar cbTitle;

  @NonNull
  public final CustomRefresh crRefresh;

  @NonNull
  public final RecyclerView rvRecyclerView;

  private ActivitySysInfoBinding(@NonNull LinearLayout rootView, @NonNull CustomBar cbTitle,
      @NonNull CustomRefresh crRefresh, @NonNull RecyclerView rvRecyclerView) {
    this.rootView = rootView;
    this.cbTitle = cbTitle;
    this.crRefresh = crRefresh;
    this.rvRecyclerView = rvRecyclerView;
  }

  /**
   * Returns the same LinearLayout that bind cast and stored, the view to install as the screen
   * content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySysInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached, with parent used only for layout params, then added if asked.
   * A true flag with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ActivitySysInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sys_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySysInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in the order cb_title, cr_refresh, rv_recyclerView, and the first null breaks
    // out. If both cr_refresh and rv_recyclerView are absent, the exception names cr_refresh only.
    missingId: {
      id = R.id.cb_title;
      CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      id = R.id.cr_refresh;
      CustomRefresh crRefresh = ViewBindings.findChildViewById(rootView, id);
      if (crRefresh == null) {
        break missingId;
      }

      id = R.id.rv_recyclerView;
      RecyclerView rvRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerView == null) {
        break missingId;
      }

      return new ActivitySysInfoBinding((LinearLayout) rootView, cbTitle, crRefresh,
          rvRecyclerView);
    }
    // Resolves the numeric id to its resource name, so the error message shows something like
    // "<package>:id/cr_refresh" and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
