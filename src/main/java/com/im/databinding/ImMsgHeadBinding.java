/*
 * Binds the im_msg_head layout: a LinearLayout root with a system message row (icon, container,
 * count and title text) and an included item bound through ImMsgItemBinding. bind looks up the
 * direct fields in order, then hands the included view to ImMsgItemBinding.bind. A missing view at
 * either level stops construction with an exception naming that id.
 */
package com.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.R;

@SuppressWarnings("ALL")
public final class ImMsgHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSysIcon;

  @NonNull
  public final RelativeLayout rlSysMsg;

  @NonNull
  public final TextView tvSystemMsgCount;

  @NonNull
  public final TextView tvSystemMsgTitleFix;

  /**
   * A nested binding rather than a view. Its getRoot is the view found under v_appointment_msg,
   * and its own fields are that view's children.
   */
  @NonNull
  public final ImMsgItemBinding vAppointmentMsg;

  private ImMsgHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSysIcon,
      @NonNull RelativeLayout rlSysMsg, @NonNull TextView tvSystemMsgCount,
      @NonNull TextView tvSystemMsgTitleFix, @NonNull ImMsgItemBinding vAppointmentMsg) {
    this.rootView = rootView;
    this.ivSysIcon = ivSysIcon;
    this.rlSysMsg = rlSysMsg;
    this.tvSystemMsgCount = tvSystemMsgCount;
    this.tvSystemMsgTitleFix = tvSystemMsgTitleFix;
    this.vAppointmentMsg = vAppointmentMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImMsgHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImMsgHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root afterwards keeps the layout root as
    // bind's input. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.im_msg_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImMsgHeadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, and id keeps that view's id for the message below.
    missingId: {
      id = R.id.iv_sys_icon;
      ImageView ivSysIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSysIcon == null) {
        break missingId;
      }

      id = R.id.rl_sys_msg;
      RelativeLayout rlSysMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlSysMsg == null) {
        break missingId;
      }

      id = R.id.tv_system_msg_count;
      TextView tvSystemMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemMsgCount == null) {
        break missingId;
      }

      id = R.id.tv_system_msg_title_fix;
      TextView tvSystemMsgTitleFix = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemMsgTitleFix == null) {
        break missingId;
      }

      id = R.id.v_appointment_msg;
      // Found as a plain View because its children are bound separately by ImMsgItemBinding.bind.
      View vAppointmentMsg = ViewBindings.findChildViewById(rootView, id);
      if (vAppointmentMsg == null) {
        break missingId;
      }
      // This call can throw its own NullPointerException naming an id inside the included item,
      // such as civ_icon. It throws ClassCastException if the included root is not a
      // RelativeLayout.
      ImMsgItemBinding binding_vAppointmentMsg = ImMsgItemBinding.bind(vAppointmentMsg);

      return new ImMsgHeadBinding((LinearLayout) rootView, ivSysIcon, rlSysMsg, tvSystemMsgCount,
          tvSystemMsgTitleFix, binding_vAppointmentMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
