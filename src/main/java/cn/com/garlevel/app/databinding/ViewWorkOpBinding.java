/*
 * Binds a LinearLayout layout that holds two inner LinearLayouts, llWorkChange and llWorkOp.
 * inflate creates the layout and bind finds each child by id. It returns a binding only when both
 * exist, and otherwise throws a NullPointerException naming the first id that was not found.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

public final class ViewWorkOpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
    // attachToRoot is false so that root is the layout itself and not the parent; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.view_work_op, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWorkOpBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // ll_work_change is checked before ll_work_op, so it is the one reported when both are
    // missing.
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

      // The cast requires the root to be a LinearLayout; any other root type fails with a
      // ClassCastException.
      return new ViewWorkOpBinding((LinearLayout) rootView, llWorkChange, llWorkOp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
