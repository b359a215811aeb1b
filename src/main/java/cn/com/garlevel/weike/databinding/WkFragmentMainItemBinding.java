/*
 * Binds the wk_fragment_main_item layout, a RelativeLayout root with four required views. The
 * inflate overloads create the tree and pass the root to bind. bind checks the views in order and
 * returns an instance only when all are present, otherwise it throws naming the first missing ID.
 */
package cn.com.garlevel.weike.databinding;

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

import cn.com.garlevel.weike.R;

import com.facebook.drawee.view.SimpleDraweeView;

public final class WkFragmentMainItemBinding implements ViewBinding {
  /**
   * Root view. bind casts it to RelativeLayout, so another type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView wkImage;

  @NonNull
  public final TextView wkNumber;

  @NonNull
  public final ImageView wkSign;

  @NonNull
  public final TextView wkTitle;

  private WkFragmentMainItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView wkImage, @NonNull TextView wkNumber, @NonNull ImageView wkSign,
      @NonNull TextView wkTitle) {
    this.rootView = rootView;
    this.wkImage = wkImage;
    this.wkNumber = wkNumber;
    this.wkSign = wkSign;
    this.wkTitle = wkTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkFragmentMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkFragmentMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so the returned root is the item view
    // rather than the parent. The parent is used only for layout params.
    View root = inflater.inflate(R.layout.wk_fragment_main_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkFragmentMainItemBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for error reporting: wk_image, wk_number, wk_sign, then wk_title. id holds
    // whichever ID is being checked.
    missingId: {
      id = R.id.wk_image;
      SimpleDraweeView wkImage = ViewBindings.findChildViewById(rootView, id);
      if (wkImage == null) {
        break missingId;
      }

      id = R.id.wk_number;
      TextView wkNumber = ViewBindings.findChildViewById(rootView, id);
      if (wkNumber == null) {
        break missingId;
      }

      id = R.id.wk_sign;
      ImageView wkSign = ViewBindings.findChildViewById(rootView, id);
      if (wkSign == null) {
        break missingId;
      }

      id = R.id.wk_title;
      TextView wkTitle = ViewBindings.findChildViewById(rootView, id);
      if (wkTitle == null) {
        break missingId;
      }

      // Every reference passed here was checked non-null above, which is what the @NonNull fields
      // rely on.
      return new WkFragmentMainItemBinding((RelativeLayout) rootView, wkImage, wkNumber, wkSign,
          wkTitle);
    }
    // Example: if wk_image and wk_number are found but wk_sign is not, id is R.id.wk_sign. The
    // message ends "<package>:id/wk_sign", and wk_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
