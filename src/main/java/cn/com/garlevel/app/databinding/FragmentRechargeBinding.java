/*
 * Binds fragment_recharge to typed fields under a RelativeLayout root: three Buttons, six
 * CustomAmount views, a CustomBar, an EditText for the amount and two LinearLayouts. inflate
 * creates the view tree without attaching it, adds it to parent on request and calls bind. bind
 * looks up thirteen views one after another and stops at the first missing id, which it reports in
 * a NullPointerException message. Only when all thirteen are found does it cast the root and call
 * the private constructor. The fields are final, so the binding keeps the views found at bind
 * time.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;
import cn.com.garlevel.app.student.customview.CustomAmount;
import cn.com.garlevel.common.widget.custom.CustomBar;

public final class FragmentRechargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCode;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final CustomAmount btnRecharge10;

  @NonNull
  public final CustomAmount btnRecharge100;

  @NonNull
  public final CustomAmount btnRecharge20;

  @NonNull
  public final CustomAmount btnRecharge200;

  @NonNull
  public final CustomAmount btnRecharge50;

  @NonNull
  public final CustomAmount btnRecharge500;

  @NonNull
  public final Button btnWeixinPay;

  @NonNull
  public final CustomBar cbTitle;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  /**
   * Parameter order must match the call at the end of bind. Six CustomAmount parameters sit in a
   * row, so swapping two would still compile but bind the wrong view to a field.
   */
  private FragmentRechargeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCode,
      @NonNull Button btnPay, @NonNull CustomAmount btnRecharge10,
      @NonNull CustomAmount btnRecharge100, @NonNull CustomAmount btnRecharge20,
      @NonNull CustomAmount btnRecharge200, @NonNull CustomAmount btnRecharge50,
      @NonNull CustomAmount btnRecharge500, @NonNull Button btnWeixinPay,
      @NonNull CustomBar cbTitle, @NonNull EditText etAmount, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2) {
    this.rootView = rootView;
    this.btnCode = btnCode;
    this.btnPay = btnPay;
    this.btnRecharge10 = btnRecharge10;
    this.btnRecharge100 = btnRecharge100;
    this.btnRecharge20 = btnRecharge20;
    this.btnRecharge200 = btnRecharge200;
    this.btnRecharge50 = btnRecharge50;
    this.btnRecharge500 = btnRecharge500;
    this.btnWeixinPay = btnWeixinPay;
    this.cbTitle = cbTitle;
    this.etAmount = etAmount;
    this.layout1 = layout1;
    this.layout2 = layout2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's root instead of parent, while parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_recharge, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRechargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed check breaks out of this block to the throw below, leaving id at the failing
    // lookup.
    missingId: {
      id = R.id.btn_code;
      Button btnCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      // Lookups run in the listed order. If btn_recharge_10 and btn_recharge_500 are both missing,
      // the break here fires first and only btn_recharge_10 appears in the message.
      id = R.id.btn_recharge_10;
      CustomAmount btnRecharge10 = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge10 == null) {
        break missingId;
      }

      id = R.id.btn_recharge_100;
      CustomAmount btnRecharge100 = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge100 == null) {
        break missingId;
      }

      id = R.id.btn_recharge_20;
      CustomAmount btnRecharge20 = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge20 == null) {
        break missingId;
      }

      id = R.id.btn_recharge_200;
      CustomAmount btnRecharge200 = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge200 == null) {
        break missingId;
      }

      id = R.id.btn_recharge_50;
      CustomAmount btnRecharge50 = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge50 == null) {
        break missingId;
      }

      id = R.id.btn_recharge_500;
      CustomAmount btnRecharge500 = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge500 == null) {
        break missingId;
      }

      id = R.id.btnWeixinPay;
      Button btnWeixinPay = ViewBindings.findChildViewById(rootView, id);
      if (btnWeixinPay == null) {
        break missingId;
      }

      id = R.id.cb_title;
      CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      // Reached only when every local is non-null. The cast throws ClassCastException for a root
      // other than a RelativeLayout.
      return new FragmentRechargeBinding((RelativeLayout) rootView, btnCode, btnPay,
          btnRecharge10, btnRecharge100, btnRecharge20, btnRecharge200, btnRecharge50,
          btnRecharge500, btnWeixinPay, cbTitle, etAmount, layout1, layout2);
    }
    // getResourceName builds a name of the form package:id/entry from the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
