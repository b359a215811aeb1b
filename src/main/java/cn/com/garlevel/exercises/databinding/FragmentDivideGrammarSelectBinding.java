/*
 * Binds the grammar-select fragment layout: a circular progress view, a list view for answer
 * options, prompt and question texts, and a time text. inflate builds the tree and calls bind,
 * which looks up the five children by ID in order. bind returns a binding only when all five are
 * found; otherwise it throws with the first missing ID's resource name.
 */
package cn.com.garlevel.exercises.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.CommonListView;
import cn.com.garlevel.exercises.R;
import cn.com.garlevel.exercises.widget.DivideExercisesCircleProgressView;

public final class FragmentDivideGrammarSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DivideExercisesCircleProgressView circleProgressbar;

  /**
   * Typed as CommonListView, so the layout element with this ID must be that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final CommonListView clvOptions;

  @NonNull
  public final TextView tvGrammarPrompt;

  @NonNull
  public final TextView tvGrammarQuestion;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; instances only come out of bind, with all five references non-null.
   */
  private FragmentDivideGrammarSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull DivideExercisesCircleProgressView circleProgressbar,
      @NonNull CommonListView clvOptions, @NonNull TextView tvGrammarPrompt,
      @NonNull TextView tvGrammarQuestion, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.circleProgressbar = circleProgressbar;
    this.clvOptions = clvOptions;
    this.tvGrammarPrompt = tvGrammarPrompt;
    this.tvGrammarQuestion = tvGrammarQuestion;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDivideGrammarSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDivideGrammarSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached while using the parent's layout params. If attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_divide_grammar_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDivideGrammarSelectBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so the error path below always knows which ID failed. A
    // null at any of the five steps skips the remaining ones.
    missingId: {
      id = R.id.circleProgressbar;
      DivideExercisesCircleProgressView circleProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressbar == null) {
        break missingId;
      }

      id = R.id.clv_options;
      CommonListView clvOptions = ViewBindings.findChildViewById(rootView, id);
      if (clvOptions == null) {
        break missingId;
      }

      id = R.id.tv_grammar_prompt;
      TextView tvGrammarPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvGrammarPrompt == null) {
        break missingId;
      }

      id = R.id.tv_grammar_question;
      TextView tvGrammarQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvGrammarQuestion == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws.
      return new FragmentDivideGrammarSelectBinding((RelativeLayout) rootView, circleProgressbar,
          clvOptions, tvGrammarPrompt, tvGrammarQuestion, tvTime);
    }
    // For example, a missing tv_time yields its full resource name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
