/*
 * Binds the voice-choice item layout, exposing the play button, the options container and the
 * rlPlay1 frame. inflate always builds the tree detached, optionally adds it to the parent, then
 * calls bind. bind resolves the three ids in order and either returns a binding with every field
 * set or throws with the first missing id's name.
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

import cn.com.garlevel.soundmark.R;

public final class SoundmarkFrgErrorSubjectItemVoiceChoiceBinding implements ViewBinding {
  /**
   * Declared as FrameLayout because bind casts the inflated root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final FrameLayout rlPlay1;

  private SoundmarkFrgErrorSubjectItemVoiceChoiceBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnPlay, @NonNull LinearLayout llOptions,
      @NonNull FrameLayout rlPlay1) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.llOptions = llOptions;
    this.rlPlay1 = rlPlay1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundmarkFrgErrorSubjectItemVoiceChoiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundmarkFrgErrorSubjectItemVoiceChoiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.soundmark_frg_error_subject_item_voice_choice, parent, false);
    // Attaching by hand keeps one inflate path for both cases; a null parent with attachToParent
    // true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundmarkFrgErrorSubjectItemVoiceChoiceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The order btn_play, llOptions, rlPlay1 decides which id appears in the error when more than
    // one is absent.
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

      id = R.id.rlPlay1;
      FrameLayout rlPlay1 = ViewBindings.findChildViewById(rootView, id);
      if (rlPlay1 == null) {
        break missingId;
      }

      return new SoundmarkFrgErrorSubjectItemVoiceChoiceBinding((FrameLayout) rootView, btnPlay,
          llOptions, rlPlay1);
    }
    // If btn_play is found but rlPlay1 is not, id is R.id.rlPlay1 here and its resource name
    // completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
