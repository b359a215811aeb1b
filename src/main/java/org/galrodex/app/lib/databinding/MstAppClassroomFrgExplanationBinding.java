/*
 * Binds the mst_app_classroom_frg_explanation layout, a MotionLayout root holding a start button,
 * two guidelines, an exit-fullscreen image view, an optional title layout, an optional text view
 * and a BaseVideoView. inflate creates the tree and passes its root to bind, which resolves each
 * child by id; a missing required view aborts binding with a NullPointerException, while title and
 * tvRightAction are simply left null. Fields are final and set once in the private constructor, so
 * bind and the inflate overloads are the only ways to get an instance.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kk.taurus.playerbase.widget.BaseVideoView;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.widget.classroom.ClassroomTitleLayout;

public final class MstAppClassroomFrgExplanationBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final Guideline guideV300;

  @NonNull
  public final Guideline guideV700;

  @NonNull
  public final ImageView imavExitFullscreen;

  /**
   * Null when the inflated tree has no title view; callers must check before use.
   */
  @Nullable
  public final ClassroomTitleLayout title;

  /**
   * Null when the tree has no tvRightAction view, with the same check needed as for title.
   */
  @Nullable
  public final TextView tvRightAction;

  @NonNull
  public final BaseVideoView videoView;

  private MstAppClassroomFrgExplanationBinding(@NonNull MotionLayout rootView,
      @NonNull Button btnStart, @NonNull Guideline guideV300, @NonNull Guideline guideV700,
      @NonNull ImageView imavExitFullscreen, @Nullable ClassroomTitleLayout title,
      @Nullable TextView tvRightAction, @NonNull BaseVideoView videoView) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.guideV300 = guideV300;
    this.guideV700 = guideV700;
    this.imavExitFullscreen = imavExitFullscreen;
    this.title = title;
    this.tvRightAction = tvRightAction;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppClassroomFrgExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attaching; the caller adds getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppClassroomFrgExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; addView below attaches the root only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.mst_app_classroom_frg_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppClassroomFrgExplanationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each required lookup, so a break leaves it naming the view that was missing
    // and the code after this block reports it.
    missingId: {
      id = R.id.btnStart;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.guide_v_300;
      Guideline guideV300 = ViewBindings.findChildViewById(rootView, id);
      if (guideV300 == null) {
        break missingId;
      }

      id = R.id.guide_v_700;
      Guideline guideV700 = ViewBindings.findChildViewById(rootView, id);
      if (guideV700 == null) {
        break missingId;
      }

      id = R.id.imavExitFullscreen;
      ImageView imavExitFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (imavExitFullscreen == null) {
        break missingId;
      }

      // Optional lookups pass the id straight in and leave id untouched, so a later failure on
      // videoView still reports videoView and not these.
      ClassroomTitleLayout title = ViewBindings.findChildViewById(rootView, R.id.title);

      TextView tvRightAction = ViewBindings.findChildViewById(rootView, R.id.tvRightAction);

      id = R.id.videoView;
      BaseVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires a MotionLayout root; any other root type throws ClassCastException even
      // when every required child was found.
      return new MstAppClassroomFrgExplanationBinding((MotionLayout) rootView, btnStart,
          guideV300, guideV700, imavExitFullscreen, title, tvRightAction, videoView);
    }
    // Example: with btnStart, both guidelines and imavExitFullscreen present but no videoView, id
    // holds R.id.videoView here and the message ends with id/videoView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
