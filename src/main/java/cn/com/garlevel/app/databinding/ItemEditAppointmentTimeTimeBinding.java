/*
 * Maps the item_edit_appointment_time_time layout onto a LinearLayout root holding three
 * CheckBoxes. inflate builds the tree from the layout and calls bind. bind finds cbTime1, cbTime2
 * and cbTime3 in that order and throws for the first one missing, so a returned binding always
 * holds all three.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

public final class ItemEditAppointmentTimeTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbTime1;

  @NonNull
  public final CheckBox cbTime2;

  @NonNull
  public final CheckBox cbTime3;

  /**
   * Only bind calls this, after confirming each check box is non-null.
   */
  private ItemEditAppointmentTimeTimeBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbTime1, @NonNull CheckBox cbTime2, @NonNull CheckBox cbTime3) {
    this.rootView = rootView;
    this.cbTime1 = cbTime1;
    this.cbTime2 = cbTime2;
    this.cbTime3 = cbTime3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditAppointmentTimeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditAppointmentTimeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes the layout params.
    View root = inflater.inflate(R.layout.item_edit_appointment_time_time, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditAppointmentTimeTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides what is reported: with cbTime1 present and cbTime2 absent, the
      // break leaves id at R.id.cbTime2.
      id = R.id.cbTime1;
      CheckBox cbTime1 = ViewBindings.findChildViewById(rootView, id);
      if (cbTime1 == null) {
        break missingId;
      }

      id = R.id.cbTime2;
      CheckBox cbTime2 = ViewBindings.findChildViewById(rootView, id);
      if (cbTime2 == null) {
        break missingId;
      }

      id = R.id.cbTime3;
      CheckBox cbTime3 = ViewBindings.findChildViewById(rootView, id);
      if (cbTime3 == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new ItemEditAppointmentTimeTimeBinding((LinearLayout) rootView, cbTime1, cbTime2,
          cbTime3);
    }
    // Converts the id left by the failed lookup into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
