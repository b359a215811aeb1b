/*
 * Binds the layout R.layout.umeng_socialize_full_alert_dialog_item to a LinearLayout root, a
 * divider View, an icon ImageView and two TextViews for status and text. Instances come only from
 * bind, which is reached directly or through either inflate method. bind builds one only when all
 * four children are found under the root. The fields are final and public, so callers read the
 * views directly after binding.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

public final class UmengSocializeFullAlertDialogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View umengSocializeFullAlertDialogDivider;

  @NonNull
  public final ImageView umengSocializeFullAlertDialogItemIcon;

  @NonNull
  public final TextView umengSocializeFullAlertDialogItemStatus;

  @NonNull
  public final TextView umengSocializeFullAlertDialogItemText;

  private UmengSocializeFullAlertDialogItemBinding(@NonNull LinearLayout rootView,
      @NonNull View umengSocializeFullAlertDialogDivider,
      @NonNull ImageView umengSocializeFullAlertDialogItemIcon,
      @NonNull TextView umengSocializeFullAlertDialogItemStatus,
      @NonNull TextView umengSocializeFullAlertDialogItemText) {
    this.rootView = rootView;
    this.umengSocializeFullAlertDialogDivider = umengSocializeFullAlertDialogDivider;
    this.umengSocializeFullAlertDialogItemIcon = umengSocializeFullAlertDialogItemIcon;
    this.umengSocializeFullAlertDialogItemStatus = umengSocializeFullAlertDialogItemStatus;
    this.umengSocializeFullAlertDialogItemText = umengSocializeFullAlertDialogItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UmengSocializeFullAlertDialogItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmengSocializeFullAlertDialogItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the new root bind expects. Attaching,
    // when asked for, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.umeng_socialize_full_alert_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UmengSocializeFullAlertDialogItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order divider, icon, status, text, and each stores its ID in id first, so
    // a null result breaks out with id still naming that view. Example: with the divider and icon
    // present but no status view, id is R.id.umeng_socialize_full_alert_dialog_item_status and the
    // text view is never searched.
    missingId: {
      id = R.id.umeng_socialize_full_alert_dialog_divider;
      View umengSocializeFullAlertDialogDivider = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializeFullAlertDialogDivider == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_full_alert_dialog_item_icon;
      ImageView umengSocializeFullAlertDialogItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializeFullAlertDialogItemIcon == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_full_alert_dialog_item_status;
      TextView umengSocializeFullAlertDialogItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializeFullAlertDialogItemStatus == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_full_alert_dialog_item_text;
      TextView umengSocializeFullAlertDialogItemText = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializeFullAlertDialogItemText == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new UmengSocializeFullAlertDialogItemBinding((LinearLayout) rootView,
          umengSocializeFullAlertDialogDivider, umengSocializeFullAlertDialogItemIcon,
          umengSocializeFullAlertDialogItemStatus, umengSocializeFullAlertDialogItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
