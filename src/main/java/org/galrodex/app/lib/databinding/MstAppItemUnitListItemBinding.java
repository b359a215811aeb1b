/*
 * Binds a layout whose root is itself a single TextView, so there are no children to search.
 * inflate builds it from R.layout.mst_app_item_unit_list_item, and bind wraps that same view
 * twice, once as the root and once as tvItemName.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.galrodex.app.lib.R;

public final class MstAppItemUnitListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvItemName;

  private MstAppItemUnitListItemBinding(@NonNull TextView rootView,
      @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppItemUnitListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppItemUnitListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mst_app_item_unit_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppItemUnitListItemBinding bind(@NonNull View rootView) {
    // With no child lookups, the only check is on the root itself; a null root fails here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvItemName and rootView end up as the same TextView; a root of any other type throws
    // ClassCastException at this cast.
    TextView tvItemName = (TextView) rootView;

    return new MstAppItemUnitListItemBinding((TextView) rootView, tvItemName);
  }
}
