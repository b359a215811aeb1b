/*
 * Binds the layout R.layout.umeng_socialize_simple_spinner_item to its RelativeLayout root, an
 * ImageView and a TextView. bind is reached directly or through either inflate method. It finds
 * both children by ID and returns an instance only when both exist; otherwise it throws, naming
 * the first one missing.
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

public final class UmengSocializeSimpleSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView umengSocializeSpinnerImg;

  @NonNull
  public final TextView umengSocializeSpinnerTxt;

  private UmengSocializeSimpleSpinnerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView umengSocializeSpinnerImg, @NonNull TextView umengSocializeSpinnerTxt) {
    this.rootView = rootView;
    this.umengSocializeSpinnerImg = umengSocializeSpinnerImg;
    this.umengSocializeSpinnerTxt = umengSocializeSpinnerTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UmengSocializeSimpleSpinnerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmengSocializeSimpleSpinnerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that bind receives it rather than the parent. With
    // attachToParent true it is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.umeng_socialize_simple_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UmengSocializeSimpleSpinnerItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is image, then text, with id set first each time, so if both views are
    // missing only the image ID appears in the message.
    missingId: {
      id = R.id.umeng_socialize_spinner_img;
      ImageView umengSocializeSpinnerImg = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializeSpinnerImg == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_spinner_txt;
      TextView umengSocializeSpinnerTxt = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializeSpinnerTxt == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new UmengSocializeSimpleSpinnerItemBinding((RelativeLayout) rootView,
          umengSocializeSpinnerImg, umengSocializeSpinnerTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
