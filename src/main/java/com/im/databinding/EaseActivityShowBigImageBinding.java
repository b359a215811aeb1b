/*
 * Ties the ease_activity_show_big_image layout, whose root is a RelativeLayout, to a back
 * ImageButton, an EasePhotoView and a ProgressBar. inflate builds the layout and passes its root
 * to bind. bind finds the three children in a fixed order and throws on the first one absent. The
 * resulting binding holds final references only.
 */
package com.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easemob.easeui.widget.photoview.EasePhotoView;
import com.im.R;

public final class EaseActivityShowBigImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibBackBtn;

  @NonNull
  public final EasePhotoView image;

  @NonNull
  public final ProgressBar pbLoadLocal;

  private EaseActivityShowBigImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibBackBtn, @NonNull EasePhotoView image,
      @NonNull ProgressBar pbLoadLocal) {
    this.rootView = rootView;
    this.ibBackBtn = ibBackBtn;
    this.image = image;
    this.pbLoadLocal = pbLoadLocal;
  }

  /**
   * Returns RelativeLayout instead of View, so callers can use RelativeLayout-specific calls on
   * the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseActivityShowBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the inflater returns the layout root, then attaches it
   * manually. With attachToParent true, parent must be non-null or addView throws.
   */
  @NonNull
  public static EaseActivityShowBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ease_activity_show_big_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseActivityShowBigImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order matters for the error: with both image and pb_load_local absent, id still holds
    // R.id.image when the block is left, so the message names image.
    missingId: {
      id = R.id.ib_back_btn;
      ImageButton ibBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ibBackBtn == null) {
        break missingId;
      }

      id = R.id.image;
      EasePhotoView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.pb_load_local;
      ProgressBar pbLoadLocal = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadLocal == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, and must be a RelativeLayout or
      // this throws a ClassCastException.
      return new EaseActivityShowBigImageBinding((RelativeLayout) rootView, ibBackBtn, image,
          pbLoadLocal);
    }
    // The thrown NullPointerException carries the full resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
