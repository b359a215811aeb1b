/*
 * Binds the play count layout, a ConstraintLayout root with an ImageView imavPlayIcon and a
 * TextView tvCount. The inflate overloads create the tree from mst_app_classroom_layout_play_count
 * and hand it to bind. bind resolves both children by id, imavPlayIcon first, and either returns
 * them in a new instance or throws for the first absent one.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;

public final class MstAppClassroomLayoutPlayCountBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it as a ConstraintLayout, not a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imavPlayIcon;

  @NonNull
  public final TextView tvCount;

  /**
   * Reachable only from bind, so both children are known to be present when this runs.
   */
  private MstAppClassroomLayoutPlayCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imavPlayIcon, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.imavPlayIcon = imavPlayIcon;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppClassroomLayoutPlayCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the root gets no layout params until
    // it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppClassroomLayoutPlayCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false so the inflater returns this layout's root even when parent is
    // given.
    View root = inflater.inflate(R.layout.mst_app_classroom_layout_play_count, parent, false);
    // Needs parent non-null when true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppClassroomLayoutPlayCountBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.imavPlayIcon;
      ImageView imavPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (imavPlayIcon == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; a different root type throws
      // ClassCastException.
      return new MstAppClassroomLayoutPlayCountBinding((ConstraintLayout) rootView, imavPlayIcon,
          tvCount);
    }
    // When both children are missing, id is still R.id.imavPlayIcon, because the first failed
    // check breaks out before tvCount is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
