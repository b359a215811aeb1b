/*
 * Provides typed access to the llOptions container and the tvText text view of the
 * yx_study_item_result_sentence_choice_subject layout, whose root is a LinearLayout. Inflating
 * runs the same checks as binding an existing tree, since inflate ends by calling bind.
 */
package cn.com.garlevel.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.study.R;

public final class YxStudyItemResultSentenceChoiceSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final TextView tvText;

  private YxStudyItemResultSentenceChoiceSubjectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOptions, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.llOptions = llOptions;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YxStudyItemResultSentenceChoiceSubjectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the layout's root parameters are
    // dropped until a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YxStudyItemResultSentenceChoiceSubjectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yx_study_item_result_sentence_choice_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YxStudyItemResultSentenceChoiceSubjectBinding bind(@NonNull View rootView) {
    int id;
    // llOptions is resolved before tvText. Whichever lookup first returns null decides the id
    // named in the exception, and a returned holder always has both fields non-null.
    missingId: {
      id = R.id.llOptions;
      LinearLayout llOptions = ViewBindings.findChildViewById(rootView, id);
      if (llOptions == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new YxStudyItemResultSentenceChoiceSubjectBinding((LinearLayout) rootView, llOptions,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
