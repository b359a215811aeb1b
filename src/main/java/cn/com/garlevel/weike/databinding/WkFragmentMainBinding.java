/*
 * Gives typed access to the three required views of the wk_fragment_main layout under a
 * LinearLayout root. inflate creates the tree and bind finds each view by ID in order, throwing
 * for the first one absent. An instance keeps only the root and these three references.
 */
package cn.com.garlevel.weike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.custom.CustomCommonBar;
import cn.com.garlevel.common.widget.custom.CustomRefresh;
import cn.com.garlevel.weike.R;

public final class WkFragmentMainBinding implements ViewBinding {
  /**
   * Root view. bind casts it to LinearLayout, so another root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomCommonBar wkBar;

  @NonNull
  public final RecyclerView wkRecyclerView;

  @NonNull
  public final CustomRefresh wkRefresh;

  private WkFragmentMainBinding(@NonNull LinearLayout rootView, @NonNull CustomCommonBar wkBar,
      @NonNull RecyclerView wkRecyclerView, @NonNull CustomRefresh wkRefresh) {
    this.rootView = rootView;
    this.wkBar = wkBar;
    this.wkRecyclerView = wkRecyclerView;
    this.wkRefresh = wkRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is left to the next step. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.wk_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkFragmentMainBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so it names the failing view when the block is left by
    // break.
    missingId: {
      id = R.id.wk_bar;
      CustomCommonBar wkBar = ViewBindings.findChildViewById(rootView, id);
      if (wkBar == null) {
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

      return new WkFragmentMainBinding((LinearLayout) rootView, wkBar, wkRecyclerView, wkRefresh);
    }
    // Example: with wk_bar found but wk_recyclerView missing, id is R.id.wk_recyclerView. The
    // message ends "<package>:id/wk_recyclerView", and wk_refresh is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
