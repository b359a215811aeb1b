/*
 * Gives typed fields for the web screen layout: a LinearLayout root holding a CustomBar and a
 * FrameLayout stored as flWeb. inflate builds the view tree and passes its root to bind. bind
 * looks up both children and throws if either is absent, so a returned binding always holds both.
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

public final class MstAppActWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomBar customBar;

  @NonNull
  public final FrameLayout flWeb;

  private MstAppActWebBinding(@NonNull LinearLayout rootView, @NonNull CustomBar customBar,
      @NonNull FrameLayout flWeb) {
    this.rootView = rootView;
    this.customBar = customBar;
    this.flWeb = flWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppActWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppActWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root. A non-null parent only supplies
    // layout params until the manual addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mst_app_act_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppActWebBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // If customBar is missing, flWeb is never looked up and the error names customBar.
    missingId: {
      id = R.id.customBar;
      CustomBar customBar = ViewBindings.findChildViewById(rootView, id);
      if (customBar == null) {
        break missingId;
      }

      id = R.id.flWeb;
      FrameLayout flWeb = ViewBindings.findChildViewById(rootView, id);
      if (flWeb == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new MstAppActWebBinding((LinearLayout) rootView, customBar, flWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
