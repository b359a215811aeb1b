/*
 * Wraps the activity_price_min layout, whose one required child is the et_price_min input. inflate
 * creates the tree and bind looks up the input. bind returns the holder over the LinearLayout
 * root, or throws a NullPointerException carrying that id's resource name.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

public final class ActivityPriceMinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Input found by id et_price_min among the root's descendants.
   */
  @NonNull
  public final EditText etPriceMin;

  private ActivityPriceMinBinding(@NonNull LinearLayout rootView, @NonNull EditText etPriceMin) {
    this.rootView = rootView;
    this.etPriceMin = etPriceMin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPriceMinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriceMinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is consulted only for layout params; the addView below attaches and requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.activity_price_min, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriceMinBinding bind(@NonNull View rootView) {
    // One lookup, so the failure path throws directly without a labeled block.
    int id = R.id.et_price_min;
    EditText etPriceMin = ViewBindings.findChildViewById(rootView, id);
    if (etPriceMin == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a LinearLayout root, else ClassCastException.
    return new ActivityPriceMinBinding((LinearLayout) rootView, etPriceMin);
  }
}
