/*
 * Wraps the page control button layout, a ConstraintLayout holding an ImageView imavBack and a
 * TextView tvRightAction, in typed fields. Callers either inflate
 * mst_app_classroom_layout_page_control_btn through one of the inflate overloads or bind an
 * existing tree. Both paths end in bind, which finds imavBack first and then tvRightAction. It
 * throws on the first child it cannot find.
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

public final class MstAppClassroomLayoutPageControlBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imavBack;

  @NonNull
  public final TextView tvRightAction;

  /**
   * Private constructor; bind is the only entry point, so the fields are set only from successful
   * lookups.
   */
  private MstAppClassroomLayoutPageControlBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imavBack, @NonNull TextView tvRightAction) {
    this.rootView = rootView;
    this.imavBack = imavBack;
    this.tvRightAction = tvRightAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppClassroomLayoutPageControlBtnBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppClassroomLayoutPageControlBtnBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params can be generated from it; the false flag keeps the
    // returned view the layout root, which bind expects.
    View root = inflater.inflate(R.layout.mst_app_classroom_layout_page_control_btn, parent, false);
    // Requires a non-null parent when true; addView adds the root as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppClassroomLayoutPageControlBtnBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.imavBack;
      ImageView imavBack = ViewBindings.findChildViewById(rootView, id);
      if (imavBack == null) {
        break missingId;
      }

      id = R.id.tvRightAction;
      TextView tvRightAction = ViewBindings.findChildViewById(rootView, id);
      if (tvRightAction == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout, otherwise the cast throws
      // ClassCastException.
      return new MstAppClassroomLayoutPageControlBtnBinding((ConstraintLayout) rootView, imavBack,
          tvRightAction);
    }
    // Entered only by a break; if imavBack exists but tvRightAction does not, id is
    // R.id.tvRightAction and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
