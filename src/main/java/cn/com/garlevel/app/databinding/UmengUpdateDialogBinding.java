/*
 * Binds the update dialog layout by inflating it or accepting a built view, then resolving its
 * eight required child views, which include buttons, a check box, a text view, a frame and an
 * image. Inflation always goes through bind, which looks up each id under the root in order and
 * builds the binding only when all eight are present. The first missing id aborts with a
 * NullPointerException carrying that id's resource name. The root must be a RelativeLayout.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

public final class UmengUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView umengUpdateContent;

  @NonNull
  public final LinearLayout umengUpdateFrame;

  @NonNull
  public final Button umengUpdateIdCancel;

  /**
   * The only CheckBox among the bound views; like the others it is final and non-null after bind.
   */
  @NonNull
  public final CheckBox umengUpdateIdCheck;

  @NonNull
  public final Button umengUpdateIdClose;

  @NonNull
  public final Button umengUpdateIdIgnore;

  @NonNull
  public final Button umengUpdateIdOk;

  @NonNull
  public final ImageView umengUpdateWifiIndicator;

  /**
   * Only bind calls this, after every lookup succeeded, so no argument is null in practice.
   */
  private UmengUpdateDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView umengUpdateContent, @NonNull LinearLayout umengUpdateFrame,
      @NonNull Button umengUpdateIdCancel, @NonNull CheckBox umengUpdateIdCheck,
      @NonNull Button umengUpdateIdClose, @NonNull Button umengUpdateIdIgnore,
      @NonNull Button umengUpdateIdOk, @NonNull ImageView umengUpdateWifiIndicator) {
    this.rootView = rootView;
    this.umengUpdateContent = umengUpdateContent;
    this.umengUpdateFrame = umengUpdateFrame;
    this.umengUpdateIdCancel = umengUpdateIdCancel;
    this.umengUpdateIdCheck = umengUpdateIdCheck;
    this.umengUpdateIdClose = umengUpdateIdClose;
    this.umengUpdateIdIgnore = umengUpdateIdIgnore;
    this.umengUpdateIdOk = umengUpdateIdOk;
    this.umengUpdateWifiIndicator = umengUpdateWifiIndicator;
  }

  /**
   * Returns the same root object every time, the one bind was given or inflate produced.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UmengUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmengUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and addView below does it only when
    // attachToParent is true; in that case a null parent throws before bind runs.
    View root = inflater.inflate(R.layout.umeng_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UmengUpdateDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path; because id is
    // assigned just before each lookup, it always names the view that was not found.
    missingId: {
      id = R.id.umeng_update_content;
      TextView umengUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (umengUpdateContent == null) {
        break missingId;
      }

      id = R.id.umeng_update_frame;
      LinearLayout umengUpdateFrame = ViewBindings.findChildViewById(rootView, id);
      if (umengUpdateFrame == null) {
        break missingId;
      }

      id = R.id.umeng_update_id_cancel;
      Button umengUpdateIdCancel = ViewBindings.findChildViewById(rootView, id);
      if (umengUpdateIdCancel == null) {
        break missingId;
      }

      id = R.id.umeng_update_id_check;
      CheckBox umengUpdateIdCheck = ViewBindings.findChildViewById(rootView, id);
      if (umengUpdateIdCheck == null) {
        break missingId;
      }

      id = R.id.umeng_update_id_close;
      Button umengUpdateIdClose = ViewBindings.findChildViewById(rootView, id);
      if (umengUpdateIdClose == null) {
        break missingId;
      }

      id = R.id.umeng_update_id_ignore;
      Button umengUpdateIdIgnore = ViewBindings.findChildViewById(rootView, id);
      if (umengUpdateIdIgnore == null) {
        break missingId;
      }

      id = R.id.umeng_update_id_ok;
      Button umengUpdateIdOk = ViewBindings.findChildViewById(rootView, id);
      if (umengUpdateIdOk == null) {
        break missingId;
      }

      id = R.id.umeng_update_wifi_indicator;
      ImageView umengUpdateWifiIndicator = ViewBindings.findChildViewById(rootView, id);
      if (umengUpdateWifiIndicator == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all eight children were found, so a wrong
      // root type surfaces as ClassCastException, not as a missing-view error.
      return new UmengUpdateDialogBinding((RelativeLayout) rootView, umengUpdateContent,
          umengUpdateFrame, umengUpdateIdCancel, umengUpdateIdCheck, umengUpdateIdClose,
          umengUpdateIdIgnore, umengUpdateIdOk, umengUpdateWifiIndicator);
    }
    // For example, a layout lacking the ignore button yields a message ending in
    // id/umeng_update_id_ignore, since that is the value id held when the break fired.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
