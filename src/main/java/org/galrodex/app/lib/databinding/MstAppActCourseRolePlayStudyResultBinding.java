/*
 * Wraps the inflated role-play result layout, whose root is a ConstraintLayout, and exposes its
 * required children as typed final fields. These are the buttons, image views, text views,
 * progress and seek bars, a scroll view, a Group and six Guidelines. The inflate overloads inflate
 * the layout and hand its root to bind. bind resolves each child under that root and builds the
 * binding only when all are found. Because the lookups stop at the first view that is absent, the
 * exception names only that first one.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIProgressBar;

import org.galrodex.app.lib.R;

public final class MstAppActCourseRolePlayStudyResultBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. It is the same object as clRoot, because bind passes the
   * root view for both constructor arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * The layout root itself, not a separate child. Any change made through clRoot also applies to
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * A ConstraintLayout helper, looked up by id like the other children. It must be present in the
   * layout even though it is not drawn as a separate view.
   */
  @NonNull
  public final Group groupDataProgress;

  @NonNull
  public final ImageView imavClose;

  @NonNull
  public final ImageView imavMaster;

  @NonNull
  public final ImageView imavPlayAudioBtn;

  @NonNull
  public final QMUIProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SeekBar seekBar;

  /**
   * Typed only as View, so callers must cast it to reach anything beyond the base View API.
   */
  @NonNull
  public final View simplePlayer;

  @NonNull
  public final TextView tvAllSentence;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final TextView tvProgressTip;

  @NonNull
  public final TextView tvSaveYourRoleplayVoice;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreFlay;

  @NonNull
  public final View vCover;

  /**
   * The six guidelines are required lookups too. Removing any of them from the layout makes bind
   * throw, even if no code uses the field.
   */
  @NonNull
  public final Guideline yxStudyGuideline08;

  @NonNull
  public final Guideline yxStudyGuideline12;

  @NonNull
  public final Guideline yxStudyGuideline18;

  @NonNull
  public final Guideline yxStudyGuideline82;

  @NonNull
  public final Guideline yxStudyGuideline88;

  @NonNull
  public final Guideline yxStudyGuideline92;

  private MstAppActCourseRolePlayStudyResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull ConstraintLayout clRoot,
      @NonNull Group groupDataProgress, @NonNull ImageView imavClose, @NonNull ImageView imavMaster,
      @NonNull ImageView imavPlayAudioBtn, @NonNull QMUIProgressBar progressBar,
      @NonNull ScrollView scrollView, @NonNull SeekBar seekBar, @NonNull View simplePlayer,
      @NonNull TextView tvAllSentence, @NonNull TextView tvAllTime, @NonNull TextView tvPlayTime,
      @NonNull TextView tvProgressTip, @NonNull TextView tvSaveYourRoleplayVoice,
      @NonNull TextView tvScore, @NonNull TextView tvScoreFlay, @NonNull View vCover,
      @NonNull Guideline yxStudyGuideline08, @NonNull Guideline yxStudyGuideline12,
      @NonNull Guideline yxStudyGuideline18, @NonNull Guideline yxStudyGuideline82,
      @NonNull Guideline yxStudyGuideline88, @NonNull Guideline yxStudyGuideline92) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clRoot = clRoot;
    this.groupDataProgress = groupDataProgress;
    this.imavClose = imavClose;
    this.imavMaster = imavMaster;
    this.imavPlayAudioBtn = imavPlayAudioBtn;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.seekBar = seekBar;
    this.simplePlayer = simplePlayer;
    this.tvAllSentence = tvAllSentence;
    this.tvAllTime = tvAllTime;
    this.tvPlayTime = tvPlayTime;
    this.tvProgressTip = tvProgressTip;
    this.tvSaveYourRoleplayVoice = tvSaveYourRoleplayVoice;
    this.tvScore = tvScore;
    this.tvScoreFlay = tvScoreFlay;
    this.vCover = vCover;
    this.yxStudyGuideline08 = yxStudyGuideline08;
    this.yxStudyGuideline12 = yxStudyGuideline12;
    this.yxStudyGuideline18 = yxStudyGuideline18;
    this.yxStudyGuideline82 = yxStudyGuideline82;
    this.yxStudyGuideline88 = yxStudyGuideline88;
    this.yxStudyGuideline92 = yxStudyGuideline92;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppActCourseRolePlayStudyResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppActCourseRolePlayStudyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. attachToParent is forced to false here so
    // the inflater returns the layout root that bind expects.
    View root = inflater.inflate(R.layout.mst_app_act_course_role_play_study_result, parent, false);
    // The parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppActCourseRolePlayStudyResultBinding bind(@NonNull View rootView) {
    // Each lookup assigns id first, so the error path always reports the id of the view that
    // failed.
    int id;
    // The labeled block turns each null lookup into a jump to the error path. The order of the
    // lookups decides which id is reported when several views are absent. For example, missing
    // tvScore and vCover gives an exception naming tvScore only.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // clRoot is the root view itself, so it is cast rather than looked up and can never cause a
      // missing-id failure. This cast also throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.groupDataProgress;
      Group groupDataProgress = ViewBindings.findChildViewById(rootView, id);
      if (groupDataProgress == null) {
        break missingId;
      }

      id = R.id.imavClose;
      ImageView imavClose = ViewBindings.findChildViewById(rootView, id);
      if (imavClose == null) {
        break missingId;
      }

      id = R.id.imavMaster;
      ImageView imavMaster = ViewBindings.findChildViewById(rootView, id);
      if (imavMaster == null) {
        break missingId;
      }

      id = R.id.imavPlayAudioBtn;
      ImageView imavPlayAudioBtn = ViewBindings.findChildViewById(rootView, id);
      if (imavPlayAudioBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      QMUIProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.simplePlayer;
      View simplePlayer = ViewBindings.findChildViewById(rootView, id);
      if (simplePlayer == null) {
        break missingId;
      }

      id = R.id.tvAllSentence;
      TextView tvAllSentence = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSentence == null) {
        break missingId;
      }

      id = R.id.tvAllTime;
      TextView tvAllTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTime == null) {
        break missingId;
      }

      id = R.id.tvPlayTime;
      TextView tvPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTime == null) {
        break missingId;
      }

      id = R.id.tvProgressTip;
      TextView tvProgressTip = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTip == null) {
        break missingId;
      }

      id = R.id.tvSaveYourRoleplayVoice;
      TextView tvSaveYourRoleplayVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveYourRoleplayVoice == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvScoreFlay;
      TextView tvScoreFlay = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreFlay == null) {
        break missingId;
      }

      id = R.id.vCover;
      View vCover = ViewBindings.findChildViewById(rootView, id);
      if (vCover == null) {
        break missingId;
      }

      id = R.id.yx_study_guideline_08;
      Guideline yxStudyGuideline08 = ViewBindings.findChildViewById(rootView, id);
      if (yxStudyGuideline08 == null) {
        break missingId;
      }

      id = R.id.yx_study_guideline_12;
      Guideline yxStudyGuideline12 = ViewBindings.findChildViewById(rootView, id);
      if (yxStudyGuideline12 == null) {
        break missingId;
      }

      id = R.id.yx_study_guideline_18;
      Guideline yxStudyGuideline18 = ViewBindings.findChildViewById(rootView, id);
      if (yxStudyGuideline18 == null) {
        break missingId;
      }

      id = R.id.yx_study_guideline_82;
      Guideline yxStudyGuideline82 = ViewBindings.findChildViewById(rootView, id);
      if (yxStudyGuideline82 == null) {
        break missingId;
      }

      id = R.id.yx_study_guideline_88;
      Guideline yxStudyGuideline88 = ViewBindings.findChildViewById(rootView, id);
      if (yxStudyGuideline88 == null) {
        break missingId;
      }

      id = R.id.yx_study_guideline_92;
      Guideline yxStudyGuideline92 = ViewBindings.findChildViewById(rootView, id);
      if (yxStudyGuideline92 == null) {
        break missingId;
      }

      // The root cast here repeats the one above. Both constructor arguments refer to the same
      // instance.
      return new MstAppActCourseRolePlayStudyResultBinding((ConstraintLayout) rootView, btnNext,
          clRoot, groupDataProgress, imavClose, imavMaster, imavPlayAudioBtn, progressBar,
          scrollView, seekBar, simplePlayer, tvAllSentence, tvAllTime, tvPlayTime, tvProgressTip,
          tvSaveYourRoleplayVoice, tvScore, tvScoreFlay, vCover, yxStudyGuideline08,
          yxStudyGuideline12, yxStudyGuideline18, yxStudyGuideline82, yxStudyGuideline88,
          yxStudyGuideline92);
    }
    // Reached only through a break. getResourceName renders the id as package:type/name for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals a layout that lacks a required child. Callers see it as soon
    // as they inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
