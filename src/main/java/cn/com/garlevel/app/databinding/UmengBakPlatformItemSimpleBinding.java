/*
 * Holds typed references for one umeng_bak_platform_item_simple entry: a RelativeLayout root with
 * an icon ImageView and two TextViews for status and text. Both inflate paths build the entry from
 * that layout and finish in bind. bind checks the icon, the status and the text in that order,
 * stopping at the first absent one to throw with its id. Otherwise it wraps all three with the
 * root.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

public final class UmengBakPlatformItemSimpleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView umengSocializeFullAlertDialogItemIcon;

  @NonNull
  public final TextView umengSocializeFullAlertDialogItemStatus;

  @NonNull
  public final TextView umengSocializeFullAlertDialogItemText;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private UmengBakPlatformItemSimpleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView umengSocializeFullAlertDialogItemIcon,
      @NonNull TextView umengSocializeFullAlertDialogItemStatus,
      @NonNull TextView umengSocializeFullAlertDialogItemText) {
    this.rootView = rootView;
    this.umengSocializeFullAlertDialogItemIcon = umengSocializeFullAlertDialogItemIcon;
    this.umengSocializeFullAlertDialogItemStatus = umengSocializeFullAlertDialogItemStatus;
    this.umengSocializeFullAlertDialogItemText = umengSocializeFullAlertDialogItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UmengBakPlatformItemSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmengBakPlatformItemSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated entry as the returned view. attachToParent then
    // decides separately whether it is added to parent.
    View root = inflater.inflate(R.layout.umeng_bak_platform_item_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UmengBakPlatformItemSimpleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.umeng_socialize_full_alert_dialog_item_icon;
      // The result is typed as ImageView. A view with this id of another class would fail the
      // assignment rather than count as missing.
      ImageView umengSocializeFullAlertDialogItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializeFullAlertDialogItemIcon == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_full_alert_dialog_item_status;
      // Status is looked up before text, so an entry lacking both reports the status id.
      TextView umengSocializeFullAlertDialogItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializeFullAlertDialogItemStatus == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_full_alert_dialog_item_text;
      TextView umengSocializeFullAlertDialogItemText = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializeFullAlertDialogItemText == null) {
        break missingId;
      }

      // All three lookups passed. The remaining requirement is that the root is a RelativeLayout.
      return new UmengBakPlatformItemSimpleBinding((RelativeLayout) rootView,
          umengSocializeFullAlertDialogItemIcon, umengSocializeFullAlertDialogItemStatus,
          umengSocializeFullAlertDialogItemText);
    }
    // Only the break path reaches this line, and id names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
