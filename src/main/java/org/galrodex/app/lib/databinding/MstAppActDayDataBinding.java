/*
 * Keeps one inflated copy of the mst_app_act_day_data layout, whose root is a LinearLayout. It
 * holds eight views found beneath that root: a tab layout, a title bar, two text views, two plain
 * views and two ViewPager2 pagers. inflate builds the tree without attaching it and passes it to
 * bind. bind checks each id in turn and constructs the binding only if all are present; the first
 * absent id is reported by resource name in a NullPointerException.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.garlevel.common.widget.custom.CustomBar;

import com.google.android.material.tabs.TabLayout;

import org.galrodex.app.lib.R;

public final class MstAppActDayDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayoutDayMonthYear;

  @NonNull
  public final CustomBar titleBar;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvSelectToday;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  @NonNull
  public final ViewPager2 viewPagerAllMonth;

  @NonNull
  public final ViewPager2 viewPagerData;

  /**
   * Only bind calls this, after every lookup has returned a view, so each field is non-null from
   * the moment it is set.
   */
  private MstAppActDayDataBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayoutDayMonthYear, @NonNull CustomBar titleBar,
      @NonNull TextView tvMonth, @NonNull TextView tvSelectToday, @NonNull View vLine,
      @NonNull View vLine2, @NonNull ViewPager2 viewPagerAllMonth,
      @NonNull ViewPager2 viewPagerData) {
    this.rootView = rootView;
    this.tabLayoutDayMonthYear = tabLayoutDayMonthYear;
    this.titleBar = titleBar;
    this.tvMonth = tvMonth;
    this.tvSelectToday = tvSelectToday;
    this.vLine = vLine;
    this.vLine2 = vLine2;
    this.viewPagerAllMonth = viewPagerAllMonth;
    this.viewPagerData = viewPagerData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppActDayDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's own layout_ attributes are not turned into layout params
    // at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppActDayDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root is returned rather than parent. parent only
    // supplies the type of layout params.
    View root = inflater.inflate(R.layout.mst_app_act_day_data, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null for this addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppActDayDataBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the error path below; only a full set of views
    // reaches the return inside it.
    missingId: {
      // Ids are tried in this order. If tvMonth and viewPagerData were both missing, the message
      // would name tvMonth, the earlier lookup.
      id = R.id.tabLayoutDayMonthYear;
      TabLayout tabLayoutDayMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutDayMonthYear == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvSelectToday;
      TextView tvSelectToday = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectToday == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.viewPagerAllMonth;
      // A view of another class under this id throws ClassCastException at this assignment rather
      // than being reported as missing.
      ViewPager2 viewPagerAllMonth = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerAllMonth == null) {
        break missingId;
      }

      id = R.id.viewPagerData;
      ViewPager2 viewPagerData = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerData == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new MstAppActDayDataBinding((LinearLayout) rootView, tabLayoutDayMonthYear, titleBar,
          tvMonth, tvSelectToday, vLine, vLine2, viewPagerAllMonth, viewPagerData);
    }
    // id holds the failing lookup's value and is resolved to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
