/*
 * Binds the app_fragment_action layout: a RelativeLayout root holding a RecyclerView, a
 * CustomRefresh and a LinearLayout under ids home_recyclerView, home_refresh and layout_action.
 * Both inflate overloads lead to bind, which resolves the three views in that order and throws if
 * any is missing. A returned binding therefore holds all of them.
 */
package cn.com.garlevel.app.databinding;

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

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.custom.CustomRefresh;

public final class AppFragmentActionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView homeRecyclerView;

  @NonNull
  public final CustomRefresh homeRefresh;

  @NonNull
  public final LinearLayout layoutAction;

  private AppFragmentActionBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView homeRecyclerView, @NonNull CustomRefresh homeRefresh,
      @NonNull LinearLayout layoutAction) {
    this.rootView = rootView;
    this.homeRecyclerView = homeRecyclerView;
    this.homeRefresh = homeRefresh;
    this.layoutAction = layoutAction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragmentActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false, so the root gets layout parameters from the parent
    // but is attached only if the flag asks.
    View root = inflater.inflate(R.layout.app_fragment_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentActionBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which missing view is reported. If home_recyclerView and home_refresh
    // are both absent, only home_recyclerView is named, because the first null breaks out before
    // home_refresh is searched.
    missingId: {
      id = R.id.home_recyclerView;
      RecyclerView homeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerView == null) {
        break missingId;
      }

      id = R.id.home_refresh;
      CustomRefresh homeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (homeRefresh == null) {
        break missingId;
      }

      id = R.id.layout_action;
      LinearLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      return new AppFragmentActionBinding((RelativeLayout) rootView, homeRecyclerView, homeRefresh,
          layoutAction);
    }
    // Resolves id, still holding the failed lookup, into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
