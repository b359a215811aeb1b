/*
 * Binds the mst_app_classroom_cover_play_video layout, whose root is a MotionLayout, exposing its
 * play and fullscreen image views, a DefaultTimeBar, three text views and a plain View. Every
 * field is required, so a successful bind returns non-null references to all seven children.
 * inflate creates the tree without attaching it, attaches it on request, then bind resolves the
 * children by id in declaration order and throws on the first one that is absent.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.widget.exo.DefaultTimeBar;

public final class MstAppClassroomCoverPlayVideoBinding implements ViewBinding {
  /**
   * Typed as MotionLayout, so getRoot returns it with that type and callers can use MotionLayout
   * methods on it without a cast.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageView imavFullscreen;

  @NonNull
  public final ImageView imavPlay;

  @NonNull
  public final DefaultTimeBar timeBar;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvProgressTime;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final View viewActionArea;

  private MstAppClassroomCoverPlayVideoBinding(@NonNull MotionLayout rootView,
      @NonNull ImageView imavFullscreen, @NonNull ImageView imavPlay,
      @NonNull DefaultTimeBar timeBar, @NonNull TextView tvAllTime,
      @NonNull TextView tvProgressTime, @NonNull TextView tvSpeed, @NonNull View viewActionArea) {
    this.rootView = rootView;
    this.imavFullscreen = imavFullscreen;
    this.imavPlay = imavPlay;
    this.timeBar = timeBar;
    this.tvAllTime = tvAllTime;
    this.tvProgressTime = tvProgressTime;
    this.tvSpeed = tvSpeed;
    this.viewActionArea = viewActionArea;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppClassroomCoverPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attaching; the caller places getRoot into
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppClassroomCoverPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root; it is added to the parent
    // in the next step only when attachToParent is true.
    View root = inflater.inflate(R.layout.mst_app_classroom_cover_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppClassroomCoverPlayVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each required lookup, so on any break it names the view that was not
    // found and the code after this block reports it.
    missingId: {
      id = R.id.imavFullscreen;
      ImageView imavFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (imavFullscreen == null) {
        break missingId;
      }

      id = R.id.imavPlay;
      ImageView imavPlay = ViewBindings.findChildViewById(rootView, id);
      if (imavPlay == null) {
        break missingId;
      }

      id = R.id.timeBar;
      // findChildViewById is generic, so its result is assigned straight to DefaultTimeBar; a view
      // with this id of another class fails here with ClassCastException instead of reaching the
      // null check.
      DefaultTimeBar timeBar = ViewBindings.findChildViewById(rootView, id);
      if (timeBar == null) {
        break missingId;
      }

      id = R.id.tvAllTime;
      TextView tvAllTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTime == null) {
        break missingId;
      }

      id = R.id.tvProgressTime;
      TextView tvProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTime == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.viewActionArea;
      View viewActionArea = ViewBindings.findChildViewById(rootView, id);
      if (viewActionArea == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a MotionLayout; any other root type throws
      // ClassCastException even when all seven children were found.
      return new MstAppClassroomCoverPlayVideoBinding((MotionLayout) rootView, imavFullscreen,
          imavPlay, timeBar, tvAllTime, tvProgressTime, tvSpeed, viewActionArea);
    }
    // Example: with the image views, timeBar and tvAllTime found but tvProgressTime missing, id
    // equals R.id.tvProgressTime, so the message ends with id/tvProgressTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
