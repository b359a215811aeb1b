/*
 * Gives typed access to three required views in a RelativeLayout-rooted layout: a play-voice
 * ImageView, a SimpleDraweeView picture and a SubjectSmallTitleLayout title. You get an instance
 * in one of two ways. inflate builds the tree from
 * R.layout.yx_study_frg_listening_show_pic_play_single_voice_2_next and then calls bind, or you
 * call bind on a tree you already have. Only bind reaches the private constructor.
 */
package cn.com.garlevel.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.SubjectSmallTitleLayout;
import cn.com.garlevel.study.R;

import com.facebook.drawee.view.SimpleDraweeView;

public final class YxStudyFrgListeningShowPicPlaySingleVoice2NextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imavPlayVoice;

  @NonNull
  public final SimpleDraweeView sdvPic;

  @NonNull
  public final SubjectSmallTitleLayout smallTitleLayout;

  private YxStudyFrgListeningShowPicPlaySingleVoice2NextBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imavPlayVoice, @NonNull SimpleDraweeView sdvPic,
      @NonNull SubjectSmallTitleLayout smallTitleLayout) {
    this.rootView = rootView;
    this.imavPlayVoice = imavPlayVoice;
    this.sdvPic = sdvPic;
    this.smallTitleLayout = smallTitleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YxStudyFrgListeningShowPicPlaySingleVoice2NextBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YxStudyFrgListeningShowPicPlaySingleVoice2NextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without attaching
    // the view. Attaching happens only below, and only when asked. If attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.yx_study_frg_listening_show_pic_play_single_voice_2_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YxStudyFrgListeningShowPicPlaySingleVoice2NextBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. On a break, id therefore still holds the ID that was
    // not found. The first missing view ends the search, so later IDs are never checked.
    missingId: {
      id = R.id.imavPlayVoice;
      ImageView imavPlayVoice = ViewBindings.findChildViewById(rootView, id);
      if (imavPlayVoice == null) {
        break missingId;
      }

      id = R.id.sdvPic;
      SimpleDraweeView sdvPic = ViewBindings.findChildViewById(rootView, id);
      if (sdvPic == null) {
        break missingId;
      }

      id = R.id.smallTitleLayout;
      SubjectSmallTitleLayout smallTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallTitleLayout == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException.
      return new YxStudyFrgListeningShowPicPlaySingleVoice2NextBinding((RelativeLayout) rootView,
          imavPlayVoice, sdvPic, smallTitleLayout);
    }
    // Reached only through a break. The resource name of the missing ID goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
