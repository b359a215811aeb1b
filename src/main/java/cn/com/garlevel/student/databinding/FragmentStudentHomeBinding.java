/*
 * Binds the first student home layout's three required views under a RelativeLayout root. Both
 * inflate paths produce a tree and call bind. bind finds home_refresh, recyclerView and
 * tvAppointmentTip by id in that order and throws, naming the first one it misses.
 */
package cn.com.garlevel.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.custom.CustomRefresh;
import cn.com.garlevel.student.R;

public final class FragmentStudentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomRefresh homeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAppointmentTip;

  private FragmentStudentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomRefresh homeRefresh, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAppointmentTip) {
    this.rootView = rootView;
    this.homeRefresh = homeRefresh;
    this.recyclerView = recyclerView;
    this.tvAppointmentTip = tvAppointmentTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to attach getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root, which is the view bind
    // expects; attaching happens separately.
    View root = inflater.inflate(R.layout.fragment_student_home, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.home_refresh;
      // A view under this id whose type is not CustomRefresh makes the assignment throw
      // ClassCastException instead of yielding null.
      CustomRefresh homeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (homeRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAppointmentTip;
      TextView tvAppointmentTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentTip == null) {
        break missingId;
      }

      // Succeeds only for a RelativeLayout root.
      return new FragmentStudentHomeBinding((RelativeLayout) rootView, homeRefresh, recyclerView,
          tvAppointmentTip);
    }
    // With only recyclerView absent, id holds R.id.recyclerView here, and its full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
