/*
 * Binds the mst_app_classroom_cover_explanation layout, a ConstraintLayout root holding two image
 * views, an optional Space and a text view, to typed final fields. inflate creates the tree and
 * passes its root to bind, which finds the children by id and fails fast when a required one is
 * absent.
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

public final class MstAppClassroomCoverExplanationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imavFullscreen;

  @NonNull
  public final ImageView imavPlay;

  /**
   * Null when the tree has no space view; bind never rejects a binding for lacking it, so callers
   * must check before use.
   */
  @Nullable
  public final Space space;

  @NonNull
  public final TextView tvSpeed;

  private MstAppClassroomCoverExplanationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imavFullscreen, @NonNull ImageView imavPlay, @Nullable Space space,
      @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.imavFullscreen = imavFullscreen;
    this.imavPlay = imavPlay;
    this.space = space;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppClassroomCoverExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppClassroomCoverExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step, so bind
    // always receives the inflated root itself.
    View root = inflater.inflate(R.layout.mst_app_classroom_cover_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppClassroomCoverExplanationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order and stop at the first missing required view, so the exception
    // names only that one even if later views are absent too.
    missingId: {
      id = R.id.imavFullscreen;
      ImageView imavFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (imavFullscreen == null) {
        break missingId;
      }

      id = R.id.imavPlay;
      ImageView imavPlay = ViewBindings.findChildViewById(rootView, id);
      if (imavPlay == null) {
        break missingId;
      }

      // Optional lookup that leaves id unchanged, so it can never be the view named in the
      // exception.
      Space space = ViewBindings.findChildViewById(rootView, R.id.space);

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      return new MstAppClassroomCoverExplanationBinding((ConstraintLayout) rootView, imavFullscreen,
          imavPlay, space, tvSpeed);
    }
    // getResourceName resolves the id recorded before the break, for example R.id.tvSpeed when
    // both image views were found but the text view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
