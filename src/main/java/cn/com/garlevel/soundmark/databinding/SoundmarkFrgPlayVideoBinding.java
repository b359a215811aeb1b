/*
 * Binds the play-video screen layout. Its RelativeLayout root holds a SubjectControlGroupLayout,
 * an AspectRatioSpace, a SimpleDraweeView for a background picture, a SmallTitleLayout, a
 * how-to-study TextView and a VideoView. inflate builds the tree detached, optionally adds it to
 * the parent and then calls bind. bind looks up the six ids in a fixed order and returns a binding
 * with every field set, or throws a NullPointerException naming the first id whose lookup returned
 * null. All fields are final and set once, so the binding never re-resolves views after bind.
 */
package cn.com.garlevel.soundmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.AspectRatioSpace;
import cn.com.garlevel.soundmark.R;
import cn.com.garlevel.soundmark.view.SmallTitleLayout;
import cn.com.garlevel.soundmark.view.SubjectControlGroupLayout;

import com.facebook.drawee.view.SimpleDraweeView;

public final class SoundmarkFrgPlayVideoBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts it to RelativeLayout, so the layout root must be that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SubjectControlGroupLayout controlGroupLayout;

  @NonNull
  public final AspectRatioSpace ratioSpace;

  @NonNull
  public final SimpleDraweeView sdvVideoBgPic;

  @NonNull
  public final SmallTitleLayout smallTitleLayout;

  @NonNull
  public final TextView tvHowToStudy;

  /**
   * A plain android.widget.VideoView; the binding only holds the reference and does no playback
   * setup.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * Reached only from bind after all six lookups succeeded.
   */
  private SoundmarkFrgPlayVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull SubjectControlGroupLayout controlGroupLayout, @NonNull AspectRatioSpace ratioSpace,
      @NonNull SimpleDraweeView sdvVideoBgPic, @NonNull SmallTitleLayout smallTitleLayout,
      @NonNull TextView tvHowToStudy, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.controlGroupLayout = controlGroupLayout;
    this.ratioSpace = ratioSpace;
    this.sdvVideoBgPic = sdvVideoBgPic;
    this.smallTitleLayout = smallTitleLayout;
    this.tvHowToStudy = tvHowToStudy;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundmarkFrgPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundmarkFrgPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToParent true the root is added by addView
    // below, and parent must not be null.
    View root = inflater.inflate(R.layout.soundmark_frg_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundmarkFrgPlayVideoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run controlGroupLayout, ratioSpace, sdvVideoBgPic, smallTitleLayout, tvHowToStudy,
    // videoView; the first null in this order is what gets reported.
    missingId: {
      id = R.id.controlGroupLayout;
      SubjectControlGroupLayout controlGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlGroupLayout == null) {
        break missingId;
      }

      id = R.id.ratioSpace;
      AspectRatioSpace ratioSpace = ViewBindings.findChildViewById(rootView, id);
      if (ratioSpace == null) {
        break missingId;
      }

      id = R.id.sdvVideoBgPic;
      SimpleDraweeView sdvVideoBgPic = ViewBindings.findChildViewById(rootView, id);
      if (sdvVideoBgPic == null) {
        break missingId;
      }

      id = R.id.smallTitleLayout;
      SmallTitleLayout smallTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallTitleLayout == null) {
        break missingId;
      }

      id = R.id.tvHowToStudy;
      TextView tvHowToStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToStudy == null) {
        break missingId;
      }

      id = R.id.videoView;
      // findChildViewById searches the views below rootView, so a root that itself carries this id
      // does not satisfy the lookup.
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new SoundmarkFrgPlayVideoBinding((RelativeLayout) rootView, controlGroupLayout,
          ratioSpace, sdvVideoBgPic, smallTitleLayout, tvHowToStudy, videoView);
    }
    // Example: with every view present except videoView, id is R.id.videoView here and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
