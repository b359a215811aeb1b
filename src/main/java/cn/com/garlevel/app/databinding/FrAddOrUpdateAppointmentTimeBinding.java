/*
 * Binds the fr_add_or_update_appointment_time layout, a RelativeLayout root with a CustomBar title
 * bar, the LinearLayout llContent and one TextView. inflate produces the view tree and defers to
 * bind, which looks up the three views in that order. The binding is built only when all three are
 * present. If any are missing, the exception names only the first absent one in that order, so
 * later missing views go unreported in the same run.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.custom.CustomBar;

public final class FrAddOrUpdateAppointmentTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomBar cbTitle;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvRemindTeacherStudentTime;

  private FrAddOrUpdateAppointmentTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomBar cbTitle, @NonNull LinearLayout llContent,
      @NonNull TextView tvRemindTeacherStudentTime) {
    this.rootView = rootView;
    this.cbTitle = cbTitle;
    this.llContent = llContent;
    this.tvRemindTeacherStudentTime = tvRemindTeacherStudentTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrAddOrUpdateAppointmentTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrAddOrUpdateAppointmentTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; parent only supplies layout params, and
    // attaching follows by hand when asked.
    View root = inflater.inflate(R.layout.fr_add_or_update_appointment_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrAddOrUpdateAppointmentTimeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // The field cbTitle comes from the id cb_title, while llContent and
      // tvRemindTeacherStudentTime are found under ids spelled the same as their fields.
      id = R.id.cb_title;
      CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvRemindTeacherStudentTime;
      TextView tvRemindTeacherStudentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindTeacherStudentTime == null) {
        break missingId;
      }

      // Requires rootView to be a RelativeLayout; any other root type throws ClassCastException
      // here.
      return new FrAddOrUpdateAppointmentTimeBinding((RelativeLayout) rootView, cbTitle, llContent,
          tvRemindTeacherStudentTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
