/*
 * Binds the high variant of the play progress layout, inflated from
 * mst_app_classroom_layout_play_progress_high. It has the same child set and lookup order as the
 * plain play progress binding: two Space views, a DefaultTimeBar and four TextViews under a
 * ConstraintLayout root. inflate passes the tree to bind, which returns an instance only when all
 * seven ids resolve. Otherwise bind throws for the first one that does not.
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

public final class MstAppClassroomLayoutPlayProgressHighBinding implements ViewBinding {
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
   * Called only from bind once every lookup has succeeded, so no field here can be null.
   */
  private MstAppClassroomLayoutPlayProgressHighBinding(@NonNull ConstraintLayout rootView,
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
  public static MstAppClassroomLayoutPlayProgressHighBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflate with a null parent and no attach; layout params come later from whichever
    // container the root joins.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppClassroomLayoutPlayProgressHighBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout's root, so bind always works
    // on the right tree.
    View root = inflater.inflate(R.layout.mst_app_classroom_layout_play_progress_high, parent, false);
    // parent must be non-null when attachToParent is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppClassroomLayoutPlayProgressHighBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Check order is spaceBottom, spaceTop, timeBar, then the four TextViews; the first null
    // decides the reported id.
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

      // The cast requires the high layout's root to be a ConstraintLayout; another root type
      // throws ClassCastException.
      return new MstAppClassroomLayoutPlayProgressHighBinding((ConstraintLayout) rootView,
          spaceBottom, spaceTop, timeBar, tvAllTime, tvPlaySpeed, tvProgressTime, tvSmallTitle);
    }
    // Example: if only tvPlaySpeed is missing, the first four checks pass and the fifth breaks
    // out, so the message names tvPlaySpeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
