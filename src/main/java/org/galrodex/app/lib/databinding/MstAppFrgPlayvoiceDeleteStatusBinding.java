/*
 * Wraps the mst_app_frg_playvoice_delete_status layout in an object whose final fields hold its
 * views, so callers skip their own lookups. Both inflate overloads end in bind. bind finds ten
 * child views by id in a fixed order and passes them, with the root, to the private constructor.
 * getRoot returns the same ConstraintLayout that bind received. If any of the ten ids is absent,
 * no binding is built, and a NullPointerException names the first id that was not found.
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

public final class MstAppFrgPlayvoiceDeleteStatusBinding implements ViewBinding {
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

  private MstAppFrgPlayvoiceDeleteStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomBar customBar, @NonNull RecyclerView recyclerView,
      @NonNull ImageView sdvCurrentPlay, @NonNull Space spaceArea1,
      @NonNull View spaceBottomArea, @NonNull TextView tvAddCustomList,
      @NonNull TextView tvChoseAll, @NonNull TextView tvClose, @NonNull View vLineArea1Bottom,
      @NonNull View vLineBottomAreaTop) {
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
  public static MstAppFrgPlayvoiceDeleteStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppFrgPlayvoiceDeleteStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because the inflater's attach flag is fixed to
    // false. Attaching is done by hand below, so passing attachToParent as true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.mst_app_frg_playvoice_delete_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppFrgPlayvoiceDeleteStatusBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each step sets id before its search and breaks out of this block on the first null, which
    // skips every later lookup. A full pass returns from inside the block, so the lines after it
    // run only on failure.
    missingId: {
      id = R.id.customBar;
      CustomBar customBar = ViewBindings.findChildViewById(rootView, id);
      if (customBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sdvCurrentPlay;
      // The generic lookup is assigned straight to ImageView, so a view with this id of another
      // class throws ClassCastException here instead of giving null.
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

      // The root is cast only after all ten lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException, not the missing-view error.
      return new MstAppFrgPlayvoiceDeleteStatusBinding((ConstraintLayout) rootView, customBar,
          recyclerView, sdvCurrentPlay, spaceArea1, spaceBottomArea, tvAddCustomList, tvChoseAll,
          tvClose, vLineArea1Bottom, vLineBottomAreaTop);
    }
    // For example, if tvClose and vLineArea1Bottom are both absent, the break happens at tvClose.
    // getResourceName then gives a name of the form package:id/tvClose, and vLineArea1Bottom is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
