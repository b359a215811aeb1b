/*
 * Maps the fr_comfirm_order layout to typed fields: a button, a CustomBar, five text views and two
 * line views under a RelativeLayout root. inflate produces the view tree and calls bind. bind
 * resolves all nine children in order and runs the private constructor only when each one is
 * found. A missing child makes bind throw a NullPointerException naming its id, and a root that is
 * not a RelativeLayout makes the final cast throw.
 */
package cn.com.garlevel.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.student.R;

public final class FrComfirmOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOK;

  /**
   * Looked up under the id cb_title. The view there must be a CustomBar, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final CustomBar cbTitle;

  @NonNull
  public final TextView tvBuyClassFlag;

  @NonNull
  public final TextView tvPackageContent;

  @NonNull
  public final TextView tvPackageContentFlag;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  /**
   * Private, so the only way to create an instance is through bind, which has already checked
   * every argument.
   */
  private FrComfirmOrderBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOK,
      @NonNull CustomBar cbTitle, @NonNull TextView tvBuyClassFlag,
      @NonNull TextView tvPackageContent, @NonNull TextView tvPackageContentFlag,
      @NonNull TextView tvPackageName, @NonNull TextView tvPrice, @NonNull View vLine2,
      @NonNull View vLine3) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.cbTitle = cbTitle;
    this.tvBuyClassFlag = tvBuyClassFlag;
    this.tvPackageContent = tvPackageContent;
    this.tvPackageContentFlag = tvPackageContentFlag;
    this.tvPackageName = tvPackageName;
    this.tvPrice = tvPrice;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach, so the caller is responsible for adding getRoot to a container.
   */
  @NonNull
  public static FrComfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrComfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here because with true the inflater would return the parent. bind would then
    // search the parent and cast it, instead of the layout root.
    View root = inflater.inflate(R.layout.fr_comfirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nine lookups in field order; the first one that returns null decides which id is reported.
   */
  @NonNull
  public static FrComfirmOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnOK;
      Button btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      // For example, if btnOK is found but cb_title is not, id is R.id.cb_title when the block is
      // left, and the message ends with that entry name.
      id = R.id.cb_title;
      CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      id = R.id.tvBuyClassFlag;
      TextView tvBuyClassFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyClassFlag == null) {
        break missingId;
      }

      id = R.id.tvPackageContent;
      TextView tvPackageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageContent == null) {
        break missingId;
      }

      id = R.id.tvPackageContentFlag;
      TextView tvPackageContentFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageContentFlag == null) {
        break missingId;
      }

      id = R.id.tvPackageName;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.vLine3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      // All nine references are non-null at this point.
      return new FrComfirmOrderBinding((RelativeLayout) rootView, btnOK, cbTitle, tvBuyClassFlag,
          tvPackageContent, tvPackageContentFlag, tvPackageName, tvPrice, vLine2, vLine3);
    }
    // Reached only through a break, so id is always the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
