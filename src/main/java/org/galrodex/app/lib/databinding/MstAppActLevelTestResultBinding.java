/*
 * Keeps one inflated copy of the mst_app_act_level_test_result layout, a LinearLayout root holding
 * a FrameLayout and a title bar. inflate passes the new root to bind. bind returns a binding only
 * when both ids are found and otherwise throws a NullPointerException naming the missing one.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.custom.CustomBar;

import org.galrodex.app.lib.R;

public final class MstAppActLevelTestResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flWebViewRoot;

  @NonNull
  public final CustomBar titleBar;

  private MstAppActLevelTestResultBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flWebViewRoot, @NonNull CustomBar titleBar) {
    this.rootView = rootView;
    this.flWebViewRoot = flWebViewRoot;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppActLevelTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppActLevelTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so bind gets the layout root and not parent.
    View root = inflater.inflate(R.layout.mst_app_act_level_test_result, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppActLevelTestResultBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A missing view breaks out of this block to the error path; finding both returns inside it.
    missingId: {
      id = R.id.flWebViewRoot;
      FrameLayout flWebViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (flWebViewRoot == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new MstAppActLevelTestResultBinding((LinearLayout) rootView, flWebViewRoot, titleBar);
    }
    // If both views were absent, id holds flWebViewRoot, the first lookup, since the block exits
    // on the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
