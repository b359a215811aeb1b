/*
 * Gives typed access to the seven required child views of the soundmark_frg_show_pic_play_voice
 * layout. Both inflate overloads funnel into bind, and bind also accepts a root that was inflated
 * elsewhere. bind looks up each child in a fixed order and fails on the first one absent. The
 * private constructor therefore only runs with a full set, and every public field stays non-null
 * for the life of the instance.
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

public final class SoundmarkFrgShowPicPlayVoiceBinding implements ViewBinding {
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
  public final TextView tvHowToStudyBak;

  @NonNull
  public final View vStudyAreaBg;

  private SoundmarkFrgShowPicPlayVoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull SubjectControlGroupLayout controlGroupLayout, @NonNull AspectRatioSpace ratioSpace,
      @NonNull SimpleDraweeView sdvPic, @NonNull SmallTitleLayout smallTitleLayout,
      @NonNull TextView tvHowToStudy, @NonNull TextView tvHowToStudyBak,
      @NonNull View vStudyAreaBg) {
    this.rootView = rootView;
    this.controlGroupLayout = controlGroupLayout;
    this.ratioSpace = ratioSpace;
    this.sdvPic = sdvPic;
    this.smallTitleLayout = smallTitleLayout;
    this.tvHowToStudy = tvHowToStudy;
    this.tvHowToStudyBak = tvHowToStudyBak;
    this.vStudyAreaBg = vStudyAreaBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout params are not resolved against any container.
   */
  @NonNull
  public static SoundmarkFrgShowPicPlayVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static SoundmarkFrgShowPicPlayVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still lets the parent supply layout params,
    // while the returned view stays the layout root. Inflating with attach set would return the
    // parent, and bind would then receive the parent instead of the root.
    View root = inflater.inflate(R.layout.soundmark_frg_show_pic_play_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundmarkFrgShowPicPlayVoiceBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id still holding the missing id, so the
    // error names the first absent view in lookup order.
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

      id = R.id.tvHowToStudyBak;
      TextView tvHowToStudyBak = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToStudyBak == null) {
        break missingId;
      }

      id = R.id.vStudyAreaBg;
      View vStudyAreaBg = ViewBindings.findChildViewById(rootView, id);
      if (vStudyAreaBg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new SoundmarkFrgShowPicPlayVoiceBinding((RelativeLayout) rootView, controlGroupLayout,
          ratioSpace, sdvPic, smallTitleLayout, tvHowToStudy, tvHowToStudyBak, vStudyAreaBg);
    }
    // getResourceName gives the package:type/entry form, so a missing sdvPic yields a message
    // ending in id/sdvPic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
