/*
 * Binds the teacher screening layout's views to typed final fields, so callers need no repeated id
 * lookups. Both inflate overloads end in bind, which searches the inflated tree for each of the
 * eight required children. It builds the object only when all eight are found, and otherwise
 * throws with the resource name of the first missing id. getRoot returns the LinearLayout the
 * children were found under, and the fields never change after construction.
 */
package cn.com.garlevel.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.student.R;
import cn.com.garlevel.student.widget.ScrollGridView;

public final class FragmentScreeningTeacherBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed LinearLayout because bind casts the root to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnScreeningSearch;

  @NonNull
  public final CustomBar cbTitle;

  @NonNull
  public final LinearLayout layoutCategory;

  @NonNull
  public final LinearLayout layoutSex;

  @NonNull
  public final ScrollView scTeacherFilter;

  @NonNull
  public final Button screeningSure;

  @NonNull
  public final ScrollGridView sgFilterCatelog;

  @NonNull
  public final TextView tvGoodat;

  /**
   * Private, so each instance comes from bind after every argument was checked non-null.
   */
  private FragmentScreeningTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnScreeningSearch, @NonNull CustomBar cbTitle,
      @NonNull LinearLayout layoutCategory, @NonNull LinearLayout layoutSex,
      @NonNull ScrollView scTeacherFilter, @NonNull Button screeningSure,
      @NonNull ScrollGridView sgFilterCatelog, @NonNull TextView tvGoodat) {
    this.rootView = rootView;
    this.btnScreeningSearch = btnScreeningSearch;
    this.cbTitle = cbTitle;
    this.layoutCategory = layoutCategory;
    this.layoutSex = layoutSex;
    this.scTeacherFilter = scTeacherFilter;
    this.screeningSure = screeningSure;
    this.sgFilterCatelog = sgFilterCatelog;
    this.tvGoodat = tvGoodat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is neither attached nor given layout params from a container;
   * the caller must add getRoot to a hierarchy.
   */
  @NonNull
  public static FragmentScreeningTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreeningTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies layout params here, and the
    // addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.fragment_screening_teacher, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreeningTeacherBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so with both cb_title and tv_goodat absent only the earlier
      // cb_title is reported.
      id = R.id.btn_screening_search;
      ImageButton btnScreeningSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnScreeningSearch == null) {
        break missingId;
      }

      id = R.id.cb_title;
      CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      id = R.id.layout_category;
      LinearLayout layoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory == null) {
        break missingId;
      }

      id = R.id.layout_sex;
      LinearLayout layoutSex = ViewBindings.findChildViewById(rootView, id);
      if (layoutSex == null) {
        break missingId;
      }

      id = R.id.sc_teacher_filter;
      ScrollView scTeacherFilter = ViewBindings.findChildViewById(rootView, id);
      if (scTeacherFilter == null) {
        break missingId;
      }

      id = R.id.screening_sure;
      Button screeningSure = ViewBindings.findChildViewById(rootView, id);
      if (screeningSure == null) {
        break missingId;
      }

      id = R.id.sg_filter_catelog;
      ScrollGridView sgFilterCatelog = ViewBindings.findChildViewById(rootView, id);
      if (sgFilterCatelog == null) {
        break missingId;
      }

      id = R.id.tv_goodat;
      TextView tvGoodat = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodat == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when
      // every child was found.
      return new FragmentScreeningTeacherBinding((LinearLayout) rootView, btnScreeningSearch,
          cbTitle, layoutCategory, layoutSex, scTeacherFilter, screeningSure, sgFilterCatelog,
          tvGoodat);
    }
    // Only reached by a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
