/*
 * Wraps the views of the yx_study_frg_sentences_shuffle_word_fill_blanks layout in typed fields,
 * so callers don't have to look each one up. Control runs from inflate, which builds the view
 * tree, into bind, which finds each required child by id and hands them all to the private
 * constructor. bind can also be called directly on a tree that was inflated elsewhere. An instance
 * exists only after all six lookups succeed, so none of its fields is null.
 */
package cn.com.garlevel.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.SubjectSmallTitleLayout;
import cn.com.garlevel.study.R;

import com.heaven7.android.dragflowlayout.DragFlowLayout;

public final class YxStudyFrgSentencesShuffleWordFillBlanksBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. It is typed as RelativeLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is set once in the constructor from a lookup that returned non-null,
   * and is never reassigned.
   */
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final DragFlowLayout dragFlowLayoutOptions;

  @NonNull
  public final DragFlowLayout dragFlowLayoutWaitFill;

  @NonNull
  public final SubjectSmallTitleLayout smallTitleLayout;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTranslation;

  /**
   * Private so that bind is the only way to create an instance, which keeps the non-null guarantee
   * on every field.
   */
  private YxStudyFrgSentencesShuffleWordFillBlanksBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCommit, @NonNull DragFlowLayout dragFlowLayoutOptions,
      @NonNull DragFlowLayout dragFlowLayoutWaitFill,
      @NonNull SubjectSmallTitleLayout smallTitleLayout, @NonNull TextView tvText,
      @NonNull TextView tvTranslation) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.dragFlowLayoutOptions = dragFlowLayoutOptions;
    this.dragFlowLayoutWaitFill = dragFlowLayoutWaitFill;
    this.smallTitleLayout = smallTitleLayout;
    this.tvText = tvText;
    this.tvTranslation = tvTranslation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YxStudyFrgSentencesShuffleWordFillBlanksBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YxStudyFrgSentencesShuffleWordFillBlanksBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. The parent is only used
    // to build layout params, and the addView below is the single place the root is attached. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.yx_study_frg_sentences_shuffle_word_fill_blanks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YxStudyFrgSentencesShuffleWordFillBlanksBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnCommit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.dragFlowLayoutOptions;
      DragFlowLayout dragFlowLayoutOptions = ViewBindings.findChildViewById(rootView, id);
      if (dragFlowLayoutOptions == null) {
        break missingId;
      }

      id = R.id.dragFlowLayoutWaitFill;
      DragFlowLayout dragFlowLayoutWaitFill = ViewBindings.findChildViewById(rootView, id);
      if (dragFlowLayoutWaitFill == null) {
        break missingId;
      }

      id = R.id.smallTitleLayout;
      SubjectSmallTitleLayout smallTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallTitleLayout == null) {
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

      // Throws ClassCastException if the root of the tree is not a RelativeLayout.
      return new YxStudyFrgSentencesShuffleWordFillBlanksBinding((RelativeLayout) rootView,
          btnCommit, dragFlowLayoutOptions, dragFlowLayoutWaitFill, smallTitleLayout, tvText,
          tvTranslation);
    }
    // id still holds the lookup that failed, so the message names that view. Lookups run in field
    // order, so if both tvText and tvTranslation are absent, only tvText is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
