/*
 * Wraps layout mst_app_frg_test_subject_grammar_sort in one object that holds its eight child
 * views, including two DragFlowLayout containers and a SubjectCircleProgressLayout. inflate builds
 * the tree without letting the inflater attach it, optionally adds it to the parent itself, and
 * then calls bind on the root. bind checks each id in declaration order and throws a
 * NullPointerException naming the first absent one. A binding therefore exists only when all eight
 * views were found.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.SubjectCircleProgressLayout;

import com.heaven7.android.dragflowlayout.DragFlowLayout;

import org.galrodex.app.lib.R;

public final class MstAppFrgTestSubjectGrammarSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * The two DragFlowLayout fields are separate views under separate ids; each is looked up and
   * null-checked on its own.
   */
  @NonNull
  public final DragFlowLayout dragFlowLayoutOptions;

  @NonNull
  public final DragFlowLayout dragFlowLayoutWaitFill;

  @NonNull
  public final SubjectCircleProgressLayout progressTextBar;

  @NonNull
  public final TextView tvAnswerText;

  @NonNull
  public final TextView tvSubjectTypeName;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View vClick;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private MstAppFrgTestSubjectGrammarSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull DragFlowLayout dragFlowLayoutOptions,
      @NonNull DragFlowLayout dragFlowLayoutWaitFill,
      @NonNull SubjectCircleProgressLayout progressTextBar, @NonNull TextView tvAnswerText,
      @NonNull TextView tvSubjectTypeName, @NonNull TextView tvText, @NonNull View vClick) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.dragFlowLayoutOptions = dragFlowLayoutOptions;
    this.dragFlowLayoutWaitFill = dragFlowLayoutWaitFill;
    this.progressTextBar = progressTextBar;
    this.tvAnswerText = tvAnswerText;
    this.tvSubjectTypeName = tvSubjectTypeName;
    this.tvText = tvText;
    this.vClick = vClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static MstAppFrgTestSubjectGrammarSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true fails with NullPointerException at addView.
   */
  @NonNull
  public static MstAppFrgTestSubjectGrammarSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root; with true, inflate would return parent and
    // bind would search the wrong view.
    View root = inflater.inflate(R.layout.mst_app_frg_test_subject_grammar_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree, such as one from a view holder or a fragment's view,
   * provided it holds all eight ids.
   */
  @NonNull
  public static MstAppFrgTestSubjectGrammarSortBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each step records its id before the lookup, so a break leaves id naming the view that was
      // missing; if only vClick is absent, id is R.id.vClick.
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

      id = R.id.progressTextBar;
      // The custom widget type is taken from the assignment, so a plain View under this id would
      // fail with ClassCastException here.
      SubjectCircleProgressLayout progressTextBar = ViewBindings.findChildViewById(rootView, id);
      if (progressTextBar == null) {
        break missingId;
      }

      id = R.id.tvAnswerText;
      TextView tvAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerText == null) {
        break missingId;
      }

      id = R.id.tvSubjectTypeName;
      TextView tvSubjectTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectTypeName == null) {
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

      // The cast to ConstraintLayout fails if the layout's root element is some other view type.
      return new MstAppFrgTestSubjectGrammarSortBinding((ConstraintLayout) rootView, btnSubmit,
          dragFlowLayoutOptions, dragFlowLayoutWaitFill, progressTextBar, tvAnswerText,
          tvSubjectTypeName, tvText, vClick);
    }
    // Runs only after a break; the resource name in the message shows which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
