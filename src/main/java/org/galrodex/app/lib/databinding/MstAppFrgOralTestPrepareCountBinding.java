/*
 * Wraps one inflated mst_app_frg_oral_test_prepare_count layout, holding final references to its
 * ConstraintLayout root and four required children: a FrameLayout, an ImageView and two TextViews.
 * inflate builds the tree and hands it to bind, which searches for each child by id. bind either
 * returns a fully populated binding or throws, so callers never see a partial one.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;

public final class MstAppFrgOralTestPrepareCountBinding implements ViewBinding {
  /**
   * Returned by getRoot; the root itself is not looked up by id, only cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView imavBack2;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvText1;

  private MstAppFrgOralTestPrepareCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTop, @NonNull ImageView imavBack2, @NonNull TextView tvCount,
      @NonNull TextView tvText1) {
    this.rootView = rootView;
    this.flTop = flTop;
    this.imavBack2 = imavBack2;
    this.tvCount = tvCount;
    this.tvText1 = tvText1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppFrgOralTestPrepareCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppFrgOralTestPrepareCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the step below is the only place the root joins parent.
    View root = inflater.inflate(R.layout.mst_app_frg_oral_test_prepare_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppFrgOralTestPrepareCountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first miss. Views found before it are dropped
    // with the block, and the thrown message names only that one id.
    missingId: {
      id = R.id.flTop;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.imavBack2;
      ImageView imavBack2 = ViewBindings.findChildViewById(rootView, id);
      if (imavBack2 == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvText1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new MstAppFrgOralTestPrepareCountBinding((ConstraintLayout) rootView, flTop, imavBack2,
          tvCount, tvText1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
