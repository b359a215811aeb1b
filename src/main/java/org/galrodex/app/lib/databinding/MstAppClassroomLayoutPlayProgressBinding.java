/*
 * Binds the play progress layout: a ConstraintLayout root with two Space views, a DefaultTimeBar
 * timeBar and four TextViews for times, speed and title. inflate builds the tree from
 * mst_app_classroom_layout_play_progress and hands the root to bind. bind resolves the seven
 * children in a fixed order and returns an instance only when all are present. The first missing
 * child stops the lookup, and bind throws with its resource name.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.widget.exo.DefaultTimeBar;

public final class MstAppClassroomLayoutPlayProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final DefaultTimeBar timeBar;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvPlaySpeed;

  @NonNull
  public final TextView tvProgressTime;

  @NonNull
  public final TextView tvSmallTitle;

  /**
   * Parameter order matches the lookup order in bind; every argument has already been null-checked
   * there.
   */
  private MstAppClassroomLayoutPlayProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space spaceBottom, @NonNull Space spaceTop, @NonNull DefaultTimeBar timeBar,
      @NonNull TextView tvAllTime, @NonNull TextView tvPlaySpeed, @NonNull TextView tvProgressTime,
      @NonNull TextView tvSmallTitle) {
    this.rootView = rootView;
    this.spaceBottom = spaceBottom;
    this.spaceTop = spaceTop;
    this.timeBar = timeBar;
    this.tvAllTime = tvAllTime;
    this.tvPlaySpeed = tvPlaySpeed;
    this.tvProgressTime = tvProgressTime;
    this.tvSmallTitle = tvSmallTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppClassroomLayoutPlayProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppClassroomLayoutPlayProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attach false the inflater returns the layout root
    // that bind casts.
    View root = inflater.inflate(R.layout.mst_app_classroom_layout_play_progress, parent, false);
    // When attaching, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppClassroomLayoutPlayProgressBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Children are checked as spaceBottom, spaceTop, timeBar, tvAllTime, tvPlaySpeed,
    // tvProgressTime, tvSmallTitle; only the first failure in this order is reported.
    missingId: {
      id = R.id.spaceBottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.spaceTop;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.timeBar;
      DefaultTimeBar timeBar = ViewBindings.findChildViewById(rootView, id);
      if (timeBar == null) {
        break missingId;
      }

      id = R.id.tvAllTime;
      TextView tvAllTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTime == null) {
        break missingId;
      }

      id = R.id.tvPlaySpeed;
      TextView tvPlaySpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaySpeed == null) {
        break missingId;
      }

      id = R.id.tvProgressTime;
      TextView tvProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTime == null) {
        break missingId;
      }

      id = R.id.tvSmallTitle;
      TextView tvSmallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallTitle == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root element makes this cast throw
      // ClassCastException.
      return new MstAppClassroomLayoutPlayProgressBinding((ConstraintLayout) rootView, spaceBottom,
          spaceTop, timeBar, tvAllTime, tvPlaySpeed, tvProgressTime, tvSmallTitle);
    }
    // Example: a layout lacking both timeBar and tvSmallTitle breaks at timeBar, the third check,
    // so the message names timeBar and never reaches tvSmallTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
