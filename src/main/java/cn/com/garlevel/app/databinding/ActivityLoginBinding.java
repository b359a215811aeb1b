/*
 * Gives typed access to the eight child views of the activity_login layout under a LinearLayout
 * root: a Button, a CheckBox, two EditTexts, two ImageViews and two TextViews. Either inflate
 * method builds the tree and hands its root to bind. bind looks each child up by id in a fixed
 * order and passes them to the private constructor, or throws a NullPointerException naming the
 * first missing id. The binding holds only final references, so text typed into the EditTexts is
 * read from those views directly.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final CheckBox cbHide2show;

  @NonNull
  public final ImageView codeEdittextRightImage1;

  @NonNull
  public final EditText layoutCodeEdittext;

  @NonNull
  public final EditText layoutTelEdittext;

  @NonNull
  public final ImageView telEdittextRightImage;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPwdForget;

  /**
   * Called only from bind once all eight lookups succeed, so every field is non-null; the
   * positional arguments must match that call.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btLogin,
      @NonNull CheckBox cbHide2show, @NonNull ImageView codeEdittextRightImage1,
      @NonNull EditText layoutCodeEdittext, @NonNull EditText layoutTelEdittext,
      @NonNull ImageView telEdittextRightImage, @NonNull TextView tvLogin,
      @NonNull TextView tvPwdForget) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.cbHide2show = cbHide2show;
    this.codeEdittextRightImage1 = codeEdittextRightImage1;
    this.layoutCodeEdittext = layoutCodeEdittext;
    this.layoutTelEdittext = layoutTelEdittext;
    this.telEdittextRightImage = telEdittextRightImage;
    this.tvLogin = tvLogin;
    this.tvPwdForget = tvPwdForget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from its layout_ attributes and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams here; attaching through addView below keeps the returned
    // view the inflated root and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the last looked-up id as the missing view.
    int id;
    // Runs from bt_login to tv_pwd_forget; if layout_code_edittext is absent, the search stops
    // there and layout_tel_edittext is never checked.
    missingId: {
      id = R.id.bt_login;
      Button btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.cb_hide2show;
      CheckBox cbHide2show = ViewBindings.findChildViewById(rootView, id);
      if (cbHide2show == null) {
        break missingId;
      }

      id = R.id.code_edittext_right_image1;
      ImageView codeEdittextRightImage1 = ViewBindings.findChildViewById(rootView, id);
      if (codeEdittextRightImage1 == null) {
        break missingId;
      }

      id = R.id.layout_code_edittext;
      // A view under this id that is not an EditText throws ClassCastException at this assignment
      // instead of the missing-view error.
      EditText layoutCodeEdittext = ViewBindings.findChildViewById(rootView, id);
      if (layoutCodeEdittext == null) {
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

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_pwd_forget;
      TextView tvPwdForget = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdForget == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, btLogin, cbHide2show,
          codeEdittextRightImage1, layoutCodeEdittext, layoutTelEdittext, telEdittextRightImage,
          tvLogin, tvPwdForget);
    }
    // getResourceName yields the package:type/entry form, so a missing tv_pwd_forget gives a
    // message ending in id/tv_pwd_forget.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
