/*
 * Binds the role-play section row, whose ConstraintLayout root holds a Barrier, an arrow image,
 * three text views and two plain views. inflate() creates R.layout.mst_app_item_role_play_section
 * and passes it to bind(). bind() checks all seven ids in field order before building the binding,
 * and throws on the first missing one. Callers then set score, tip and text content, or adjust the
 * views, through the public fields.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;

public final class MstAppItemRolePlaySectionBinding implements ViewBinding {
  /**
   * Root returned by getRoot(); all seven fields are descendants of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierRight;

  @NonNull
  public final ImageView imavArrow;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreTip;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vIcon;

  private MstAppItemRolePlaySectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierRight, @NonNull ImageView imavArrow, @NonNull TextView tvScore,
      @NonNull TextView tvScoreTip, @NonNull TextView tvText, @NonNull View vBg,
      @NonNull View vIcon) {
    this.rootView = rootView;
    this.barrierRight = barrierRight;
    this.imavArrow = imavArrow;
    this.tvScore = tvScore;
    this.tvScoreTip = tvScoreTip;
    this.tvText = tvText;
    this.vBg = vBg;
    this.vIcon = vIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppItemRolePlaySectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppItemRolePlaySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true needs a non-null parent, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.mst_app_item_role_play_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppItemRolePlaySectionBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // A Barrier is a helper object in the view tree, so it is found and required like any other
      // child.
      id = R.id.barrierRight;
      Barrier barrierRight = ViewBindings.findChildViewById(rootView, id);
      if (barrierRight == null) {
        break missingId;
      }

      id = R.id.imavArrow;
      ImageView imavArrow = ViewBindings.findChildViewById(rootView, id);
      if (imavArrow == null) {
        break missingId;
      }

      id = R.id.tvScore;
      // The generic lookup casts at assignment, so a non-TextView at this id throws
      // ClassCastException rather than the missing-view error.
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvScoreTip;
      TextView tvScoreTip = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTip == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.vBg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.vIcon;
      View vIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIcon == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root cast throws ClassCastException for
      // any root that is not a ConstraintLayout.
      return new MstAppItemRolePlaySectionBinding((ConstraintLayout) rootView, barrierRight,
          imavArrow, tvScore, tvScoreTip, tvText, vBg, vIcon);
    }
    // Only a break gets here, so id names the first missing view; for example, R.id.vBg when the
    // first five were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
