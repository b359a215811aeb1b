/*
 * Holds typed references to the sentence outline item layout: a ConstraintLayout root with an
 * ImageView imavLockFlag and a TextView tvTitle, the same child set as the lead-in item binding.
 * inflate creates the tree from mst_app_classroom_item_outline_sentence and passes it to bind,
 * which checks both ids in turn. bind then either returns a complete instance or throws naming the
 * first missing id.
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

public final class MstAppClassroomItemOutlineSentenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imavLockFlag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after both lookups have succeeded, so neither public field is ever null.
   */
  private MstAppClassroomItemOutlineSentenceBinding(@NonNull ConstraintLayout rootView,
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
  public static MstAppClassroomItemOutlineSentenceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, which leaves the root without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppClassroomItemOutlineSentenceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call because inflate with attach true would return
    // parent, not the item root that bind needs.
    View root = inflater.inflate(R.layout.mst_app_classroom_item_outline_sentence, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppClassroomItemOutlineSentenceBinding bind(@NonNull View rootView) {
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

      // Casting needs the inflated root to be a ConstraintLayout; a layout with another root type
      // fails here with ClassCastException.
      return new MstAppClassroomItemOutlineSentenceBinding((ConstraintLayout) rootView,
          imavLockFlag, tvTitle);
    }
    // id still holds the lookup that failed, so when both children are absent the message names
    // imavLockFlag, the first one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
