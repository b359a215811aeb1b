/*
 * Binds the t_appointment_list_item layout, whose SwipeMenuLayout root holds a content area and a
 * right-hand menu. The layout's buttons, avatar, text views and remind tip are exposed as typed
 * fields. inflate builds the tree and passes it to bind. bind looks up ten children by id in order
 * and throws a NullPointerException naming the first missing one. The root itself is stored twice,
 * as rootView and as smlView.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.smrv.SwipeMenuLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class TAppointmentListItemBinding implements ViewBinding {
  /**
   * This holds the same object as smlView; getRoot returns it typed as SwipeMenuLayout.
   */
  private final SwipeMenuLayout rootView;

  public final Button btnCourse;

  public final Button btnRemind;

  public final CircleImageView civAvatar;

  public final RelativeLayout smContentView;

  public final LinearLayout smMenuViewRight;

  public final SwipeMenuLayout smlView;

  public final TextView tvCancel;

  public final TextView tvCountDownTime;

  public final TextView tvStudentName;

  public final TextView tvTime;

  /**
   * vRemindTip is kept as plain View, so any view class under that id is accepted.
   */
  public final View vRemindTip;

  private TAppointmentListItemBinding(SwipeMenuLayout rootView, Button btnCourse, Button btnRemind,
      CircleImageView civAvatar, RelativeLayout smContentView, LinearLayout smMenuViewRight,
      SwipeMenuLayout smlView, TextView tvCancel, TextView tvCountDownTime, TextView tvStudentName,
      TextView tvTime, View vRemindTip) {
    this.rootView = rootView;
    this.btnCourse = btnCourse;
    this.btnRemind = btnRemind;
    this.civAvatar = civAvatar;
    this.smContentView = smContentView;
    this.smMenuViewRight = smMenuViewRight;
    this.smlView = smlView;
    this.tvCancel = tvCancel;
    this.tvCountDownTime = tvCountDownTime;
    this.tvStudentName = tvStudentName;
    this.tvTime = tvTime;
    this.vRemindTip = vRemindTip;
  }

  @Override
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  public static TAppointmentListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TAppointmentListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated against parent only for its layout params and is added to parent only
    // when attachToParent is true. That case requires a non-null parent.
    View root = inflater.inflate(R.layout.t_appointment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TAppointmentListItemBinding bind(View rootView) {
    // id holds the view looked up last, so the error names the missing one.
    int id;
    // Lookups run from btnCourse to vRemindTip. Any null one exits the block, so the message
    // reports only the first missing id in that order.
    missingId: {
      id = R.id.btnCourse;
      Button btnCourse = ViewBindings.findChildViewById(rootView, id);
      if (btnCourse == null) {
        break missingId;
      }

      id = R.id.btnRemind;
      Button btnRemind = ViewBindings.findChildViewById(rootView, id);
      if (btnRemind == null) {
        break missingId;
      }

      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.smContentView;
      RelativeLayout smContentView = ViewBindings.findChildViewById(rootView, id);
      if (smContentView == null) {
        break missingId;
      }

      id = R.id.smMenuViewRight;
      LinearLayout smMenuViewRight = ViewBindings.findChildViewById(rootView, id);
      if (smMenuViewRight == null) {
        break missingId;
      }

      // smlView is the root cast directly, with no lookup, so it cannot be reported missing. A
      // root that is not a SwipeMenuLayout throws ClassCastException here, after the first five
      // children have already been found.
      SwipeMenuLayout smlView = (SwipeMenuLayout) rootView;

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCountDownTime;
      TextView tvCountDownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownTime == null) {
        break missingId;
      }

      id = R.id.tv_student_name;
      TextView tvStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vRemindTip;
      View vRemindTip = ViewBindings.findChildViewById(rootView, id);
      if (vRemindTip == null) {
        break missingId;
      }

      return new TAppointmentListItemBinding((SwipeMenuLayout) rootView, btnCourse, btnRemind, civAvatar, smContentView, smMenuViewRight, smlView, tvCancel, tvCountDownTime, tvStudentName, tvTime, vRemindTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
