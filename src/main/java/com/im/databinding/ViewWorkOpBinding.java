/*
 * Binds the view_work_op layout, whose LinearLayout root holds two LinearLayout children,
 * llWorkChange and llWorkOp. inflate creates the tree and calls bind, which finds both by id and
 * throws naming the first missing one.
 */
package com.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.R;

public final class ViewWorkOpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first, by R.id.ll_work_change, so if both children are missing the error names this
   * id.
   */
  @NonNull
  public final LinearLayout llWorkChange;

  @NonNull
  public final LinearLayout llWorkOp;

  private ViewWorkOpBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llWorkChange,
      @NonNull LinearLayout llWorkOp) {
    this.rootView = rootView;
    this.llWorkChange = llWorkChange;
    this.llWorkOp = llWorkOp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWorkOpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWorkOpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the layout root. When attachToParent is true,
    // the root is added to parent as its last child.
    View root = inflater.inflate(R.layout.view_work_op, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWorkOpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ll_work_change;
      LinearLayout llWorkChange = ViewBindings.findChildViewById(rootView, id);
      if (llWorkChange == null) {
        break missingId;
      }

      id = R.id.ll_work_op;
      LinearLayout llWorkOp = ViewBindings.findChildViewById(rootView, id);
      if (llWorkOp == null) {
        break missingId;
      }

      return new ViewWorkOpBinding((LinearLayout) rootView, llWorkChange, llWorkOp);
    }
    // Reached only via break, so id matches the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
