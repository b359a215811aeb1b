/*
 * Gives typed access to the ten child views of the yx_study_page_one_day_one_sentence layout, so
 * callers avoid repeated id lookups. Both inflate overloads end in bind, which looks up every id
 * once, throws on the first one absent and only then runs the private constructor, so a returned
 * binding never holds a null view. getRoot hands back the top-level ConstraintLayout for placing
 * on screen.
 */
package cn.com.garlevel.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.study.R;

import com.facebook.drawee.view.SimpleDraweeView;

public final class YxStudyPageOneDayOneSentenceBinding implements ViewBinding {
  /**
   * The layout's top-level container, kept private and reached only through getRoot, which the
   * ViewBinding interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final ImageView imavShare;

  @NonNull
  public final SimpleDraweeView sdvBgPic;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvChineseContent;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvEnglishContent;

  @NonNull
  public final TextView tvMonthYear;

  @NonNull
  public final View v20;

  @NonNull
  public final View vBgMask;

  /**
   * Private, so only bind creates instances, and only after every view has been checked for null.
   */
  private YxStudyPageOneDayOneSentenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMessage, @NonNull ImageView imavShare,
      @NonNull SimpleDraweeView sdvBgPic, @NonNull TextView tvAuthor,
      @NonNull TextView tvChineseContent, @NonNull TextView tvDay,
      @NonNull TextView tvEnglishContent, @NonNull TextView tvMonthYear, @NonNull View v20,
      @NonNull View vBgMask) {
    this.rootView = rootView;
    this.clMessage = clMessage;
    this.imavShare = imavShare;
    this.sdvBgPic = sdvBgPic;
    this.tvAuthor = tvAuthor;
    this.tvChineseContent = tvChineseContent;
    this.tvDay = tvDay;
    this.tvEnglishContent = tvEnglishContent;
    this.tvMonthYear = tvMonthYear;
    this.v20 = v20;
    this.vBgMask = vBgMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YxStudyPageOneDayOneSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static YxStudyPageOneDayOneSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root and lets parent only supply
    // LayoutParams; attaching happens below, and only if requested.
    View root = inflater.inflate(R.layout.yx_study_page_one_day_one_sentence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YxStudyPageOneDayOneSentenceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Lookups run in field order, and the first null breaks out with id still naming that view:
    // with both tvDay and v20 absent, tvDay is reported because its check comes first.
    missingId: {
      id = R.id.clMessage;
      ConstraintLayout clMessage = ViewBindings.findChildViewById(rootView, id);
      if (clMessage == null) {
        break missingId;
      }

      id = R.id.imavShare;
      ImageView imavShare = ViewBindings.findChildViewById(rootView, id);
      if (imavShare == null) {
        break missingId;
      }

      id = R.id.sdvBgPic;
      SimpleDraweeView sdvBgPic = ViewBindings.findChildViewById(rootView, id);
      if (sdvBgPic == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvChineseContent;
      TextView tvChineseContent = ViewBindings.findChildViewById(rootView, id);
      if (tvChineseContent == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvEnglishContent;
      TextView tvEnglishContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglishContent == null) {
        break missingId;
      }

      id = R.id.tvMonthYear;
      TextView tvMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthYear == null) {
        break missingId;
      }

      id = R.id.v20;
      View v20 = ViewBindings.findChildViewById(rootView, id);
      if (v20 == null) {
        break missingId;
      }

      id = R.id.vBgMask;
      View vBgMask = ViewBindings.findChildViewById(rootView, id);
      if (vBgMask == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new YxStudyPageOneDayOneSentenceBinding((ConstraintLayout) rootView, clMessage,
          imavShare, sdvBgPic, tvAuthor, tvChineseContent, tvDay, tvEnglishContent, tvMonthYear,
          v20, vBgMask);
    }
    // Reached only by a break; getResourceName turns the numeric id into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
