/*
 * Maps the image_list_item layout onto typed fields so callers can reach its views without their
 * own lookups. The inflate methods build the view tree from that layout and pass it to bind. bind
 * finds the seven child views by id in a fixed order and creates the binding only when every one
 * is present. The binding keeps final references to the root FrameLayout and those children, and
 * getRoot hands back the root.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

public final class ImageListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final ImageView listItemCb;

  @NonNull
  public final LinearLayout listItemCbClickArea;

  @NonNull
  public final ImageView listItemIv;

  @NonNull
  public final RelativeLayout llTakePhoto;

  @NonNull
  public final RelativeLayout rlImageList;

  @NonNull
  public final TextView tvTake;

  private ImageListItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivVideoPlay,
      @NonNull ImageView listItemCb, @NonNull LinearLayout listItemCbClickArea,
      @NonNull ImageView listItemIv, @NonNull RelativeLayout llTakePhoto,
      @NonNull RelativeLayout rlImageList, @NonNull TextView tvTake) {
    this.rootView = rootView;
    this.ivVideoPlay = ivVideoPlay;
    this.listItemCb = listItemCb;
    this.listItemCbClickArea = listItemCbClickArea;
    this.listItemIv = listItemIv;
    this.llTakePhoto = llTakePhoto;
    this.rlImageList = rlImageList;
    this.tvTake = tvTake;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching is done below by addView.
    // Passing parent still lets the inflater build layout params that suit that container.
    View root = inflater.inflate(R.layout.image_list_item, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_video_play;
      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.list_item_cb;
      ImageView listItemCb = ViewBindings.findChildViewById(rootView, id);
      if (listItemCb == null) {
        break missingId;
      }

      id = R.id.list_item_cb_click_area;
      LinearLayout listItemCbClickArea = ViewBindings.findChildViewById(rootView, id);
      if (listItemCbClickArea == null) {
        break missingId;
      }

      id = R.id.list_item_iv;
      ImageView listItemIv = ViewBindings.findChildViewById(rootView, id);
      if (listItemIv == null) {
        break missingId;
      }

      id = R.id.ll_take_photo;
      RelativeLayout llTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (llTakePhoto == null) {
        break missingId;
      }

      id = R.id.rl_image_list;
      RelativeLayout rlImageList = ViewBindings.findChildViewById(rootView, id);
      if (rlImageList == null) {
        break missingId;
      }

      id = R.id.tv_take;
      TextView tvTake = ViewBindings.findChildViewById(rootView, id);
      if (tvTake == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout.
      return new ImageListItemBinding((FrameLayout) rootView, ivVideoPlay, listItemCb,
          listItemCbClickArea, listItemIv, llTakePhoto, rlImageList, tvTake);
    }
    // id still holds the lookup that failed. For example, if list_item_iv is absent, the first
    // three checks pass and id is R.id.list_item_iv at the break, so the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
