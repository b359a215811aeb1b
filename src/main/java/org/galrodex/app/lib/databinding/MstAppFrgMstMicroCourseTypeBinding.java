/*
 * Wraps one inflated mst_app_frg_mst_micro_course_type layout, holding final references to its
 * LinearLayout root and four required children: a CustomBar, a Space, a TabLayout and a ViewPager.
 * Both inflate overloads end in bind, and bind can also be called on a view tree inflated
 * elsewhere. Either way the object is built only once every child has been found, so its public
 * fields are never null.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.com.garlevel.common.widget.custom.CustomBar;

import com.google.android.material.tabs.TabLayout;

import org.galrodex.app.lib.R;

public final class MstAppFrgMstMicroCourseTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomBar customBar;

  @NonNull
  public final Space spaceTopView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private MstAppFrgMstMicroCourseTypeBinding(@NonNull LinearLayout rootView,
      @NonNull CustomBar customBar, @NonNull Space spaceTopView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.customBar = customBar;
    this.spaceTopView = spaceTopView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppFrgMstMicroCourseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without container layout params; callers that
    // need either use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppFrgMstMicroCourseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater, so the parent here only supplies layout
    // params and the addView below does any attaching. With attachToParent true and a null parent,
    // that addView throws NullPointerException.
    View root = inflater.inflate(R.layout.mst_app_frg_mst_micro_course_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppFrgMstMicroCourseTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the first absent view's id. For
    // example, with tabLayout absent, the message ends with a name of the form
    // package:id/tabLayout.
    missingId: {
      id = R.id.customBar;
      CustomBar customBar = ViewBindings.findChildViewById(rootView, id);
      if (customBar == null) {
        break missingId;
      }

      id = R.id.spaceTopView;
      Space spaceTopView = ViewBindings.findChildViewById(rootView, id);
      if (spaceTopView == null) {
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

      return new MstAppFrgMstMicroCourseTypeBinding((LinearLayout) rootView, customBar,
          spaceTopView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
