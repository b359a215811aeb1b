/*
 * Inflates or wraps the item_homework_type_pic layout and exposes its RelativeLayout root plus
 * four ImageViews, a RelativeLayout and a TextView as final fields. inflate builds the view tree
 * and then calls bind, or callers call bind on an existing view. bind looks up each child by id in
 * a fixed order and builds the instance only when all six are found. The first absent id stops the
 * lookup and is reported in a NullPointerException.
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

public final class ItemHomeworkTypePicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imavDelete;

  @NonNull
  public final ImageView imavPic;

  /**
   * 仅仅显示
   */
  @NonNull
  public final ImageView imavPicOnlyShow;

  @NonNull
  public final ImageView imavTextFlag;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTextFlag;

  private ItemHomeworkTypePicBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imavDelete, @NonNull ImageView imavPic,
      @NonNull ImageView imavPicOnlyShow, @NonNull ImageView imavTextFlag,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvTextFlag) {
    this.rootView = rootView;
    this.imavDelete = imavDelete;
    this.imavPic = imavPic;
    this.imavPicOnlyShow = imavPicOnlyShow;
    this.imavTextFlag = imavTextFlag;
    this.rlTitle = rlTitle;
    this.tvTextFlag = tvTextFlag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeworkTypePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeworkTypePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. When attachToParent is
    // true the view is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_homework_type_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeworkTypePicBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Children are checked in field order. For example, if both imavPic and tvTextFlag are absent,
    // id still holds imavPic when the block is left, so only imavPic is named.
    missingId: {
      id = R.id.imavDelete;
      ImageView imavDelete = ViewBindings.findChildViewById(rootView, id);
      if (imavDelete == null) {
        break missingId;
      }

      id = R.id.imavPic;
      ImageView imavPic = ViewBindings.findChildViewById(rootView, id);
      if (imavPic == null) {
        break missingId;
      }

      id = R.id.imavPicOnlyShow;
      ImageView imavPicOnlyShow = ViewBindings.findChildViewById(rootView, id);
      if (imavPicOnlyShow == null) {
        break missingId;
      }

      id = R.id.imavTextFlag;
      ImageView imavTextFlag = ViewBindings.findChildViewById(rootView, id);
      if (imavTextFlag == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvTextFlag;
      TextView tvTextFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFlag == null) {
        break missingId;
      }

      // The root cast means that bind on a view that is not itself a RelativeLayout throws
      // ClassCastException, even when every child was found.
      return new ItemHomeworkTypePicBinding((RelativeLayout) rootView, imavDelete, imavPic,
          imavPicOnlyShow, imavTextFlag, rlTitle, tvTextFlag);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, for example
    // ending in id/imavPic, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
