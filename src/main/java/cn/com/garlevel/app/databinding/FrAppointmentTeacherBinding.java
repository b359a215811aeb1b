/*
 * Binds fr_appointment_teacher, a LinearLayout root holding a CustomBar, a TabLayout and a
 * ViewPager. Either inflate overload builds the views and passes the root to bind. bind resolves
 * cb_title, tabLayout and viewPager in that order and throws on the first one missing. Nothing
 * here connects the TabLayout to the ViewPager or gives the pager an adapter; the binding only
 * stores the references.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.custom.CustomBar;

import com.google.android.material.tabs.TabLayout;

public final class FrAppointmentTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomBar cbTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FrAppointmentTeacherBinding(@NonNull LinearLayout rootView, @NonNull CustomBar cbTitle,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.cbTitle = cbTitle;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrAppointmentTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without parent layout params, so it has to be added to a
    // container separately.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrAppointmentTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, not parent.
    View root = inflater.inflate(R.layout.fr_appointment_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrAppointmentTeacherBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.cb_title;
      CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new FrAppointmentTeacherBinding((LinearLayout) rootView, cbTitle, tabLayout,
          viewPager);
    }
    // Example: if cb_title and tabLayout resolve but viewPager does not, id still holds
    // R.id.viewPager and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
