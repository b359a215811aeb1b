/*
 * Binds the small title block: an avatar image, a spacer and two question text views. Both
 * fragment bindings in this package reach this code through their commonSmallTitle field, passing
 * the included view to bind. A child missing here therefore stops those outer binds as well, and
 * the error names this layout's ID. It can also be inflated on its own through the inflate
 * overloads.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;

public final class MstAppEnterInfoItemSmallTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imavMstAvatar;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestion2;

  private MstAppEnterInfoItemSmallTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imavMstAvatar, @NonNull Space space, @NonNull TextView tvQuestion,
      @NonNull TextView tvQuestion2) {
    this.rootView = rootView;
    this.imavMstAvatar = imavMstAvatar;
    this.space = space;
    this.tvQuestion = tvQuestion;
    this.tvQuestion2 = tvQuestion2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppEnterInfoItemSmallTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached title block with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppEnterInfoItemSmallTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view, not the parent, reaches bind. The parent
    // still lets the inflater build fitting layout params.
    View root = inflater.inflate(R.layout.mst_app_enter_info_item_small_title, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws a NullPointerException.
      parent.addView(root);
    }
    // When the outer bindings call bind directly, they skip this inflate path and pass in a view
    // that already exists.
    return bind(root);
  }

  @NonNull
  public static MstAppEnterInfoItemSmallTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.imavMstAvatar;
      ImageView imavMstAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imavMstAvatar == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvQuestion2;
      TextView tvQuestion2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion2 == null) {
        break missingId;
      }

      // Fails with ClassCastException if the included view's root is not a ConstraintLayout. That
      // exception then also ends the outer binding's bind.
      return new MstAppEnterInfoItemSmallTitleBinding((ConstraintLayout) rootView, imavMstAvatar,
          space, tvQuestion, tvQuestion2);
    }
    // If tvQuestion is found but tvQuestion2 is not, id is still R.id.tvQuestion2 and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
