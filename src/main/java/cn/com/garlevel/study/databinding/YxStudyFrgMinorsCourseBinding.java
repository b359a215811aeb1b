/*
 * Binds the yx_study_frg_minors_course tree, a LinearLayout holding a tab layout, a common title
 * bar and a ViewPager, and exposes those three children as fields. inflate creates the tree and
 * passes it to bind, which looks up each child by ID and throws an exception naming the first one
 * that is absent.
 */
package cn.com.garlevel.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.com.garlevel.common.widget.custom.CustomCommonBar;
import cn.com.garlevel.study.R;

import com.google.android.material.tabs.TabLayout;

public final class YxStudyFrgMinorsCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomCommonBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  private YxStudyFrgMinorsCourseBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull CustomCommonBar titleBar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YxStudyFrgMinorsCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YxStudyFrgMinorsCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so that root is the layout's own LinearLayout, not parent;
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.yx_study_frg_minors_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YxStudyFrgMinorsCourseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tabLayout, titleBar, viewPager; the first null result exits the
    // block with id still set to that view, and the error below reports that ID's resource name.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomCommonBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new YxStudyFrgMinorsCourseBinding((LinearLayout) rootView, tabLayout, titleBar,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
