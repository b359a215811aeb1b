/*
 * Binds the views of the dia_course_experience_code layout to typed fields. inflate builds
 * R.layout.dia_course_experience_code and hands the root to bind. bind looks up btn_cancel,
 * btn_confirm, et_test_code, iv_top, tvCopy, tvTip and v_line in that order and passes them to the
 * private constructor. If any of the seven is absent, bind throws NullPointerException naming the
 * first missing id.
 */
package cn.com.garlevel.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.student.R;

public final class DiaCourseExperienceCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etTestCode;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View vLine;

  /**
   * Private, so bind is the only producer of instances, and all seven views have already passed
   * their null checks.
   */
  private DiaCourseExperienceCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm, @NonNull EditText etTestCode,
      @NonNull ImageView ivTop, @NonNull TextView tvCopy, @NonNull TextView tvTip,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etTestCode = etTestCode;
    this.ivTop = ivTop;
    this.tvCopy = tvCopy;
    this.tvTip = tvTip;
    this.vLine = vLine;
  }

  /**
   * Returns the root passed to bind, typed as RelativeLayout; every public field is a descendant
   * of it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaCourseExperienceCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaCourseExperienceCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false; attaching is left to the explicit addView, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dia_course_experience_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaCourseExperienceCodeBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that its last value after a break is the id whose lookup
    // returned null.
    int id;
    // A null result at any step jumps past the constructor call to the error path. Example: if
    // tvCopy is missing, id is R.id.tvCopy there, and tvTip and v_line are not searched.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_test_code;
      EditText etTestCode = ViewBindings.findChildViewById(rootView, id);
      if (etTestCode == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root must be a RelativeLayout, or the
      // cast throws ClassCastException.
      return new DiaCourseExperienceCodeBinding((RelativeLayout) rootView, btnCancel, btnConfirm,
          etTestCode, ivTop, tvCopy, tvTip, vLine);
    }
    // Resolves the failing id to its resource name for the message, so the thrown exception
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
