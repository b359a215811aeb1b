/*
 * Inflates or binds the yx_study_frg_words_show_pic_text_play_voice_score layout and keeps its
 * RelativeLayout root with seven children: a StudyControlGroupLayout, an ImageView, a
 * SimpleDraweeView, a SubjectSmallTitleLayout and three TextViews. The inflate overloads produce
 * the view tree and pass it to bind. bind resolves each child by ID in a fixed order. It either
 * builds the holder from the full set, or throws a NullPointerException naming the first ID that
 * could not be found, so no field of an instance is null.
 */
package cn.com.garlevel.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.SubjectSmallTitleLayout;
import cn.com.garlevel.study.R;
import cn.com.garlevel.study.widget.controlgroup.StudyControlGroupLayout;

import com.facebook.drawee.view.SimpleDraweeView;

public final class YxStudyFrgWordsShowPicTextPlayVoiceScoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StudyControlGroupLayout controlGroupLayout;

  @NonNull
  public final ImageView imavNice;

  @NonNull
  public final SimpleDraweeView sdvPic;

  @NonNull
  public final SubjectSmallTitleLayout smallTitleLayout;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvPronunciation;

  @NonNull
  public final TextView tvWord;

  /**
   * Private, so bind is the single place where instances are made, and only after each of the
   * seven views has been checked.
   */
  private YxStudyFrgWordsShowPicTextPlayVoiceScoreBinding(@NonNull RelativeLayout rootView,
      @NonNull StudyControlGroupLayout controlGroupLayout, @NonNull ImageView imavNice,
      @NonNull SimpleDraweeView sdvPic, @NonNull SubjectSmallTitleLayout smallTitleLayout,
      @NonNull TextView tvExplain, @NonNull TextView tvPronunciation, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.controlGroupLayout = controlGroupLayout;
    this.imavNice = imavNice;
    this.sdvPic = sdvPic;
    this.smallTitleLayout = smallTitleLayout;
    this.tvExplain = tvExplain;
    this.tvPronunciation = tvPronunciation;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YxStudyFrgWordsShowPicTextPlayVoiceScoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the returned root is free-standing, and its root
    // layout_ attributes are not applied until someone adds it with parameters of their own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YxStudyFrgWordsShowPicTextPlayVoiceScoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, lets the inflater create matching layout parameters for the root;
    // false means the result is the layout root itself, attached only by the addView below.
    View root = inflater.inflate(R.layout.yx_study_frg_words_show_pic_text_play_voice_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YxStudyFrgWordsShowPicTextPlayVoiceScoreBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order controlGroupLayout, imavNice, sdvPic, smallTitleLayout,
    // tvExplain, tvPronunciation, tvWord. The first null leaves the block with id on that view.
    // For example, if tvExplain and tvWord are both missing, the fifth check breaks with id equal
    // to R.id.tvExplain, and tvWord is never looked up.
    missingId: {
      id = R.id.controlGroupLayout;
      // The found view is cast to StudyControlGroupLayout. A view under this ID of another type
      // throws ClassCastException instead of taking the missing-ID path.
      StudyControlGroupLayout controlGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlGroupLayout == null) {
        break missingId;
      }

      id = R.id.imavNice;
      ImageView imavNice = ViewBindings.findChildViewById(rootView, id);
      if (imavNice == null) {
        break missingId;
      }

      id = R.id.sdvPic;
      SimpleDraweeView sdvPic = ViewBindings.findChildViewById(rootView, id);
      if (sdvPic == null) {
        break missingId;
      }

      id = R.id.smallTitleLayout;
      SubjectSmallTitleLayout smallTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallTitleLayout == null) {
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

      id = R.id.tvWord;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null. The root cast requires a
      // RelativeLayout, the same type that getRoot declares.
      return new YxStudyFrgWordsShowPicTextPlayVoiceScoreBinding((RelativeLayout) rootView,
          controlGroupLayout, imavNice, sdvPic, smallTitleLayout, tvExplain, tvPronunciation, tvWord);
    }
    // Only the first missing ID is reported, so fixing one and rebinding may expose the next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
