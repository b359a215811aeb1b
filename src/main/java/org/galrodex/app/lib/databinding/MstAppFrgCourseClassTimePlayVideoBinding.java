/*
 * Binds the mst_app_frg_course_class_time_play_video layout, whose ConstraintLayout root holds a
 * SimpleDraweeView and a BaseVideoView. inflate builds the tree and passes it to bind, which
 * requires both children and otherwise throws a NullPointerException naming the first missing ID.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kk.taurus.playerbase.widget.BaseVideoView;

import org.galrodex.app.lib.R;

public final class MstAppFrgCourseClassTimePlayVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first, so if both children are missing the error names sdvVideoBg.
   */
  @NonNull
  public final SimpleDraweeView sdvVideoBg;

  @NonNull
  public final BaseVideoView videoView;

  private MstAppFrgCourseClassTimePlayVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sdvVideoBg, @NonNull BaseVideoView videoView) {
    this.rootView = rootView;
    this.sdvVideoBg = sdvVideoBg;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppFrgCourseClassTimePlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since a true flag calls addView on it.
   */
  @NonNull
  public static MstAppFrgCourseClassTimePlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mst_app_frg_course_class_time_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppFrgCourseClassTimePlayVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.sdvVideoBg;
      SimpleDraweeView sdvVideoBg = ViewBindings.findChildViewById(rootView, id);
      if (sdvVideoBg == null) {
        break missingId;
      }

      // Reached only after sdvVideoBg was found; id now names videoView for the error path.
      id = R.id.videoView;
      BaseVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root cast happens only after both lookups, so a root that is not a ConstraintLayout is
      // reported only when both children exist.
      return new MstAppFrgCourseClassTimePlayVideoBinding((ConstraintLayout) rootView, sdvVideoBg,
          videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
