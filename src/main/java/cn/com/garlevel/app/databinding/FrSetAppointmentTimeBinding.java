/*
 * Wraps the fr_set_appointment_time layout in a holder for its RelativeLayout root, a CustomBar
 * title bar and a RecyclerView list. The inflate overloads inflate the layout, optionally attach
 * it and call bind. bind finds both children by id and either returns the holder or throws naming
 * the first id that is absent. The RecyclerView is exposed as found; it is given no adapter or
 * layout manager here.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.custom.CustomBar;

public final class FrSetAppointmentTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomBar cbTitle;

  @NonNull
  public final RecyclerView recyclerView;

  private FrSetAppointmentTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomBar cbTitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cbTitle = cbTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrSetAppointmentTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrSetAppointmentTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and adding the view manually keeps a single attach point,
    // controlled by attachToParent.
    View root = inflater.inflate(R.layout.fr_set_appointment_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrSetAppointmentTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so on a break id identifies the child that was not
    // found. If recyclerView is missing, the message names recyclerView and not cb_title.
    missingId: {
      id = R.id.cb_title;
      CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The holder is built only after both lookups succeed; the root must be a RelativeLayout for
      // the cast to hold.
      return new FrSetAppointmentTimeBinding((RelativeLayout) rootView, cbTitle, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
