/*
 * Holds typed references to the views of one inflated layout whose root is a MotionLayout, so
 * callers reach the control button, two guidelines, two image views, the progress bar and the
 * record animation view without searching again. Both inflate overloads build the view tree and
 * pass it to bind. bind resolves each child by ID and calls the private constructor only when all
 * seven are found. If one is absent it throws a NullPointerException naming that resource, so a
 * returned binding never holds a null field.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.widget.RecordVoiceAnimView;
import org.galrodex.app.lib.widget.classroom.ClassroomPageControlBtn;

public final class MstAppClassroomRepeatActionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as MotionLayout rather
   * than as a plain View.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ClassroomPageControlBtn controlBtn;

  @NonNull
  public final Guideline guideV500;

  @NonNull
  public final Guideline guideVDp200;

  @NonNull
  public final ImageView imavPlaySelf;

  @NonNull
  public final ImageView imavRecord;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecordVoiceAnimView recordAnim;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it only stores the
   * arguments.
   */
  private MstAppClassroomRepeatActionBinding(@NonNull MotionLayout rootView,
      @NonNull ClassroomPageControlBtn controlBtn, @NonNull Guideline guideV500,
      @NonNull Guideline guideVDp200, @NonNull ImageView imavPlaySelf,
      @NonNull ImageView imavRecord, @NonNull ProgressBar loading,
      @NonNull RecordVoiceAnimView recordAnim) {
    this.rootView = rootView;
    this.controlBtn = controlBtn;
    this.guideV500 = guideV500;
    this.guideVDp200 = guideVDp200;
    this.imavPlaySelf = imavPlaySelf;
    this.imavRecord = imavRecord;
    this.loading = loading;
    this.recordAnim = recordAnim;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppClassroomRepeatActionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container; use the
    // three-argument form when the view will sit in a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppClassroomRepeatActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // without adding the view. Adding happens below only when asked, and bind runs on the same
    // root either way.
    View root = inflater.inflate(R.layout.mst_app_classroom_repeat_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppClassroomRepeatActionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and each stores its ID in id before searching, so a break
    // leaves id holding the first view not found. For example, if controlBtn and guide_v_500 are
    // found but guide_v_dp_200 is not, the exception names guide_v_dp_200 and the later views are
    // never searched.
    missingId: {
      id = R.id.controlBtn;
      ClassroomPageControlBtn controlBtn = ViewBindings.findChildViewById(rootView, id);
      if (controlBtn == null) {
        break missingId;
      }

      id = R.id.guide_v_500;
      Guideline guideV500 = ViewBindings.findChildViewById(rootView, id);
      if (guideV500 == null) {
        break missingId;
      }

      id = R.id.guide_v_dp_200;
      Guideline guideVDp200 = ViewBindings.findChildViewById(rootView, id);
      if (guideVDp200 == null) {
        break missingId;
      }

      id = R.id.imavPlaySelf;
      ImageView imavPlaySelf = ViewBindings.findChildViewById(rootView, id);
      if (imavPlaySelf == null) {
        break missingId;
      }

      id = R.id.imavRecord;
      ImageView imavRecord = ViewBindings.findChildViewById(rootView, id);
      if (imavRecord == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recordAnim;
      RecordVoiceAnimView recordAnim = ViewBindings.findChildViewById(rootView, id);
      if (recordAnim == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a MotionLayout; any other root type
      // raises ClassCastException here even when every child was found.
      return new MstAppClassroomRepeatActionBinding((MotionLayout) rootView, controlBtn, guideV500,
          guideVDp200, imavPlaySelf, imavRecord, loading, recordAnim);
    }
    // Reached only through a break; the numeric ID is turned into its full resource name so the
    // message identifies the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
