/*
 * Holds typed references to the eight child views of the fragment_phased_pic_input_text layout,
 * whose root must be a RelativeLayout. Callers either inflate the layout through one of the two
 * inflate overloads, which both finish in bind, or call bind on a view tree they already hold.
 * bind looks up every child before the constructor runs, so a finished instance never holds a null
 * field. If any child is absent, bind throws and no instance is built.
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

import com.facebook.drawee.view.SimpleDraweeView;

public final class FragmentPhasedPicInputTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final DivideExercisesCircleProgressView circleProgressbar;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final SimpleDraweeView imavPic;

  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final RelativeLayout rlTitleAndTime;

  @NonNull
  public final TextView tvSmallTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so each field is
   * set once and stays non-null.
   */
  private FragmentPhasedPicInputTextBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull DivideExercisesCircleProgressView circleProgressbar,
      @NonNull EditText etInput, @NonNull SimpleDraweeView imavPic,
      @NonNull RelativeLayout rlInput, @NonNull RelativeLayout rlTitleAndTime,
      @NonNull TextView tvSmallTitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.circleProgressbar = circleProgressbar;
    this.etInput = etInput;
    this.imavPic = imavPic;
    this.rlInput = rlInput;
    this.rlTitleAndTime = rlTitleAndTime;
    this.tvSmallTitle = tvSmallTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhasedPicInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhasedPicInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params for
    // that parent's type. The caller's flag alone then decides attachment in the next step.
    View root = inflater.inflate(R.layout.fragment_phased_pic_input_text, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhasedPicInputTextBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, the message names the
      // first one in this sequence.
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
      // Example: if btn_confirm and circleProgressbar are found but et_input is not, id still
      // holds R.id.et_input when the block is left, and the exception reports that id.
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.imavPic;
      SimpleDraweeView imavPic = ViewBindings.findChildViewById(rootView, id);
      if (imavPic == null) {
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

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Any other root type fails here with a
      // ClassCastException, even when every child is present.
      return new FragmentPhasedPicInputTextBinding((RelativeLayout) rootView, btnConfirm,
          circleProgressbar, etInput, imavPic, rlInput, rlTitleAndTime, tvSmallTitle, tvTime);
    }
    // getResourceName turns the numeric id into its "package:id/name" form, for example one ending
    // in "id/et_input". The message then names the view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
