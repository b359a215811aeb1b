/*
 * Gives typed access to the 26 required child views of the
 * yx_study_frg_sentences_single_sentence_play_and_score layout. inflate creates the tree and
 * delegates to bind, which fetches each child by id in field order. bind then passes the 26
 * results plus the root to a private constructor. The first missing child aborts bind with a
 * NullPointerException naming its resource, so a constructed instance has no null field. The
 * numbered groups of images, containers, scores, tips and backgrounds are separate views with
 * separate ids. Nothing here ties one group to another beyond their positions in the constructor.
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

public final class YxStudyFrgSentencesSingleSentencePlayAndScoreBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. Its type matches the cast bind applies to the
   * root.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All public view fields are final and filled once from non-null lookups.
   */
  @NonNull
  public final ImageView btnPlayFirstRecordVoice;

  @NonNull
  public final ImageView btnPlaySecondRecordVoice;

  @NonNull
  public final StudyControlGroupLayout controlGroupLayout;

  @NonNull
  public final ImageView imavNice;

  @NonNull
  public final ImageView imavPicMan1;

  @NonNull
  public final ImageView imavPicMan2;

  @NonNull
  public final ImageView imavPicWomen1;

  @NonNull
  public final ImageView imavPicWomen2;

  @NonNull
  public final ImageView imavPlayExplainVoice;

  @NonNull
  public final ImageView imavPlaySentenceVoice;

  /**
   * The four rlStudyContent views are distinct RelativeLayouts inside the root, each found by its
   * own id.
   */
  @NonNull
  public final RelativeLayout rlStudyContent1;

  @NonNull
  public final RelativeLayout rlStudyContent2;

  @NonNull
  public final RelativeLayout rlStudyContent3;

  @NonNull
  public final RelativeLayout rlStudyContent4;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SubjectSmallTitleLayout smallTitleLayout;

  /**
   * tvScore1 and tvScore2 are separate TextViews. Nothing in this class writes to them; it only
   * exposes them.
   */
  @NonNull
  public final TextView tvScore1;

  @NonNull
  public final TextView tvScore2;

  @NonNull
  public final TextView tvSentenceStudyFirstTip;

  @NonNull
  public final TextView tvSentenceStudyTip2;

  @NonNull
  public final TextView tvSentenceStudyTip3;

  @NonNull
  public final TextView tvSentenceStudyTip4;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTranslation;

  /**
   * vSentenceBg1 and vSentenceBg2 are typed as plain View, so any view class with those ids
   * satisfies the lookup.
   */
  @NonNull
  public final View vSentenceBg1;

  @NonNull
  public final View vSentenceBg2;

  /**
   * Takes 27 positional arguments, and many share a type such as ImageView or TextView. The call
   * in bind must list them in exactly this order, because swapping two arguments of the same type
   * still compiles but binds the wrong views to the fields.
   */
  private YxStudyFrgSentencesSingleSentencePlayAndScoreBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnPlayFirstRecordVoice, @NonNull ImageView btnPlaySecondRecordVoice,
      @NonNull StudyControlGroupLayout controlGroupLayout, @NonNull ImageView imavNice,
      @NonNull ImageView imavPicMan1, @NonNull ImageView imavPicMan2,
      @NonNull ImageView imavPicWomen1, @NonNull ImageView imavPicWomen2,
      @NonNull ImageView imavPlayExplainVoice, @NonNull ImageView imavPlaySentenceVoice,
      @NonNull RelativeLayout rlStudyContent1, @NonNull RelativeLayout rlStudyContent2,
      @NonNull RelativeLayout rlStudyContent3, @NonNull RelativeLayout rlStudyContent4,
      @NonNull ScrollView scrollView, @NonNull SubjectSmallTitleLayout smallTitleLayout,
      @NonNull TextView tvScore1, @NonNull TextView tvScore2,
      @NonNull TextView tvSentenceStudyFirstTip, @NonNull TextView tvSentenceStudyTip2,
      @NonNull TextView tvSentenceStudyTip3, @NonNull TextView tvSentenceStudyTip4,
      @NonNull TextView tvText, @NonNull TextView tvTranslation, @NonNull View vSentenceBg1,
      @NonNull View vSentenceBg2) {
    // Every parameter goes straight into the field of the same name, with no checks, because bind
    // has already ruled out null.
    this.rootView = rootView;
    this.btnPlayFirstRecordVoice = btnPlayFirstRecordVoice;
    this.btnPlaySecondRecordVoice = btnPlaySecondRecordVoice;
    this.controlGroupLayout = controlGroupLayout;
    this.imavNice = imavNice;
    this.imavPicMan1 = imavPicMan1;
    this.imavPicMan2 = imavPicMan2;
    this.imavPicWomen1 = imavPicWomen1;
    this.imavPicWomen2 = imavPicWomen2;
    this.imavPlayExplainVoice = imavPlayExplainVoice;
    this.imavPlaySentenceVoice = imavPlaySentenceVoice;
    this.rlStudyContent1 = rlStudyContent1;
    this.rlStudyContent2 = rlStudyContent2;
    this.rlStudyContent3 = rlStudyContent3;
    this.rlStudyContent4 = rlStudyContent4;
    this.scrollView = scrollView;
    this.smallTitleLayout = smallTitleLayout;
    this.tvScore1 = tvScore1;
    this.tvScore2 = tvScore2;
    this.tvSentenceStudyFirstTip = tvSentenceStudyFirstTip;
    this.tvSentenceStudyTip2 = tvSentenceStudyTip2;
    this.tvSentenceStudyTip3 = tvSentenceStudyTip3;
    this.tvSentenceStudyTip4 = tvSentenceStudyTip4;
    this.tvText = tvText;
    this.tvTranslation = tvTranslation;
    this.vSentenceBg1 = vSentenceBg1;
    this.vSentenceBg2 = vSentenceBg2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YxStudyFrgSentencesSingleSentencePlayAndScoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YxStudyFrgSentencesSingleSentencePlayAndScoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that attaching happens only in the addView below. If
    // attachToParent is true, parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.yx_study_frg_sentences_single_sentence_play_and_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YxStudyFrgSentencesSingleSentencePlayAndScoreBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    missingId: {
      // id is set before each search so that, on a break, it identifies the first view that could
      // not be found.
      id = R.id.btnPlayFirstRecordVoice;
      ImageView btnPlayFirstRecordVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayFirstRecordVoice == null) {
        break missingId;
      }

      id = R.id.btnPlaySecondRecordVoice;
      ImageView btnPlaySecondRecordVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaySecondRecordVoice == null) {
        break missingId;
      }

      id = R.id.controlGroupLayout;
      StudyControlGroupLayout controlGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlGroupLayout == null) {
        break missingId;
      }

      // A child found with the right id but a different class fails the assignment with
      // ClassCastException rather than being treated as missing.
      id = R.id.imavNice;
      ImageView imavNice = ViewBindings.findChildViewById(rootView, id);
      if (imavNice == null) {
        break missingId;
      }

      id = R.id.imavPicMan1;
      ImageView imavPicMan1 = ViewBindings.findChildViewById(rootView, id);
      if (imavPicMan1 == null) {
        break missingId;
      }

      id = R.id.imavPicMan2;
      ImageView imavPicMan2 = ViewBindings.findChildViewById(rootView, id);
      if (imavPicMan2 == null) {
        break missingId;
      }

      id = R.id.imavPicWomen1;
      ImageView imavPicWomen1 = ViewBindings.findChildViewById(rootView, id);
      if (imavPicWomen1 == null) {
        break missingId;
      }

      id = R.id.imavPicWomen2;
      ImageView imavPicWomen2 = ViewBindings.findChildViewById(rootView, id);
      if (imavPicWomen2 == null) {
        break missingId;
      }

      id = R.id.imavPlayExplainVoice;
      ImageView imavPlayExplainVoice = ViewBindings.findChildViewById(rootView, id);
      if (imavPlayExplainVoice == null) {
        break missingId;
      }

      id = R.id.imavPlaySentenceVoice;
      ImageView imavPlaySentenceVoice = ViewBindings.findChildViewById(rootView, id);
      if (imavPlaySentenceVoice == null) {
        break missingId;
      }

      id = R.id.rlStudyContent1;
      RelativeLayout rlStudyContent1 = ViewBindings.findChildViewById(rootView, id);
      if (rlStudyContent1 == null) {
        break missingId;
      }

      id = R.id.rlStudyContent2;
      RelativeLayout rlStudyContent2 = ViewBindings.findChildViewById(rootView, id);
      if (rlStudyContent2 == null) {
        break missingId;
      }

      id = R.id.rlStudyContent3;
      RelativeLayout rlStudyContent3 = ViewBindings.findChildViewById(rootView, id);
      if (rlStudyContent3 == null) {
        break missingId;
      }

      id = R.id.rlStudyContent4;
      RelativeLayout rlStudyContent4 = ViewBindings.findChildViewById(rootView, id);
      if (rlStudyContent4 == null) {
        break missingId;
      }

      // Lookups continue in field order. With 26 children, a missing view late in the list costs
      // every earlier lookup first.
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

      id = R.id.tvScore1;
      TextView tvScore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore1 == null) {
        break missingId;
      }

      id = R.id.tvScore2;
      TextView tvScore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore2 == null) {
        break missingId;
      }

      id = R.id.tvSentenceStudyFirstTip;
      TextView tvSentenceStudyFirstTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSentenceStudyFirstTip == null) {
        break missingId;
      }

      id = R.id.tvSentenceStudyTip2;
      TextView tvSentenceStudyTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSentenceStudyTip2 == null) {
        break missingId;
      }

      id = R.id.tvSentenceStudyTip3;
      TextView tvSentenceStudyTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSentenceStudyTip3 == null) {
        break missingId;
      }

      id = R.id.tvSentenceStudyTip4;
      TextView tvSentenceStudyTip4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSentenceStudyTip4 == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTranslation;
      TextView tvTranslation = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslation == null) {
        break missingId;
      }

      id = R.id.vSentenceBg1;
      View vSentenceBg1 = ViewBindings.findChildViewById(rootView, id);
      if (vSentenceBg1 == null) {
        break missingId;
      }

      // Last of the 26 lookups; reaching the return below means every child was found.
      id = R.id.vSentenceBg2;
      View vSentenceBg2 = ViewBindings.findChildViewById(rootView, id);
      if (vSentenceBg2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout. The argument order must
      // match the constructor exactly.
      return new YxStudyFrgSentencesSingleSentencePlayAndScoreBinding((RelativeLayout) rootView,
          btnPlayFirstRecordVoice, btnPlaySecondRecordVoice, controlGroupLayout, imavNice,
          imavPicMan1, imavPicMan2, imavPicWomen1, imavPicWomen2, imavPlayExplainVoice,
          imavPlaySentenceVoice, rlStudyContent1, rlStudyContent2, rlStudyContent3, rlStudyContent4,
          scrollView, smallTitleLayout, tvScore1, tvScore2, tvSentenceStudyFirstTip,
          tvSentenceStudyTip2, tvSentenceStudyTip3, tvSentenceStudyTip4, tvText, tvTranslation,
          vSentenceBg1, vSentenceBg2);
    }
    // Names the failed id in package:type/entry form. For example, if tvScore2 (the 18th lookup)
    // is absent, bind stops there, the eight views after it are never searched, and only tvScore2
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
