/*
 * Collects the eight child views of the mst_app_frg_course_sentence_sort layout into one object
 * held alongside its RelativeLayout root, including a submit button and two DragFlowLayout
 * containers. inflate builds the layout and passes the root to bind. bind resolves each id in turn
 * and fails fast on the first one that is missing, so every public field is non-null once an
 * instance exists.
 */
package org.galrodex.app.lib.databinding;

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

import com.heaven7.android.dragflowlayout.DragFlowLayout;

import org.galrodex.app.lib.R;

public final class MstAppFrgCourseSentenceSortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * dragFlowLayoutOptions and dragFlowLayoutWaitFill share a type, so only their ids keep them
   * apart; see the lookups and the constructor call in bind.
   */
  @NonNull
  public final DragFlowLayout dragFlowLayoutOptions;

  @NonNull
  public final DragFlowLayout dragFlowLayoutWaitFill;

  @NonNull
  public final TextView tvAnswerText;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View vClick;

  private MstAppFrgCourseSentenceSortBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmit, @NonNull DragFlowLayout dragFlowLayoutOptions,
      @NonNull DragFlowLayout dragFlowLayoutWaitFill, @NonNull TextView tvAnswerText,
      @NonNull TextView tvScore, @NonNull TextView tvSubTitle, @NonNull TextView tvText,
      @NonNull View vClick) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.dragFlowLayoutOptions = dragFlowLayoutOptions;
    this.dragFlowLayoutWaitFill = dragFlowLayoutWaitFill;
    this.tvAnswerText = tvAnswerText;
    this.tvScore = tvScore;
    this.tvSubTitle = tvSubTitle;
    this.tvText = tvText;
    this.vClick = vClick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppFrgCourseSentenceSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppFrgCourseSentenceSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView attaches the root just as well, but
    // keeps the root, not the parent, as the value passed to bind. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.mst_app_frg_course_sentence_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppFrgCourseSentenceSortBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the eight searches, so a break out of this block leaves it
    // naming the view that was not found.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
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

      id = R.id.tvAnswerText;
      TextView tvAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerText == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.vClick;
      View vClick = ViewBindings.findChildViewById(rootView, id);
      if (vClick == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Swapping the two DragFlowLayouts
      // or any of the four TextViews would still compile but bind the wrong views to the fields.
      return new MstAppFrgCourseSentenceSortBinding((RelativeLayout) rootView, btnSubmit,
          dragFlowLayoutOptions, dragFlowLayoutWaitFill, tvAnswerText, tvScore, tvSubTitle, tvText,
          vClick);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name,
    // such as one ending in :id/btnSubmit, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
