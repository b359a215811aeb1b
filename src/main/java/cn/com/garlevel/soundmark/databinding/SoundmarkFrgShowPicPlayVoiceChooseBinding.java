/*
 * Gives typed access to the five required child views of the
 * soundmark_frg_show_pic_play_voice_choose layout, among them an ImageView and a RadioGroup.
 * Callers either inflate through the overloads, which end in bind, or pass an existing root to
 * bind directly. bind resolves the children one by one and throws on the first absent id, so an
 * instance exists only when all five were found.
 */
package cn.com.garlevel.soundmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.AspectRatioSpace;
import cn.com.garlevel.soundmark.R;
import cn.com.garlevel.soundmark.view.SmallTitleLayout;

import com.facebook.drawee.view.SimpleDraweeView;

public final class SoundmarkFrgShowPicPlayVoiceChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AspectRatioSpace ratioSpace;

  @NonNull
  public final SimpleDraweeView sdvPic;

  @NonNull
  public final SmallTitleLayout smallTitleLayout;

  private SoundmarkFrgShowPicPlayVoiceChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnPlay, @NonNull RadioGroup radioGroup,
      @NonNull AspectRatioSpace ratioSpace, @NonNull SimpleDraweeView sdvPic,
      @NonNull SmallTitleLayout smallTitleLayout) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.radioGroup = radioGroup;
    this.ratioSpace = ratioSpace;
    this.sdvPic = sdvPic;
    this.smallTitleLayout = smallTitleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static SoundmarkFrgShowPicPlayVoiceChooseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundmarkFrgShowPicPlayVoiceChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done by addView below
    // so that bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.soundmark_frg_show_pic_play_voice_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundmarkFrgShowPicPlayVoiceChooseBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out here with id set to the failing id, so lookup order decides which
    // id the error reports when several are absent.
    missingId: {
      // The resource id is btn_play while the field is btnPlay, so a missing button is reported
      // under the name btn_play, giving a message ending in id/btn_play.
      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.ratioSpace;
      AspectRatioSpace ratioSpace = ViewBindings.findChildViewById(rootView, id);
      if (ratioSpace == null) {
        break missingId;
      }

      id = R.id.sdvPic;
      SimpleDraweeView sdvPic = ViewBindings.findChildViewById(rootView, id);
      if (sdvPic == null) {
        break missingId;
      }

      id = R.id.smallTitleLayout;
      SmallTitleLayout smallTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallTitleLayout == null) {
        break missingId;
      }

      return new SoundmarkFrgShowPicPlayVoiceChooseBinding((RelativeLayout) rootView, btnPlay,
          radioGroup, ratioSpace, sdvPic, smallTitleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
