/*
 * Binds the class-time video layout: a TextureVideoView and an AndroidMediaController under a
 * RelativeLayout root. inflate creates the layout and passes its root to bind, which resolves both
 * views before constructing, so both public fields of an instance are non-null.
 */
package cn.com.garlevel.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.study.R;
import cn.com.garlevel.study.util.AndroidMediaController;

import com.sprylab.android.widget.TextureVideoView;

public final class YxStudyFrgClassTimePlayVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AndroidMediaController mediaController;

  @NonNull
  public final TextureVideoView textureVideoView;

  private YxStudyFrgClassTimePlayVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull AndroidMediaController mediaController, @NonNull TextureVideoView textureVideoView) {
    this.rootView = rootView;
    this.mediaController = mediaController;
    this.textureVideoView = textureVideoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YxStudyFrgClassTimePlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation creates no LayoutParams for the root from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YxStudyFrgClassTimePlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout's root for bind. The explicit addView
    // below then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.yx_study_frg_class_time_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YxStudyFrgClassTimePlayVideoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // mediaController is looked up first, so if both views are absent the exception names
    // mediaController.
    missingId: {
      id = R.id.mediaController;
      AndroidMediaController mediaController = ViewBindings.findChildViewById(rootView, id);
      if (mediaController == null) {
        break missingId;
      }

      id = R.id.textureVideoView;
      TextureVideoView textureVideoView = ViewBindings.findChildViewById(rootView, id);
      if (textureVideoView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new YxStudyFrgClassTimePlayVideoBinding((RelativeLayout) rootView, mediaController,
          textureVideoView);
    }
    // Turns the failing int id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
