/*
 * Binds the grammar-combination fragment layout: a circular progress view, three flow layouts for
 * content, fill and options, a question text and a time text. inflate creates the view tree and
 * passes it to bind, which looks up the six children by ID. bind either returns a fully populated
 * binding or throws, naming the first ID it could not find. Fields are final and public, so
 * callers read views directly from the binding after one bind call.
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

import cn.com.garlevel.exercises.R;
import cn.com.garlevel.exercises.widget.DivideExercisesCircleProgressView;
import cn.com.garlevel.exercises.widget.DivideFlowLayout;

public final class FragmentDivideGrammarCombinationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DivideExercisesCircleProgressView circleProgressbar;

  /**
   * flContent, flFill and flOptions share the DivideFlowLayout type and differ only in the ID each
   * is bound from.
   */
  @NonNull
  public final DivideFlowLayout flContent;

  @NonNull
  public final DivideFlowLayout flFill;

  @NonNull
  public final DivideFlowLayout flOptions;

  @NonNull
  public final TextView tvGrammarQuestion;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind is the only caller, so every field is non-null once an instance exists.
   */
  private FragmentDivideGrammarCombinationBinding(@NonNull RelativeLayout rootView,
      @NonNull DivideExercisesCircleProgressView circleProgressbar,
      @NonNull DivideFlowLayout flContent, @NonNull DivideFlowLayout flFill,
      @NonNull DivideFlowLayout flOptions, @NonNull TextView tvGrammarQuestion,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.circleProgressbar = circleProgressbar;
    this.flContent = flContent;
    this.flFill = flFill;
    this.flOptions = flOptions;
    this.tvGrammarQuestion = tvGrammarQuestion;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDivideGrammarCombinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDivideGrammarCombinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation but the view is not attached to it. If
    // attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.fragment_divide_grammar_combination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDivideGrammarCombinationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order: circleProgressbar, fl_content, fl_fill, fl_options,
    // tv_grammar_question, tv_time. The first null jumps to the error path with id still set to
    // that ID.
    missingId: {
      id = R.id.circleProgressbar;
      // The generic lookup takes its type from this declaration. A view with this ID but a
      // different class throws ClassCastException at the assignment instead of yielding null.
      DivideExercisesCircleProgressView circleProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressbar == null) {
        break missingId;
      }

      id = R.id.fl_content;
      DivideFlowLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_fill;
      DivideFlowLayout flFill = ViewBindings.findChildViewById(rootView, id);
      if (flFill == null) {
        break missingId;
      }

      id = R.id.fl_options;
      DivideFlowLayout flOptions = ViewBindings.findChildViewById(rootView, id);
      if (flOptions == null) {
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

      // Requires the layout root to be a RelativeLayout; otherwise the cast throws.
      return new FragmentDivideGrammarCombinationBinding((RelativeLayout) rootView, circleProgressbar,
          flContent, flFill, flOptions, tvGrammarQuestion, tvTime);
    }
    // Converts the leftover id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
