/*
 * Binds the activity_video layout to public final fields: a LinearLayout root with a title bar,
 * three ImageViews, a SurfaceView and a Chronometer. Either inflate method inflates the tree and
 * hands it to bind, which looks up the six ids in field order. The first id not found ends binding
 * with a NullPointerException naming it; otherwise a binding holding all six views is returned.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.custom.CustomBar;

public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomBar cbTitle;

  @NonNull
  public final ImageView ivCameraChange;

  @NonNull
  public final ImageView ivOperate;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final Chronometer timeChronometer;

  /**
   * Only bind calls this, after every view has been found, so no field is null.
   */
  private ActivityVideoBinding(@NonNull LinearLayout rootView, @NonNull CustomBar cbTitle,
      @NonNull ImageView ivCameraChange, @NonNull ImageView ivOperate, @NonNull ImageView ivPlay,
      @NonNull SurfaceView surfaceView, @NonNull Chronometer timeChronometer) {
    this.rootView = rootView;
    this.cbTitle = cbTitle;
    this.ivCameraChange = ivCameraChange;
    this.ivOperate = ivOperate;
    this.ivPlay = ivPlay;
    this.surfaceView = surfaceView;
    this.timeChronometer = timeChronometer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here. Attachment is done by the addView
    // below, so bind sees the inflated root.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cb_title;
      CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      id = R.id.ivCameraChange;
      ImageView ivCameraChange = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraChange == null) {
        break missingId;
      }

      id = R.id.ivOperate;
      ImageView ivOperate = ViewBindings.findChildViewById(rootView, id);
      if (ivOperate == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      // A view at surfaceView of another class fails here with ClassCastException rather than the
      // missing-id exception.
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.timeChronometer;
      Chronometer timeChronometer = ViewBindings.findChildViewById(rootView, id);
      if (timeChronometer == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout.
      return new ActivityVideoBinding((LinearLayout) rootView, cbTitle, ivCameraChange, ivOperate,
          ivPlay, surfaceView, timeChronometer);
    }
    // With ivPlay absent, for example, the lookups for cbTitle, ivCameraChange and ivOperate
    // succeed, the break happens at ivPlay, and the message names R.id.ivPlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
