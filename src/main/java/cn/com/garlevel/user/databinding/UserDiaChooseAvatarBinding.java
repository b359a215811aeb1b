/*
 * Binds the user_dia_choose_avatar layout's three buttons and one separator view, under a
 * RelativeLayout root, to final fields. Inflating goes through bind, and bind is the only path to
 * the private constructor. A view missing by id aborts binding with a NullPointerException naming
 * it.
 */
package cn.com.garlevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.user.R;

public final class UserDiaChooseAvatarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnChooseFromAlbum;

  @NonNull
  public final Button btnChooseFromCamera;

  @NonNull
  public final View vLine;

  /**
   * Called only from bind, so all four views are non-null and belong to the given root.
   */
  private UserDiaChooseAvatarBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnChooseFromAlbum, @NonNull Button btnChooseFromCamera,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnChooseFromAlbum = btnChooseFromAlbum;
    this.btnChooseFromCamera = btnChooseFromCamera;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDiaChooseAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and no attaching, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDiaChooseAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_dia_choose_avatar, parent, false);
    // With attachToParent true, parent cannot be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDiaChooseAvatarBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The three buttons are checked before vLine, so a layout missing btnCancel and vLine reports
    // btnCancel.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnChooseFromAlbum;
      Button btnChooseFromAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseFromAlbum == null) {
        break missingId;
      }

      id = R.id.btnChooseFromCamera;
      Button btnChooseFromCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseFromCamera == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a RelativeLayout.
      return new UserDiaChooseAvatarBinding((RelativeLayout) rootView, btnCancel,
          btnChooseFromAlbum, btnChooseFromCamera, vLine);
    }
    // Builds the message from the resource name of whichever id failed last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
