/*
 * Holds typed references to the views of the mst_app_soundmark_frg_all_day_data layout: a
 * TabLayout, two ViewPager2s, two TextViews and two plain Views under a ConstraintLayout root.
 * inflate builds the tree and hands it to bind. bind looks up each child in a fixed order and
 * builds the binding only when all seven are found, so no public field of a returned instance is
 * null.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.galrodex.app.lib.R;

public final class MstAppSoundmarkFrgAllDayDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayoutDayMonthYear;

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
   * Only bind calls this private constructor. The two ViewPager2 parameters, like the two View
   * parameters, share a type, so the call in bind must keep this exact order.
   */
  private MstAppSoundmarkFrgAllDayDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayoutDayMonthYear, @NonNull TextView tvMonth,
      @NonNull TextView tvSelectToday, @NonNull View vLine, @NonNull View vLine2,
      @NonNull ViewPager2 viewPagerAllMonth, @NonNull ViewPager2 viewPagerData) {
    this.rootView = rootView;
    this.tabLayoutDayMonthYear = tabLayoutDayMonthYear;
    this.tvMonth = tvMonth;
    this.tvSelectToday = tvSelectToday;
    this.vLine = vLine;
    this.vLine2 = vLine2;
    this.viewPagerAllMonth = viewPagerAllMonth;
    this.viewPagerData = viewPagerData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppSoundmarkFrgAllDayDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppSoundmarkFrgAllDayDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. Attaching is done by addView below, so the
    // returned root is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.mst_app_soundmark_frg_all_day_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppSoundmarkFrgAllDayDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step records its id before searching. For example, if tvMonth is absent, id holds
    // R.id.tvMonth at the break and the message names it.
    missingId: {
      id = R.id.tabLayoutDayMonthYear;
      TabLayout tabLayoutDayMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutDayMonthYear == null) {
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
      ViewPager2 viewPagerAllMonth = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerAllMonth == null) {
        break missingId;
      }

      id = R.id.viewPagerData;
      ViewPager2 viewPagerData = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerData == null) {
        break missingId;
      }

      // The cast runs only after every child was found. A root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new MstAppSoundmarkFrgAllDayDataBinding((ConstraintLayout) rootView,
          tabLayoutDayMonthYear, tvMonth, tvSelectToday, vLine, vLine2, viewPagerAllMonth,
          viewPagerData);
    }
    // Reached only through a break, this step converts the id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
