/*
 * Binds the fragment_teacher_appointment layout, a LinearLayout root, to a swipe-menu list, its
 * refresh container, a title bar and two text views. inflate builds the tree and always finishes
 * through bind, which may also be given a root inflated elsewhere. bind resolves all five children
 * once, so later field reads need no lookup, and it throws a NullPointerException naming the first
 * child it cannot find.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.common.widget.custom.CustomRefresh;
import cn.com.garlevel.common.widget.smrv.SwipeMenuRecyclerView;

public final class FragmentTeacherAppointmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeMenuRecyclerView appointmentRecyclerView;

  @NonNull
  public final CustomRefresh appointmentRefresh;

  @NonNull
  public final CustomBar cbTitle;

  @NonNull
  public final TextView tvTimeTips;

  @NonNull
  public final TextView tvTip;

  private FragmentTeacherAppointmentBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeMenuRecyclerView appointmentRecyclerView,
      @NonNull CustomRefresh appointmentRefresh, @NonNull CustomBar cbTitle,
      @NonNull TextView tvTimeTips, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.appointmentRecyclerView = appointmentRecyclerView;
    this.appointmentRefresh = appointmentRefresh;
    this.cbTitle = cbTitle;
    this.tvTimeTips = tvTimeTips;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return the parent, so false is used and the root
    // is added to the parent separately below.
    View root = inflater.inflate(R.layout.fragment_teacher_appointment, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherAppointmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.appointment_recyclerView;
      SwipeMenuRecyclerView appointmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (appointmentRecyclerView == null) {
        break missingId;
      }

      id = R.id.appointment_refresh;
      CustomRefresh appointmentRefresh = ViewBindings.findChildViewById(rootView, id);
      if (appointmentRefresh == null) {
        break missingId;
      }

      id = R.id.cb_title;
      CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      id = R.id.tvTimeTips;
      TextView tvTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTips == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException.
      return new FragmentTeacherAppointmentBinding((LinearLayout) rootView,
          appointmentRecyclerView, appointmentRefresh, cbTitle, tvTimeTips, tvTip);
    }
    // Only a break reaches this, so id holds the failed lookup; with the list and refresh found
    // but cb_title absent, the message names cb_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
