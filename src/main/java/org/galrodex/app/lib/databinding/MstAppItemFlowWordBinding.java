/*
 * Inflates or wraps the flow word item, whose layout root is itself a TextView and which exposes
 * no other view. bind only checks the root for null and casts it.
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

public final class MstAppItemFlowWordBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private MstAppItemFlowWordBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppItemFlowWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppItemFlowWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches the root afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.mst_app_item_flow_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppItemFlowWordBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so a null root is reported by parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    return new MstAppItemFlowWordBinding((TextView) rootView);
  }
}
