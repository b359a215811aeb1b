/*
 * Binds the fragment_student_appointment layout, whose root is a LinearLayout, to typed references
 * for a swipe-menu list, its refresh container, a title bar and two text views. Callers either use
 * inflate, which always ends in bind, or pass an already-inflated root straight to bind. bind
 * looks each child up once, and the fields then hold those same view objects, so later reads need
 * no search.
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

public final class FragmentStudentAppointmentBinding implements ViewBinding {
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

  private FragmentStudentAppointmentBinding(@NonNull LinearLayout rootView,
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
  public static FragmentStudentAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false because with true the inflater would return the parent, not
    // the layout's root; the parent here only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_student_appointment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudentAppointmentBinding bind(@NonNull View rootView) {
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

      // The cast requires the root given to bind to be a LinearLayout; any other root type fails
      // here with a ClassCastException.
      return new FragmentStudentAppointmentBinding((LinearLayout) rootView,
          appointmentRecyclerView, appointmentRefresh, cbTitle, tvTimeTips, tvTip);
    }
    // Reached only through a break, so id still holds the failed lookup; if the list is found but
    // appointment_refresh is not, the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
