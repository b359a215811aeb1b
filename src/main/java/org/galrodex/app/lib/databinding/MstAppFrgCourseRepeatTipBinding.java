/*
 * Binds the repeat tip layout, mst_app_frg_course_repeat_tip, to typed fields. inflate builds the
 * tree and forwards its root to bind. bind looks up six children by id in field order and throws,
 * naming the first one missing. clRoot is not looked up at all: it is the root itself, so clRoot
 * and getRoot() return the same object.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import org.galrodex.app.lib.R;

public final class MstAppFrgCourseRepeatTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPlayModel;

  @NonNull
  public final Button btnRepeatModel;

  /**
   * The same object as rootView. It is exposed publicly under this name, while rootView itself is
   * reached through getRoot().
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * A Guideline is a layout helper that is never drawn. Even so, bind requires it like the visible
   * views and fails if it is absent.
   */
  @NonNull
  public final Guideline guideV500;

  @NonNull
  public final AppCompatImageView imavClose;

  /**
   * A Fresco SimpleDraweeView. Fresco has to be initialised before this layout is inflated.
   */
  @NonNull
  public final SimpleDraweeView sdvPlayMode;

  @NonNull
  public final SimpleDraweeView sdvRepeatMode;

  private MstAppFrgCourseRepeatTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPlayModel, @NonNull Button btnRepeatModel,
      @NonNull ConstraintLayout clRoot, @NonNull Guideline guideV500,
      @NonNull AppCompatImageView imavClose, @NonNull SimpleDraweeView sdvPlayMode,
      @NonNull SimpleDraweeView sdvRepeatMode) {
    this.rootView = rootView;
    this.btnPlayModel = btnPlayModel;
    this.btnRepeatModel = btnRepeatModel;
    this.clRoot = clRoot;
    this.guideV500 = guideV500;
    this.imavClose = imavClose;
    this.sdvPlayMode = sdvPlayMode;
    this.sdvRepeatMode = sdvRepeatMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppFrgCourseRepeatTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppFrgCourseRepeatTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Whether the root is
    // attached is decided by attachToParent below.
    View root = inflater.inflate(R.layout.mst_app_frg_course_repeat_tip, parent, false);
    // A true value requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppFrgCourseRepeatTipBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.btnPlayModel;
      Button btnPlayModel = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayModel == null) {
        break missingId;
      }

      id = R.id.btnRepeatModel;
      Button btnRepeatModel = ViewBindings.findChildViewById(rootView, id);
      if (btnRepeatModel == null) {
        break missingId;
      }

      // Taken by casting the root rather than by a lookup, so it can never be reported missing. If
      // the root is not a ConstraintLayout, this cast throws ClassCastException before the
      // remaining lookups run.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // The resource id guide_v_500 differs in form from the field name guideV500. Search the
      // layout for the id, not the field name.
      id = R.id.guide_v_500;
      Guideline guideV500 = ViewBindings.findChildViewById(rootView, id);
      if (guideV500 == null) {
        break missingId;
      }

      id = R.id.imavClose;
      AppCompatImageView imavClose = ViewBindings.findChildViewById(rootView, id);
      if (imavClose == null) {
        break missingId;
      }

      id = R.id.sdvPlayMode;
      SimpleDraweeView sdvPlayMode = ViewBindings.findChildViewById(rootView, id);
      if (sdvPlayMode == null) {
        break missingId;
      }

      id = R.id.sdvRepeatMode;
      SimpleDraweeView sdvRepeatMode = ViewBindings.findChildViewById(rootView, id);
      if (sdvRepeatMode == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside clRoot, so the constructor receives the
      // same object twice.
      return new MstAppFrgCourseRepeatTipBinding((ConstraintLayout) rootView, btnPlayModel,
          btnRepeatModel, clRoot, guideV500, imavClose, sdvPlayMode, sdvRepeatMode);
    }
    // Builds the message from the id left by the failed lookup, using its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
