/*
 * Inflates or wraps the item_set_appointment_time layout, which has a LinearLayout root, and
 * exposes an ImageView, a LinearLayout, a RelativeLayout, two TextViews and a plain View as final
 * fields. inflate creates the view tree and delegates to bind. bind resolves the six children by
 * id in order and constructs the binding only when all are present, so every child field of an
 * instance is non-null. The first absent id is named in a NullPointerException.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

public final class ItemSetAppointmentTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imavAddOrUpdateAction;

  @NonNull
  public final LinearLayout llTimes;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAddOrUpdateAction;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTimesLine;

  private ItemSetAppointmentTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imavAddOrUpdateAction, @NonNull LinearLayout llTimes,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvAddOrUpdateAction,
      @NonNull TextView tvTitle, @NonNull View vTimesLine) {
    this.rootView = rootView;
    this.imavAddOrUpdateAction = imavAddOrUpdateAction;
    this.llTimes = llTimes;
    this.rlTitle = rlTitle;
    this.tvAddOrUpdateAction = tvAddOrUpdateAction;
    this.tvTitle = tvTitle;
    this.vTimesLine = vTimesLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetAppointmentTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root: no parent is passed and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetAppointmentTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new LinearLayout rather than the parent, which
    // bind requires for its cast.
    View root = inflater.inflate(R.layout.item_set_appointment_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetAppointmentTimeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // For example, if only vTimesLine is absent, all five earlier lookups succeed, id ends as
    // R.id.vTimesLine, and the exception names it.
    missingId: {
      id = R.id.imavAddOrUpdateAction;
      ImageView imavAddOrUpdateAction = ViewBindings.findChildViewById(rootView, id);
      if (imavAddOrUpdateAction == null) {
        break missingId;
      }

      id = R.id.llTimes;
      LinearLayout llTimes = ViewBindings.findChildViewById(rootView, id);
      if (llTimes == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvAddOrUpdateAction;
      TextView tvAddOrUpdateAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOrUpdateAction == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vTimesLine;
      // Typed as View, so any view with this id satisfies the lookup, and only its absence stops
      // bind.
      View vTimesLine = ViewBindings.findChildViewById(rootView, id);
      if (vTimesLine == null) {
        break missingId;
      }

      return new ItemSetAppointmentTimeBinding((LinearLayout) rootView, imavAddOrUpdateAction,
          llTimes, rlTitle, tvAddOrUpdateAction, tvTitle, vTimesLine);
    }
    // The message is the fixed prefix joined by concat with the resource name, for example ending
    // in id/vTimesLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
