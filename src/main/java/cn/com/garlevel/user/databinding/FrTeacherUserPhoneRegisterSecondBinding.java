/*
 * Binds the views of the fr_teacher_user_phone_register_second layout to typed fields so callers
 * need no repeated lookups. Both inflate overloads build the view tree and pass it to bind, or a
 * caller can hand an existing tree to bind directly. bind finds six child views by id, casts the
 * root to RelativeLayout and calls the private constructor. Once built, an instance never changes,
 * and every field points into the one tree that getRoot returns.
 */
package cn.com.garlevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.user.R;

public final class FrTeacherUserPhoneRegisterSecondBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to RelativeLayout, so a layout with
   * another root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final AppCompatCheckBox chbSeePwd;

  @NonNull
  public final EditText etLoginPassword;

  @NonNull
  public final AppCompatImageButton ibtnClearPassword;

  @NonNull
  public final RelativeLayout rlInputArea;

  @NonNull
  public final CustomBar title;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private FrTeacherUserPhoneRegisterSecondBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnOk, @NonNull AppCompatCheckBox chbSeePwd,
      @NonNull EditText etLoginPassword, @NonNull AppCompatImageButton ibtnClearPassword,
      @NonNull RelativeLayout rlInputArea, @NonNull CustomBar title) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.chbSeePwd = chbSeePwd;
    this.etLoginPassword = etLoginPassword;
    this.ibtnClearPassword = ibtnClearPassword;
    this.rlInputArea = rlInputArea;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrTeacherUserPhoneRegisterSecondBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrTeacherUserPhoneRegisterSecondBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout parameters, while the
    // caller decides on adding; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fr_teacher_user_phone_register_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrTeacherUserPhoneRegisterSecondBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in declaration order, so if chbSeePwd and title are both missing, the exception
    // names chbSeePwd.
    missingId: {
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.chbSeePwd;
      AppCompatCheckBox chbSeePwd = ViewBindings.findChildViewById(rootView, id);
      if (chbSeePwd == null) {
        break missingId;
      }

      id = R.id.etLoginPassword;
      EditText etLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPassword == null) {
        break missingId;
      }

      id = R.id.ibtnClearPassword;
      AppCompatImageButton ibtnClearPassword = ViewBindings.findChildViewById(rootView, id);
      if (ibtnClearPassword == null) {
        break missingId;
      }

      id = R.id.rlInputArea;
      RelativeLayout rlInputArea = ViewBindings.findChildViewById(rootView, id);
      if (rlInputArea == null) {
        break missingId;
      }

      id = R.id.title;
      CustomBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FrTeacherUserPhoneRegisterSecondBinding((RelativeLayout) rootView, btnOk,
          chbSeePwd, etLoginPassword, ibtnClearPassword, rlInputArea, title);
    }
    // The numeric id becomes its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
