/*
 * Binds the test-code dialog layout and exposes its cancel and confirm buttons, code entry field,
 * top image, two tip texts and a divider view. bind resolves the seven children in a fixed order,
 * from btn_cancel down to v_line. A layout missing several of them therefore reports only the
 * first missing one. inflate is the usual entry point, and bind alone serves a tree inflated
 * elsewhere.
 */
package cn.com.garlevel.exercises.databinding;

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

import cn.com.garlevel.exercises.R;

public final class DialogDivideTestCodeBinding implements ViewBinding {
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
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * Private; reached only from bind after all seven lookups succeed.
   */
  private DialogDivideTestCodeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull EditText etTestCode, @NonNull ImageView ivTop,
      @NonNull TextView tvTip1, @NonNull TextView tvTip2, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etTestCode = etTestCode;
    this.ivTop = ivTop;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDivideTestCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDivideTestCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params apply. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.dialog_divide_test_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDivideTestCodeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call. At that
    // point id holds the ID of the last view searched for.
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

      // Lookup order decides which ID is reported: if both tip views were missing, tvTip1 would be
      // the one named.
      id = R.id.tvTip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tvTip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new DialogDivideTestCodeBinding((RelativeLayout) rootView, btnCancel, btnConfirm,
          etTestCode, ivTop, tvTip1, tvTip2, vLine);
    }
    // For example, if et_test_code is absent, the message is "Missing required view with ID: "
    // followed by that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
