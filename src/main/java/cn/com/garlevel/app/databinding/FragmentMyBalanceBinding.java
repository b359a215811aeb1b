/*
 * Binds the fragment_my_balance layout, rooted at a RelativeLayout, to five of its child views,
 * among them a CustomBar, a CustomRefresh and a RecyclerView. inflate creates the tree and passes
 * its root to bind. bind looks up each ID in a fixed order and fails with an exception naming the
 * first one it cannot find. The binding only holds the views and does not configure them.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.common.widget.custom.CustomRefresh;

public final class FragmentMyBalanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomBar cbTitle;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final RecyclerView meRecyclerView;

  @NonNull
  public final CustomRefresh meRefresh;

  @NonNull
  public final TextView tvTopUp;

  /**
   * Stores the five views as bind found them; the fields are final, so they cannot be replaced
   * later.
   */
  private FragmentMyBalanceBinding(@NonNull RelativeLayout rootView, @NonNull CustomBar cbTitle,
      @NonNull LinearLayout llRecharge, @NonNull RecyclerView meRecyclerView,
      @NonNull CustomRefresh meRefresh, @NonNull TextView tvTopUp) {
    this.rootView = rootView;
    this.cbTitle = cbTitle;
    this.llRecharge = llRecharge;
    this.meRecyclerView = meRecyclerView;
    this.meRefresh = meRefresh;
    this.tvTopUp = tvTopUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from adding the root; the addView below does that and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBalanceBinding bind(@NonNull View rootView) {
    int id;
    // The IDs mix naming styles (cb_title, llRecharge, me_recyclerView, tv_topUp). Each must match
    // the layout exactly, because a mismatch makes its lookup return null and ends the block.
    missingId: {
      id = R.id.cb_title;
      CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      id = R.id.llRecharge;
      LinearLayout llRecharge = ViewBindings.findChildViewById(rootView, id);
      if (llRecharge == null) {
        break missingId;
      }

      id = R.id.me_recyclerView;
      RecyclerView meRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (meRecyclerView == null) {
        break missingId;
      }

      id = R.id.me_refresh;
      CustomRefresh meRefresh = ViewBindings.findChildViewById(rootView, id);
      if (meRefresh == null) {
        break missingId;
      }

      id = R.id.tv_topUp;
      TextView tvTopUp = ViewBindings.findChildViewById(rootView, id);
      if (tvTopUp == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; rootView must be a RelativeLayout or the cast
      // throws.
      return new FragmentMyBalanceBinding((RelativeLayout) rootView, cbTitle, llRecharge,
          meRecyclerView, meRefresh, tvTopUp);
    }
    // id still holds the value of the failed lookup, for example tv_topUp's if only that view is
    // absent, and getResourceName turns it into text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
