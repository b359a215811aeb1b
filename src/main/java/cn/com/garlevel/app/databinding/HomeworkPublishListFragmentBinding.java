/*
 * Gives typed access to the homework_publish_list_fragment layout, whose RelativeLayout root must
 * contain a CustomRefresh with id cr_refresh and a SwipeMenuRecyclerView with id
 * smrv_recyclerView. The inflate overloads create the tree and pass its root to bind, which checks
 * cr_refresh first. If both views are absent, only cr_refresh is named in the exception.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.custom.CustomRefresh;
import cn.com.garlevel.common.widget.smrv.SwipeMenuRecyclerView;

public final class HomeworkPublishListFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomRefresh crRefresh;

  @NonNull
  public final SwipeMenuRecyclerView smrvRecyclerView;

  private HomeworkPublishListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomRefresh crRefresh, @NonNull SwipeMenuRecyclerView smrvRecyclerView) {
    this.rootView = rootView;
    this.crRefresh = crRefresh;
    this.smrvRecyclerView = smrvRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeworkPublishListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater only so it can supply layout params; attachment is done
   * by addView here, and it needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static HomeworkPublishListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.homework_publish_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeworkPublishListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A null from either lookup breaks out here, leaving id set to the view that was missing.
    missingId: {
      id = R.id.cr_refresh;
      CustomRefresh crRefresh = ViewBindings.findChildViewById(rootView, id);
      if (crRefresh == null) {
        break missingId;
      }

      id = R.id.smrv_recyclerView;
      SwipeMenuRecyclerView smrvRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (smrvRecyclerView == null) {
        break missingId;
      }

      // Reached only after both views were found; the cast requires the root to be a
      // RelativeLayout.
      return new HomeworkPublishListFragmentBinding((RelativeLayout) rootView, crRefresh,
          smrvRecyclerView);
    }
    // Converts the failed id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
