/*
 * Binds the seven child views of the mst_app_frg_course_sentence_score layout to final fields for
 * direct use, among them a record-audio button, a RecordVoiceAnimView and a score text. The
 * inflate overloads create that layout and delegate to bind. bind checks every id in field order
 * and either returns a complete instance or throws, so a caller never holds a partly filled
 * binding.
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

public final class MstAppFrgCourseSentenceScoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton imavBtnRecordAudio;

  @NonNull
  public final RecordVoiceAnimView recordVoiceAnimView;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSentenceCn;

  @NonNull
  public final TextView tvSentenceEn;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final View vClick;

  private MstAppFrgCourseSentenceScoreBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton imavBtnRecordAudio,
      @NonNull RecordVoiceAnimView recordVoiceAnimView, @NonNull TextView tvScore,
      @NonNull TextView tvSentenceCn, @NonNull TextView tvSentenceEn, @NonNull TextView tvSubTitle,
      @NonNull View vClick) {
    this.rootView = rootView;
    this.imavBtnRecordAudio = imavBtnRecordAudio;
    this.recordVoiceAnimView = recordVoiceAnimView;
    this.tvScore = tvScore;
    this.tvSentenceCn = tvSentenceCn;
    this.tvSentenceEn = tvSentenceEn;
    this.tvSubTitle = tvSubTitle;
    this.vClick = vClick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppFrgCourseSentenceScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the returned root is not in
    // any hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppFrgCourseSentenceScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the root itself while parent still lets
    // it build layout params. The optional addView below does the attaching under the caller's
    // control.
    View root = inflater.inflate(R.layout.mst_app_frg_course_sentence_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppFrgCourseSentenceScoreBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, and since id is
    // set before every search, the exception names the exact view that is absent. If several are
    // missing, only the first in this order, starting at imavBtnRecordAudio, is reported.
    missingId: {
      id = R.id.imavBtnRecordAudio;
      ImageButton imavBtnRecordAudio = ViewBindings.findChildViewById(rootView, id);
      if (imavBtnRecordAudio == null) {
        break missingId;
      }

      id = R.id.recordVoiceAnimView;
      RecordVoiceAnimView recordVoiceAnimView = ViewBindings.findChildViewById(rootView, id);
      if (recordVoiceAnimView == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvSentenceCn;
      TextView tvSentenceCn = ViewBindings.findChildViewById(rootView, id);
      if (tvSentenceCn == null) {
        break missingId;
      }

      id = R.id.tvSentenceEn;
      TextView tvSentenceEn = ViewBindings.findChildViewById(rootView, id);
      if (tvSentenceEn == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.vClick;
      View vClick = ViewBindings.findChildViewById(rootView, id);
      if (vClick == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; the four TextViews share a type,
      // so a swap would still compile but put the wrong view in a field.
      return new MstAppFrgCourseSentenceScoreBinding((RelativeLayout) rootView, imavBtnRecordAudio,
          recordVoiceAnimView, tvScore, tvSentenceCn, tvSentenceEn, tvSubTitle, vClick);
    }
    // Example: a layout lacking tvScore but having the two views before it stops at the tvScore
    // check and throws a NullPointerException whose text ends with that id's resource name, a name
    // ending in :id/tvScore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
