/*
 * Gives typed access to the four required child views of the soundmark_frg_show_word_play_voice
 * layout: a control group, a title layout and two TextViews. Both inflate overloads funnel into
 * bind, which can also take an already inflated root. bind throws on the first missing id, so the
 * private constructor and the non-null public fields only ever see a complete set.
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

import cn.com.garlevel.soundmark.R;
import cn.com.garlevel.soundmark.view.SmallTitleLayout;
import cn.com.garlevel.soundmark.view.SubjectControlGroupLayout;

public final class SoundmarkFrgShowWordPlayVoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SubjectControlGroupLayout controlGroupLayout;

  @NonNull
  public final SmallTitleLayout smallTitleLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvWord;

  private SoundmarkFrgShowWordPlayVoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull SubjectControlGroupLayout controlGroupLayout,
      @NonNull SmallTitleLayout smallTitleLayout, @NonNull TextView tvContent,
      @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.controlGroupLayout = controlGroupLayout;
    this.smallTitleLayout = smallTitleLayout;
    this.tvContent = tvContent;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static SoundmarkFrgShowWordPlayVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundmarkFrgShowWordPlayVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root, which bind needs; the
    // parent, if any, still shapes the layout params.
    View root = inflater.inflate(R.layout.soundmark_frg_show_word_play_voice, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundmarkFrgShowWordPlayVoiceBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw with id still set. A layout lacking only tvWord reports
    // tvWord, while one lacking tvContent as well reports tvContent first.
    missingId: {
      id = R.id.controlGroupLayout;
      SubjectControlGroupLayout controlGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlGroupLayout == null) {
        break missingId;
      }

      id = R.id.smallTitleLayout;
      SmallTitleLayout smallTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallTitleLayout == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvWord;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      return new SoundmarkFrgShowWordPlayVoiceBinding((RelativeLayout) rootView, controlGroupLayout,
          smallTitleLayout, tvContent, tvWord);
    }
    // The name comes back in package:type/entry form, for example ending in id/tvWord, and is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
