/*
 * Binds the class-time play-complete cover, a RelativeLayout root holding two buttons and a centre
 * view. inflate builds R.layout.mst_app_layout_class_time_play_complete_cover and passes it to
 * bind. bind finds btnExitStudy, btnReStudy and vCenter in that order and stops at the first one
 * missing. The root is stored twice, privately for getRoot and publicly as rootView.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;

public final class MstAppLayoutClassTimePlayCompleteCoverBinding implements ViewBinding {
  /**
   * Backs getRoot; holds the same RelativeLayout as the public rootView field.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final Button btnExitStudy;

  @NonNull
  public final Button btnReStudy;

  /**
   * Public reference to the root, so callers can reach it as a field as well as through getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View vCenter;

  private MstAppLayoutClassTimePlayCompleteCoverBinding(@NonNull RelativeLayout rootView_,
      @NonNull Button btnExitStudy, @NonNull Button btnReStudy, @NonNull RelativeLayout rootView,
      @NonNull View vCenter) {
    this.rootView_ = rootView_;
    this.btnExitStudy = btnExitStudy;
    this.btnReStudy = btnReStudy;
    this.rootView = rootView;
    this.vCenter = vCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static MstAppLayoutClassTimePlayCompleteCoverBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppLayoutClassTimePlayCompleteCoverBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params for that container
    // without adding it yet.
    View root = inflater.inflate(R.layout.mst_app_layout_class_time_play_complete_cover, parent,
        false);
    // Attaching here requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppLayoutClassTimePlayCompleteCoverBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block; the id set just before it tells the error path
    // which view was absent.
    missingId: {
      id = R.id.btnExitStudy;
      Button btnExitStudy = ViewBindings.findChildViewById(rootView, id);
      if (btnExitStudy == null) {
        break missingId;
      }

      id = R.id.btnReStudy;
      Button btnReStudy = ViewBindings.findChildViewById(rootView, id);
      if (btnReStudy == null) {
        break missingId;
      }

      // The root is not searched for but cast in place, between the lookups; a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.vCenter;
      View vCenter = ViewBindings.findChildViewById(rootView, id);
      if (vCenter == null) {
        break missingId;
      }

      // Example: a tree with both buttons and vCenter present reaches this line, and the root
      // appears as both the first and the fourth argument.
      return new MstAppLayoutClassTimePlayCompleteCoverBinding((RelativeLayout) rootView,
          btnExitStudy, btnReStudy, rootLayout, vCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
