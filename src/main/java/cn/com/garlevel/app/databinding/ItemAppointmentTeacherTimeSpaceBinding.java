/*
 * Wraps the root of the item_appointment_teacher_time_space layout in a binding that exposes no
 * child views, only the root through getRoot. inflate builds the view from that layout and passes
 * it to bind, which checks the root and stores it.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.garlevel.app.R;

public final class ItemAppointmentTeacherTimeSpaceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemAppointmentTeacherTimeSpaceBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppointmentTeacherTimeSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointmentTeacherTimeSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_appointment_teacher_time_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointmentTeacherTimeSpaceBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation, so any non-null view is
    // accepted whatever its type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemAppointmentTeacherTimeSpaceBinding(rootView);
  }
}
