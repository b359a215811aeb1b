/*
 * Wraps the umeng_socialize_base_alert_dialog_button layout, a RelativeLayout root holding one
 * Button, giving typed access to both.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

public final class UmengSocializeBaseAlertDialogButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null in any binding, since bind throws before construction when the button is missing.
   */
  @NonNull
  public final Button umengSocializeAlertButton;

  private UmengSocializeBaseAlertDialogButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull Button umengSocializeAlertButton) {
    this.rootView = rootView;
    this.umengSocializeAlertButton = umengSocializeAlertButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the root detached and without container layout params.
   */
  @NonNull
  public static UmengSocializeBaseAlertDialogButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmengSocializeBaseAlertDialogButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only informs the root's layout params; addView below attaches it and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.umeng_socialize_base_alert_dialog_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UmengSocializeBaseAlertDialogButtonBinding bind(@NonNull View rootView) {
    // A single lookup, so the failure is reported in place rather than through a labeled block.
    int id = R.id.umeng_socialize_alert_button;
    Button umengSocializeAlertButton = ViewBindings.findChildViewById(rootView, id);
    if (umengSocializeAlertButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView has to be a RelativeLayout, or this cast throws ClassCastException.
    return new UmengSocializeBaseAlertDialogButtonBinding((RelativeLayout) rootView,
        umengSocializeAlertButton);
  }
}
