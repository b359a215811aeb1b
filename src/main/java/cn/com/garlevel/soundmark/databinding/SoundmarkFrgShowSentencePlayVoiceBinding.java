/*
 * Gives typed access to the six required child views of the soundmark_frg_show_sentence_play_voice
 * layout: four TextViews, a control group and a title layout. Callers reach bind either through
 * the inflate overloads or directly with a root they already inflated. bind checks each id in turn
 * and throws as soon as one is absent, so the constructor and its non-null fields are only reached
 * with the full set.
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

public final class SoundmarkFrgShowSentencePlayVoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SubjectControlGroupLayout controlGroupLayout;

  @NonNull
  public final SmallTitleLayout smallTitleLayout;

  @NonNull
  public final TextView tvHowToStudy;

  @NonNull
  public final TextView tvSentence;

  @NonNull
  public final TextView tvSentenceXfResult;

  @NonNull
  public final TextView tvTranslation;

  private SoundmarkFrgShowSentencePlayVoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull SubjectControlGroupLayout controlGroupLayout,
      @NonNull SmallTitleLayout smallTitleLayout, @NonNull TextView tvHowToStudy,
      @NonNull TextView tvSentence, @NonNull TextView tvSentenceXfResult,
      @NonNull TextView tvTranslation) {
    this.rootView = rootView;
    this.controlGroupLayout = controlGroupLayout;
    this.smallTitleLayout = smallTitleLayout;
    this.tvHowToStudy = tvHowToStudy;
    this.tvSentence = tvSentence;
    this.tvSentenceXfResult = tvSentenceXfResult;
    this.tvTranslation = tvTranslation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static SoundmarkFrgShowSentencePlayVoiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static SoundmarkFrgShowSentencePlayVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of this call because inflate with attach set returns the parent, not
    // the layout root that bind expects; the parent is still used for layout params.
    View root = inflater.inflate(R.layout.soundmark_frg_show_sentence_play_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundmarkFrgShowSentencePlayVoiceBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out to the throw with id left at the failing id. So when both
    // tvSentence and tvTranslation are absent, the error names tvSentence, the earlier lookup.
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

      id = R.id.tvHowToStudy;
      TextView tvHowToStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToStudy == null) {
        break missingId;
      }

      id = R.id.tvSentence;
      TextView tvSentence = ViewBindings.findChildViewById(rootView, id);
      if (tvSentence == null) {
        break missingId;
      }

      id = R.id.tvSentenceXfResult;
      TextView tvSentenceXfResult = ViewBindings.findChildViewById(rootView, id);
      if (tvSentenceXfResult == null) {
        break missingId;
      }

      id = R.id.tvTranslation;
      TextView tvTranslation = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslation == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new SoundmarkFrgShowSentencePlayVoiceBinding((RelativeLayout) rootView,
          controlGroupLayout, smallTitleLayout, tvHowToStudy, tvSentence, tvSentenceXfResult,
          tvTranslation);
    }
    // The resource name has the package:type/entry form, so the message shows the id's full name
    // rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
