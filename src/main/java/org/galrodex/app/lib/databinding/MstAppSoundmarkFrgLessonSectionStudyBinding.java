/*
 * Binds the soundmark lesson-section study fragment layout: a LinearLayout root with two text
 * views, a play image, a record image button and a custom RecordVoiceAnimView. Inflate reads the
 * layout and hands the root to bind. Bind resolves the five children by id in constructor order
 * and passes them, with the root, to the private constructor. The fields are final and public, so
 * every holder of one binding works on the same view instances.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.widget.RecordVoiceAnimView;

/**
 * Views of mst_app_soundmark_frg_lesson_section_study, found once at bind time; bind fails on a
 * view that is missing.
 */
public final class MstAppSoundmarkFrgLessonSectionStudyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final ImageView imavPlayVoice;

  /**
   * Typed as ImageButton while imavPlayVoice is ImageView; the layout element must be an
   * ImageButton or a subclass for the cast to pass.
   */
  @NonNull
  public final ImageButton imavBtnRecordAudio;

  @NonNull
  public final RecordVoiceAnimView recordVoiceAnimView;

  private MstAppSoundmarkFrgLessonSectionStudyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent, @NonNull TextView tvScore, @NonNull ImageView imavPlayVoice, @NonNull ImageButton imavBtnRecordAudio, @NonNull RecordVoiceAnimView recordVoiceAnimView) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvScore = tvScore;
    this.imavPlayVoice = imavPlayVoice;
    this.imavBtnRecordAudio = imavBtnRecordAudio;
    this.recordVoiceAnimView = recordVoiceAnimView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppSoundmarkFrgLessonSectionStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppSoundmarkFrgLessonSectionStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.mst_app_soundmark_frg_lesson_section_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppSoundmarkFrgLessonSectionStudyBinding bind(@NonNull View rootView) {
    // If both tvScore and recordVoiceAnimView are absent, the exception names tvScore, the earlier
    // lookup.
    return new MstAppSoundmarkFrgLessonSectionStudyBinding((LinearLayout) rootView,
        need(rootView, R.id.tvContent),
        need(rootView, R.id.tvScore),
        need(rootView, R.id.imavPlayVoice),
        need(rootView, R.id.imavBtnRecordAudio),
        need(rootView, R.id.recordVoiceAnimView));
  }

  private static <T extends View> T need(View rootView, int id) {
    // The generic return lets the inferred type differ per call: TextView, ImageView, ImageButton
    // or RecordVoiceAnimView here.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
