/*
 * Binds the grammar-corrector fragment layout: a confirm button, a circular progress view, a text
 * input inside its own RelativeLayout container, prompt and question texts, and a time text.
 * inflate creates the tree and defers to bind, which resolves the seven children by ID in a fixed
 * order. If one is missing, bind throws NullPointerException naming the first missing ID. The
 * resulting object is immutable and only hands out references to the views.
 */
package cn.com.garlevel.exercises.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.exercises.R;
import cn.com.garlevel.exercises.widget.DivideExercisesCircleProgressView;

public final class FragmentDivideGrammarCorrectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final DivideExercisesCircleProgressView circleProgressbar;

  @NonNull
  public final EditText etInput;

  /**
   * A nested RelativeLayout, separate from rootView, found by its own ID rather than taken from
   * the root.
   */
  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final TextView tvGrammarPrompt;

  @NonNull
  public final TextView tvGrammarQuestion;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind calls it only after each lookup has returned a view.
   */
  private FragmentDivideGrammarCorrectorBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull DivideExercisesCircleProgressView circleProgressbar,
      @NonNull EditText etInput, @NonNull RelativeLayout rlInput, @NonNull TextView tvGrammarPrompt,
      @NonNull TextView tvGrammarQuestion, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.circleProgressbar = circleProgressbar;
    this.etInput = etInput;
    this.rlInput = rlInput;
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
  public static FragmentDivideGrammarCorrectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDivideGrammarCorrectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent shapes the root's layout params. Attaching is left to the check below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_divide_grammar_corrector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDivideGrammarCorrectorBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out here and skips the constructor. id then names the failed view;
    // for example, it holds R.id.et_input if the input is missing.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.circleProgressbar;
      DivideExercisesCircleProgressView circleProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressbar == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      // Typed lookup: if the view with rl_input is some other class, the assignment throws
      // ClassCastException instead of breaking out.
      id = R.id.rl_input;
      RelativeLayout rlInput = ViewBindings.findChildViewById(rootView, id);
      if (rlInput == null) {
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

      // rootView itself must be a RelativeLayout for this cast to succeed.
      return new FragmentDivideGrammarCorrectorBinding((RelativeLayout) rootView, btnConfirm,
          circleProgressbar, etInput, rlInput, tvGrammarPrompt, tvGrammarQuestion, tvTime);
    }
    // Converts the numeric id of the failed lookup into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
