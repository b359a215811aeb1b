/*
 * Wraps the flow-word item layout, whose root is a single TextView with no children. inflate
 * creates it and bind casts the root, so there is nothing to look up by ID.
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

public final class MstAppOralTestItemFlowWordBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The whole item is this one TextView, so the root is the only reference held.
   */
  private MstAppOralTestItemFlowWordBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppOralTestItemFlowWordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppOralTestItemFlowWordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, and parent only lends layout params. Attaching below requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.mst_app_oral_test_item_flow_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppOralTestItemFlowWordBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is anything other than a TextView.
    return new MstAppOralTestItemFlowWordBinding((TextView) rootView);
  }
}
