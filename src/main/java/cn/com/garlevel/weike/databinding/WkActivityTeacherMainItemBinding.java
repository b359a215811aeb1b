/*
 * Gives typed access to the five required views of the wk_activity_teacher_main_item layout under
 * a RelativeLayout root. inflate builds the tree and bind checks each ID in order. bind returns an
 * instance only if every view is found, otherwise it throws for the first missing ID. The fields
 * are the views inside that tree, so changes made through them show on screen.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.weike.R;

import com.facebook.drawee.view.SimpleDraweeView;

public final class WkActivityTeacherMainItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A descendant CardView found by ID, not the root. The root here is the RelativeLayout.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView wkDelete;

  @NonNull
  public final SimpleDraweeView wkImage;

  @NonNull
  public final TextView wkState;

  @NonNull
  public final TextView wkTitle;

  private WkActivityTeacherMainItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView wkDelete, @NonNull SimpleDraweeView wkImage,
      @NonNull TextView wkState, @NonNull TextView wkTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.wkDelete = wkDelete;
    this.wkImage = wkImage;
    this.wkState = wkState;
    this.wkTitle = wkTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkActivityTeacherMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkActivityTeacherMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is done by hand. With
    // attachToParent true the parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.wk_activity_teacher_main_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkActivityTeacherMainItemBinding bind(@NonNull View rootView) {
    int id;
    // Each check sets id first, so a break leaves the failing ID in id. The order cardView,
    // wk_delete, wk_image, wk_state, wk_title decides which missing ID gets reported.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.wk_delete;
      ImageView wkDelete = ViewBindings.findChildViewById(rootView, id);
      if (wkDelete == null) {
        break missingId;
      }

      id = R.id.wk_image;
      SimpleDraweeView wkImage = ViewBindings.findChildViewById(rootView, id);
      if (wkImage == null) {
        break missingId;
      }

      id = R.id.wk_state;
      TextView wkState = ViewBindings.findChildViewById(rootView, id);
      if (wkState == null) {
        break missingId;
      }

      id = R.id.wk_title;
      TextView wkTitle = ViewBindings.findChildViewById(rootView, id);
      if (wkTitle == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if the layout root is a different
      // type.
      return new WkActivityTeacherMainItemBinding((RelativeLayout) rootView, cardView, wkDelete,
          wkImage, wkState, wkTitle);
    }
    // Example: if wk_state is absent, cardView, wk_delete and wk_image have already been found. id
    // is R.id.wk_state, the message ends "<package>:id/wk_state", and wk_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
