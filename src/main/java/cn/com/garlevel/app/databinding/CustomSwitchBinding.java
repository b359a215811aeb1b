/*
 * Binds the custom_switch layout. inflate inflates it and passes the root to bind, which finds a
 * TextView and a ToggleButton by id and stores them with the RelativeLayout root in final fields.
 * A missing view makes bind throw instead of returning.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

/** provide a programmatic interface to an XML layout allowing you to avoid using findViewById */
public final class CustomSwitchBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final TextView switchTextview;

  @NonNull public final ToggleButton switchToggle;

  private CustomSwitchBinding(
      @NonNull RelativeLayout rootView,
      @NonNull TextView switchTextview,
      @NonNull ToggleButton switchToggle) {
    this.rootView = rootView;
    this.switchTextview = switchTextview;
    this.switchToggle = switchToggle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSwitchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does when attachToParent is true, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.custom_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSwitchBinding bind(@NonNull View rootView) {
    int id;
    // The TextView is looked up first, then the ToggleButton. If only the toggle is missing, id is
    // R.id.switch_toggle when the block is left, and that name appears in the exception.
    missingId: {
      id = R.id.switch_textview;
      TextView switchTextview = ViewBindings.findChildViewById(rootView, id);
      if (switchTextview == null) {
        break missingId;
      }

      id = R.id.switch_toggle;
      ToggleButton switchToggle = ViewBindings.findChildViewById(rootView, id);
      if (switchToggle == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the layout's root is a RelativeLayout.
      return new CustomSwitchBinding((RelativeLayout) rootView, switchTextview, switchToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
