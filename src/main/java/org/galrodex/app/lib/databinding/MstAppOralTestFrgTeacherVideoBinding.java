/*
 * Gives typed access to the two views of the teacher-video layout: a close icon and an ExoPlayer
 * PlayerView. inflate builds the layout and hands it to bind, which looks up both children by ID
 * and throws if either is missing.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import org.galrodex.app.lib.R;

public final class MstAppOralTestFrgTeacherVideoBinding implements ViewBinding {
  /**
   * Root ConstraintLayout, reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imavClose;

  @NonNull
  public final PlayerView playerView;

  /**
   * Used only by bind after both views are found.
   */
  private MstAppOralTestFrgTeacherVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imavClose, @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.imavClose = imavClose;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppOralTestFrgTeacherVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppOralTestFrgTeacherVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so parent supplies layout params only. When attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.mst_app_oral_test_frg_teacher_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppOralTestFrgTeacherVideoBinding bind(@NonNull View rootView) {
    // id is set before each lookup. If imavClose is absent, the break happens with id equal to
    // R.id.imavClose and playerView is never searched.
    int id;
    missingId: {
      id = R.id.imavClose;
      ImageView imavClose = ViewBindings.findChildViewById(rootView, id);
      if (imavClose == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      return new MstAppOralTestFrgTeacherVideoBinding((ConstraintLayout) rootView, imavClose,
          playerView);
    }
    // Converts the failing ID into a name like package:id/playerView for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
