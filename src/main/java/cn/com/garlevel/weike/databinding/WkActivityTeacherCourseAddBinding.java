/*
 * Gives typed access to the views of the wk_activity_teacher_course_add layout. Either inflate
 * overload builds the view tree and hands its root to bind. bind looks up six required descendants
 * in a fixed order, then either returns an instance holding all of them or throws naming the first
 * ID it could not find. An instance holds only these view references, and they refer to the same
 * tree the caller holds.
 */
package cn.com.garlevel.weike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.weike.R;

public final class WkActivityTeacherCourseAddBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. bind casts it to LinearLayout, so a root of another type
   * fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomBar cbTitle;

  @NonNull
  public final RelativeLayout layoutLook;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final HorizontalScrollView wkHsl;

  @NonNull
  public final RadioGroup wkRadioGroup;

  @NonNull
  public final ViewPager wkViewPager;

  /**
   * Private, so instances only come from bind, after every lookup has returned non-null.
   */
  private WkActivityTeacherCourseAddBinding(@NonNull LinearLayout rootView,
      @NonNull CustomBar cbTitle, @NonNull RelativeLayout layoutLook,
      @NonNull LinearLayout llEmptyView, @NonNull HorizontalScrollView wkHsl,
      @NonNull RadioGroup wkRadioGroup, @NonNull ViewPager wkViewPager) {
    this.rootView = rootView;
    this.cbTitle = cbTitle;
    this.layoutLook = layoutLook;
    this.llEmptyView = llEmptyView;
    this.wkHsl = wkHsl;
    this.wkRadioGroup = wkRadioGroup;
    this.wkViewPager = wkViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root's layout_* attributes have no container to resolve against.
   */
  @NonNull
  public static WkActivityTeacherCourseAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkActivityTeacherCourseAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching. The parent still supplies layout params, and
    // attaching by hand keeps root as the inflated view instead of the parent. A true flag with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.wk_activity_teacher_course_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkActivityTeacherCourseAddBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after any break it holds the ID that failed.
    // findChildViewById searches only the root's descendants.
    missingId: {
      id = R.id.cb_title;
      CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      id = R.id.layout_look;
      RelativeLayout layoutLook = ViewBindings.findChildViewById(rootView, id);
      if (layoutLook == null) {
        break missingId;
      }

      id = R.id.llEmptyView;
      LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.wk_hsl;
      HorizontalScrollView wkHsl = ViewBindings.findChildViewById(rootView, id);
      if (wkHsl == null) {
        break missingId;
      }

      id = R.id.wk_radioGroup;
      RadioGroup wkRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (wkRadioGroup == null) {
        break missingId;
      }

      id = R.id.wk_viewPager;
      ViewPager wkViewPager = ViewBindings.findChildViewById(rootView, id);
      if (wkViewPager == null) {
        break missingId;
      }

      return new WkActivityTeacherCourseAddBinding((LinearLayout) rootView, cbTitle, layoutLook,
          llEmptyView, wkHsl, wkRadioGroup, wkViewPager);
    }
    // Example: if cb_title, layout_look and llEmptyView are found but wk_hsl is not, id is
    // R.id.wk_hsl here. The message then ends with "<package>:id/wk_hsl", and wk_radioGroup and
    // wk_viewPager are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
