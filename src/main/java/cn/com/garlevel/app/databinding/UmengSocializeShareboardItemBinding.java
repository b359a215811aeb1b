/*
 * Binds the layout R.layout.umeng_socialize_shareboard_item to its RelativeLayout root, an
 * ImageView and a TextView. Both inflate methods end in bind, which searches for the two children
 * by ID and builds the instance only if both exist, so the public fields are never null.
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

public final class UmengSocializeShareboardItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView umengSocializeShareboardImage;

  @NonNull
  public final TextView umengSocializeShareboardPltformName;

  private UmengSocializeShareboardItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView umengSocializeShareboardImage,
      @NonNull TextView umengSocializeShareboardPltformName) {
    this.rootView = rootView;
    this.umengSocializeShareboardImage = umengSocializeShareboardImage;
    this.umengSocializeShareboardPltformName = umengSocializeShareboardPltformName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UmengSocializeShareboardItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmengSocializeShareboardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the new root bind needs. Attaching is
    // done by hand below and requires a non-null parent.
    View root = inflater.inflate(R.layout.umeng_socialize_shareboard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UmengSocializeShareboardItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the two lookups. If the image is missing, the block exits at once
    // with id naming it, so a layout that lacks both views reports only the image.
    missingId: {
      id = R.id.umeng_socialize_shareboard_image;
      ImageView umengSocializeShareboardImage = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializeShareboardImage == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_shareboard_pltform_name;
      TextView umengSocializeShareboardPltformName = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializeShareboardPltformName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new UmengSocializeShareboardItemBinding((RelativeLayout) rootView,
          umengSocializeShareboardImage, umengSocializeShareboardPltformName);
    }
    // getResourceName expands the ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
