/*
 * Inflates or wraps the s_appointment_list_item layout, whose root is a SwipeMenuLayout, and holds
 * that root plus nine named views in final fields. Both inflate methods end in bind, which
 * searches the children in field order and throws on the first absent one; the root is also
 * exposed as smlView without a search. A built instance therefore has every field non-null, and
 * the lookups never run again after binding.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.smrv.SwipeMenuLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SAppointmentListItemBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final RelativeLayout smContentView;

  @NonNull
  public final LinearLayout smMenuViewRight;

  /**
   * Always the same object as rootView, since bind reuses the root for both.
   */
  @NonNull
  public final SwipeMenuLayout smlView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCountDownTime;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so only bind creates instances, and only after all eight child lookups succeed.
   */
  private SAppointmentListItemBinding(@NonNull SwipeMenuLayout rootView, @NonNull Button btnCall,
      @NonNull CircleImageView civAvatar, @NonNull RelativeLayout smContentView,
      @NonNull LinearLayout smMenuViewRight, @NonNull SwipeMenuLayout smlView,
      @NonNull TextView tvCancel, @NonNull TextView tvCountDownTime,
      @NonNull TextView tvTeacherName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.civAvatar = civAvatar;
    this.smContentView = smContentView;
    this.smMenuViewRight = smMenuViewRight;
    this.smlView = smlView;
    this.tvCancel = tvCancel;
    this.tvCountDownTime = tvCountDownTime;
    this.tvTeacherName = tvTeacherName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SAppointmentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SAppointmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned root is the inflated view; attachToParent true with a null
    // parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.s_appointment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SAppointmentListItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Order is btnCall, civ_avatar, smContentView, smMenuViewRight, tvCancel, tvCountDownTime,
    // tv_teacher_name, tv_time; if smContentView is absent, none after it are searched and the
    // message names smContentView.
    missingId: {
      id = R.id.btnCall;
      Button btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.civ_avatar;
      // A view with this id that is not a CircleImageView gives ClassCastException at the
      // assignment instead of a break.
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

      // Taken from the root by cast, not found by search, so it cannot cause a break;
      // ClassCastException results if the root is not a SwipeMenuLayout.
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

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; it refers to the same object as smlView.
      return new SAppointmentListItemBinding((SwipeMenuLayout) rootView, btnCall, civAvatar,
          smContentView, smMenuViewRight, smlView, tvCancel, tvCountDownTime, tvTeacherName,
          tvTime);
    }
    // id holds the lookup that failed, so the name resolved here is the missing view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
