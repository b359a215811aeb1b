/*
 * Binds a layout whose LinearLayout root contains one CheckBox found by the id cb_goodat.
 * Inflating or binding yields a binding only if that checkbox exists; otherwise bind throws a
 * NullPointerException naming the id.
 */
package cn.com.garlevel.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.student.R;

public final class ViewReusedFilterCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbGoodat;

  /**
   * Private so instances come only from bind with a checked, non-null checkbox.
   */
  private ViewReusedFilterCheckBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbGoodat) {
    this.rootView = rootView;
    this.cbGoodat = cbGoodat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReusedFilterCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so that bind receives the layout root. When attachToParent is true, parent
   * must be non-null for addView.
   */
  @NonNull
  public static ViewReusedFilterCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_reused_filter_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReusedFilterCheckBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single search, id is always R.id.cb_goodat when the block is left by break.
    missingId: {
      id = R.id.cb_goodat;
      // A view with this id that is not a CheckBox fails with ClassCastException instead of the
      // missing-view message.
      CheckBox cbGoodat = ViewBindings.findChildViewById(rootView, id);
      if (cbGoodat == null) {
        break missingId;
      }

      return new ViewReusedFilterCheckBinding((LinearLayout) rootView, cbGoodat);
    }
    // Turns the id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
