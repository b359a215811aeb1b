/*
 * Gives typed access to the views of the scene question-and-answer layout: a title block, question
 * and answer texts, four option texts and a full-size click view. inflate creates the layout and
 * passes its root to bind. bind finds the nine required children by ID in the order they are
 * declared and hands them to the private constructor. If any child is absent, bind throws instead
 * of returning a partly filled object.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;

/**
 * 场景问答
 */
public final class MstAppOralTestFrgSceneQaBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout of the layout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included small-title layout, produced by its own bind from the view found under
   * this ID.
   */
  @NonNull
  public final MstAppOralTestItemSmallTitleBinding commonSmallTitle;

  /**
   * 回答文本
   */
  @NonNull
  public final TextView tvAnswerText;

  /**
   * 回答标题
   */
  @NonNull
  public final TextView tvAnswerTitle;

  /**
   * The four option views are separate fields looked up under separate IDs. Nothing in this class
   * groups them or fixes how many options exist.
   */
  @NonNull
  public final TextView tvOptionA;

  @NonNull
  public final TextView tvOptionB;

  @NonNull
  public final TextView tvOptionC;

  @NonNull
  public final TextView tvOptionD;

  /**
   * 问题文本
   */
  @NonNull
  public final TextView tvQuestionText;

  /**
   * 问题标题
   */
  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final View vScreenClick;

  /**
   * Reached only from bind after all ten arguments were found, which keeps every public field
   * non-null.
   */
  private MstAppOralTestFrgSceneQaBinding(@NonNull ConstraintLayout rootView,
      @NonNull MstAppOralTestItemSmallTitleBinding commonSmallTitle,
      @NonNull TextView tvAnswerText, @NonNull TextView tvAnswerTitle, @NonNull TextView tvOptionA,
      @NonNull TextView tvOptionB, @NonNull TextView tvOptionC, @NonNull TextView tvOptionD,
      @NonNull TextView tvQuestionText, @NonNull TextView tvQuestionTitle,
      @NonNull View vScreenClick) {
    this.rootView = rootView;
    this.commonSmallTitle = commonSmallTitle;
    this.tvAnswerText = tvAnswerText;
    this.tvAnswerTitle = tvAnswerTitle;
    this.tvOptionA = tvOptionA;
    this.tvOptionB = tvOptionB;
    this.tvOptionC = tvOptionC;
    this.tvOptionD = tvOptionD;
    this.tvQuestionText = tvQuestionText;
    this.tvQuestionTitle = tvQuestionTitle;
    this.vScreenClick = vScreenClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppOralTestFrgSceneQaBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form: the root has no container to take layout params from and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppOralTestFrgSceneQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent size the root without adding it. The manual
    // addView below then attaches it only on request, and it requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mst_app_oral_test_frg_scene_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppOralTestFrgSceneQaBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so on a break it holds the ID of the first missing
    // view. For example, if tvOptionC is missing, the search stops there and tvOptionD onward are
    // never looked up.
    int id;
    missingId: {
      id = R.id.commonSmallTitle;
      View commonSmallTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonSmallTitle == null) {
        break missingId;
      }
      // The title's own bind checks that layout's children and may throw first, with its own
      // missing ID.
      MstAppOralTestItemSmallTitleBinding binding_commonSmallTitle = MstAppOralTestItemSmallTitleBinding.bind(commonSmallTitle);

      id = R.id.tvAnswerText;
      TextView tvAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerText == null) {
        break missingId;
      }

      id = R.id.tvAnswerTitle;
      TextView tvAnswerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerTitle == null) {
        break missingId;
      }

      id = R.id.tvOptionA;
      TextView tvOptionA = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionA == null) {
        break missingId;
      }

      id = R.id.tvOptionB;
      TextView tvOptionB = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionB == null) {
        break missingId;
      }

      id = R.id.tvOptionC;
      TextView tvOptionC = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionC == null) {
        break missingId;
      }

      id = R.id.tvOptionD;
      TextView tvOptionD = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionD == null) {
        break missingId;
      }

      id = R.id.tvQuestionText;
      TextView tvQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionText == null) {
        break missingId;
      }

      id = R.id.tvQuestionTitle;
      TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      id = R.id.vScreenClick;
      View vScreenClick = ViewBindings.findChildViewById(rootView, id);
      if (vScreenClick == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a ConstraintLayout.
      return new MstAppOralTestFrgSceneQaBinding((ConstraintLayout) rootView,
          binding_commonSmallTitle, tvAnswerText, tvAnswerTitle, tvOptionA, tvOptionB, tvOptionC,
          tvOptionD, tvQuestionText, tvQuestionTitle, vScreenClick);
    }
    // getResourceName gives a readable name such as package:id/tvOptionC. This name is appended to
    // the message of the NullPointerException thrown for the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
