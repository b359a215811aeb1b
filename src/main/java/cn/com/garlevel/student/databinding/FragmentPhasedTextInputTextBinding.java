/*
 * Holds typed references to the eight child views of the fragment_phased_text_input_text layout, a
 * text-and-input screen whose root must be a RelativeLayout. The inflate overloads create the view
 * tree and pass it to bind, and bind can also wrap a tree that already exists. bind checks every
 * required child before constructing the object. If one is missing, it throws a
 * NullPointerException naming that view's resource id.
 */
package cn.com.garlevel.student.databinding;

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

import cn.com.garlevel.exercises.widget.DivideExercisesCircleProgressView;
import cn.com.garlevel.student.R;

public final class FragmentPhasedTextInputTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final DivideExercisesCircleProgressView circleProgressbar;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final RelativeLayout rlTitleAndTime;

  @NonNull
  public final TextView tvSmallTitle;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  /**
   * Reached only from bind, after all eight lookups have succeeded, so no field is ever null.
   */
  private FragmentPhasedTextInputTextBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull DivideExercisesCircleProgressView circleProgressbar,
      @NonNull EditText etInput, @NonNull RelativeLayout rlInput,
      @NonNull RelativeLayout rlTitleAndTime, @NonNull TextView tvSmallTitle,
      @NonNull TextView tvText, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.circleProgressbar = circleProgressbar;
    this.etInput = etInput;
    this.rlInput = rlInput;
    this.rlTitleAndTime = rlTitleAndTime;
    this.tvSmallTitle = tvSmallTitle;
    this.tvText = tvText;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhasedTextInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment. The caller must add getRoot to a container itself if it
    // should be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhasedTextInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root receive layout params that match
    // the parent, before any decision to add it.
    View root = inflater.inflate(R.layout.fragment_phased_text_input_text, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhasedTextInputTextBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Each lookup records its id before searching, so the value left in id after a break is
      // always the id that failed.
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

      id = R.id.rl_input;
      RelativeLayout rlInput = ViewBindings.findChildViewById(rootView, id);
      if (rlInput == null) {
        break missingId;
      }

      id = R.id.rlTitleAndTime;
      RelativeLayout rlTitleAndTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleAndTime == null) {
        break missingId;
      }

      id = R.id.tvSmallTitle;
      TextView tvSmallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallTitle == null) {
        break missingId;
      }

      id = R.id.tvText;
      // Example: when every view before tvText is found but tvText is not, the break leaves id
      // equal to R.id.tvText, and tvTime is never looked up.
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; another root type causes a ClassCastException here, not
      // the missing-view exception.
      return new FragmentPhasedTextInputTextBinding((RelativeLayout) rootView, btnConfirm,
          circleProgressbar, etInput, rlInput, rlTitleAndTime, tvSmallTitle, tvText, tvTime);
    }
    // Resolves the failing id to its "package:id/name" string, for example one ending in
    // "id/tvText", so the error points at a named view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
