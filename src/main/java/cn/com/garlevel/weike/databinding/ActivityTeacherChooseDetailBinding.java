/*
 * Wraps the activity_teacher_choose_detail layout in an object with final references to its
 * cb_title bar, its wk_recyclerView list and its wk_refresh container. bind finds the three ids
 * under the root in that order and throws on the first missing one. The inflate overloads inflate
 * the layout and then call bind, so every route to an instance goes through the same checks.
 */
package cn.com.garlevel.weike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.common.widget.custom.CustomRefresh;
import cn.com.garlevel.weike.R;

public final class ActivityTeacherChooseDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomBar cbTitle;

  /**
   * An androidx RecyclerView. bind only finds it; setting an adapter or layout manager is left to
   * callers.
   */
  @NonNull
  public final RecyclerView wkRecyclerView;

  @NonNull
  public final CustomRefresh wkRefresh;

  private ActivityTeacherChooseDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomBar cbTitle, @NonNull RecyclerView wkRecyclerView,
      @NonNull CustomRefresh wkRefresh) {
    this.rootView = rootView;
    this.cbTitle = cbTitle;
    this.wkRecyclerView = wkRecyclerView;
    this.wkRefresh = wkRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherChooseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherChooseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. When attachToParent is true, the root is added to
    // parent after inflation, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_teacher_choose_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherChooseDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records which lookup is in progress. For example, a layout lacking wk_refresh breaks out
    // with id set to R.id.wk_refresh after the first two views were found.
    missingId: {
      id = R.id.cb_title;
      CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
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

      return new ActivityTeacherChooseDetailBinding((RelativeLayout) rootView, cbTitle,
          wkRecyclerView, wkRefresh);
    }
    // getResourceName maps the failing id to its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
