/*
 * Binds the role-play choose-section layout, mst_app_frg_course_role_play_choose_section, which
 * holds a close button, a list and two texts. inflate builds the tree and hands the root to bind.
 * bind looks up four children in field order and returns the binding only if every one exists. The
 * first missing id is reported in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;

public final class MstAppFrgCourseRolePlayChooseSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imavClose;

  /**
   * The binding only holds this list. Setting the adapter and any other setup is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCheckIntro;

  @NonNull
  public final TextView tvChooseSectionTip;

  private MstAppFrgCourseRolePlayChooseSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imavClose, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCheckIntro, @NonNull TextView tvChooseSectionTip) {
    this.rootView = rootView;
    this.imavClose = imavClose;
    this.recyclerView = recyclerView;
    this.tvCheckIntro = tvCheckIntro;
    this.tvChooseSectionTip = tvChooseSectionTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppFrgCourseRolePlayChooseSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppFrgCourseRolePlayChooseSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root proper layout params, while the
    // inflated root is still what gets returned and bound.
    View root = inflater.inflate(R.layout.mst_app_frg_course_role_play_choose_section, parent, false);
    // A true value requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppFrgCourseRolePlayChooseSectionBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // Lookups go in field order, so when several views are missing, the earliest is reported.
      // For example, with recyclerView and tvChooseSectionTip both absent, the error names
      // recyclerView.
      id = R.id.imavClose;
      ImageView imavClose = ViewBindings.findChildViewById(rootView, id);
      if (imavClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCheckIntro;
      TextView tvCheckIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckIntro == null) {
        break missingId;
      }

      id = R.id.tvChooseSectionTip;
      TextView tvChooseSectionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseSectionTip == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must be a ConstraintLayout, or the
      // cast throws.
      return new MstAppFrgCourseRolePlayChooseSectionBinding((ConstraintLayout) rootView, imavClose,
          recyclerView, tvCheckIntro, tvChooseSectionTip);
    }
    // Uses the id from the failed lookup to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
