/*
 * View binding for a layout with a ConstraintLayout root. The root holds start and end buttons, a
 * text field, a radio group with word and sentence buttons, a scroll view and two text views.
 * inflate creates the tree and defers to bind. bind resolves every child by id and either returns
 * a binding holding all nine or throws naming the first one missing.
 */
package cn.com.garlevel.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.student.R;

/**
 * A view binding class for the layout file {@code act_test_xf.xml}.
 */
public final class ActTestXfBinding implements ViewBinding {
  /**
   * The root is private and reachable only through getRoot, unlike the child views, which are
   * public final fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEnd;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RadioButton radioButtonSentence;

  @NonNull
  public final RadioButton radioButtonWord;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind after every view has been found, which is why each
   * field can be marked non-null.
   */
  private ActTestXfBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnEnd,
      @NonNull Button btnStart, @NonNull EditText etContent,
      @NonNull RadioButton radioButtonSentence, @NonNull RadioButton radioButtonWord,
      @NonNull RadioGroup radioGroup, @NonNull ScrollView scrollView, @NonNull TextView tvResult,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnEnd = btnEnd;
    this.btnStart = btnStart;
    this.etContent = etContent;
    this.radioButtonSentence = radioButtonSentence;
    this.radioButtonWord = radioButtonWord;
    this.radioGroup = radioGroup;
    this.scrollView = scrollView;
    this.tvResult = tvResult;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTestXfBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the root's layout_ attributes have no
    // parent to be applied against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTestXfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to generate LayoutParams; attaching is done by hand below so that
    // the inflated root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.act_test_xf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTestXfBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a forward jump: any null lookup breaks straight to the error path with
    // id still set to that view's id.
    missingId: {
      id = R.id.btnEnd;
      Button btnEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnEnd == null) {
        break missingId;
      }

      id = R.id.btnStart;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.radioButtonSentence;
      RadioButton radioButtonSentence = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSentence == null) {
        break missingId;
      }

      // The order of checks decides which id is reported: if both radioButtonWord and tvType are
      // absent, the message names radioButtonWord because it is looked up first.
      id = R.id.radioButtonWord;
      RadioButton radioButtonWord = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonWord == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException instead of the missing-view error.
      return new ActTestXfBinding((ConstraintLayout) rootView, btnEnd, btnStart, etContent,
          radioButtonSentence, radioButtonWord, radioGroup, scrollView, tvResult, tvType);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
