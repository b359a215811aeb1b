/*
 * Holds typed references to the lead-in outline item layout: a ConstraintLayout root with an
 * ImageView imavLockFlag and a TextView tvTitle. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up each child by id and either returns a fully populated
 * instance or throws naming the first missing id, so a returned instance never has a null field.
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

public final class MstAppClassroomItemOutlineLeadInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imavLockFlag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so instances come only from bind, which has already found every child.
   */
  private MstAppClassroomItemOutlineLeadInBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imavLockFlag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imavLockFlag = imavLockFlag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppClassroomItemOutlineLeadInBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container; they are applied only once
    // the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppClassroomItemOutlineLeadInBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater derive layout params
    // from parent without attaching, so bind receives the layout's own root rather than parent
    // itself.
    View root = inflater.inflate(R.layout.mst_app_classroom_item_outline_lead_in, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppClassroomItemOutlineLeadInBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.imavLockFlag;
      ImageView imavLockFlag = ViewBindings.findChildViewById(rootView, id);
      if (imavLockFlag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new MstAppClassroomItemOutlineLeadInBinding((ConstraintLayout) rootView, imavLockFlag,
          tvTitle);
    }
    // Reached only through a break, when id holds the failed lookup; for example, if imavLockFlag
    // is found but tvTitle is not, the message names tvTitle's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
