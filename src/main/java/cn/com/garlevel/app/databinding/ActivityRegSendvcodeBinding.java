/*
 * Binds the views of the activity_reg_sendvcode layout to typed fields, so callers reach them
 * without doing their own id lookups. Callers either inflate the layout through one of the inflate
 * methods, which pass the new tree to bind, or call bind on a tree they already hold. bind looks
 * up fourteen child ids in a fixed order and builds the object only when every one is found.
 * Otherwise it throws, naming the first missing id. After that the fields never change, and
 * getRoot returns the RelativeLayout at the top of the tree.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

public final class ActivityRegSendvcodeBinding implements ViewBinding {
  /**
   * Top of the inflated tree; it is private and reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and set once by the private constructor. bind calls that
   * constructor only after its lookups found every view, so none of these fields is ever null.
   */
  @NonNull
  public final Button btUserLaw2;

  @NonNull
  public final ImageView codeEdittextRightImage1;

  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final TextView getvalidcodeBtn;

  @NonNull
  public final ImageView inviteCodeRightImage2;

  @NonNull
  public final LinearLayout layoutAgree;

  @NonNull
  public final RelativeLayout layoutCode;

  @NonNull
  public final EditText layoutCodeEdittext;

  @NonNull
  public final RelativeLayout layoutPhone;

  @NonNull
  public final EditText layoutTelEdittext;

  @NonNull
  public final RelativeLayout rlInviteCode;

  @NonNull
  public final ImageView telEdittextRightImage;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSeria;

  /**
   * Private, so bind is the only way to build an instance, and the non-null guarantee on every
   * field rests on bind's checks.
   */
  private ActivityRegSendvcodeBinding(@NonNull RelativeLayout rootView, @NonNull Button btUserLaw2,
      @NonNull ImageView codeEdittextRightImage1, @NonNull EditText etInviteCode,
      @NonNull TextView getvalidcodeBtn, @NonNull ImageView inviteCodeRightImage2,
      @NonNull LinearLayout layoutAgree, @NonNull RelativeLayout layoutCode,
      @NonNull EditText layoutCodeEdittext, @NonNull RelativeLayout layoutPhone,
      @NonNull EditText layoutTelEdittext, @NonNull RelativeLayout rlInviteCode,
      @NonNull ImageView telEdittextRightImage, @NonNull TextView tvOk, @NonNull TextView tvSeria) {
    this.rootView = rootView;
    this.btUserLaw2 = btUserLaw2;
    this.codeEdittextRightImage1 = codeEdittextRightImage1;
    this.etInviteCode = etInviteCode;
    this.getvalidcodeBtn = getvalidcodeBtn;
    this.inviteCodeRightImage2 = inviteCodeRightImage2;
    this.layoutAgree = layoutAgree;
    this.layoutCode = layoutCode;
    this.layoutCodeEdittext = layoutCodeEdittext;
    this.layoutPhone = layoutPhone;
    this.layoutTelEdittext = layoutTelEdittext;
    this.rlInviteCode = rlInviteCode;
    this.telEdittextRightImage = telEdittextRightImage;
    this.tvOk = tvOk;
    this.tvSeria = tvSeria;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegSendvcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the layout_ attributes on the root element are not turned into
    // layout params, because LayoutInflater has no parent to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegSendvcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked for attachment. The parent is
    // used only to generate layout params, and the value returned is the new layout itself rather
    // than the parent. Attachment happens in the addView below.
    View root = inflater.inflate(R.layout.activity_reg_sendvcode, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a layout that lacks a required id is already in the parent
    // when bind throws.
    return bind(root);
  }

  @NonNull
  public static ActivityRegSendvcodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor and landing on
    // the throw below. The block's last statement returns, so control cannot fall off its end.
    missingId: {
      id = R.id.bt_user_law2;
      // The generic return type is taken from the variable. A view with this id but of another
      // class therefore fails here with a ClassCastException rather than coming back null.
      Button btUserLaw2 = ViewBindings.findChildViewById(rootView, id);
      if (btUserLaw2 == null) {
        break missingId;
      }

      id = R.id.code_edittext_right_image1;
      ImageView codeEdittextRightImage1 = ViewBindings.findChildViewById(rootView, id);
      if (codeEdittextRightImage1 == null) {
        break missingId;
      }

      id = R.id.et_invite_code;
      EditText etInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (etInviteCode == null) {
        break missingId;
      }

      id = R.id.getvalidcode_btn;
      TextView getvalidcodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (getvalidcodeBtn == null) {
        break missingId;
      }

      id = R.id.invite_code_right_image2;
      ImageView inviteCodeRightImage2 = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeRightImage2 == null) {
        break missingId;
      }

      id = R.id.layout_agree;
      LinearLayout layoutAgree = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgree == null) {
        break missingId;
      }

      id = R.id.layout_code;
      RelativeLayout layoutCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutCode == null) {
        break missingId;
      }

      id = R.id.layout_code_edittext;
      EditText layoutCodeEdittext = ViewBindings.findChildViewById(rootView, id);
      if (layoutCodeEdittext == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      RelativeLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.layout_tel_edittext;
      EditText layoutTelEdittext = ViewBindings.findChildViewById(rootView, id);
      if (layoutTelEdittext == null) {
        break missingId;
      }

      id = R.id.rl_invite_code;
      RelativeLayout rlInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (rlInviteCode == null) {
        break missingId;
      }

      id = R.id.tel_edittext_right_image;
      ImageView telEdittextRightImage = ViewBindings.findChildViewById(rootView, id);
      if (telEdittextRightImage == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_seria;
      TextView tvSeria = ViewBindings.findChildViewById(rootView, id);
      if (tvSeria == null) {
        break missingId;
      }

      // The cast assumes the given view is the RelativeLayout root of activity_reg_sendvcode; a
      // root of any other class throws ClassCastException.
      return new ActivityRegSendvcodeBinding((RelativeLayout) rootView, btUserLaw2,
          codeEdittextRightImage1, etInviteCode, getvalidcodeBtn, inviteCodeRightImage2,
          layoutAgree, layoutCode, layoutCodeEdittext, layoutPhone, layoutTelEdittext,
          rlInviteCode, telEdittextRightImage, tvOk, tvSeria);
    }
    // Only reached after a break, so id holds the first lookup that failed. If both tv_ok and
    // tv_seria were absent, id is R.id.tv_ok, and the message ends with a name of the form
    // package:id/tv_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
