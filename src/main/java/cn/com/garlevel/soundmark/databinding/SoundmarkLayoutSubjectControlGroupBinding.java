/*
 * Wraps the subject control group layout, whose RelativeLayout root holds a next button, play/stop
 * and record buttons, their containers, a progress bar and a RecordVoiceAnimView. inflate creates
 * the tree from R.layout.soundmark_layout_subject_control_group, attaches it to a parent only on
 * request, and passes the root to bind. bind resolves all seven child views by ID in a fixed
 * order. The resulting object keeps those views in public final fields and returns the root
 * through getRoot. If any of the seven is absent, bind throws instead of returning a partial
 * binding.
 */
package cn.com.garlevel.soundmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.soundmark.R;
import cn.com.garlevel.soundmark.view.RecordVoiceAnimView;

public final class SoundmarkLayoutSubjectControlGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageButton btnPlayAndStop;

  @NonNull
  public final ImageButton btnRecordVoice;

  @NonNull
  public final FrameLayout flPlayAndStop;

  /**
   * Despite the fl prefix, this field is typed as a RelativeLayout, and bind looks it up as one.
   */
  @NonNull
  public final RelativeLayout flRecord;

  @NonNull
  public final ProgressBar progressBarRecordPlay;

  @NonNull
  public final RecordVoiceAnimView recordVoiceAnim;

  private SoundmarkLayoutSubjectControlGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNext, @NonNull ImageButton btnPlayAndStop,
      @NonNull ImageButton btnRecordVoice, @NonNull FrameLayout flPlayAndStop,
      @NonNull RelativeLayout flRecord, @NonNull ProgressBar progressBarRecordPlay,
      @NonNull RecordVoiceAnimView recordVoiceAnim) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPlayAndStop = btnPlayAndStop;
    this.btnRecordVoice = btnRecordVoice;
    this.flPlayAndStop = flPlayAndStop;
    this.flRecord = flRecord;
    this.progressBarRecordPlay = progressBarRecordPlay;
    this.recordVoiceAnim = recordVoiceAnim;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundmarkLayoutSubjectControlGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundmarkLayoutSubjectControlGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, while the parent, when given,
    // still supplies layout parameters to the inflated root. Calling with attachToParent true and
    // a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.soundmark_layout_subject_control_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundmarkLayoutSubjectControlGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run from btnNext to recordVoiceAnim and stop at the first null. Since id still holds
    // the ID that failed, a layout lacking only progressBarRecordPlay produces a message ending in
    // that resource's name.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPlayAndStop;
      ImageButton btnPlayAndStop = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayAndStop == null) {
        break missingId;
      }

      id = R.id.btnRecordVoice;
      ImageButton btnRecordVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordVoice == null) {
        break missingId;
      }

      id = R.id.flPlayAndStop;
      FrameLayout flPlayAndStop = ViewBindings.findChildViewById(rootView, id);
      if (flPlayAndStop == null) {
        break missingId;
      }

      id = R.id.flRecord;
      RelativeLayout flRecord = ViewBindings.findChildViewById(rootView, id);
      if (flRecord == null) {
        break missingId;
      }

      id = R.id.progressBarRecordPlay;
      ProgressBar progressBarRecordPlay = ViewBindings.findChildViewById(rootView, id);
      if (progressBarRecordPlay == null) {
        break missingId;
      }

      id = R.id.recordVoiceAnim;
      RecordVoiceAnimView recordVoiceAnim = ViewBindings.findChildViewById(rootView, id);
      if (recordVoiceAnim == null) {
        break missingId;
      }

      // The root is not searched but cast, so it must be a RelativeLayout.
      return new SoundmarkLayoutSubjectControlGroupBinding((RelativeLayout) rootView, btnNext,
          btnPlayAndStop, btnRecordVoice, flPlayAndStop, flRecord, progressBarRecordPlay,
          recordVoiceAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
