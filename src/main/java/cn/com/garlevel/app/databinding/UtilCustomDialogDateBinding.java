/*
 * Binds the date-time picker dialog, with five WheelView columns for year, month, day, hour and
 * minutes, a title, and submit and cancel buttons under a LinearLayout root. inflate produces the
 * view and hands it to bind, which resolves all eight ids and builds the binding only when every
 * one is found. The first id that is absent aborts with a NullPointerException naming it.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

import cn.com.garlevel.app.widget.WheelView;

public final class UtilCustomDialogDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  /**
   * The five WheelView fields are this app's own widget, bound here by type only; the binding sets
   * no range or value on them.
   */
  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView mins;

  @NonNull
  public final WheelView month;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView tvDlgDateTitle;

  @NonNull
  public final WheelView year;

  /**
   * Only bind creates instances, and it does so after all eight views were found.
   */
  private UtilCustomDialogDateBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull WheelView day, @NonNull WheelView hour, @NonNull WheelView mins,
      @NonNull WheelView month, @NonNull Button submit, @NonNull TextView tvDlgDateTitle,
      @NonNull WheelView year) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.day = day;
    this.hour = hour;
    this.mins = mins;
    this.month = month;
    this.submit = submit;
    this.tvDlgDateTitle = tvDlgDateTitle;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UtilCustomDialogDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UtilCustomDialogDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the addView call below attaches only when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.util_custom_dialog_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UtilCustomDialogDateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the id names alphabetically, from cancel to year, so the reported id is the
    // first missing one in that order.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.mins;
      WheelView mins = ViewBindings.findChildViewById(rootView, id);
      if (mins == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The title is the only TextView here, bound to tv_dlg_date_title.
      id = R.id.tv_dlg_date_title;
      TextView tvDlgDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDlgDateTitle == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException after all lookups
      // succeeded.
      return new UtilCustomDialogDateBinding((LinearLayout) rootView, cancel, day, hour, mins,
          month, submit, tvDlgDateTitle, year);
    }
    // Example: a layout missing the hour and mins wheels reports only hour, since the break
    // happens at that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
