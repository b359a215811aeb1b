/*
 * Binds the layout ll_public_item_feedback_history_user_content to typed fields. It has the same
 * ids, types and lookup order as the admin-content binding, and differs only in the layout it
 * inflates. inflate loads the layout, bind resolves the children, and the private constructor
 * stores them with the ConstraintLayout root for callers to fill in.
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

public final class LlPublicItemFeedbackHistoryUserContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * Named sdvAdminAvatar here as well, because the field name follows the view id in this layout.
   */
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

  private LlPublicItemFeedbackHistoryUserContentBinding(@NonNull ConstraintLayout rootView,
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
  public static LlPublicItemFeedbackHistoryUserContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root is returned detached, and any layout params declared on it in XML are dropped
    // because no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlPublicItemFeedbackHistoryUserContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ll_public_item_feedback_history_user_content, parent, false);
    // addView needs a non-null parent, so passing null with attachToParent true fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlPublicItemFeedbackHistoryUserContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so a break leaves the first missing id for the message.
    // For example, if only tvCreateTime is absent, barrier through spaceTop are found first and
    // the message names tvCreateTime.
    missingId: {
      id = R.id.barrier;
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

      // Requires a ConstraintLayout root; any other root type throws ClassCastException at this
      // cast.
      return new LlPublicItemFeedbackHistoryUserContentBinding((ConstraintLayout) rootView, barrier,
          sdvAdminAvatar, spaceBottom, spaceTop, tvCreateTime, tvText);
    }
    // Reached only through a break. Its name is then appended to the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
