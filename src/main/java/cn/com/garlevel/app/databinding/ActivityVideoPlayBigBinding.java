/*
 * Holds typed references to the views of the activity_video_play_big layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, and bind resolves all eight child views
 * before the constructor runs, so an instance exists only when every public field is non-null.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

import com.ll.utils.view.CommonImageView;

public final class ActivityVideoPlayBigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChangeSize;

  @NonNull
  public final CommonImageView ivPlay;

  @NonNull
  public final CommonImageView ivPrew;

  @NonNull
  public final ImageView ivVideoBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvTime;

  private ActivityVideoPlayBigBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivChangeSize, @NonNull CommonImageView ivPlay,
      @NonNull CommonImageView ivPrew, @NonNull ImageView ivVideoBack,
      @NonNull ProgressBar progressBar, @NonNull SeekBar seekbar,
      @NonNull SurfaceView surfaceView, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivChangeSize = ivChangeSize;
    this.ivPlay = ivPlay;
    this.ivPrew = ivPrew;
    this.ivVideoBack = ivVideoBack;
    this.progressBar = progressBar;
    this.seekbar = seekbar;
    this.surfaceView = surfaceView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBigBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the root's layout_ attributes have no container to
    // turn them into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent, if any, only supplies layout parameters. The next
    // step does the attaching, and attachToParent true with a null parent throws
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_video_play_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBigBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id at the first view not
    // found. If iv_change_size, ivPlay and iv_prew resolve but iv_video_back does not, the
    // exception names iv_video_back and the later ids are never searched.
    missingId: {
      id = R.id.iv_change_size;
      ImageView ivChangeSize = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeSize == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      CommonImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_prew;
      CommonImageView ivPrew = ViewBindings.findChildViewById(rootView, id);
      if (ivPrew == null) {
        break missingId;
      }

      id = R.id.iv_video_back;
      ImageView ivVideoBack = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoBack == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, for example when bind is
      // handed a child view rather than the layout's root.
      return new ActivityVideoPlayBigBinding((RelativeLayout) rootView, ivChangeSize, ivPlay, ivPrew,
          ivVideoBack, progressBar, seekbar, surfaceView, tvTime);
    }
    // getResourceName turns the integer id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
