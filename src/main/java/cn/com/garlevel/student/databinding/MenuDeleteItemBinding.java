/*
 * Wraps the menu_delete_item layout: inflate builds the tree, and bind finds the single TextView
 * tv_delete under the root, throwing a NullPointerException naming that ID if it is absent.
 */
package cn.com.garlevel.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.student.R;

public final class MenuDeleteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDelete;

  private MenuDeleteItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuDeleteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuDeleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off, so the layout's root rather than the parent comes back; any
    // attach is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.menu_delete_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuDeleteItemBinding bind(@NonNull View rootView) {
    int missingId;
    missingId: {
    TextView tvDelete=ViewBindings.findChildViewById(rootView,R.id.tv_delete);
    if(tvDelete==null) {
      missingId = R.id.tv_delete;
      break missingId;
    }
    // The root must be a LinearLayout; any other root type fails with ClassCastException here,
    // after tv_delete was already found.
    return new MenuDeleteItemBinding((LinearLayout) rootView, tvDelete);
    }
    // The ID is converted to its resource name so the message is readable.
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
