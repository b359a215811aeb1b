/*
 * Binds the repet tip layout, mst_app_frg_course_repet_tip: a close button and a single tip image
 * inside a ConstraintLayout root. bind takes clRoot straight from the root, then looks up
 * imavClose and then sdvTipImage, and throws with the name of the first one missing. The binding
 * exposes the root under two names, getRoot() and clRoot.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import org.galrodex.app.lib.R;

/**
 * Binds a different layout from MstAppFrgCourseRepeatTipBinding. This one has one tip image and no
 * mode buttons.
 */
public final class MstAppFrgCourseRepetTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView imavClose;

  @NonNull
  public final SimpleDraweeView sdvTipImage;

  private MstAppFrgCourseRepetTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull AppCompatImageView imavClose,
      @NonNull SimpleDraweeView sdvTipImage) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.imavClose = imavClose;
    this.sdvTipImage = sdvTipImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppFrgCourseRepetTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppFrgCourseRepetTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is handled by the check below.
    View root = inflater.inflate(R.layout.mst_app_frg_course_repet_tip, parent, false);
    // A true value requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppFrgCourseRepetTipBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException rather than with the missing-view error. id is not yet assigned at this
      // point, which works only because no break can happen before the first assignment below.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.imavClose;
      AppCompatImageView imavClose = ViewBindings.findChildViewById(rootView, id);
      if (imavClose == null) {
        break missingId;
      }

      id = R.id.sdvTipImage;
      SimpleDraweeView sdvTipImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvTipImage == null) {
        break missingId;
      }

      // clRoot and the cast rootView are the same object, passed twice.
      return new MstAppFrgCourseRepetTipBinding((ConstraintLayout) rootView, clRoot, imavClose,
          sdvTipImage);
    }
    // Names the missing view by its full resource name, taken from the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
