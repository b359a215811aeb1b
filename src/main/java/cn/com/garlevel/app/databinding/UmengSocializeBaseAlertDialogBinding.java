/*
 * Binds the umeng_socialize_base_alert_dialog layout, a RelativeLayout root with two LinearLayouts
 * and a TextView. Each inflate overload creates the tree and calls bind, and bind also accepts a
 * root inflated elsewhere; it finds the three views once and builds no binding unless all exist.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

public final class UmengSocializeBaseAlertDialogBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set once by the private constructor; non-null in every binding bind returns.
   */
  @NonNull
  public final LinearLayout umengSocializeAlertBody;

  @NonNull
  public final LinearLayout umengSocializeAlertFooter;

  @NonNull
  public final TextView umengSocializeTipinfo;

  private UmengSocializeBaseAlertDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout umengSocializeAlertBody,
      @NonNull LinearLayout umengSocializeAlertFooter, @NonNull TextView umengSocializeTipinfo) {
    this.rootView = rootView;
    this.umengSocializeAlertBody = umengSocializeAlertBody;
    this.umengSocializeAlertFooter = umengSocializeAlertFooter;
    this.umengSocializeTipinfo = umengSocializeTipinfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root is neither attached nor given container layout params.
   */
  @NonNull
  public static UmengSocializeBaseAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmengSocializeBaseAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false then calling addView attaches the same root that bind receives; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.umeng_socialize_base_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go umeng_socialize_alert_body, umeng_socialize_alert_footer, umeng_socialize_tipinfo;
   * the first null stops the rest.
   */
  @NonNull
  public static UmengSocializeBaseAlertDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.umeng_socialize_alert_body;
      LinearLayout umengSocializeAlertBody = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializeAlertBody == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_alert_footer;
      LinearLayout umengSocializeAlertFooter = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializeAlertFooter == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_tipinfo;
      TextView umengSocializeTipinfo = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializeTipinfo == null) {
        break missingId;
      }

      return new UmengSocializeBaseAlertDialogBinding((RelativeLayout) rootView,
          umengSocializeAlertBody, umengSocializeAlertFooter, umengSocializeTipinfo);
    }
    // Example: a root lacking only umeng_socialize_alert_footer ends here with id set to
    // R.id.umeng_socialize_alert_footer, giving a message with a name of the form
    // package:id/umeng_socialize_alert_footer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
