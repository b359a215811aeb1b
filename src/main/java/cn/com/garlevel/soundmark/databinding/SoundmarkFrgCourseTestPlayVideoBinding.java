/*
 * Wraps the view tree of layout soundmark_frg_course_test_play_video, exposing its RelativeLayout
 * root, the RelativeLayout rlVideo and the SimpleDraweeView sdvAreaFlag. inflate builds the tree
 * and passes it to bind, which resolves both children by id before constructing the binding. A
 * missing child ends in an exception instead of a partly filled instance.
 */
package cn.com.garlevel.soundmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.soundmark.R;

import com.facebook.drawee.view.SimpleDraweeView;

public final class SoundmarkFrgCourseTestPlayVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final SimpleDraweeView sdvAreaFlag;

  private SoundmarkFrgCourseTestPlayVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlVideo, @NonNull SimpleDraweeView sdvAreaFlag) {
    this.rootView = rootView;
    this.rlVideo = rlVideo;
    this.sdvAreaFlag = sdvAreaFlag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundmarkFrgCourseTestPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundmarkFrgCourseTestPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.soundmark_frg_course_test_play_video, parent, false);
    // Adding the root here, after the detached inflate, puts the layout root into the parent while
    // bind still receives that root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundmarkFrgCourseTestPlayVideoBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.rlVideo;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.sdvAreaFlag;
      SimpleDraweeView sdvAreaFlag = ViewBindings.findChildViewById(rootView, id);
      if (sdvAreaFlag == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here,
      // after both children were found.
      return new SoundmarkFrgCourseTestPlayVideoBinding((RelativeLayout) rootView, rlVideo,
          sdvAreaFlag);
    }
    // Maps the id left by the failed lookup to its resource name. If rlVideo is absent, the
    // message names that id and sdvAreaFlag is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
