/*
 * Binds the fragment_teacher_wallet layout, rooted in a RelativeLayout, to a withdrawal Button and
 * LinearLayout, a CustomBar, a RecyclerView and a CustomRefresh. bind resolves the five ids in
 * order and returns a binding only when all exist. Otherwise it throws a NullPointerException
 * naming the first missing id. The inflate overloads create the tree and hand its root to bind.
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

public final class FragmentTeacherWalletBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnWithdrawal;

  @NonNull
  public final CustomBar cbTitle;

  @NonNull
  public final LinearLayout llWithdrawal;

  /**
   * Found by the id wallet_recyclerView, whose mixed case is matched exactly.
   */
  @NonNull
  public final RecyclerView walletRecyclerView;

  @NonNull
  public final CustomRefresh walletRefresh;

  private FragmentTeacherWalletBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnWithdrawal, @NonNull CustomBar cbTitle, @NonNull LinearLayout llWithdrawal,
      @NonNull RecyclerView walletRecyclerView, @NonNull CustomRefresh walletRefresh) {
    this.rootView = rootView;
    this.btnWithdrawal = btnWithdrawal;
    this.cbTitle = cbTitle;
    this.llWithdrawal = llWithdrawal;
    this.walletRecyclerView = walletRecyclerView;
    this.walletRefresh = walletRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the layout root. The parent argument only shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.fragment_teacher_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherWalletBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Example: with btn_withdrawal and cb_title present but ll_withdrawal absent, id ends as
    // R.id.ll_withdrawal, and the recycler and refresh lookups are skipped.
    missingId: {
      id = R.id.btn_withdrawal;
      Button btnWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawal == null) {
        break missingId;
      }

      id = R.id.cb_title;
      CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      id = R.id.ll_withdrawal;
      LinearLayout llWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawal == null) {
        break missingId;
      }

      id = R.id.wallet_recyclerView;
      RecyclerView walletRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (walletRecyclerView == null) {
        break missingId;
      }

      id = R.id.wallet_refresh;
      CustomRefresh walletRefresh = ViewBindings.findChildViewById(rootView, id);
      if (walletRefresh == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, so a missing child is reported before a wrong root
      // type would be.
      return new FragmentTeacherWalletBinding((RelativeLayout) rootView, btnWithdrawal, cbTitle,
          llWithdrawal, walletRecyclerView, walletRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resolved resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
