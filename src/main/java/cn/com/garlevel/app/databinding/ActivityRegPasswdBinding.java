/*
 * Wraps the activity_reg_passwd layout: a phone row and a code row, each with an EditText and an
 * ImageView beside it, plus a submit button and a prompt text. inflate builds the tree and passes
 * its root to bind, which looks up eight ids in a fixed order. bind throws a NullPointerException
 * with the name of the first absent id. Only when all eight resolve is the holder built over the
 * RelativeLayout root, so every final field is non-null.
 */
package cn.com.garlevel.app.databinding;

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

import cn.com.garlevel.app.R;

public final class ActivityRegPasswdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btSubmit;

  /**
   * Looked up by its own id; nothing in this class links it to layoutCodeEdittext.
   */
  @NonNull
  public final ImageView codeEdittextRightImage1;

  /**
   * findChildViewById searches the root's descendants, so views nested inside layoutCode or
   * layoutPhone are still found from the root.
   */
  @NonNull
  public final RelativeLayout layoutCode;

  @NonNull
  public final EditText layoutCodeEdittext;

  @NonNull
  public final RelativeLayout layoutPhone;

  @NonNull
  public final EditText layoutTelEdittext;

  @NonNull
  public final ImageView telEdittextRightImage;

  @NonNull
  public final TextView tvPrompt;

  /**
   * Private, with nine parameters in the same order bind passes them; swapping two arguments of
   * the same type, such as the two EditTexts or the two RelativeLayouts, would mix up views
   * without a compile error.
   */
  private ActivityRegPasswdBinding(@NonNull RelativeLayout rootView, @NonNull Button btSubmit,
      @NonNull ImageView codeEdittextRightImage1, @NonNull RelativeLayout layoutCode,
      @NonNull EditText layoutCodeEdittext, @NonNull RelativeLayout layoutPhone,
      @NonNull EditText layoutTelEdittext, @NonNull ImageView telEdittextRightImage,
      @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.codeEdittextRightImage1 = codeEdittextRightImage1;
    this.layoutCode = layoutCode;
    this.layoutCodeEdittext = layoutCodeEdittext;
    this.layoutPhone = layoutPhone;
    this.layoutTelEdittext = layoutTelEdittext;
    this.telEdittextRightImage = telEdittextRightImage;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegPasswdBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegPasswdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_reg_passwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegPasswdBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // bt_submit is checked first and tv_prompt last, and that order decides which id is reported
      // when several are missing.
      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.code_edittext_right_image1;
      ImageView codeEdittextRightImage1 = ViewBindings.findChildViewById(rootView, id);
      if (codeEdittextRightImage1 == null) {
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

      id = R.id.tel_edittext_right_image;
      ImageView telEdittextRightImage = ViewBindings.findChildViewById(rootView, id);
      if (telEdittextRightImage == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; another root type throws ClassCastException after
      // all eight lookups.
      return new ActivityRegPasswdBinding((RelativeLayout) rootView, btSubmit,
          codeEdittextRightImage1, layoutCode, layoutCodeEdittext, layoutPhone, layoutTelEdittext,
          telEdittextRightImage, tvPrompt);
    }
    // E.g. with layout_phone and tv_prompt both absent, the block exits at layout_phone and that
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
