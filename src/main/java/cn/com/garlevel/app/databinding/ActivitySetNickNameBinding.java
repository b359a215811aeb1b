/*
 * Gives typed access to six views of the activity_set_nick_name layout, whose root is a
 * LinearLayout. The inflate methods create the tree and pass it to bind, and bind can also be
 * called on an existing tree. bind resolves the ids in field order and returns a new instance only
 * when all six are present. Otherwise it throws with the name of the first absent id.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

public final class ActivitySetNickNameBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind fixes its type as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final CheckBox cbHide2show;

  @NonNull
  public final ImageView codeEdittextRightImage1;

  @NonNull
  public final EditText layoutCodeEdittext;

  @NonNull
  public final EditText layoutNickNameEdittext;

  @NonNull
  public final ImageView telEdittextRightImage;

  private ActivitySetNickNameBinding(@NonNull LinearLayout rootView, @NonNull Button btSubmit,
      @NonNull CheckBox cbHide2show, @NonNull ImageView codeEdittextRightImage1,
      @NonNull EditText layoutCodeEdittext, @NonNull EditText layoutNickNameEdittext,
      @NonNull ImageView telEdittextRightImage) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.cbHide2show = cbHide2show;
    this.codeEdittextRightImage1 = codeEdittextRightImage1;
    this.layoutCodeEdittext = layoutCodeEdittext;
    this.layoutNickNameEdittext = layoutNickNameEdittext;
    this.telEdittextRightImage = telEdittextRightImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot to a container
    // itself if it needs one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but attachment is left to the explicit
    // addView below. That way bind receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_set_nick_name, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if a caller sets attachToParent with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetNickNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.cb_hide2show;
      // A view with id cb_hide2show that is not a CheckBox fails here with a ClassCastException
      // from the inferred cast, not through the missing-id path.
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
      EditText layoutCodeEdittext = ViewBindings.findChildViewById(rootView, id);
      if (layoutCodeEdittext == null) {
        break missingId;
      }

      id = R.id.layout_nick_name_edittext;
      EditText layoutNickNameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (layoutNickNameEdittext == null) {
        break missingId;
      }

      id = R.id.tel_edittext_right_image;
      ImageView telEdittextRightImage = ViewBindings.findChildViewById(rootView, id);
      if (telEdittextRightImage == null) {
        break missingId;
      }

      // Requires rootView to be a LinearLayout; any other root type throws ClassCastException
      // before an instance exists.
      return new ActivitySetNickNameBinding((LinearLayout) rootView, btSubmit, cbHide2show,
          codeEdittextRightImage1, layoutCodeEdittext, layoutNickNameEdittext,
          telEdittextRightImage);
    }
    // id still holds the value set just before the failed lookup. If layout_nick_name_edittext
    // were the only absent view, the message would name that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
