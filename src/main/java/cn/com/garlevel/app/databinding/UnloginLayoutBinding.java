/*
 * Binds the logged-out layout: inflate or bind finds a CircularImage and two TextViews under a
 * RelativeLayout root and stores them in final fields. bind is the only caller of the constructor,
 * so every field is non-null in any binding that exists. The first id it cannot find ends in a
 * NullPointerException naming that id.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.CircularImage;

public final class UnloginLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * CircularImage is this project's own widget type, so the view with this id must be that class
   * or a subclass for the assignment in bind to hold.
   */
  @NonNull
  public final CircularImage civUserPhoto;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvUnloginMsg;

  private UnloginLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularImage civUserPhoto, @NonNull TextView tvLogin,
      @NonNull TextView tvUnloginMsg) {
    this.rootView = rootView;
    this.civUserPhoto = civUserPhoto;
    this.tvLogin = tvLogin;
    this.tvUnloginMsg = tvUnloginMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnloginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnloginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches only via addView when asked; a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.unlogin_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnloginLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order photo, login text, message text; if several are absent, only the
    // first in that order is reported.
    missingId: {
      id = R.id.civ_user_photo;
      CircularImage civUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (civUserPhoto == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_unlogin_msg;
      TextView tvUnloginMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloginMsg == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException unless the layout's top view is a
      // RelativeLayout.
      return new UnloginLayoutBinding((RelativeLayout) rootView, civUserPhoto, tvLogin,
          tvUnloginMsg);
    }
    // id still holds the last id tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
