/*
 * Binds the top_up_amount layout, a RelativeLayout holding a selection ImageView and an amount
 * TextView, to two typed fields. Inflating goes through bind, which looks up iv_choosed and then
 * tv_amount. It returns a binding only when both are present and throws otherwise.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

public final class TopUpAmountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChoosed;

  @NonNull
  public final TextView tvAmount;

  private TopUpAmountBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChoosed,
      @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.ivChoosed = ivChoosed;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopUpAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopUpAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and adding it to the parent is left to the
    // check below.
    View root = inflater.inflate(R.layout.top_up_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopUpAmountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.iv_choosed;
      // findChildViewById is generic, so a view with this id that is not an ImageView fails the
      // assignment with ClassCastException rather than returning null.
      ImageView ivChoosed = ViewBindings.findChildViewById(rootView, id);
      if (ivChoosed == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // Both children were found here. The root still has to be a RelativeLayout for this cast to
      // succeed.
      return new TopUpAmountBinding((RelativeLayout) rootView, ivChoosed, tvAmount);
    }
    // id still holds whichever lookup failed last: iv_choosed if the first failed, tv_amount if
    // only the second did.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
