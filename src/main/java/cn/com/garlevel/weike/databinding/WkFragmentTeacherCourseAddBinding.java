/*
 * Wraps the wk_fragment_teacher_course_add layout, whose root is a RelativeLayout, in an object
 * with one final field per required child view. Inflation and binding are separate steps: inflate
 * only creates the view tree and optionally attaches it, then delegates to bind, which does every
 * lookup and the only construction.
 */
package cn.com.garlevel.weike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.custom.CustomRefresh;
import cn.com.garlevel.weike.R;

public final class WkFragmentTeacherCourseAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final RecyclerView wkRecyclerView;

  @NonNull
  public final CustomRefresh wkRefresh;

  private WkFragmentTeacherCourseAddBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llEmptyView, @NonNull RecyclerView wkRecyclerView,
      @NonNull CustomRefresh wkRefresh) {
    // The root is kept private and reached through getRoot, while the child views are public
    // finals set once here and never reassigned.
    this.rootView = rootView;
    this.llEmptyView = llEmptyView;
    this.wkRecyclerView = wkRecyclerView;
    this.wkRefresh = wkRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkFragmentTeacherCourseAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkFragmentTeacherCourseAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wk_fragment_teacher_course_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkFragmentTeacherCourseAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup assigns id before searching, which is what lets the code after the block
      // report which view was absent.
      id = R.id.llEmptyView;
      LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.wk_recyclerView;
      RecyclerView wkRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (wkRecyclerView == null) {
        break missingId;
      }

      id = R.id.wk_refresh;
      CustomRefresh wkRefresh = ViewBindings.findChildViewById(rootView, id);
      if (wkRefresh == null) {
        break missingId;
      }

      return new WkFragmentTeacherCourseAddBinding((RelativeLayout) rootView, llEmptyView,
          wkRecyclerView, wkRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing is dereferenced, so callers catching
    // that type also catch a layout that lacks one of the three ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
