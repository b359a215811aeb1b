/*
 * Binds a layout whose root is itself the picture ImageView, so the root and imavPic refer to the
 * same view and no child search is needed.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.garlevel.app.R;

public final class ItemHomeworkDetailPicBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imavPic;

  private ItemHomeworkDetailPicBinding(@NonNull ImageView rootView, @NonNull ImageView imavPic) {
    this.rootView = rootView;
    this.imavPic = imavPic;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeworkDetailPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeworkDetailPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_homework_detail_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeworkDetailPicBinding bind(@NonNull View rootView) {
    // Checked first, so a null view fails with the message rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The whole layout is the image, and the cast throws ClassCastException if the root is any
    // other view type.
    ImageView imavPic = (ImageView) rootView;

    return new ItemHomeworkDetailPicBinding((ImageView) rootView, imavPic);
  }
}
