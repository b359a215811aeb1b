/*
 * Wraps the activity_my_balance layout, exposing the pull list and the recharge text as typed
 * fields. inflate builds the tree and bind looks up com_pull_listview and then tv_recharge. bind
 * either constructs the holder or throws a NullPointerException naming the first missing id.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.VPullListView;

public final class ActivityMyBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Custom list widget from the common module, found by the com_pull_listview id.
   */
  @NonNull
  public final VPullListView comPullListview;

  @NonNull
  public final TextView tvRecharge;

  private ActivityMyBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull VPullListView comPullListview, @NonNull TextView tvRecharge) {
    this.rootView = rootView;
    this.comPullListview = comPullListview;
    this.tvRecharge = tvRecharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, supplies layout params only; attachToParent true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_my_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBalanceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.com_pull_listview;
      VPullListView comPullListview = ViewBindings.findChildViewById(rootView, id);
      if (comPullListview == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root type throws ClassCastException.
      return new ActivityMyBalanceBinding((LinearLayout) rootView, comPullListview, tvRecharge);
    }
    // Resolves the resource name of the id that failed, e.g. tv_recharge when the list was found
    // but the recharge text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
