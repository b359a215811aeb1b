/*
 * Binds the repeat video layout. inflate builds mst_app_frg_course_repeat_video and hands its root
 * to bind. bind requires a TextureView and a pause-tip TextView, and returns a binding holding
 * them plus the root. If either child is absent, bind throws a NullPointerException naming it;
 * textureView is checked first.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;

public final class MstAppFrgCourseRepeatVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A TextureView's SurfaceTexture only becomes available once the view is attached to a window.
   * Holding this field does not mean the view can be drawn into yet.
   */
  @NonNull
  public final TextureView textureView;

  @NonNull
  public final TextView tvPauseTip;

  private MstAppFrgCourseRepeatVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextureView textureView, @NonNull TextView tvPauseTip) {
    this.rootView = rootView;
    this.textureView = textureView;
    this.tvPauseTip = tvPauseTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppFrgCourseRepeatVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppFrgCourseRepeatVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is what gets bound. Attaching happens below only
    // when the caller asks for it.
    View root = inflater.inflate(R.layout.mst_app_frg_course_repeat_video, parent, false);
    // A true value requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppFrgCourseRepeatVideoBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.textureView;
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.tvPauseTip;
      TextView tvPauseTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPauseTip == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new MstAppFrgCourseRepeatVideoBinding((ConstraintLayout) rootView, textureView,
          tvPauseTip);
    }
    // At this point id still holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
