/*
 * Binds the course-unit layout's views to typed fields. Both inflate overloads build the view tree
 * from R.layout.mst_app_frg_mst_course_unit and pass its root to bind. bind looks up each child by
 * id and throws as soon as a required one is absent; otherwise it hands every view to the private
 * constructor. The constructor is called only from bind, so every instance holds a checked set of
 * views, except vCenter, which may be null.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import org.galrodex.app.lib.R;

public final class MstAppFrgMstCourseUnitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imavBack;

  @NonNull
  public final ImageView imavCourseList;

  @NonNull
  public final RelativeLayout rlViewPager;

  @NonNull
  public final Space spaceNav;

  @NonNull
  public final Space spaceTopView;

  @NonNull
  public final TextView tvCourseTitle1;

  @NonNull
  public final TextView tvCourseTitle2;

  @NonNull
  public final View vBg;

  /**
   * The one nullable field: bind stores whatever the lookup returned, so code using vCenter must
   * check for null before touching it.
   */
  @Nullable
  public final View vCenter;

  @NonNull
  public final ViewPager2 viewPagerAllCourse;

  /**
   * Arguments are positional and several share a type (two ImageViews, two Spaces, two TextViews),
   * so their order must match the call in bind, or fields silently receive the wrong views with no
   * compile error.
   */
  private MstAppFrgMstCourseUnitBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imavBack,
      @NonNull ImageView imavCourseList, @NonNull RelativeLayout rlViewPager,
      @NonNull Space spaceNav, @NonNull Space spaceTopView, @NonNull TextView tvCourseTitle1,
      @NonNull TextView tvCourseTitle2, @NonNull View vBg, @Nullable View vCenter,
      @NonNull ViewPager2 viewPagerAllCourse) {
    this.rootView = rootView;
    this.imavBack = imavBack;
    this.imavCourseList = imavCourseList;
    this.rlViewPager = rlViewPager;
    this.spaceNav = spaceNav;
    this.spaceTopView = spaceTopView;
    this.tvCourseTitle1 = tvCourseTitle1;
    this.tvCourseTitle2 = tvCourseTitle2;
    this.vBg = vBg;
    this.vCenter = vCenter;
    this.viewPagerAllCourse = viewPagerAllCourse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppFrgMstCourseUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until the root is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppFrgMstCourseUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params suited to parent without
    // attaching, so bind always receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.mst_app_frg_mst_course_unit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppFrgMstCourseUnitBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id, which is reported below.
    int id;
    // id always holds the last id tried, so a break leaves the first missing view's id in it; e.g.
    // if imavBack is found but imavCourseList is not, the message names imavCourseList and later
    // views are never looked up.
    missingId: {
      id = R.id.imavBack;
      // The lookup is generic and its result is typed by this assignment, so a view of an
      // incompatible class under this id throws ClassCastException instead of the missing-view
      // error.
      ImageView imavBack = ViewBindings.findChildViewById(rootView, id);
      if (imavBack == null) {
        break missingId;
      }

      id = R.id.imavCourseList;
      ImageView imavCourseList = ViewBindings.findChildViewById(rootView, id);
      if (imavCourseList == null) {
        break missingId;
      }

      id = R.id.rlViewPager;
      RelativeLayout rlViewPager = ViewBindings.findChildViewById(rootView, id);
      if (rlViewPager == null) {
        break missingId;
      }

      id = R.id.spaceNav;
      Space spaceNav = ViewBindings.findChildViewById(rootView, id);
      if (spaceNav == null) {
        break missingId;
      }

      id = R.id.spaceTopView;
      Space spaceTopView = ViewBindings.findChildViewById(rootView, id);
      if (spaceTopView == null) {
        break missingId;
      }

      id = R.id.tvCourseTitle1;
      TextView tvCourseTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle1 == null) {
        break missingId;
      }

      id = R.id.tvCourseTitle2;
      TextView tvCourseTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle2 == null) {
        break missingId;
      }

      id = R.id.vBg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // vCenter is optional and may be absent from the layout.
      View vCenter = ViewBindings.findChildViewById(rootView, R.id.vCenter);

      id = R.id.viewPagerAllCourse;
      ViewPager2 viewPagerAllCourse = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerAllCourse == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; otherwise this cast throws ClassCastException,
      // after every lookup has already succeeded.
      return new MstAppFrgMstCourseUnitBinding((RelativeLayout) rootView, imavBack, imavCourseList,
          rlViewPager, spaceNav, spaceTopView, tvCourseTitle1, tvCourseTitle2, vBg, vCenter,
          viewPagerAllCourse);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the exception
    // text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
