/*
 * Binds the bottom footer of the rank list, a RelativeLayout with no child views to expose.
 * inflate creates it and bind only checks the root and wraps it.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.galrodex.app.lib.R;

public final class MstAppLayoutRankListBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private MstAppLayoutRankListBottomBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppLayoutRankListBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppLayoutRankListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mst_app_layout_rank_list_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppLayoutRankListBottomBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below and be stored, because a cast of
    // null succeeds. The explicit throw stops a binding from being built with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no children to find, this cast is the only check on the layout. A root other than a
    // RelativeLayout throws ClassCastException.
    return new MstAppLayoutRankListBottomBinding((RelativeLayout) rootView);
  }
}
