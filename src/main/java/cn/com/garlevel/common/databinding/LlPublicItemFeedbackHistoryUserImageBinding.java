/*
 * Binds the layout ll_public_item_feedback_history_user_image, which holds one image view framed
 * by a top and a bottom Space in a ConstraintLayout. inflate loads it and passes the root to bind,
 * which looks up the three children by id and builds the instance. Callers set the picture on
 * sdvUserImage and attach getRoot.
 */
package cn.com.garlevel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.R;

import com.facebook.drawee.view.SimpleDraweeView;

public final class LlPublicItemFeedbackHistoryUserImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvUserImage;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceTop;

  private LlPublicItemFeedbackHistoryUserImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sdvUserImage, @NonNull Space spaceBottom,
      @NonNull Space spaceTop) {
    this.rootView = rootView;
    this.sdvUserImage = sdvUserImage;
    this.spaceBottom = spaceBottom;
    this.spaceTop = spaceTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlPublicItemFeedbackHistoryUserImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlPublicItemFeedbackHistoryUserImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built from the XML. Attaching
    // happens separately below and requires a non-null parent.
    View root = inflater.inflate(R.layout.ll_public_item_feedback_history_user_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlPublicItemFeedbackHistoryUserImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The image is checked first, then spaceBottom, then spaceTop. If both spaces are missing, the
    // message names spaceBottom because id still holds it at the break.
    missingId: {
      id = R.id.sdvUserImage;
      SimpleDraweeView sdvUserImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvUserImage == null) {
        break missingId;
      }

      id = R.id.spaceBottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.spaceTop;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      // Every child has been found by this point. The root must be a ConstraintLayout, or this
      // cast throws.
      return new LlPublicItemFeedbackHistoryUserImageBinding((ConstraintLayout) rootView, sdvUserImage,
          spaceBottom, spaceTop);
    }
    // Turns the failing id into its package:id/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
