/*
 * Maps the sixteen views of the soundmark_frg_confirm_pay layout to typed fields, under a
 * RelativeLayout root. inflate creates the tree and passes it to bind. bind walks the ids in
 * alphabetical order, from btnConfirmPay to vLine1. The first lookup that returns null ends the
 * walk and throws with that id's resource name. If all lookups succeed, the private constructor
 * stores the views, and the instance holds no other state.
 */
package cn.com.garlevel.soundmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.soundmark.R;

public final class SoundmarkFrgConfirmPayBinding implements ViewBinding {
  /**
   * Cast from the bound view in bind, so the layout root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirmPay;

  /**
   * Field cbTitle is looked up by the id cb_title; the field name and the id name differ, unlike
   * every other field here.
   */
  @NonNull
  public final CustomBar cbTitle;

  /**
   * rBtnAliPay and rBtnWallet are bound independently. Nothing in this binding links their checked
   * states; any grouping has to come from the layout or from the caller.
   */
  @NonNull
  public final RadioButton rBtnAliPay;

  @NonNull
  public final RadioButton rBtnWallet;

  /**
   * rlAli and rlWallet are declared as RelativeLayout, so the views with those ids must be
   * RelativeLayouts; a different class fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlAli;

  @NonNull
  public final RelativeLayout rlWallet;

  @NonNull
  public final TextView tvBuyCourse;

  @NonNull
  public final TextView tvChoosePayWay;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvWalletText1;

  @NonNull
  public final TextView tvWalletText2;

  /**
   * vClickAliPay, vClickWallet and vLine1 are typed as plain View. Any view class carrying these
   * ids satisfies the lookup, and callers get only View methods without casting.
   */
  @NonNull
  public final View vClickAliPay;

  @NonNull
  public final View vClickWallet;

  @NonNull
  public final View vLine1;

  /**
   * Private; only bind calls it, with sixteen views it has already checked for null, in the same
   * order as the fields.
   */
  private SoundmarkFrgConfirmPayBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirmPay, @NonNull CustomBar cbTitle,
      @NonNull RadioButton rBtnAliPay, @NonNull RadioButton rBtnWallet,
      @NonNull RelativeLayout rlAli, @NonNull RelativeLayout rlWallet,
      @NonNull TextView tvBuyCourse, @NonNull TextView tvChoosePayWay,
      @NonNull TextView tvCourseName, @NonNull TextView tvOrderPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvWalletText1, @NonNull TextView tvWalletText2, @NonNull View vClickAliPay,
      @NonNull View vClickWallet, @NonNull View vLine1) {
    this.rootView = rootView;
    this.btnConfirmPay = btnConfirmPay;
    this.cbTitle = cbTitle;
    this.rBtnAliPay = rBtnAliPay;
    this.rBtnWallet = rBtnWallet;
    this.rlAli = rlAli;
    this.rlWallet = rlWallet;
    this.tvBuyCourse = tvBuyCourse;
    this.tvChoosePayWay = tvChoosePayWay;
    this.tvCourseName = tvCourseName;
    this.tvOrderPrice = tvOrderPrice;
    this.tvPrice = tvPrice;
    this.tvWalletText1 = tvWalletText1;
    this.tvWalletText2 = tvWalletText2;
    this.vClickAliPay = vClickAliPay;
    this.vClickWallet = vClickWallet;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundmarkFrgConfirmPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundmarkFrgConfirmPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters during inflation; attaching happens below, by addView,
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.soundmark_frg_confirm_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree built from this layout, and looks only among the children of rootView.
   */
  @NonNull
  public static SoundmarkFrgConfirmPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each break lands at the throw with id still set to the failed lookup. For example, if
    // rBtnWallet is missing, id is R.id.rBtnWallet and the twelve later lookups never run.
    missingId: {
      id = R.id.btnConfirmPay;
      Button btnConfirmPay = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmPay == null) {
        break missingId;
      }

      id = R.id.cb_title;
      CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      // The generic result of findChildViewById is cast to RadioButton at this assignment, so a
      // view of the wrong class with this id throws ClassCastException instead of the missing-view
      // exception.
      id = R.id.rBtnAliPay;
      RadioButton rBtnAliPay = ViewBindings.findChildViewById(rootView, id);
      if (rBtnAliPay == null) {
        break missingId;
      }

      id = R.id.rBtnWallet;
      RadioButton rBtnWallet = ViewBindings.findChildViewById(rootView, id);
      if (rBtnWallet == null) {
        break missingId;
      }

      id = R.id.rlAli;
      RelativeLayout rlAli = ViewBindings.findChildViewById(rootView, id);
      if (rlAli == null) {
        break missingId;
      }

      id = R.id.rlWallet;
      RelativeLayout rlWallet = ViewBindings.findChildViewById(rootView, id);
      if (rlWallet == null) {
        break missingId;
      }

      id = R.id.tvBuyCourse;
      TextView tvBuyCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCourse == null) {
        break missingId;
      }

      id = R.id.tvChoosePayWay;
      TextView tvChoosePayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePayWay == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tvOrderPrice;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvWalletText1;
      TextView tvWalletText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletText1 == null) {
        break missingId;
      }

      id = R.id.tvWalletText2;
      TextView tvWalletText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletText2 == null) {
        break missingId;
      }

      // The last three lookups need only some View with each id; a type mismatch cannot occur for
      // them.
      id = R.id.vClickAliPay;
      View vClickAliPay = ViewBindings.findChildViewById(rootView, id);
      if (vClickAliPay == null) {
        break missingId;
      }

      id = R.id.vClickWallet;
      View vClickWallet = ViewBindings.findChildViewById(rootView, id);
      if (vClickWallet == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // Constructor arguments follow the lookup order. The cast of rootView still throws if the
      // root is not a RelativeLayout, even after all sixteen children were found.
      return new SoundmarkFrgConfirmPayBinding((RelativeLayout) rootView, btnConfirmPay, cbTitle,
          rBtnAliPay, rBtnWallet, rlAli, rlWallet, tvBuyCourse, tvChoosePayWay, tvCourseName,
          tvOrderPrice, tvPrice, tvWalletText1, tvWalletText2, vClickAliPay, vClickWallet, vLine1);
    }
    // Turns the leftover int id into a name of the form package:id/entry, so a missing
    // vClickWallet is reported with a name ending in id/vClickWallet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
