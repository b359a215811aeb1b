/*
 * Binds the wk_fragment_submodule_item layout, rooted in a RelativeLayout, to five typed fields,
 * one of them a SimpleDraweeView. Callers either inflate the layout, optionally adding it to a
 * parent, or hand an existing root to bind. Either way, bind resolves all five children before any
 * instance is made, and a missing one ends the call with an exception instead of a partly filled
 * binding.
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

public final class WkFragmentSubmoduleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlLockLayout;

  @NonNull
  public final SimpleDraweeView wkImage;

  @NonNull
  public final ImageView wkSign;

  @NonNull
  public final TextView wkStudy;

  @NonNull
  public final TextView wkTitle;

  private WkFragmentSubmoduleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlLockLayout, @NonNull SimpleDraweeView wkImage,
      @NonNull ImageView wkSign, @NonNull TextView wkStudy, @NonNull TextView wkTitle) {
    this.rootView = rootView;
    this.rlLockLayout = rlLockLayout;
    this.wkImage = wkImage;
    this.wkSign = wkSign;
    this.wkStudy = wkStudy;
    this.wkTitle = wkTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkFragmentSubmoduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to derive layout params from, so the root
    // carries none until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkFragmentSubmoduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wk_fragment_submodule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkFragmentSubmoduleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rlLockLayout;
      RelativeLayout rlLockLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLockLayout == null) {
        break missingId;
      }

      id = R.id.wk_image;
      SimpleDraweeView wkImage = ViewBindings.findChildViewById(rootView, id);
      if (wkImage == null) {
        break missingId;
      }

      id = R.id.wk_sign;
      ImageView wkSign = ViewBindings.findChildViewById(rootView, id);
      if (wkSign == null) {
        break missingId;
      }

      id = R.id.wk_study;
      TextView wkStudy = ViewBindings.findChildViewById(rootView, id);
      if (wkStudy == null) {
        break missingId;
      }

      id = R.id.wk_title;
      TextView wkTitle = ViewBindings.findChildViewById(rootView, id);
      if (wkTitle == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException here rather than the missing-view exception.
      return new WkFragmentSubmoduleItemBinding((RelativeLayout) rootView, rlLockLayout, wkImage,
          wkSign, wkStudy, wkTitle);
    }
    // getResourceName gives the full package:type/entry name of the id left by the failed lookup,
    // so the message points at the exact view, for example the wk_study entry when the first three
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
