/*
 * Gives typed access to the switch-level item layout, whose root is a LinearLayout holding a click
 * area and two text views. inflate builds the tree from R.layout.mst_app_item_switch_level and
 * passes it to bind. bind looks up the three children by id in order, then either constructs the
 * binding or throws, naming the first id it could not find.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;

public final class MstAppItemSwitchLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlClickArea;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvStudyTip;

  /**
   * Reached only through bind, after all three views have been found.
   */
  private MstAppItemSwitchLevelBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlClickArea, @NonNull TextView tvLevelName,
      @NonNull TextView tvStudyTip) {
    this.rootView = rootView;
    this.rlClickArea = rlClickArea;
    this.tvLevelName = tvLevelName;
    this.tvStudyTip = tvStudyTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppItemSwitchLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppItemSwitchLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params for that
    // container; attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.mst_app_item_switch_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppItemSwitchLevelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigned before the search so the throw below can report which view was missing. The
      // lookups run in the order rlClickArea, tvLevelName, tvStudyTip, so only the first absent
      // view is reported.
      id = R.id.rlClickArea;
      RelativeLayout rlClickArea = ViewBindings.findChildViewById(rootView, id);
      if (rlClickArea == null) {
        break missingId;
      }

      id = R.id.tvLevelName;
      TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tvStudyTip;
      TextView tvStudyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyTip == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the lookups; a different root type throws
      // ClassCastException here.
      return new MstAppItemSwitchLevelBinding((LinearLayout) rootView, rlClickArea, tvLevelName,
          tvStudyTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
