/*
 * Gives typed access to the wk_activity_teacher_wk_main layout. One included sub-layout is exposed
 * as its own nested binding rather than as a view. inflate builds the tree and bind resolves the
 * title bar, the included view, the button, the list and the refresh view in that order. bind
 * throws for the first ID it cannot find and returns an instance only when every lookup succeeds.
 */
package cn.com.garlevel.weike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.databinding.GeneralBlankPageBinding;
import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.common.widget.custom.CustomRefresh;
import cn.com.garlevel.weike.R;

public final class WkActivityTeacherWkMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomBar cbTitle;

  /**
   * Holds the nested binding for the included view, not the view itself.
   */
  @NonNull
  public final GeneralBlankPageBinding viewGeneralBlankPage;

  @NonNull
  public final ImageButton wkAdd;

  @NonNull
  public final RecyclerView wkRecyclerView;

  @NonNull
  public final CustomRefresh wkRefresh;

  private WkActivityTeacherWkMainBinding(@NonNull LinearLayout rootView,
      @NonNull CustomBar cbTitle, @NonNull GeneralBlankPageBinding viewGeneralBlankPage,
      @NonNull ImageButton wkAdd, @NonNull RecyclerView wkRecyclerView,
      @NonNull CustomRefresh wkRefresh) {
    this.rootView = rootView;
    this.cbTitle = cbTitle;
    this.viewGeneralBlankPage = viewGeneralBlankPage;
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
  public static WkActivityTeacherWkMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkActivityTeacherWkMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so the result is always the inflated root. A null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.wk_activity_teacher_wk_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkActivityTeacherWkMainBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id, so a break reports exactly the one that failed.
    missingId: {
      id = R.id.cb_title;
      CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      id = R.id.view_general_blank_page;
      // Looked up as a plain View because only its presence is checked here. Its own children are
      // bound on the next line.
      View viewGeneralBlankPage = ViewBindings.findChildViewById(rootView, id);
      if (viewGeneralBlankPage == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates straight out and does not pass through the
      // missingId branch. At this point id still holds R.id.view_general_blank_page.
      GeneralBlankPageBinding binding_viewGeneralBlankPage = GeneralBlankPageBinding.bind(viewGeneralBlankPage);

      id = R.id.wk_add;
      ImageButton wkAdd = ViewBindings.findChildViewById(rootView, id);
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

      // Casting the root to LinearLayout throws ClassCastException if the layout's root type
      // differs.
      return new WkActivityTeacherWkMainBinding((LinearLayout) rootView, cbTitle,
          binding_viewGeneralBlankPage, wkAdd, wkRecyclerView, wkRefresh);
    }
    // Example: with cb_title and the included view present but wk_add missing, id is R.id.wk_add.
    // The message ends "<package>:id/wk_add", and wk_recyclerView and wk_refresh are not looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
