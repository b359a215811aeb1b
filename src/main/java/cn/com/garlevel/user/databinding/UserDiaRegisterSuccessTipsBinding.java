/*
 * Binds the user_dia_register_success_tips layout's button and two text views, under a
 * RelativeLayout root, to final fields. Callers inflate, which passes the new tree to bind, or
 * call bind on an existing tree. bind looks up all three by id and throws if any is absent.
 */
package cn.com.garlevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.user.R;

public final class UserDiaRegisterSuccessTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOK;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only through bind, after btnOK, tvMsg and tvTitle were all found.
   */
  private UserDiaRegisterSuccessTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnOK, @NonNull TextView tvMsg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDiaRegisterSuccessTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDiaRegisterSuccessTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; it gains a child only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.user_dia_register_success_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDiaRegisterSuccessTipsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Checked first, so if btnOK is missing, the message names it even when the text views are
      // missing too.
      id = R.id.btnOK;
      Button btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a RelativeLayout.
      return new UserDiaRegisterSuccessTipsBinding((RelativeLayout) rootView, btnOK, tvMsg,
          tvTitle);
    }
    // id is the one whose lookup returned null, resolved to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
