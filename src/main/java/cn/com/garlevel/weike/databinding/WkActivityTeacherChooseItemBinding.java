/*
 * Binds R.layout.wk_activity_teacher_choose_item, whose root is a CardView, to five child views: a
 * DownloadProgressBar, an ImageView, a CheckBox, a SimpleDraweeView and a TextView. Inflation
 * through either overload ends in bind, which checks each child by id and either builds the
 * binding, whose fields never change, or throws if a child is missing.
 */
package cn.com.garlevel.weike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.weike.R;
import cn.com.garlevel.weike.widget.DownloadProgressBar;

import com.facebook.drawee.view.SimpleDraweeView;

public final class WkActivityTeacherChooseItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final DownloadProgressBar downloadBar;

  @NonNull
  public final ImageView imavDownloadState;

  @NonNull
  public final CheckBox wkCb;

  @NonNull
  public final SimpleDraweeView wkImage;

  @NonNull
  public final TextView wkTitle;

  /**
   * Stores references that bind has already null-checked.
   */
  private WkActivityTeacherChooseItemBinding(@NonNull CardView rootView,
      @NonNull DownloadProgressBar downloadBar, @NonNull ImageView imavDownloadState,
      @NonNull CheckBox wkCb, @NonNull SimpleDraweeView wkImage, @NonNull TextView wkTitle) {
    this.rootView = rootView;
    this.downloadBar = downloadBar;
    this.imavDownloadState = imavDownloadState;
    this.wkCb = wkCb;
    this.wkImage = wkImage;
    this.wkTitle = wkTitle;
  }

  /**
   * The CardView returned is the same view that bind received, cast to its concrete type.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WkActivityTeacherChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets matching layout params, but attaches manually; parent
   * must be non-null when attachToParent is true.
   */
  @NonNull
  public static WkActivityTeacherChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the card root rather than parent.
    View root = inflater.inflate(R.layout.wk_activity_teacher_choose_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first missing child in the order downloadBar, imavDownloadState, wk_cb, wk_image, wk_title
   * ends the search and is the one named in the exception.
   */
  @NonNull
  public static WkActivityTeacherChooseItemBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the missing view's id for the error message.
    int id;
    missingId: {
      id = R.id.downloadBar;
      DownloadProgressBar downloadBar = ViewBindings.findChildViewById(rootView, id);
      if (downloadBar == null) {
        break missingId;
      }

      id = R.id.imavDownloadState;
      ImageView imavDownloadState = ViewBindings.findChildViewById(rootView, id);
      if (imavDownloadState == null) {
        break missingId;
      }

      id = R.id.wk_cb;
      CheckBox wkCb = ViewBindings.findChildViewById(rootView, id);
      if (wkCb == null) {
        break missingId;
      }

      id = R.id.wk_image;
      SimpleDraweeView wkImage = ViewBindings.findChildViewById(rootView, id);
      if (wkImage == null) {
        break missingId;
      }

      id = R.id.wk_title;
      TextView wkTitle = ViewBindings.findChildViewById(rootView, id);
      if (wkTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups are non-null; the root must be a CardView for the cast.
      return new WkActivityTeacherChooseItemBinding((CardView) rootView, downloadBar,
          imavDownloadState, wkCb, wkImage, wkTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
