/*
 * Binds a video page layout: a TextureVideoView, an AndroidMediaController and a
 * SubjectSmallTitleLayout under a RelativeLayout root. inflate creates the layout and passes its
 * root to bind, which resolves all three views before constructing. So each public field of an
 * instance is non-null, and a layout missing an id fails at bind time.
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

import cn.com.garlevel.common.widget.SubjectSmallTitleLayout;
import cn.com.garlevel.study.R;
import cn.com.garlevel.study.util.AndroidMediaController;

import com.sprylab.android.widget.TextureVideoView;

public final class YxStudyFrgListeningShowPicPlaySingleVideo2NextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AndroidMediaController mediaController;

  @NonNull
  public final SubjectSmallTitleLayout smallTitleLayout;

  @NonNull
  public final TextureVideoView textureVideoView;

  private YxStudyFrgListeningShowPicPlaySingleVideo2NextBinding(@NonNull RelativeLayout rootView,
      @NonNull AndroidMediaController mediaController,
      @NonNull SubjectSmallTitleLayout smallTitleLayout,
      @NonNull TextureVideoView textureVideoView) {
    this.rootView = rootView;
    this.mediaController = mediaController;
    this.smallTitleLayout = smallTitleLayout;
    this.textureVideoView = textureVideoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YxStudyFrgListeningShowPicPlaySingleVideo2NextBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, no LayoutParams are built from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YxStudyFrgListeningShowPicPlaySingleVideo2NextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as this layout's root for bind. When attachToParent
    // is true, the addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.yx_study_frg_listening_show_pic_play_single_video_2_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YxStudyFrgListeningShowPicPlaySingleVideo2NextBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Lookups run mediaController, smallTitleLayout, then textureVideoView. For example, if only
    // textureVideoView is missing, the first two succeed and the message names textureVideoView.
    missingId: {
      id = R.id.mediaController;
      AndroidMediaController mediaController = ViewBindings.findChildViewById(rootView, id);
      if (mediaController == null) {
        break missingId;
      }

      id = R.id.smallTitleLayout;
      SubjectSmallTitleLayout smallTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallTitleLayout == null) {
        break missingId;
      }

      id = R.id.textureVideoView;
      TextureVideoView textureVideoView = ViewBindings.findChildViewById(rootView, id);
      if (textureVideoView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new YxStudyFrgListeningShowPicPlaySingleVideo2NextBinding((RelativeLayout) rootView,
          mediaController, smallTitleLayout, textureVideoView);
    }
    // getResourceName turns the failing int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
