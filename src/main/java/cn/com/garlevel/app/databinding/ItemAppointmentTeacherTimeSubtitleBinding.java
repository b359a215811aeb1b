/*
 * Binds the item_appointment_teacher_time_subtitle layout, whose root is a single TextView, so the
 * binding's one field and its root are the same view. inflate builds the view from the layout and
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

public final class ItemAppointmentTeacherTimeSubtitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSubTitle;

  private ItemAppointmentTeacherTimeSubtitleBinding(@NonNull TextView rootView,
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
  public static ItemAppointmentTeacherTimeSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointmentTeacherTimeSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_appointment_teacher_time_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointmentTeacherTimeSubtitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search is done: the root itself serves as tvSubTitle. The cast throws ClassCastException
    // for a root of any other type, and both fields end up referring to the same object.
    TextView tvSubTitle = (TextView) rootView;

    return new ItemAppointmentTeacherTimeSubtitleBinding((TextView) rootView, tvSubTitle);
  }
}
