/*
 * Binds the voice-recording item layout, which carries two image buttons, btnPlay and
 * btnPlayRecord, plus an options container, the rlPlay1 frame and a score text view. Callers get
 * it from inflate, which creates the tree detached and may add it to a parent, or from bind on an
 * already inflated root. bind checks the five ids in turn and returns only once all are found.
 * Otherwise it throws a NullPointerException naming the first one missing.
 */
package cn.com.garlevel.soundmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.soundmark.R;

public final class SoundmarkFrgErrorSubjectItemVoiceRecordingBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as FrameLayout; the cast in bind makes that the required root type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView btnPlayRecord;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final FrameLayout rlPlay1;

  @NonNull
  public final TextView tvScore;

  /**
   * Private, so every instance comes through bind with all six references already checked
   * non-null.
   */
  private SoundmarkFrgErrorSubjectItemVoiceRecordingBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnPlay, @NonNull ImageView btnPlayRecord,
      @NonNull LinearLayout llOptions, @NonNull FrameLayout rlPlay1, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.btnPlayRecord = btnPlayRecord;
    this.llOptions = llOptions;
    this.rlPlay1 = rlPlay1;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundmarkFrgErrorSubjectItemVoiceRecordingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundmarkFrgErrorSubjectItemVoiceRecordingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching is done by addView so bind sees the root
    // the same way in both cases.
    View root = inflater.inflate(R.layout.soundmark_frg_error_subject_item_voice_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundmarkFrgErrorSubjectItemVoiceRecordingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // btn_play and btnPlayRecord are separate ids checked one after the other; losing either fails
    // the whole bind.
    missingId: {
      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnPlayRecord;
      ImageView btnPlayRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayRecord == null) {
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

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      return new SoundmarkFrgErrorSubjectItemVoiceRecordingBinding((FrameLayout) rootView, btnPlay,
          btnPlayRecord, llOptions, rlPlay1, tvScore);
    }
    // Example: if every view but tvScore is present, id equals R.id.tvScore here and its name ends
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
