/*
 * Binds a listening exercise layout that combines a MoreSentenceLayout, a StudyControlGroupLayout,
 * a SubjectSmallTitleLayout and a current-sentence row, all under a RelativeLayout root. The row
 * is made of a RelativeLayout, a SimpleDraweeView and a TextView. inflate creates the layout and
 * hands its root to bind, which resolves all six views before constructing, so every public field
 * of an instance is non-null. A layout missing any of the six ids fails at bind time, with the
 * first missing one named.
 */
package cn.com.garlevel.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.SubjectSmallTitleLayout;
import cn.com.garlevel.study.R;
import cn.com.garlevel.study.widget.controlgroup.StudyControlGroupLayout;
import cn.com.garlevel.study.widget.moresentence.MoreSentenceLayout;

import com.facebook.drawee.view.SimpleDraweeView;

public final class YxStudyFrgListeningMoreSentencePlayVoiceScoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StudyControlGroupLayout controlGroupLayout;

  @NonNull
  public final MoreSentenceLayout moreSentence;

  /**
   * Found by its own id, unlike rootView, which is the root passed to bind.
   */
  @NonNull
  public final RelativeLayout rlCurrentSentenceText;

  /**
   * A Fresco SimpleDraweeView; Fresco must be initialized before this layout is inflated, or
   * inflation fails.
   */
  @NonNull
  public final SimpleDraweeView sdvCheckCurrentSentenceText;

  @NonNull
  public final SubjectSmallTitleLayout smallTitleLayout;

  @NonNull
  public final TextView tvCurrentSentenceText;

  private YxStudyFrgListeningMoreSentencePlayVoiceScoreBinding(@NonNull RelativeLayout rootView,
      @NonNull StudyControlGroupLayout controlGroupLayout,
      @NonNull MoreSentenceLayout moreSentence, @NonNull RelativeLayout rlCurrentSentenceText,
      @NonNull SimpleDraweeView sdvCheckCurrentSentenceText,
      @NonNull SubjectSmallTitleLayout smallTitleLayout, @NonNull TextView tvCurrentSentenceText) {
    this.rootView = rootView;
    this.controlGroupLayout = controlGroupLayout;
    this.moreSentence = moreSentence;
    this.rlCurrentSentenceText = rlCurrentSentenceText;
    this.sdvCheckCurrentSentenceText = sdvCheckCurrentSentenceText;
    this.smallTitleLayout = smallTitleLayout;
    this.tvCurrentSentenceText = tvCurrentSentenceText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YxStudyFrgListeningMoreSentencePlayVoiceScoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YxStudyFrgListeningMoreSentencePlayVoiceScoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means bind always gets this layout's root. The addView below
    // attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.yx_study_frg_listening_more_sentence_play_voice_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YxStudyFrgListeningMoreSentencePlayVoiceScoreBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // The six lookups follow field order, so the reported id is the first absent one. For example,
    // if only sdvCheckCurrentSentenceText is missing, the three earlier views are found and the
    // break leaves id on it. smallTitleLayout and tvCurrentSentenceText are then never checked.
    missingId: {
      id = R.id.controlGroupLayout;
      StudyControlGroupLayout controlGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlGroupLayout == null) {
        break missingId;
      }

      id = R.id.moreSentence;
      MoreSentenceLayout moreSentence = ViewBindings.findChildViewById(rootView, id);
      if (moreSentence == null) {
        break missingId;
      }

      id = R.id.rlCurrentSentenceText;
      RelativeLayout rlCurrentSentenceText = ViewBindings.findChildViewById(rootView, id);
      if (rlCurrentSentenceText == null) {
        break missingId;
      }

      id = R.id.sdvCheckCurrentSentenceText;
      SimpleDraweeView sdvCheckCurrentSentenceText = ViewBindings.findChildViewById(rootView, id);
      if (sdvCheckCurrentSentenceText == null) {
        break missingId;
      }

      id = R.id.smallTitleLayout;
      SubjectSmallTitleLayout smallTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallTitleLayout == null) {
        break missingId;
      }

      id = R.id.tvCurrentSentenceText;
      TextView tvCurrentSentenceText = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSentenceText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new YxStudyFrgListeningMoreSentencePlayVoiceScoreBinding((RelativeLayout) rootView,
          controlGroupLayout, moreSentence, rlCurrentSentenceText, sdvCheckCurrentSentenceText,
          smallTitleLayout, tvCurrentSentenceText);
    }
    // getResourceName turns the failing int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
