/*
 * Gives typed, cached access to the eight views of the umeng_common_download_notification layout,
 * whose root is a LinearLayout. Both inflate overloads create the view tree and finish in bind,
 * while bind on its own can wrap a root inflated elsewhere. bind searches for every view once and
 * stops at the first one absent, so a returned binding always holds all eight.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

public final class UmengCommonDownloadNotificationBinding implements ViewBinding {
  /**
   * The view bind received, exposed by getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once by the private constructor, whose only caller is bind after
   * all lookups succeeded, so none of them is null.
   */
  @NonNull
  public final TextView umengCommonIconView;

  @NonNull
  public final LinearLayout umengCommonNotification;

  @NonNull
  public final LinearLayout umengCommonNotificationController;

  @NonNull
  public final ProgressBar umengCommonProgressBar;

  @NonNull
  public final TextView umengCommonProgressText;

  @NonNull
  public final Button umengCommonRichNotificationCancel;

  @NonNull
  public final Button umengCommonRichNotificationContinue;

  @NonNull
  public final TextView umengCommonTitle;

  private UmengCommonDownloadNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView umengCommonIconView, @NonNull LinearLayout umengCommonNotification,
      @NonNull LinearLayout umengCommonNotificationController,
      @NonNull ProgressBar umengCommonProgressBar, @NonNull TextView umengCommonProgressText,
      @NonNull Button umengCommonRichNotificationCancel,
      @NonNull Button umengCommonRichNotificationContinue, @NonNull TextView umengCommonTitle) {
    this.rootView = rootView;
    this.umengCommonIconView = umengCommonIconView;
    this.umengCommonNotification = umengCommonNotification;
    this.umengCommonNotificationController = umengCommonNotificationController;
    this.umengCommonProgressBar = umengCommonProgressBar;
    this.umengCommonProgressText = umengCommonProgressText;
    this.umengCommonRichNotificationCancel = umengCommonRichNotificationCancel;
    this.umengCommonRichNotificationContinue = umengCommonRichNotificationContinue;
    this.umengCommonTitle = umengCommonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root gets no layout params from a container and is left detached.
   */
  @NonNull
  public static UmengCommonDownloadNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmengCommonDownloadNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is passed only so the inflater can build matching layout params;
    // attaching is left to the step below.
    View root = inflater.inflate(R.layout.umeng_common_download_notification, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's LinearLayout root: the views are searched for beneath it, and it
   * is cast to LinearLayout, which throws ClassCastException for another type.
   */
  @NonNull
  public static UmengCommonDownloadNotificationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.umeng_common_icon_view;
      // findChildViewById yields null when no view under rootView has the id, the case each check
      // below catches.
      TextView umengCommonIconView = ViewBindings.findChildViewById(rootView, id);
      if (umengCommonIconView == null) {
        break missingId;
      }

      id = R.id.umeng_common_notification;
      LinearLayout umengCommonNotification = ViewBindings.findChildViewById(rootView, id);
      if (umengCommonNotification == null) {
        break missingId;
      }

      id = R.id.umeng_common_notification_controller;
      LinearLayout umengCommonNotificationController = ViewBindings.findChildViewById(rootView, id);
      if (umengCommonNotificationController == null) {
        break missingId;
      }

      id = R.id.umeng_common_progress_bar;
      ProgressBar umengCommonProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (umengCommonProgressBar == null) {
        break missingId;
      }

      id = R.id.umeng_common_progress_text;
      TextView umengCommonProgressText = ViewBindings.findChildViewById(rootView, id);
      if (umengCommonProgressText == null) {
        break missingId;
      }

      id = R.id.umeng_common_rich_notification_cancel;
      Button umengCommonRichNotificationCancel = ViewBindings.findChildViewById(rootView, id);
      if (umengCommonRichNotificationCancel == null) {
        break missingId;
      }

      id = R.id.umeng_common_rich_notification_continue;
      Button umengCommonRichNotificationContinue = ViewBindings.findChildViewById(rootView, id);
      if (umengCommonRichNotificationContinue == null) {
        break missingId;
      }

      id = R.id.umeng_common_title;
      TextView umengCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (umengCommonTitle == null) {
        break missingId;
      }

      return new UmengCommonDownloadNotificationBinding((LinearLayout) rootView,
          umengCommonIconView, umengCommonNotification, umengCommonNotificationController,
          umengCommonProgressBar, umengCommonProgressText, umengCommonRichNotificationCancel,
          umengCommonRichNotificationContinue, umengCommonTitle);
    }
    // Example: if the first four views are found but umeng_common_progress_text is not, id still
    // holds R.id.umeng_common_progress_text, and getResourceName turns it into a name of the form
    // package:id/umeng_common_progress_text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Views after the first missing one are never checked, so the message names one view even if
    // several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
