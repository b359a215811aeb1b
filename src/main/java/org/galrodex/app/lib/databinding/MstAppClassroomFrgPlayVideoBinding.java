/*
 * Finds the views of mst_app_classroom_frg_play_video: inflate builds the layout, adds it to the
 * parent if asked, then calls bind. bind casts the root to FrameLayout and looks up videoView
 * through need, which throws a NullPointerException naming the missing id.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kk.taurus.playerbase.widget.BaseVideoView;

import org.galrodex.app.lib.R;

/**
 * Views of mst_app_classroom_frg_play_video, found once at bind time; bind fails on a
 * view that is missing.
 */
public final class MstAppClassroomFrgPlayVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BaseVideoView videoView;

  private MstAppClassroomFrgPlayVideoBinding(@NonNull FrameLayout rootView, @NonNull BaseVideoView videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppClassroomFrgPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppClassroomFrgPlayVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated detached and added by hand, so bind gets the layout's own
    // root, not the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.mst_app_classroom_frg_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppClassroomFrgPlayVideoBinding bind(@NonNull View rootView) {
    // A root that is not a FrameLayout fails here with a ClassCastException before videoView is
    // looked up.
    return new MstAppClassroomFrgPlayVideoBinding((FrameLayout) rootView,
        need(rootView, R.id.videoView));
  }

  private static <T extends View> T need(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // getResourceName turns the int id into its full resource name for the message.
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
