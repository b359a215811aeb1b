/*
 * Wraps the root of the item_edit_appointment_time_space layout in a binding with no child fields,
 * exposing it only through getRoot. inflate builds the view from the layout and passes it to bind,
 * which checks the root and stores it.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.garlevel.app.R;

public final class ItemEditAppointmentTimeSpaceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemEditAppointmentTimeSpaceBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditAppointmentTimeSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditAppointmentTimeSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_edit_appointment_time_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditAppointmentTimeSpaceBinding bind(@NonNull View rootView) {
    // This null check is the only validation here; any non-null view is accepted, whatever its
    // type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemEditAppointmentTimeSpaceBinding(rootView);
  }
}
