/*
 * Looks up the views of the soundmark_frg_result_index layout once and holds them as typed,
 * non-null fields, so callers need no repeated findViewById calls or casts. Either inflate
 * overload inflates the layout and hands its root to bind. bind checks 34 child ids in a fixed
 * order and passes them, with the root, to the private constructor only when all are found. If any
 * id is absent, bind throws instead of returning a partly filled object, so every public field of
 * a returned instance is set.
 */
package cn.com.garlevel.soundmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.soundmark.R;
import cn.com.garlevel.common.widget.ObservableScrollView;
import cn.com.garlevel.soundmark.view.StudyDataLayout;
import cn.com.garlevel.soundmark.view.StudyTimeView;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Instances come only from the static inflate and bind methods because the constructor is private;
 * getRoot is the single ViewBinding method implemented.
 */
public final class SoundmarkFrgResultIndexBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed RelativeLayout because bind casts the root to
   * that class before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * accuracyLayout, audioRecordLayout and pronounceLayout share the type StudyDataLayout, so
   * swapping two of them in the constructor call would still compile; only the argument order in
   * bind keeps each field on its own view.
   */
  @NonNull
  public final StudyDataLayout accuracyLayout;

  @NonNull
  public final StudyDataLayout audioRecordLayout;

  @NonNull
  public final FragmentContainerView frgAllDayData;

  @NonNull
  public final ImageView imavBack;

  @NonNull
  public final LinearLayout llAllWeek;

  @NonNull
  public final StudyDataLayout pronounceLayout;

  @NonNull
  public final RelativeLayout rlMyMedal;

  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final SimpleDraweeView sdvAvatar;

  /**
   * sdvWeek1 to sdvWeek7 are seven separate fields rather than an array, so code that treats them
   * as a sequence must name each one; bind checks them in numeric order.
   */
  @NonNull
  public final SimpleDraweeView sdvWeek1;

  @NonNull
  public final SimpleDraweeView sdvWeek2;

  @NonNull
  public final SimpleDraweeView sdvWeek3;

  @NonNull
  public final SimpleDraweeView sdvWeek4;

  @NonNull
  public final SimpleDraweeView sdvWeek5;

  @NonNull
  public final SimpleDraweeView sdvWeek6;

  @NonNull
  public final SimpleDraweeView sdvWeek7;

  @NonNull
  public final Space spaceTitle;

  @NonNull
  public final StudyTimeView studyTimeView;

  @NonNull
  public final TextView tvAddStar;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvGetStar;

  @NonNull
  public final TextView tvMedalNum;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSoundmarkLevel;

  @NonNull
  public final TextView tvStudyDayNum;

  @NonNull
  public final TextView tvStudyDayNumFlag;

  @NonNull
  public final TextView tvTimeExceed;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBlack;

  @NonNull
  public final TextView tvTodayDuration;

  @NonNull
  public final TextView tvTodayDurationFlag;

  /**
   * Typed as plain View, so bind accepts any view class under this id, and only View methods are
   * available without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * Stores the root plus 34 views in field order without checking them, relying on bind to have
   * rejected every null first.
   */
  private SoundmarkFrgResultIndexBinding(@NonNull RelativeLayout rootView,
      @NonNull StudyDataLayout accuracyLayout, @NonNull StudyDataLayout audioRecordLayout,
      @NonNull FragmentContainerView frgAllDayData, @NonNull ImageView imavBack,
      @NonNull LinearLayout llAllWeek, @NonNull StudyDataLayout pronounceLayout,
      @NonNull RelativeLayout rlMyMedal, @NonNull ObservableScrollView scrollView,
      @NonNull SimpleDraweeView sdvAvatar, @NonNull SimpleDraweeView sdvWeek1,
      @NonNull SimpleDraweeView sdvWeek2, @NonNull SimpleDraweeView sdvWeek3,
      @NonNull SimpleDraweeView sdvWeek4, @NonNull SimpleDraweeView sdvWeek5,
      @NonNull SimpleDraweeView sdvWeek6, @NonNull SimpleDraweeView sdvWeek7,
      @NonNull Space spaceTitle, @NonNull StudyTimeView studyTimeView, @NonNull TextView tvAddStar,
      @NonNull TextView tvDuration, @NonNull TextView tvGetStar, @NonNull TextView tvMedalNum,
      @NonNull TextView tvNickname, @NonNull TextView tvScore, @NonNull TextView tvShare,
      @NonNull TextView tvSoundmarkLevel, @NonNull TextView tvStudyDayNum,
      @NonNull TextView tvStudyDayNumFlag, @NonNull TextView tvTimeExceed, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleBlack, @NonNull TextView tvTodayDuration,
      @NonNull TextView tvTodayDurationFlag, @NonNull View vLine) {
    this.rootView = rootView;
    this.accuracyLayout = accuracyLayout;
    this.audioRecordLayout = audioRecordLayout;
    this.frgAllDayData = frgAllDayData;
    this.imavBack = imavBack;
    this.llAllWeek = llAllWeek;
    this.pronounceLayout = pronounceLayout;
    this.rlMyMedal = rlMyMedal;
    this.scrollView = scrollView;
    this.sdvAvatar = sdvAvatar;
    this.sdvWeek1 = sdvWeek1;
    this.sdvWeek2 = sdvWeek2;
    this.sdvWeek3 = sdvWeek3;
    this.sdvWeek4 = sdvWeek4;
    this.sdvWeek5 = sdvWeek5;
    this.sdvWeek6 = sdvWeek6;
    this.sdvWeek7 = sdvWeek7;
    this.spaceTitle = spaceTitle;
    this.studyTimeView = studyTimeView;
    this.tvAddStar = tvAddStar;
    this.tvDuration = tvDuration;
    this.tvGetStar = tvGetStar;
    this.tvMedalNum = tvMedalNum;
    this.tvNickname = tvNickname;
    this.tvScore = tvScore;
    this.tvShare = tvShare;
    this.tvSoundmarkLevel = tvSoundmarkLevel;
    this.tvStudyDayNum = tvStudyDayNum;
    this.tvStudyDayNumFlag = tvStudyDayNumFlag;
    this.tvTimeExceed = tvTimeExceed;
    this.tvTitle = tvTitle;
    this.tvTitleBlack = tvTitleBlack;
    this.tvTodayDuration = tvTodayDuration;
    this.tvTodayDurationFlag = tvTodayDurationFlag;
    this.vLine = vLine;
  }

  /**
   * Returns the stored root, the same object on every call; the declared return type narrows
   * ViewBinding's View to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * until a caller adds it somewhere.
   */
  @NonNull
  public static SoundmarkFrgResultIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true needs a non-null parent, because the root is then added through
   * parent.addView.
   */
  @NonNull
  public static SoundmarkFrgResultIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps the inflater
    // from attaching; inflate then returns the layout's own root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.soundmark_frg_result_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a missing id throws while the root is already
    // inside parent.
    return bind(root);
  }

  /**
   * Works on any already inflated view whose tree holds the expected ids, not only on views from
   * inflate; it either returns a fully filled binding or throws.
   */
  @NonNull
  public static SoundmarkFrgResultIndexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step writes its id before searching, so a break from any check leaves id naming the
    // view that failed; reaching the return means all 34 were found.
    missingId: {
      id = R.id.accuracyLayout;
      // findChildViewById searches below rootView and returns null when the id is absent; a view
      // of the wrong class under this id would instead fail with ClassCastException at this
      // assignment.
      StudyDataLayout accuracyLayout = ViewBindings.findChildViewById(rootView, id);
      if (accuracyLayout == null) {
        break missingId;
      }

      id = R.id.audioRecordLayout;
      StudyDataLayout audioRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioRecordLayout == null) {
        break missingId;
      }

      id = R.id.frgAllDayData;
      FragmentContainerView frgAllDayData = ViewBindings.findChildViewById(rootView, id);
      if (frgAllDayData == null) {
        break missingId;
      }

      id = R.id.imavBack;
      ImageView imavBack = ViewBindings.findChildViewById(rootView, id);
      if (imavBack == null) {
        break missingId;
      }

      id = R.id.llAllWeek;
      LinearLayout llAllWeek = ViewBindings.findChildViewById(rootView, id);
      if (llAllWeek == null) {
        break missingId;
      }

      id = R.id.pronounceLayout;
      StudyDataLayout pronounceLayout = ViewBindings.findChildViewById(rootView, id);
      if (pronounceLayout == null) {
        break missingId;
      }

      id = R.id.rlMyMedal;
      RelativeLayout rlMyMedal = ViewBindings.findChildViewById(rootView, id);
      if (rlMyMedal == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ObservableScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sdvAvatar;
      SimpleDraweeView sdvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdvAvatar == null) {
        break missingId;
      }

      id = R.id.sdvWeek1;
      SimpleDraweeView sdvWeek1 = ViewBindings.findChildViewById(rootView, id);
      if (sdvWeek1 == null) {
        break missingId;
      }

      id = R.id.sdvWeek2;
      SimpleDraweeView sdvWeek2 = ViewBindings.findChildViewById(rootView, id);
      if (sdvWeek2 == null) {
        break missingId;
      }

      id = R.id.sdvWeek3;
      SimpleDraweeView sdvWeek3 = ViewBindings.findChildViewById(rootView, id);
      if (sdvWeek3 == null) {
        break missingId;
      }

      id = R.id.sdvWeek4;
      SimpleDraweeView sdvWeek4 = ViewBindings.findChildViewById(rootView, id);
      if (sdvWeek4 == null) {
        break missingId;
      }

      id = R.id.sdvWeek5;
      SimpleDraweeView sdvWeek5 = ViewBindings.findChildViewById(rootView, id);
      if (sdvWeek5 == null) {
        break missingId;
      }

      id = R.id.sdvWeek6;
      SimpleDraweeView sdvWeek6 = ViewBindings.findChildViewById(rootView, id);
      if (sdvWeek6 == null) {
        break missingId;
      }

      id = R.id.sdvWeek7;
      SimpleDraweeView sdvWeek7 = ViewBindings.findChildViewById(rootView, id);
      if (sdvWeek7 == null) {
        break missingId;
      }

      id = R.id.spaceTitle;
      Space spaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (spaceTitle == null) {
        break missingId;
      }

      id = R.id.studyTimeView;
      StudyTimeView studyTimeView = ViewBindings.findChildViewById(rootView, id);
      if (studyTimeView == null) {
        break missingId;
      }

      id = R.id.tvAddStar;
      TextView tvAddStar = ViewBindings.findChildViewById(rootView, id);
      if (tvAddStar == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvGetStar;
      TextView tvGetStar = ViewBindings.findChildViewById(rootView, id);
      if (tvGetStar == null) {
        break missingId;
      }

      id = R.id.tvMedalNum;
      TextView tvMedalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalNum == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // Checks stop at the first miss: if tvScore and vLine were both absent, the break here
      // reports tvScore and vLine is never looked up, so fixing one missing id can reveal the
      // next.
      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvSoundmarkLevel;
      TextView tvSoundmarkLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundmarkLevel == null) {
        break missingId;
      }

      id = R.id.tvStudyDayNum;
      TextView tvStudyDayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyDayNum == null) {
        break missingId;
      }

      id = R.id.tvStudyDayNumFlag;
      TextView tvStudyDayNumFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyDayNumFlag == null) {
        break missingId;
      }

      id = R.id.tvTimeExceed;
      TextView tvTimeExceed = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeExceed == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleBlack;
      TextView tvTitleBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBlack == null) {
        break missingId;
      }

      id = R.id.tvTodayDuration;
      TextView tvTodayDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayDuration == null) {
        break missingId;
      }

      id = R.id.tvTodayDurationFlag;
      TextView tvTodayDurationFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayDurationFlag == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; a root of another class passes every lookup
      // above and then fails here with ClassCastException.
      return new SoundmarkFrgResultIndexBinding((RelativeLayout) rootView, accuracyLayout,
          audioRecordLayout, frgAllDayData, imavBack, llAllWeek, pronounceLayout, rlMyMedal,
          scrollView, sdvAvatar, sdvWeek1, sdvWeek2, sdvWeek3, sdvWeek4, sdvWeek5, sdvWeek6,
          sdvWeek7, spaceTitle, studyTimeView, tvAddStar, tvDuration, tvGetStar, tvMedalNum,
          tvNickname, tvScore, tvShare, tvSoundmarkLevel, tvStudyDayNum, tvStudyDayNumFlag,
          tvTimeExceed, tvTitle, tvTitleBlack, tvTodayDuration, tvTodayDurationFlag, vLine);
    }
    // Reached only through a break; getResourceName turns the int id into a readable name of the
    // form package:id/entry, for example one ending in id/tvScore.
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads "Missing required view with ID: " followed by that name, so the failing
    // view can be found in the layout without decoding an int.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
