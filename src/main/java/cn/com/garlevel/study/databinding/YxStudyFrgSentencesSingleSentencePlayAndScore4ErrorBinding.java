/*
 * Binds the eight required child views of the
 * yx_study_frg_sentences_single_sentence_play_and_score_4_error layout to public typed fields.
 * inflate builds the tree and forwards it to bind, which looks up each child by id in a fixed
 * order. bind then passes the results, together with the root, to a private constructor. A single
 * absent view stops the process with a NullPointerException that names its resource, so an
 * instance always has every view present.
 */
package cn.com.garlevel.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.SubjectSmallTitleLayout;
import cn.com.garlevel.study.R;
import cn.com.garlevel.study.widget.controlgroup.StudyControlGroupLayout;

public final class YxStudyFrgSentencesSingleSentencePlayAndScore4ErrorBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. It is held as a RelativeLayout because bind casts
   * the root before constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is assigned once from a non-null lookup result and never changes
   * afterwards.
   */
  @NonNull
  public final StudyControlGroupLayout controlGroupLayout;

  @NonNull
  public final ImageView imavPicMan1;

  @NonNull
  public final ImageView imavPlaySentenceVoice;

  @NonNull
  public final RelativeLayout rlStudyContent1;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SubjectSmallTitleLayout smallTitleLayout;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSentenceStudyFirstTip;

  /**
   * Reachable only through bind, so every argument has already been checked for null.
   */
  private YxStudyFrgSentencesSingleSentencePlayAndScore4ErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull StudyControlGroupLayout controlGroupLayout, @NonNull ImageView imavPicMan1,
      @NonNull ImageView imavPlaySentenceVoice, @NonNull RelativeLayout rlStudyContent1,
      @NonNull ScrollView scrollView, @NonNull SubjectSmallTitleLayout smallTitleLayout,
      @NonNull TextView tvResult, @NonNull TextView tvSentenceStudyFirstTip) {
    this.rootView = rootView;
    this.controlGroupLayout = controlGroupLayout;
    this.imavPicMan1 = imavPicMan1;
    this.imavPlaySentenceVoice = imavPlaySentenceVoice;
    this.rlStudyContent1 = rlStudyContent1;
    this.scrollView = scrollView;
    this.smallTitleLayout = smallTitleLayout;
    this.tvResult = tvResult;
    this.tvSentenceStudyFirstTip = tvSentenceStudyFirstTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YxStudyFrgSentencesSingleSentencePlayAndScore4ErrorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YxStudyFrgSentencesSingleSentencePlayAndScore4ErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater never attaches the root itself; only the addView
    // below does that. When attachToParent is true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.yx_study_frg_sentences_single_sentence_play_and_score_4_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YxStudyFrgSentencesSingleSentencePlayAndScore4ErrorBinding bind(
      @NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each search, so when a break leaves the block it names exactly the
      // view that was not found.
      id = R.id.controlGroupLayout;
      StudyControlGroupLayout controlGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlGroupLayout == null) {
        break missingId;
      }

      id = R.id.imavPicMan1;
      ImageView imavPicMan1 = ViewBindings.findChildViewById(rootView, id);
      if (imavPicMan1 == null) {
        break missingId;
      }

      id = R.id.imavPlaySentenceVoice;
      ImageView imavPlaySentenceVoice = ViewBindings.findChildViewById(rootView, id);
      if (imavPlaySentenceVoice == null) {
        break missingId;
      }

      id = R.id.rlStudyContent1;
      // rlStudyContent1 is searched for under rootView by id like the others; it is not the root
      // view itself.
      RelativeLayout rlStudyContent1 = ViewBindings.findChildViewById(rootView, id);
      if (rlStudyContent1 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.smallTitleLayout;
      SubjectSmallTitleLayout smallTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallTitleLayout == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvSentenceStudyFirstTip;
      TextView tvSentenceStudyFirstTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSentenceStudyFirstTip == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the tree is not a RelativeLayout.
      return new YxStudyFrgSentencesSingleSentencePlayAndScore4ErrorBinding((RelativeLayout) rootView,
          controlGroupLayout, imavPicMan1, imavPlaySentenceVoice, rlStudyContent1, scrollView,
          smallTitleLayout, tvResult, tvSentenceStudyFirstTip);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, if
    // tvResult, the seventh lookup, is missing, tvSentenceStudyFirstTip is never checked and the
    // message names tvResult.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
