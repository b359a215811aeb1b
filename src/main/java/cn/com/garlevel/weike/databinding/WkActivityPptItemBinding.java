/*
 * Binds R.layout.wk_activity_ppt_item to ten typed child views under a RelativeLayout root, among
 * them a Button, a FrameLayout and a SimpleDraweeView. Inflation and binding are split: the
 * inflate overloads only create the tree and optionally attach it. bind does every id lookup and
 * is the sole caller of the private constructor. Callers get an object whose view fields are final
 * and guaranteed non-null.
 */
package cn.com.garlevel.weike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.weike.R;

import com.facebook.drawee.view.SimpleDraweeView;

public final class WkActivityPptItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imavPriceVip;

  @NonNull
  public final ImageView imavStar;

  @NonNull
  public final FrameLayout layoutImage;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final SimpleDraweeView wkAvatar;

  @NonNull
  public final Button wkCall;

  @NonNull
  public final TextView wkName;

  @NonNull
  public final TextView wkPrice;

  @NonNull
  public final TextView wkPriceVip;

  @NonNull
  public final ImageView wkState;

  /**
   * Takes the ten children in the same order that bind looks them up; the constructor itself
   * validates nothing.
   */
  private WkActivityPptItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imavPriceVip, @NonNull ImageView imavStar,
      @NonNull FrameLayout layoutImage, @NonNull TextView tvStar,
      @NonNull SimpleDraweeView wkAvatar, @NonNull Button wkCall, @NonNull TextView wkName,
      @NonNull TextView wkPrice, @NonNull TextView wkPriceVip, @NonNull ImageView wkState) {
    this.rootView = rootView;
    this.imavPriceVip = imavPriceVip;
    this.imavStar = imavStar;
    this.layoutImage = layoutImage;
    this.tvStar = tvStar;
    this.wkAvatar = wkAvatar;
    this.wkCall = wkCall;
    this.wkName = wkName;
    this.wkPrice = wkPrice;
    this.wkPriceVip = wkPriceVip;
    this.wkState = wkState;
  }

  /**
   * Exposes the root through the ViewBinding contract, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false), so the returned root is unattached.
   */
  @NonNull
  public static WkActivityPptItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the parent receives the root via addView, so parent may be null
   * only when attachToParent is false.
   */
  @NonNull
  public static WkActivityPptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root rather than parent only because false is passed here.
    View root = inflater.inflate(R.layout.wk_activity_ppt_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing child; for example, if wk_name and wk_state were both absent, the
   * failure reports wk_name because it is looked up earlier.
   */
  @NonNull
  public static WkActivityPptItemBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the missing view's id for the error message.
    int id;
    missingId: {
      id = R.id.imavPriceVip;
      ImageView imavPriceVip = ViewBindings.findChildViewById(rootView, id);
      if (imavPriceVip == null) {
        break missingId;
      }

      id = R.id.imavStar;
      ImageView imavStar = ViewBindings.findChildViewById(rootView, id);
      if (imavStar == null) {
        break missingId;
      }

      id = R.id.layout_image;
      FrameLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.tvStar;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.wk_avatar;
      SimpleDraweeView wkAvatar = ViewBindings.findChildViewById(rootView, id);
      if (wkAvatar == null) {
        break missingId;
      }

      id = R.id.wk_call;
      Button wkCall = ViewBindings.findChildViewById(rootView, id);
      if (wkCall == null) {
        break missingId;
      }

      id = R.id.wk_name;
      TextView wkName = ViewBindings.findChildViewById(rootView, id);
      if (wkName == null) {
        break missingId;
      }

      id = R.id.wk_price;
      TextView wkPrice = ViewBindings.findChildViewById(rootView, id);
      if (wkPrice == null) {
        break missingId;
      }

      id = R.id.wk_price_vip;
      TextView wkPriceVip = ViewBindings.findChildViewById(rootView, id);
      if (wkPriceVip == null) {
        break missingId;
      }

      id = R.id.wk_state;
      ImageView wkState = ViewBindings.findChildViewById(rootView, id);
      if (wkState == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException instead
      // of the missing-view error.
      return new WkActivityPptItemBinding((RelativeLayout) rootView, imavPriceVip, imavStar,
          layoutImage, tvStar, wkAvatar, wkCall, wkName, wkPrice, wkPriceVip, wkState);
    }
    // Maps the failing numeric id back to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
