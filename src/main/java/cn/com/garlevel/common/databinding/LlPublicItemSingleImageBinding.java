/*
 * Binds the layout ll_public_item_single_image, whose root is itself the only view, a
 * SimpleDraweeView. bind does no id lookup: it casts the root, and both the root field and sdvPic
 * refer to that same object.
 */
package cn.com.garlevel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.garlevel.common.R;

import com.facebook.drawee.view.SimpleDraweeView;

public final class LlPublicItemSingleImageBinding implements ViewBinding {
  @NonNull
  private final SimpleDraweeView rootView;

  @NonNull
  public final SimpleDraweeView sdvPic;

  private LlPublicItemSingleImageBinding(@NonNull SimpleDraweeView rootView,
      @NonNull SimpleDraweeView sdvPic) {
    this.rootView = rootView;
    this.sdvPic = sdvPic;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static LlPublicItemSingleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlPublicItemSingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ll_public_item_single_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlPublicItemSingleImageBinding bind(@NonNull View rootView) {
    // The explicit check turns a null root into a NullPointerException with the message rootView
    // before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // sdvPic is the root itself, so a root of any other type throws ClassCastException here, and
    // getRoot and sdvPic return the same view.
    SimpleDraweeView sdvPic = (SimpleDraweeView) rootView;

    return new LlPublicItemSingleImageBinding((SimpleDraweeView) rootView, sdvPic);
  }
}
