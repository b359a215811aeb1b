/*
 * Binds the layout mst_app_frg_course_preview_sentence to typed fields. inflate builds the view
 * tree from that layout and hands its root to bind, which finds eleven child views by id and
 * passes them with the root to the private constructor. bind can also be called on a root inflated
 * elsewhere. Every field is final and set once, so a binding keeps the same view references for
 * its whole life. If any required view is absent, bind throws before an instance exists and names
 * the first missing id.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.widget.RecordVoiceAnimView;

public final class MstAppFrgCoursePreviewSentenceBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that type; getRoot returns it as is.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnLeft;

  @NonNull
  public final ImageButton btnRight;

  @NonNull
  public final ImageButton imavBtnRecordAudio;

  @NonNull
  public final ImageButton imavPlayVoice;

  @NonNull
  public final RecordVoiceAnimView recordVoiceAnimView;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvPronunciation;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSmallTitle;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View vHorizontalCenter;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private MstAppFrgCoursePreviewSentenceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnLeft, @NonNull ImageButton btnRight,
      @NonNull ImageButton imavBtnRecordAudio, @NonNull ImageButton imavPlayVoice,
      @NonNull RecordVoiceAnimView recordVoiceAnimView, @NonNull TextView tvExplain,
      @NonNull TextView tvPronunciation, @NonNull TextView tvScore, @NonNull TextView tvSmallTitle,
      @NonNull TextView tvText, @NonNull View vHorizontalCenter) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.imavBtnRecordAudio = imavBtnRecordAudio;
    this.imavPlayVoice = imavPlayVoice;
    this.recordVoiceAnimView = recordVoiceAnimView;
    this.tvExplain = tvExplain;
    this.tvPronunciation = tvPronunciation;
    this.tvScore = tvScore;
    this.tvSmallTitle = tvSmallTitle;
    this.tvText = tvText;
    this.vHorizontalCenter = vHorizontalCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppFrgCoursePreviewSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppFrgCoursePreviewSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater take layout params from
    // parent without adding the view; adding happens below only when asked.
    View root = inflater.inflate(R.layout.mst_app_frg_course_preview_sentence, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already in parent, if requested, before bind runs, so a bind failure can leave
    // it attached.
    return bind(root);
  }

  @NonNull
  public static MstAppFrgCoursePreviewSentenceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order and each failure breaks out with id still holding the failed
    // id; for example, if btnLeft and btnRight are found but imavBtnRecordAudio is not, the throw
    // below names imavBtnRecordAudio and the later views are never looked up.
    missingId: {
      id = R.id.btnLeft;
      // findChildViewById searches the views under rootView and returns null instead of throwing
      // when no view has the id.
      ImageButton btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      ImageButton btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.imavBtnRecordAudio;
      ImageButton imavBtnRecordAudio = ViewBindings.findChildViewById(rootView, id);
      if (imavBtnRecordAudio == null) {
        break missingId;
      }

      id = R.id.imavPlayVoice;
      ImageButton imavPlayVoice = ViewBindings.findChildViewById(rootView, id);
      if (imavPlayVoice == null) {
        break missingId;
      }

      id = R.id.recordVoiceAnimView;
      RecordVoiceAnimView recordVoiceAnimView = ViewBindings.findChildViewById(rootView, id);
      if (recordVoiceAnimView == null) {
        break missingId;
      }

      id = R.id.tvExplain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tvPronunciation;
      TextView tvPronunciation = ViewBindings.findChildViewById(rootView, id);
      if (tvPronunciation == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvSmallTitle;
      TextView tvSmallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallTitle == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.vHorizontalCenter;
      View vHorizontalCenter = ViewBindings.findChildViewById(rootView, id);
      if (vHorizontalCenter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, so bind only suits
      // a root of that type.
      return new MstAppFrgCoursePreviewSentenceBinding((RelativeLayout) rootView, btnLeft, btnRight,
          imavBtnRecordAudio, imavPlayVoice, recordVoiceAnimView, tvExplain, tvPronunciation,
          tvScore, tvSmallTitle, tvText, vHorizontalCenter);
    }
    // Converts the numeric id into its resource name so the message shows a readable name, not a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
