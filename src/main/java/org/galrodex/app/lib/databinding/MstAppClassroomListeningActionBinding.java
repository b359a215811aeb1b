/*
 * Binds the listening action layout, whose root is a MotionLayout rather than a ConstraintLayout.
 * The root holds a plain View btnArea, a ClassroomPageControlBtn controlBtn, a Guideline and three
 * ImageViews. inflate creates the tree from mst_app_classroom_listening_action and passes it to
 * bind. bind resolves the six children in order and returns an instance only when every one is
 * found, otherwise it throws naming the first missing id.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.widget.classroom.ClassroomPageControlBtn;

public final class MstAppClassroomListeningActionBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final View btnArea;

  @NonNull
  public final ClassroomPageControlBtn controlBtn;

  @NonNull
  public final Guideline guideVDp200;

  @NonNull
  public final ImageView imavNext;

  @NonNull
  public final ImageView imavPlay;

  @NonNull
  public final ImageView imavPre;

  /**
   * Arguments follow the order bind checks them in, and all are non-null by the time this runs.
   */
  private MstAppClassroomListeningActionBinding(@NonNull MotionLayout rootView,
      @NonNull View btnArea, @NonNull ClassroomPageControlBtn controlBtn,
      @NonNull Guideline guideVDp200, @NonNull ImageView imavNext, @NonNull ImageView imavPlay,
      @NonNull ImageView imavPre) {
    this.rootView = rootView;
    this.btnArea = btnArea;
    this.controlBtn = controlBtn;
    this.guideVDp200 = guideVDp200;
    this.imavNext = imavNext;
    this.imavPlay = imavPlay;
    this.imavPre = imavPre;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppClassroomListeningActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppClassroomListeningActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the MotionLayout root that bind casts, not parent.
    View root = inflater.inflate(R.layout.mst_app_classroom_listening_action, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppClassroomListeningActionBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Checks run btnArea, controlBtn, guide_v_dp_200, imavNext, imavPlay, imavPre; reordering them
    // changes which id a failure reports.
    missingId: {
      id = R.id.btnArea;
      View btnArea = ViewBindings.findChildViewById(rootView, id);
      if (btnArea == null) {
        break missingId;
      }

      id = R.id.controlBtn;
      ClassroomPageControlBtn controlBtn = ViewBindings.findChildViewById(rootView, id);
      if (controlBtn == null) {
        break missingId;
      }

      id = R.id.guide_v_dp_200;
      Guideline guideVDp200 = ViewBindings.findChildViewById(rootView, id);
      if (guideVDp200 == null) {
        break missingId;
      }

      id = R.id.imavNext;
      ImageView imavNext = ViewBindings.findChildViewById(rootView, id);
      if (imavNext == null) {
        break missingId;
      }

      id = R.id.imavPlay;
      ImageView imavPlay = ViewBindings.findChildViewById(rootView, id);
      if (imavPlay == null) {
        break missingId;
      }

      id = R.id.imavPre;
      ImageView imavPre = ViewBindings.findChildViewById(rootView, id);
      if (imavPre == null) {
        break missingId;
      }

      // The layout's root must be a MotionLayout; a ConstraintLayout or any other root throws
      // ClassCastException at this cast.
      return new MstAppClassroomListeningActionBinding((MotionLayout) rootView, btnArea, controlBtn,
          guideVDp200, imavNext, imavPlay, imavPre);
    }
    // Example: with btnArea and controlBtn present but the guideline absent, id is
    // R.id.guide_v_dp_200 when the break lands here, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
