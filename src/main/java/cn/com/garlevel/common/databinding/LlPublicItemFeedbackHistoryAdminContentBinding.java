/*
 * Binds the layout ll_public_item_feedback_history_admin_content to typed fields. inflate loads
 * it, then bind finds a barrier, an avatar image, two spaces and two text views by id. The private
 * constructor stores them with the ConstraintLayout root. Callers fill the item through the public
 * fields and attach getRoot to a view hierarchy.
 */
package cn.com.garlevel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.R;

import com.facebook.drawee.view.SimpleDraweeView;

public final class LlPublicItemFeedbackHistoryAdminContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that other views are positioned against. It is still a
   * View, so bind requires it just like the visible children.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final SimpleDraweeView sdvAdminAvatar;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvText;

  private LlPublicItemFeedbackHistoryAdminContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull SimpleDraweeView sdvAdminAvatar,
      @NonNull Space spaceBottom, @NonNull Space spaceTop, @NonNull TextView tvCreateTime,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.sdvAdminAvatar = sdvAdminAvatar;
    this.spaceBottom = spaceBottom;
    this.spaceTop = spaceTop;
    this.tvCreateTime = tvCreateTime;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlPublicItemFeedbackHistoryAdminContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params are not applied and the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlPublicItemFeedbackHistoryAdminContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ll_public_item_feedback_history_admin_content, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlPublicItemFeedbackHistoryAdminContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and on the first null, id is left at that view's id. So a layout
    // missing both spaceTop and tvText reports spaceTop, because spaceTop is checked first.
    missingId: {
      id = R.id.barrier;
      // The found view is cast to the declared type on assignment, so a wrong widget class under
      // this id throws ClassCastException, not the missing-view exception.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.sdvAdminAvatar;
      SimpleDraweeView sdvAdminAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdvAdminAvatar == null) {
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

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. The fields are set only
      // after every lookup has succeeded.
      return new LlPublicItemFeedbackHistoryAdminContentBinding((ConstraintLayout) rootView, barrier,
          sdvAdminAvatar, spaceBottom, spaceTop, tvCreateTime, tvText);
    }
    // getResourceName gives the package:id/name form that ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
