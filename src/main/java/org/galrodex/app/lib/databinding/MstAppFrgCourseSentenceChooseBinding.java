/*
 * Gives typed, non-null handles to the views of the mst_app_frg_course_sentence_choose layout: the
 * answer layout, two sentence texts, a subtitle and a click view. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up each child id in a fixed order and creates an
 * instance only when all five are present. It can also wrap a tree inflated elsewhere, provided
 * the root is a RelativeLayout.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.widget.CourseSentenceChooseAnswerLayout;

public final class MstAppFrgCourseSentenceChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CourseSentenceChooseAnswerLayout chooseAnswer;

  @NonNull
  public final TextView tvSentenceCn;

  @NonNull
  public final TextView tvSentenceEn;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final View vClick;

  private MstAppFrgCourseSentenceChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull CourseSentenceChooseAnswerLayout chooseAnswer, @NonNull TextView tvSentenceCn,
      @NonNull TextView tvSentenceEn, @NonNull TextView tvSubTitle, @NonNull View vClick) {
    this.rootView = rootView;
    this.chooseAnswer = chooseAnswer;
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
  public static MstAppFrgCourseSentenceChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the root detached and without layout params
    // taken from a parent, so the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppFrgCourseSentenceChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here.
    // Attaching is done by addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.mst_app_frg_course_sentence_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppFrgCourseSentenceChooseBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break leaves id holding the first view that
    // was not found, and the message after this block reports that id.
    missingId: {
      id = R.id.chooseAnswer;
      CourseSentenceChooseAnswerLayout chooseAnswer = ViewBindings.findChildViewById(rootView, id);
      if (chooseAnswer == null) {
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

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new MstAppFrgCourseSentenceChooseBinding((RelativeLayout) rootView, chooseAnswer,
          tvSentenceCn, tvSentenceEn, tvSubTitle, vClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
