/*
 * Binds the class-time controller cover layout, a ConstraintLayout root with a Group, a back image
 * and a top background view. inflate builds R.layout.mst_app_layout_class_time_controller_cover
 * and hands it to bind. bind looks up the three children by id and also keeps the root under a
 * public name. rootView_ and rootView hold the same root view: the first backs getRoot, the second
 * is a public field.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;

public final class MstAppLayoutClassTimeControllerCoverBinding implements ViewBinding {
  /**
   * Private reference to the root, returned by getRoot; the trailing underscore keeps it apart
   * from the public rootView field, which refers to the same view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * A ConstraintLayout Group ties together the visibility of the views it references, so changing
   * this one view shows or hides that whole set.
   */
  @NonNull
  public final Group groupTopController;

  @NonNull
  public final ImageView imavBack;

  /**
   * Public handle on the root layout itself, filled from the same view as rootView_.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View vTopBg;

  private MstAppLayoutClassTimeControllerCoverBinding(@NonNull ConstraintLayout rootView_,
      @NonNull Group groupTopController, @NonNull ImageView imavBack,
      @NonNull ConstraintLayout rootView, @NonNull View vTopBg) {
    this.rootView_ = rootView_;
    this.groupTopController = groupTopController;
    this.imavBack = imavBack;
    this.rootView = rootView;
    this.vTopBg = vTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static MstAppLayoutClassTimeControllerCoverBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppLayoutClassTimeControllerCoverBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so the layout params fit that container; the
    // attach step that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.mst_app_layout_class_time_controller_cover, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppLayoutClassTimeControllerCoverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.groupTopController;
      Group groupTopController = ViewBindings.findChildViewById(rootView, id);
      if (groupTopController == null) {
        break missingId;
      }

      id = R.id.imavBack;
      ImageView imavBack = ViewBindings.findChildViewById(rootView, id);
      if (imavBack == null) {
        break missingId;
      }

      // The root needs no lookup and is cast directly; a wrong root type throws ClassCastException
      // here rather than going through the missing-id path.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.vTopBg;
      View vTopBg = ViewBindings.findChildViewById(rootView, id);
      if (vTopBg == null) {
        break missingId;
      }

      // The same root view is passed twice: once for rootView_ and once, as rootLayout, for the
      // public rootView.
      return new MstAppLayoutClassTimeControllerCoverBinding((ConstraintLayout) rootView,
          groupTopController, imavBack, rootLayout, vTopBg);
    }
    // id holds the last id assigned before the break, which is the id of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
