/*
 * Binds the fragment_phased_examination_word_transformation layout, which has a RelativeLayout
 * root and eighteen required children. These include a confirm Button, an EditText inside
 * rl_input, a ScrollView, and three LinearLayout rows named first, second and third, each with a
 * left and a right TextView. Callers obtain an instance through inflate, which creates the views
 * and calls bind, or by calling bind on a view they already have. bind checks each child by id and
 * constructs the object only when all eighteen are found, so every public field is non-null and
 * final for the life of the binding.
 */
package cn.com.garlevel.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.exercises.widget.DivideExercisesCircleProgressView;
import cn.com.garlevel.student.R;

public final class FragmentPhasedExaminationWordTransformationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final DivideExercisesCircleProgressView circleProgressbar;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout llThird;

  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final RelativeLayout rlTitleAndTime;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvFirstLeft;

  @NonNull
  public final TextView tvFirstRight;

  @NonNull
  public final TextView tvSecondLeft;

  @NonNull
  public final TextView tvSecondRight;

  @NonNull
  public final TextView tvSmallTitle;

  @NonNull
  public final TextView tvThirdLeft;

  @NonNull
  public final TextView tvThirdRight;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  /**
   * bind passes the nineteen views in exactly this order. Ten of them are TextView and three are
   * LinearLayout, so a reordering in either place would compile and silently attach, say,
   * tvFirstRight to the tvFirstLeft field.
   */
  private FragmentPhasedExaminationWordTransformationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull DivideExercisesCircleProgressView circleProgressbar,
      @NonNull EditText etInput, @NonNull LinearLayout llFirst, @NonNull LinearLayout llSecond,
      @NonNull LinearLayout llThird, @NonNull RelativeLayout rlInput,
      @NonNull RelativeLayout rlTitleAndTime, @NonNull ScrollView scrollView,
      @NonNull TextView tvFirstLeft, @NonNull TextView tvFirstRight,
      @NonNull TextView tvSecondLeft, @NonNull TextView tvSecondRight,
      @NonNull TextView tvSmallTitle, @NonNull TextView tvThirdLeft,
      @NonNull TextView tvThirdRight, @NonNull TextView tvTime, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.circleProgressbar = circleProgressbar;
    this.etInput = etInput;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.llThird = llThird;
    this.rlInput = rlInput;
    this.rlTitleAndTime = rlTitleAndTime;
    this.scrollView = scrollView;
    this.tvFirstLeft = tvFirstLeft;
    this.tvFirstRight = tvFirstRight;
    this.tvSecondLeft = tvSecondLeft;
    this.tvSecondRight = tvSecondRight;
    this.tvSmallTitle = tvSmallTitle;
    this.tvThirdLeft = tvThirdLeft;
    this.tvThirdRight = tvThirdRight;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Gives back the same RelativeLayout that bind received, typed narrower than ViewBinding's
    // View.
    return rootView;
  }

  @NonNull
  public static FragmentPhasedExaminationWordTransformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, producing a free-standing root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhasedExaminationWordTransformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute layout params; the inflater is told not to attach. When
    // attachToParent is true, the addView below attaches the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_phased_examination_word_transformation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhasedExaminationWordTransformationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The lookup order follows the field order, not the on-screen order. For example, if both
    // et_input and tvTip are missing, the block stops at et_input, the third check, so that is the
    // id reported.
    missingId: {
      // Ids written with underscores (btn_confirm, et_input, rl_input) back camelCase fields, and
      // error messages use the underscore form.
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

      // The three row containers are checked before any of the six TextViews inside the rows. A
      // layout missing a whole row is therefore reported by its LinearLayout id rather than by one
      // of its texts.
      id = R.id.llFirst;
      LinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.llSecond;
      LinearLayout llSecond = ViewBindings.findChildViewById(rootView, id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.llThird;
      LinearLayout llThird = ViewBindings.findChildViewById(rootView, id);
      if (llThird == null) {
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

      // Only the ScrollView itself is required here. Whatever it wraps is not checked unless it
      // appears among the other ids in this block.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvFirstLeft;
      TextView tvFirstLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstLeft == null) {
        break missingId;
      }

      id = R.id.tvFirstRight;
      TextView tvFirstRight = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstRight == null) {
        break missingId;
      }

      id = R.id.tvSecondLeft;
      TextView tvSecondLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondLeft == null) {
        break missingId;
      }

      id = R.id.tvSecondRight;
      TextView tvSecondRight = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondRight == null) {
        break missingId;
      }

      id = R.id.tvSmallTitle;
      TextView tvSmallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallTitle == null) {
        break missingId;
      }

      id = R.id.tvThirdLeft;
      TextView tvThirdLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdLeft == null) {
        break missingId;
      }

      id = R.id.tvThirdRight;
      TextView tvThirdRight = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdRight == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only after all eighteen checks pass. The cast requires the bound root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new FragmentPhasedExaminationWordTransformationBinding((RelativeLayout) rootView,
          btnConfirm, circleProgressbar, etInput, llFirst, llSecond, llThird, rlInput,
          rlTitleAndTime, scrollView, tvFirstLeft, tvFirstRight, tvSecondLeft, tvSecondRight,
          tvSmallTitle, tvThirdLeft, tvThirdRight, tvTime, tvTip);
    }
    // getResourceName maps the failing int id to its full name, so a missing tvThirdRight would be
    // reported as a name ending in id/tvThirdRight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
