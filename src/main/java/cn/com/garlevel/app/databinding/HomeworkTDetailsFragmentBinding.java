/*
 * Binds the views of the homework_t_details_fragment layout: a Button, a CustomBar, a
 * RecyclerView, a CustomRefresh and a LinearLayout, all under a RelativeLayout root. Callers
 * either inflate the layout through one of the two inflate overloads, which delegate to bind, or
 * call bind on a tree they already have. bind checks the five ids in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.common.widget.custom.CustomRefresh;

public final class HomeworkTDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAllSuitcase;

  @NonNull
  public final CustomBar cbTitle;

  @NonNull
  public final RecyclerView homeworkRecyclerView;

  @NonNull
  public final CustomRefresh homeworkRefresh;

  @NonNull
  public final LinearLayout llBottomBtn;

  /**
   * Private, so every instance comes from bind with all five views already checked to be non-null.
   */
  private HomeworkTDetailsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAllSuitcase, @NonNull CustomBar cbTitle,
      @NonNull RecyclerView homeworkRecyclerView, @NonNull CustomRefresh homeworkRefresh,
      @NonNull LinearLayout llBottomBtn) {
    this.rootView = rootView;
    this.btnAllSuitcase = btnAllSuitcase;
    this.cbTitle = cbTitle;
    this.homeworkRecyclerView = homeworkRecyclerView;
    this.homeworkRefresh = homeworkRefresh;
    this.llBottomBtn = llBottomBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeworkTDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added as the last child of parent, and parent must be
   * non-null. Either way the returned binding wraps the layout root, not parent.
   */
  @NonNull
  public static HomeworkTDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.homework_t_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeworkTDetailsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.btn_all_suitcase;
      Button btnAllSuitcase = ViewBindings.findChildViewById(rootView, id);
      if (btnAllSuitcase == null) {
        break missingId;
      }

      id = R.id.cb_title;
      CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      id = R.id.homework_recyclerView;
      // The found view is cast to the declared type at this assignment, so a view with this id
      // that is not a RecyclerView throws ClassCastException instead of breaking out of the block.
      RecyclerView homeworkRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeworkRecyclerView == null) {
        break missingId;
      }

      id = R.id.homework_refresh;
      CustomRefresh homeworkRefresh = ViewBindings.findChildViewById(rootView, id);
      if (homeworkRefresh == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn;
      LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      // Reached only after all five lookups. For example, a layout lacking only ll_bottom_btn
      // passes the first four checks and then breaks with id equal to R.id.ll_bottom_btn instead
      // of getting here.
      return new HomeworkTDetailsFragmentBinding((RelativeLayout) rootView, btnAllSuitcase, cbTitle,
          homeworkRecyclerView, homeworkRefresh, llBottomBtn);
    }
    // Converts that id to its resource name, so the example above gives a message ending in
    // id/ll_bottom_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
