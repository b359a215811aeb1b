/*
 * Holds the seven child views of layout mst_app_frg_test_subject_listen, among them a
 * LevelTestChooseAnswerLayout and a SubjectCircleProgressLayout, in final fields. The inflate
 * overloads create the tree and delegate to bind. bind finds each id beneath the root in a fixed
 * order and either builds the binding or throws a NullPointerException that names the first id not
 * found. getRoot returns the root that bind received, cast to ConstraintLayout.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.SubjectCircleProgressLayout;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.widget.LevelTestChooseAnswerLayout;

public final class MstAppFrgTestSubjectListenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's own LevelTestChooseAnswerLayout, so a view of another class under this id
   * fails in bind.
   */
  @NonNull
  public final LevelTestChooseAnswerLayout chooseAnswer;

  @NonNull
  public final ImageView imavPlayAudio;

  @NonNull
  public final SubjectCircleProgressLayout progressTextBar;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSubjectTypeName;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View vClick;

  /**
   * Reached only from bind; the arguments are stored as given.
   */
  private MstAppFrgTestSubjectListenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LevelTestChooseAnswerLayout chooseAnswer, @NonNull ImageView imavPlayAudio,
      @NonNull SubjectCircleProgressLayout progressTextBar, @NonNull TextView tvHint,
      @NonNull TextView tvSubjectTypeName, @NonNull TextView tvText, @NonNull View vClick) {
    this.rootView = rootView;
    this.chooseAnswer = chooseAnswer;
    this.imavPlayAudio = imavPlayAudio;
    this.progressTextBar = progressTextBar;
    this.tvHint = tvHint;
    this.tvSubjectTypeName = tvSubjectTypeName;
    this.tvText = tvText;
    this.vClick = vClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppFrgTestSubjectListenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppFrgTestSubjectListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the inflated layout itself and can be handed to bind.
    View root = inflater.inflate(R.layout.mst_app_frg_test_subject_listen, parent, false);
    // With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppFrgTestSubjectListenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The id assignment before each lookup is what lets the code after the block report the
      // right view.
      id = R.id.chooseAnswer;
      LevelTestChooseAnswerLayout chooseAnswer = ViewBindings.findChildViewById(rootView, id);
      if (chooseAnswer == null) {
        break missingId;
      }

      id = R.id.imavPlayAudio;
      ImageView imavPlayAudio = ViewBindings.findChildViewById(rootView, id);
      if (imavPlayAudio == null) {
        break missingId;
      }

      id = R.id.progressTextBar;
      SubjectCircleProgressLayout progressTextBar = ViewBindings.findChildViewById(rootView, id);
      if (progressTextBar == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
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

      // Reached only when none of the seven lookups returned null.
      return new MstAppFrgTestSubjectListenBinding((ConstraintLayout) rootView, chooseAnswer,
          imavPlayAudio, progressTextBar, tvHint, tvSubjectTypeName, tvText, vClick);
    }
    // getResourceName gives the package:type/entry form of the id, and the message is built with
    // concat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
