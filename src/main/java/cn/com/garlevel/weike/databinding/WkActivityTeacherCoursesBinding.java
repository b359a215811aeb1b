/*
 * Gives typed access to the five required views of the wk_activity_teacher_courses layout. inflate
 * creates the tree and passes its root to bind. bind resolves each view in turn and returns an
 * instance only when all are present, otherwise it throws for the first ID that was absent. Each
 * instance exposes the same view objects that sit in the inflated tree.
 */
package cn.com.garlevel.weike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.common.widget.custom.CustomRefresh;
import cn.com.garlevel.weike.R;

public final class WkActivityTeacherCoursesBinding implements ViewBinding {
  /**
   * Root view. bind casts it to LinearLayout, so another root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomBar cbTitle;

  @NonNull
  public final LinearLayout llEmptyView;

  /**
   * Typed as Button in this layout. The wk_add ID is an ImageButton in
   * WkActivityTeacherWkMainBinding, so each binding types it from its own layout.
   */
  @NonNull
  public final Button wkAdd;

  @NonNull
  public final RecyclerView wkRecyclerView;

  @NonNull
  public final CustomRefresh wkRefresh;

  private WkActivityTeacherCoursesBinding(@NonNull LinearLayout rootView,
      @NonNull CustomBar cbTitle, @NonNull LinearLayout llEmptyView, @NonNull Button wkAdd,
      @NonNull RecyclerView wkRecyclerView, @NonNull CustomRefresh wkRefresh) {
    this.rootView = rootView;
    this.cbTitle = cbTitle;
    this.llEmptyView = llEmptyView;
    this.wkAdd = wkAdd;
    this.wkRecyclerView = wkRecyclerView;
    this.wkRefresh = wkRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkActivityTeacherCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkActivityTeacherCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards keeps root as the inflated view
    // while still using the parent's layout params. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.wk_activity_teacher_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkActivityTeacherCoursesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, and each first records its ID in id so the code after the
    // block can report it.
    missingId: {
      id = R.id.cb_title;
      CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      id = R.id.llEmptyView;
      LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.wk_add;
      Button wkAdd = ViewBindings.findChildViewById(rootView, id);
      if (wkAdd == null) {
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

      return new WkActivityTeacherCoursesBinding((LinearLayout) rootView, cbTitle, llEmptyView,
          wkAdd, wkRecyclerView, wkRefresh);
    }
    // Example: with cb_title and llEmptyView present but wk_add absent, the block breaks with id
    // equal to R.id.wk_add. getResourceName turns that into "<package>:id/wk_add", and the later
    // two views are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
