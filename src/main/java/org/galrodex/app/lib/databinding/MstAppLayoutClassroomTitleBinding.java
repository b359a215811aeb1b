/*
 * Binds the classroom title bar layout and exposes a back ImageView, a right-hand action TextView
 * and a title TextView. inflate creates the view and passes it to bind. bind looks up the three
 * children in a fixed order and builds the binding only when all of them are found. Otherwise it
 * throws NullPointerException carrying the resource name of the first missing one.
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

public final class MstAppLayoutClassroomTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imavBack;

  @NonNull
  public final TextView tvRightAction;

  @NonNull
  public final TextView tvTitle;

  private MstAppLayoutClassroomTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imavBack, @NonNull TextView tvRightAction, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imavBack = imavBack;
    this.tvRightAction = tvRightAction;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppLayoutClassroomTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppLayoutClassroomTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mst_app_layout_classroom_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppLayoutClassroomTitleBinding bind(@NonNull View rootView) {
    // Each step stores its id before searching, so a break out of the labeled block reaches the
    // error path with the id of the first view not found. With the order imavBack, tvRightAction,
    // tvTitle, only the earliest missing view is reported.
    int id;
    missingId: {
      id = R.id.imavBack;
      // findChildViewById searches the root's children and their descendants, but never matches
      // the root view itself.
      ImageView imavBack = ViewBindings.findChildViewById(rootView, id);
      if (imavBack == null) {
        break missingId;
      }

      id = R.id.tvRightAction;
      TextView tvRightAction = ViewBindings.findChildViewById(rootView, id);
      if (tvRightAction == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed, so a missing child is reported
      // before a wrong root type would raise ClassCastException.
      return new MstAppLayoutClassroomTitleBinding((ConstraintLayout) rootView, imavBack,
          tvRightAction, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
