/*
 * Wraps the RelativeLayout root of the teacher_waller_head layout and five TextViews inside it in
 * one immutable object, so callers reach them through fields rather than repeated id lookups. Both
 * inflate overloads build the view tree from that layout and pass its root to bind. bind resolves
 * each required child in a fixed order and either builds the binding or throws, naming the first
 * id it could not find. getRoot hands back the same root view that bind received.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

public final class TeacherWallerHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvBalanceNum;

  @NonNull
  public final TextView tvWalletHistoryBill;

  @NonNull
  public final TextView tvWalletMyBalance;

  @NonNull
  public final TextView tvWalletTotalBill;

  @NonNull
  public final TextView tvWalletTotalBillNum;

  private TeacherWallerHeadBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvBalanceNum,
      @NonNull TextView tvWalletHistoryBill, @NonNull TextView tvWalletMyBalance,
      @NonNull TextView tvWalletTotalBill, @NonNull TextView tvWalletTotalBillNum) {
    this.rootView = rootView;
    this.tvBalanceNum = tvBalanceNum;
    this.tvWalletHistoryBill = tvWalletHistoryBill;
    this.tvWalletMyBalance = tvWalletMyBalance;
    this.tvWalletTotalBill = tvWalletTotalBill;
    this.tvWalletTotalBillNum = tvWalletTotalBillNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherWallerHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from any container, and it is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherWallerHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching is
    // done by hand below, which keeps the returned view the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.teacher_waller_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherWallerHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.tv_balance_num;
      // Lookups run in this order, so if several views are missing, the exception names
      // tv_balance_num before any later id.
      TextView tvBalanceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceNum == null) {
        break missingId;
      }

      id = R.id.tv_wallet_history_bill;
      TextView tvWalletHistoryBill = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletHistoryBill == null) {
        break missingId;
      }

      id = R.id.tv_wallet_my_balance;
      TextView tvWalletMyBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletMyBalance == null) {
        break missingId;
      }

      id = R.id.tv_wallet_total_bill;
      TextView tvWalletTotalBill = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletTotalBill == null) {
        break missingId;
      }

      id = R.id.tv_wallet_total_bill_num;
      TextView tvWalletTotalBillNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletTotalBillNum == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Any other root type fails here
      // with ClassCastException, even after every child was found.
      return new TeacherWallerHeadBinding((RelativeLayout) rootView, tvBalanceNum,
          tvWalletHistoryBill, tvWalletMyBalance, tvWalletTotalBill, tvWalletTotalBillNum);
    }
    // Only reached through a break. getResourceName turns the numeric id into its resource name so
    // the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
