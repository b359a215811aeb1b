/*
 * Holds typed references to the views of the picture-and-voice choice item layout, so callers
 * reach them without their own id lookups. Both inflate overloads build the view tree and hand it
 * to bind. bind resolves five required child views by id and either returns a fully populated
 * binding or throws, naming the first id it could not find. Every public field is final and set
 * once in the private constructor, so a returned binding never has a null view.
 */
package cn.com.garlevel.soundmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.AspectRatioSpace;
import cn.com.garlevel.soundmark.R;

import com.facebook.drawee.view.SimpleDraweeView;

public final class SoundmarkFrgErrorSubjectItemPicVoiceChoiceBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to FrameLayout, so a root of another type fails
   * with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final AspectRatioSpace ratioSpace;

  @NonNull
  public final FrameLayout rlPlay;

  @NonNull
  public final SimpleDraweeView sdvPic;

  private SoundmarkFrgErrorSubjectItemPicVoiceChoiceBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnPlay, @NonNull LinearLayout llOptions,
      @NonNull AspectRatioSpace ratioSpace, @NonNull FrameLayout rlPlay,
      @NonNull SimpleDraweeView sdvPic) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.llOptions = llOptions;
    this.ratioSpace = ratioSpace;
    this.rlPlay = rlPlay;
    this.sdvPic = sdvPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static SoundmarkFrgErrorSubjectItemPicVoiceChoiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundmarkFrgErrorSubjectItemPicVoiceChoiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are generated for it; attaching is always left to
    // the addView below, which lets bind run on the same root either way.
    View root = inflater.inflate(R.layout.soundmark_frg_error_subject_item_pic_voice_choice, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundmarkFrgErrorSubjectItemPicVoiceChoiceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, btn_play first and sdvPic last; if several views are missing,
    // only the earliest one is reported.
    missingId: {
      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.llOptions;
      LinearLayout llOptions = ViewBindings.findChildViewById(rootView, id);
      if (llOptions == null) {
        break missingId;
      }

      id = R.id.ratioSpace;
      AspectRatioSpace ratioSpace = ViewBindings.findChildViewById(rootView, id);
      if (ratioSpace == null) {
        break missingId;
      }

      id = R.id.rlPlay;
      FrameLayout rlPlay = ViewBindings.findChildViewById(rootView, id);
      if (rlPlay == null) {
        break missingId;
      }

      id = R.id.sdvPic;
      SimpleDraweeView sdvPic = ViewBindings.findChildViewById(rootView, id);
      if (sdvPic == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new SoundmarkFrgErrorSubjectItemPicVoiceChoiceBinding((FrameLayout) rootView, btnPlay,
          llOptions, ratioSpace, rlPlay, sdvPic);
    }
    // id still holds the failed lookup's value; for example, if llOptions is absent, the resource
    // name ends in id/llOptions and is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
