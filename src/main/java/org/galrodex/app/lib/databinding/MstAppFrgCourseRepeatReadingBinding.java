/*
 * Binds the views of the repeat-reading course layout to typed fields, so callers can reach them
 * without doing their own lookups. A caller either calls inflate, which builds the view tree from
 * R.layout.mst_app_frg_course_repeat_reading and passes its root to bind, or calls bind directly
 * on a root it already holds. bind resolves fourteen children by id in a fixed order. It returns a
 * binding only when every one of them is present; otherwise it throws, naming the first id it
 * could not find. The fields are final, so each one refers to the same view for the life of the
 * binding.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.widget.RecordVoiceAnimView;
import org.galrodex.app.lib.widget.repeatprogress.RepeatProgressLayout;

/**
 * The constructor is private, so instances come only from bind, and every field has already passed
 * bind's presence check.
 */
public final class MstAppFrgCourseRepeatReadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imavNext;

  @NonNull
  public final ImageView imavPlayOriginVoice;

  @NonNull
  public final ImageView imavPlayRecordVoice;

  @NonNull
  public final ImageView imavPre;

  @NonNull
  public final ImageView imavRecordVoice;

  @NonNull
  public final ProgressBar loading;

  /**
   * Despite its name, this field is a RepeatProgressLayout. The plain android ProgressBar in this
   * layout is held in loading.
   */
  @NonNull
  public final RepeatProgressLayout progressBar;

  @NonNull
  public final RecordVoiceAnimView recordAnim;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvCurrentStudySentence;

  @NonNull
  public final TextView tvProgressTime;

  @NonNull
  public final TextView tvRecordCountDown;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View vPlayModeBg;

  /**
   * Stores the root and the children that bind has already resolved, with no checks of its own.
   */
  private MstAppFrgCourseRepeatReadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imavNext, @NonNull ImageView imavPlayOriginVoice,
      @NonNull ImageView imavPlayRecordVoice, @NonNull ImageView imavPre,
      @NonNull ImageView imavRecordVoice, @NonNull ProgressBar loading,
      @NonNull RepeatProgressLayout progressBar, @NonNull RecordVoiceAnimView recordAnim,
      @NonNull TextView tvAllTime, @NonNull TextView tvCurrentStudySentence,
      @NonNull TextView tvProgressTime, @NonNull TextView tvRecordCountDown,
      @NonNull TextView tvTip, @NonNull View vPlayModeBg) {
    this.rootView = rootView;
    this.imavNext = imavNext;
    this.imavPlayOriginVoice = imavPlayOriginVoice;
    this.imavPlayRecordVoice = imavPlayRecordVoice;
    this.imavPre = imavPre;
    this.imavRecordVoice = imavRecordVoice;
    this.loading = loading;
    this.progressBar = progressBar;
    this.recordAnim = recordAnim;
    this.tvAllTime = tvAllTime;
    this.tvCurrentStudySentence = tvCurrentStudySentence;
    this.tvProgressTime = tvProgressTime;
    this.tvRecordCountDown = tvRecordCountDown;
    this.tvTip = tvTip;
    this.vPlayModeBg = vPlayModeBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppFrgCourseRepeatReadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent during inflation, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppFrgCourseRepeatReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's root rather than the parent. The
    // parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.mst_app_frg_course_repeat_reading, parent, false);
    // A true value requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppFrgCourseRepeatReadingBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block, leaving its id for the error below.
    int id;
    // Every break in this block comes after an assignment to id, so on the error path id holds the
    // id of the lookup that failed.
    missingId: {
      // Lookups run in field order, so if several views are missing only the first is reported.
      // For example, with both imavPre and tvTip absent, the error names imavPre.
      id = R.id.imavNext;
      ImageView imavNext = ViewBindings.findChildViewById(rootView, id);
      if (imavNext == null) {
        break missingId;
      }

      id = R.id.imavPlayOriginVoice;
      ImageView imavPlayOriginVoice = ViewBindings.findChildViewById(rootView, id);
      if (imavPlayOriginVoice == null) {
        break missingId;
      }

      id = R.id.imavPlayRecordVoice;
      ImageView imavPlayRecordVoice = ViewBindings.findChildViewById(rootView, id);
      if (imavPlayRecordVoice == null) {
        break missingId;
      }

      id = R.id.imavPre;
      ImageView imavPre = ViewBindings.findChildViewById(rootView, id);
      if (imavPre == null) {
        break missingId;
      }

      id = R.id.imavRecordVoice;
      ImageView imavRecordVoice = ViewBindings.findChildViewById(rootView, id);
      if (imavRecordVoice == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.progressBar;
      RepeatProgressLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recordAnim;
      RecordVoiceAnimView recordAnim = ViewBindings.findChildViewById(rootView, id);
      if (recordAnim == null) {
        break missingId;
      }

      id = R.id.tvAllTime;
      TextView tvAllTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTime == null) {
        break missingId;
      }

      id = R.id.tvCurrentStudySentence;
      TextView tvCurrentStudySentence = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentStudySentence == null) {
        break missingId;
      }

      id = R.id.tvProgressTime;
      TextView tvProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTime == null) {
        break missingId;
      }

      id = R.id.tvRecordCountDown;
      TextView tvRecordCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordCountDown == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.vPlayModeBg;
      View vPlayModeBg = ViewBindings.findChildViewById(rootView, id);
      if (vPlayModeBg == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups have succeeded. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new MstAppFrgCourseRepeatReadingBinding((ConstraintLayout) rootView, imavNext,
          imavPlayOriginVoice, imavPlayRecordVoice, imavPre, imavRecordVoice, loading, progressBar,
          recordAnim, tvAllTime, tvCurrentStudySentence, tvProgressTime, tvRecordCountDown, tvTip,
          vPlayModeBg);
    }
    // getResourceName turns the numeric id into its full name in the package:type/entry form, so
    // the message names the layout's view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
