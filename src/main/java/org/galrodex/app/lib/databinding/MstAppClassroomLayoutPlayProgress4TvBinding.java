/*
 * Binds the TV play progress layout: a ConstraintLayout root with a RepeatProgress4TvLayout
 * progressBar, three Space views and four TextViews. Unlike the plain play progress binding, it
 * holds progressBar and spaceArea instead of a DefaultTimeBar. The inflate overloads produce the
 * tree from mst_app_classroom_layout_play_progress_4_tv and pass it to bind. bind looks up all
 * eight children in a fixed order and returns an instance only if every one is found, otherwise it
 * throws naming the first missing id.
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
import org.galrodex.app.lib.widget.repeatprogress.RepeatProgress4TvLayout;

public final class MstAppClassroomLayoutPlayProgress4TvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RepeatProgress4TvLayout progressBar;

  @NonNull
  public final Space spaceArea;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvPlaySpeed;

  @NonNull
  public final TextView tvProgressTime;

  @NonNull
  public final TextView tvSmallTitle;

  /**
   * Arguments arrive in the same order bind looks the children up; all are non-null because bind
   * returns only after every check passes.
   */
  private MstAppClassroomLayoutPlayProgress4TvBinding(@NonNull ConstraintLayout rootView,
      @NonNull RepeatProgress4TvLayout progressBar, @NonNull Space spaceArea,
      @NonNull Space spaceBottom, @NonNull Space spaceTop, @NonNull TextView tvAllTime,
      @NonNull TextView tvPlaySpeed, @NonNull TextView tvProgressTime,
      @NonNull TextView tvSmallTitle) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.spaceArea = spaceArea;
    this.spaceBottom = spaceBottom;
    this.spaceTop = spaceTop;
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
  public static MstAppClassroomLayoutPlayProgress4TvBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflate: no parent means no parent-derived layout params on the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppClassroomLayoutPlayProgress4TvBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attach flag makes the inflater return the layout root; attaching, when requested,
    // happens in the next step.
    View root = inflater.inflate(R.layout.mst_app_classroom_layout_play_progress_4_tv, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppClassroomLayoutPlayProgress4TvBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Lookup order is progressBar, spaceArea, spaceBottom, spaceTop, tvAllTime, tvPlaySpeed,
    // tvProgressTime, tvSmallTitle; reordering these steps changes which id a failure reports.
    missingId: {
      id = R.id.progressBar;
      RepeatProgress4TvLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spaceArea;
      Space spaceArea = ViewBindings.findChildViewById(rootView, id);
      if (spaceArea == null) {
        break missingId;
      }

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

      // The inflated root must be a ConstraintLayout or this cast throws ClassCastException.
      return new MstAppClassroomLayoutPlayProgress4TvBinding((ConstraintLayout) rootView,
          progressBar, spaceArea, spaceBottom, spaceTop, tvAllTime, tvPlaySpeed, tvProgressTime,
          tvSmallTitle);
    }
    // Example: if progressBar and spaceArea are found but spaceBottom and tvAllTime are both
    // missing, the break happens at spaceBottom, so only its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
