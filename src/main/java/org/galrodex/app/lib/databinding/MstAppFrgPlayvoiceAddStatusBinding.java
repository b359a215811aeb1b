/*
 * Wraps one inflated mst_app_frg_playvoice_add_status layout, holding final references to its
 * ConstraintLayout root and ten required children: a CustomBar, a RecyclerView, an ImageView, a
 * Space, three TextViews and three plain View fields. inflate creates the tree and passes it to
 * bind. bind resolves every id under the root and constructs the binding only when all ten are
 * present; otherwise it throws with the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.custom.CustomBar;

import org.galrodex.app.lib.R;

public final class MstAppFrgPlayvoiceAddStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomBar customBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView sdvCurrentPlay;

  @NonNull
  public final Space spaceArea1;

  /**
   * Declared as plain View, so any view class at this id satisfies bind; the same holds for the
   * two vLine fields.
   */
  @NonNull
  public final View spaceBottomArea;

  @NonNull
  public final TextView tvAddCustomList;

  @NonNull
  public final TextView tvChoseAll;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final View vLineArea1Bottom;

  @NonNull
  public final View vLineBottomAreaTop;

  private MstAppFrgPlayvoiceAddStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomBar customBar, @NonNull RecyclerView recyclerView,
      @NonNull ImageView sdvCurrentPlay, @NonNull Space spaceArea1, @NonNull View spaceBottomArea,
      @NonNull TextView tvAddCustomList, @NonNull TextView tvChoseAll, @NonNull TextView tvClose,
      @NonNull View vLineArea1Bottom, @NonNull View vLineBottomAreaTop) {
    this.rootView = rootView;
    this.customBar = customBar;
    this.recyclerView = recyclerView;
    this.sdvCurrentPlay = sdvCurrentPlay;
    this.spaceArea1 = spaceArea1;
    this.spaceBottomArea = spaceBottomArea;
    this.tvAddCustomList = tvAddCustomList;
    this.tvChoseAll = tvChoseAll;
    this.tvClose = tvClose;
    this.vLineArea1Bottom = vLineArea1Bottom;
    this.vLineBottomAreaTop = vLineBottomAreaTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppFrgPlayvoiceAddStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppFrgPlayvoiceAddStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; a given parent still shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.mst_app_frg_playvoice_add_status, parent, false);
    // Needs a non-null parent; a null one here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppFrgPlayvoiceAddStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before searching. The first null breaks out with id still set, skips the
    // remaining lookups and drops any views already found. For example, with tvClose absent, seven
    // lookups succeed and the message names tvClose.
    missingId: {
      id = R.id.customBar;
      CustomBar customBar = ViewBindings.findChildViewById(rootView, id);
      if (customBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The lookup result is cast to the declared type on assignment, so a view of another class
      // at this id throws ClassCastException rather than taking the missing-id path.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sdvCurrentPlay;
      ImageView sdvCurrentPlay = ViewBindings.findChildViewById(rootView, id);
      if (sdvCurrentPlay == null) {
        break missingId;
      }

      id = R.id.spaceArea1;
      Space spaceArea1 = ViewBindings.findChildViewById(rootView, id);
      if (spaceArea1 == null) {
        break missingId;
      }

      id = R.id.spaceBottomArea;
      View spaceBottomArea = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottomArea == null) {
        break missingId;
      }

      id = R.id.tvAddCustomList;
      TextView tvAddCustomList = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCustomList == null) {
        break missingId;
      }

      id = R.id.tvChoseAll;
      TextView tvChoseAll = ViewBindings.findChildViewById(rootView, id);
      if (tvChoseAll == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.vLineArea1Bottom;
      View vLineArea1Bottom = ViewBindings.findChildViewById(rootView, id);
      if (vLineArea1Bottom == null) {
        break missingId;
      }

      id = R.id.vLineBottomAreaTop;
      View vLineBottomAreaTop = ViewBindings.findChildViewById(rootView, id);
      if (vLineBottomAreaTop == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even when all ten
      // children were found.
      return new MstAppFrgPlayvoiceAddStatusBinding((ConstraintLayout) rootView, customBar,
          recyclerView, sdvCurrentPlay, spaceArea1, spaceBottomArea, tvAddCustomList, tvChoseAll,
          tvClose, vLineArea1Bottom, vLineBottomAreaTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
