/*
 * Binds the course page layout: a TabLayout, a CustomCommonBar title bar and a ViewPager under a
 * RelativeLayout root. inflate creates the layout and passes its root to bind, which resolves all
 * three views before constructing. So every public field of an instance is non-null, and a layout
 * missing any id fails right away.
 */
package cn.com.garlevel.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.com.garlevel.common.widget.custom.CustomCommonBar;
import cn.com.garlevel.study.R;

import com.google.android.material.tabs.TabLayout;

public final class YxStudyFrgCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomCommonBar titleBar;

  @NonNull
  public final ViewPager wkViewPager;

  private YxStudyFrgCourseBinding(@NonNull RelativeLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull CustomCommonBar titleBar, @NonNull ViewPager wkViewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.wkViewPager = wkViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YxStudyFrgCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YxStudyFrgCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the root handed to bind is this layout's own. Attaching is done
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.yx_study_frg_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YxStudyFrgCourseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Checks run tabLayout, titleBar, then wk_viewPager. For example, with no title bar the
    // exception names titleBar and the pager is not looked up.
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

      // The resource id is wk_viewPager while the field is wkViewPager.
      id = R.id.wk_viewPager;
      ViewPager wkViewPager = ViewBindings.findChildViewById(rootView, id);
      if (wkViewPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new YxStudyFrgCourseBinding((RelativeLayout) rootView, tabLayout, titleBar,
          wkViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
