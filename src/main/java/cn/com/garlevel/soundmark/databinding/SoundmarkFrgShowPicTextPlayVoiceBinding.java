/*
 * Gives typed access to the six required child views of the soundmark_frg_show_pic_text_play_voice
 * layout: a control group, a ratio spacer, an image view, a title layout and two text views. Both
 * inflate overloads end in bind, which can also take a root inflated elsewhere. bind finds the
 * children in a fixed order and throws on the first one missing, so the private constructor only
 * sees non-null views and the public fields never hold null.
 */
package cn.com.garlevel.soundmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.AspectRatioSpace;
import cn.com.garlevel.soundmark.R;
import cn.com.garlevel.soundmark.view.SmallTitleLayout;
import cn.com.garlevel.soundmark.view.SubjectControlGroupLayout;

import com.facebook.drawee.view.SimpleDraweeView;

public final class SoundmarkFrgShowPicTextPlayVoiceBinding implements ViewBinding {
  /**
   * Same view bind received, cast to RelativeLayout and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SubjectControlGroupLayout controlGroupLayout;

  @NonNull
  public final AspectRatioSpace ratioSpace;

  @NonNull
  public final SimpleDraweeView sdvPic;

  @NonNull
  public final SmallTitleLayout smallTitleLayout;

  @NonNull
  public final TextView tvHowToStudy;

  @NonNull
  public final TextView tvText;

  private SoundmarkFrgShowPicTextPlayVoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull SubjectControlGroupLayout controlGroupLayout, @NonNull AspectRatioSpace ratioSpace,
      @NonNull SimpleDraweeView sdvPic, @NonNull SmallTitleLayout smallTitleLayout,
      @NonNull TextView tvHowToStudy, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.controlGroupLayout = controlGroupLayout;
    this.ratioSpace = ratioSpace;
    this.sdvPic = sdvPic;
    this.smallTitleLayout = smallTitleLayout;
    this.tvHowToStudy = tvHowToStudy;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundmarkFrgShowPicTextPlayVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced for addView.
   */
  @NonNull
  public static SoundmarkFrgShowPicTextPlayVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the layout root even when a parent is given,
    // which bind needs; the parent still contributes layout params.
    View root = inflater.inflate(R.layout.soundmark_frg_show_pic_text_play_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundmarkFrgShowPicTextPlayVoiceBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and lands on the throw with id
    // naming the lookup that failed.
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

      id = R.id.tvHowToStudy;
      TextView tvHowToStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToStudy == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; a root that is not a RelativeLayout fails
      // the cast with ClassCastException.
      return new SoundmarkFrgShowPicTextPlayVoiceBinding((RelativeLayout) rootView,
          controlGroupLayout, ratioSpace, sdvPic, smallTitleLayout, tvHowToStudy, tvText);
    }
    // For an absent tvText the resource name ends in id/tvText, and that name is appended to the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
