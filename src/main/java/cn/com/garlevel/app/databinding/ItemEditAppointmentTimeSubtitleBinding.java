/*
 * Binds the item_edit_appointment_time_subtitle layout, whose root is a single TextView, so the
 * one public field and the root are the same view. inflate builds the view from the layout and
 * hands it to bind.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.garlevel.app.R;

public final class ItemEditAppointmentTimeSubtitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSubTitle;

  private ItemEditAppointmentTimeSubtitleBinding(@NonNull TextView rootView,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditAppointmentTimeSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditAppointmentTimeSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_edit_appointment_time_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditAppointmentTimeSubtitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search is made: the root itself becomes tvSubTitle. A root that is not a TextView makes
    // this cast throw ClassCastException, and both fields end up referring to the same object.
    TextView tvSubTitle = (TextView) rootView;

    return new ItemEditAppointmentTimeSubtitleBinding((TextView) rootView, tvSubTitle);
  }
}
