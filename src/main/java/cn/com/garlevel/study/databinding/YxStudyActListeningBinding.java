/*
 * View binding for a RelativeLayout root that contains a RelativeLayout, a FrameLayout, an
 * AndroidMediaController and a VideoView. inflate builds the layout unattached, attaches it only
 * on request, and passes it to bind. bind resolves the four children by id and either returns the
 * binding or throws, naming the first missing one.
 */
package cn.com.garlevel.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.study.R;
import cn.com.garlevel.study.util.AndroidMediaController;

/**
 * View binding for R.layout.yx_study_act_listening
 */
public final class YxStudyActListeningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout flPlayVideo;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final AndroidMediaController mediaControllerLayout;

  @NonNull
  public final VideoView textureVideoView;

  private YxStudyActListeningBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flPlayVideo, @NonNull FrameLayout flRoot,
      @NonNull AndroidMediaController mediaControllerLayout,
      @NonNull VideoView textureVideoView) {
    this.rootView = rootView;
    this.flPlayVideo = flPlayVideo;
    this.flRoot = flRoot;
    this.mediaControllerLayout = mediaControllerLayout;
    this.textureVideoView = textureVideoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static YxStudyActListeningBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static YxStudyActListeningBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The false flag makes inflate return the new layout root instead of the parent, so bind
    // receives the view it expects. Attaching follows by hand.
    View root = inflater.inflate(R.layout.yx_study_act_listening, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static YxStudyActListeningBinding bind(View rootView) {
    int id;
    // Lookups run in field order. Because id is assigned before each check, breaking out leaves it
    // on the missing view. For example, if mediaControllerLayout is missing, textureVideoView is
    // never looked up.
    missingId: {
      id = R.id.flPlayVideo;
      RelativeLayout flPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (flPlayVideo == null) {
        break missingId;
      }

      id = R.id.flRoot;
      FrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.mediaControllerLayout;
      AndroidMediaController mediaControllerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaControllerLayout == null) {
        break missingId;
      }

      id = R.id.textureVideoView;
      VideoView textureVideoView = ViewBindings.findChildViewById(rootView, id);
      if (textureVideoView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
      return new YxStudyActListeningBinding((RelativeLayout) rootView, flPlayVideo, flRoot,
          mediaControllerLayout, textureVideoView);
    }
    // Reached only through a break. getResourceName turns the remembered id into the name shown in
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
