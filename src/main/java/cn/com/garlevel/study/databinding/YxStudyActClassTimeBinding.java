/*
 * View binding for a ConstraintLayout root that holds three FrameLayouts. inflate creates the
 * layout from its resource without attaching it, adds it to the parent only on request, and passes
 * it to bind. bind looks up each child by id and either builds the binding or throws when one is
 * missing.
 */
package cn.com.garlevel.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.study.R;

/**
 * View binding for R.layout.yx_study_act_class_time
 */
public final class YxStudyActClassTimeBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the public rootView field, because bind passes
   * the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final FrameLayout flKnowledge;

  @NonNull
  public final FrameLayout flPlayVideo;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ConstraintLayout rootView;

  private YxStudyActClassTimeBinding(@NonNull ConstraintLayout rootView_,
      @NonNull FrameLayout flKnowledge, @NonNull FrameLayout flPlayVideo,
      @NonNull FrameLayout flRoot, @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.flKnowledge = flKnowledge;
    this.flPlayVideo = flPlayVideo;
    this.flRoot = flRoot;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  public static YxStudyActClassTimeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static YxStudyActClassTimeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new layout root rather than the parent, which is the view
    // bind needs. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.yx_study_act_class_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static YxStudyActClassTimeBinding bind(View rootView) {
    int id;
    // id is set before each null check, so breaking out leaves it on the first missing view. For
    // example, if flPlayVideo is absent, id holds R.id.flPlayVideo and flRoot is never looked up.
    missingId: {
      id = R.id.flKnowledge;
      FrameLayout flKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (flKnowledge == null) {
        break missingId;
      }

      id = R.id.flPlayVideo;
      FrameLayout flPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (flPlayVideo == null) {
        break missingId;
      }

      id = R.id.flRoot;
      FrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      return new YxStudyActClassTimeBinding(rootView_, flKnowledge, flPlayVideo,
          flRoot, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
