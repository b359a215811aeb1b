/*
 * Inflates one balance item layout and holds references to its circular user photo, user name,
 * type, money amount and bill date views. Either inflate overload inflates the layout and hands
 * the root to bind. bind checks the five children in a fixed order and stops at the first missing
 * one. As a result, a returned binding never carries a null view, and callers can set text and
 * images on the fields without checking them.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class MeBalanceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civUserPhoto;

  @NonNull
  public final TextView tvBillDate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUserName;

  private MeBalanceItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civUserPhoto, @NonNull TextView tvBillDate,
      @NonNull TextView tvMoney, @NonNull TextView tvType, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.civUserPhoto = civUserPhoto;
    this.tvBillDate = tvBillDate;
    this.tvMoney = tvMoney;
    this.tvType = tvType;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeBalanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeBalanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false yields layout params from parent; the root is added
    // only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.me_balance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeBalanceItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run civ_user_photo, tv_bill_date, tv_money, tv_type, tv_user_name; if both
    // tv_money and tv_type were absent, the message would name tv_money, because the block is left
    // at the first null.
    missingId: {
      id = R.id.civ_user_photo;
      CircleImageView civUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (civUserPhoto == null) {
        break missingId;
      }

      id = R.id.tv_bill_date;
      TextView tvBillDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDate == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new MeBalanceItemBinding((LinearLayout) rootView, civUserPhoto, tvBillDate, tvMoney,
          tvType, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
