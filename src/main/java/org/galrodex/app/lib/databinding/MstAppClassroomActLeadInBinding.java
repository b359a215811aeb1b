/*
 * Gives typed fields for the lead-in screen layout, whose root is a MotionLayout holding a start
 * button, three FragmentContainerViews, a fullscreen-exit image, a TextView, a
 * ClassroomTitleLayout and a guideline. The inflate overloads inflate the layout and pass its root
 * to bind. bind requires every child except the guideline, throwing on the first one missing. The
 * guideline is looked up without a check, so it alone may be null in a returned binding.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.widget.classroom.ClassroomTitleLayout;

public final class MstAppClassroomActLeadInBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final FragmentContainerView exitFcv;

  @NonNull
  public final FragmentContainerView frgContainerView4Video;

  @NonNull
  public final FragmentContainerView frgContainerView4WebView;

  /**
   * Unlike every other field, this may be null, so callers must check it before use.
   */
  @Nullable
  public final Guideline guideV500;

  @NonNull
  public final ImageView imavExitFullscreen;

  @NonNull
  public final TextView startLandscape;

  @NonNull
  public final ClassroomTitleLayout title;

  /**
   * Private, so instances come only from bind once every required lookup has succeeded.
   */
  private MstAppClassroomActLeadInBinding(@NonNull MotionLayout rootView, @NonNull Button btnStart,
      @NonNull FragmentContainerView exitFcv,
      @NonNull FragmentContainerView frgContainerView4Video,
      @NonNull FragmentContainerView frgContainerView4WebView, @Nullable Guideline guideV500,
      @NonNull ImageView imavExitFullscreen, @NonNull TextView startLandscape,
      @NonNull ClassroomTitleLayout title) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.exitFcv = exitFcv;
    this.frgContainerView4Video = frgContainerView4Video;
    this.frgContainerView4WebView = frgContainerView4WebView;
    this.guideV500 = guideV500;
    this.imavExitFullscreen = imavExitFullscreen;
    this.startLandscape = startLandscape;
    this.title = title;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppClassroomActLeadInBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false returns the root detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppClassroomActLeadInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so LayoutInflater returns the MotionLayout root that bind expects. Adding
    // to the parent is done by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mst_app_classroom_act_lead_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppClassroomActLeadInBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Required lookups run in order: btnStart, exitFcv, frgContainerView4Video,
    // frgContainerView4WebView, imavExitFullscreen, startLandscape, title. The first null one
    // breaks here and the rest are skipped.
    missingId: {
      id = R.id.btnStart;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.exitFcv;
      FragmentContainerView exitFcv = ViewBindings.findChildViewById(rootView, id);
      if (exitFcv == null) {
        break missingId;
      }

      id = R.id.frgContainerView4Video;
      FragmentContainerView frgContainerView4Video = ViewBindings.findChildViewById(rootView, id);
      if (frgContainerView4Video == null) {
        break missingId;
      }

      id = R.id.frgContainerView4WebView;
      FragmentContainerView frgContainerView4WebView = ViewBindings.findChildViewById(rootView, id);
      if (frgContainerView4WebView == null) {
        break missingId;
      }

      // The guideline is optional and may be absent from some layout variants.
      Guideline guideV500 = ViewBindings.findChildViewById(rootView, R.id.guide_v_500);

      // The guideline lookup above leaves id untouched, so the guideline can never be named in the
      // error. A missing imavExitFullscreen is still reported under its own id.
      id = R.id.imavExitFullscreen;
      ImageView imavExitFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (imavExitFullscreen == null) {
        break missingId;
      }

      id = R.id.startLandscape;
      TextView startLandscape = ViewBindings.findChildViewById(rootView, id);
      if (startLandscape == null) {
        break missingId;
      }

      id = R.id.title;
      ClassroomTitleLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a MotionLayout. guideV500 is passed
      // through even when it is null.
      return new MstAppClassroomActLeadInBinding((MotionLayout) rootView, btnStart, exitFcv,
          frgContainerView4Video, frgContainerView4WebView, guideV500, imavExitFullscreen,
          startLandscape, title);
    }
    // Resolves the id current at the break, for example that of startLandscape if every earlier
    // view was found, into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
