/*
 * Binds the full-screen dialog, made of a title, a cancel button, a button container and a plain
 * spacer view under a LinearLayout root. bind finds these four ids in order and builds the binding
 * only when all exist; the first missing one throws a NullPointerException with its resource name.
 * Both inflate overloads route through bind.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

public final class UtilCustomFullScreenDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonFullDialogCancel;

  /**
   * A LinearLayout container that the binding itself leaves empty; it only holds the reference.
   */
  @NonNull
  public final LinearLayout linearFullDialogButtons;

  @NonNull
  public final TextView tvFullDialogTitle;

  /**
   * Bound as a plain View, so any view class with id view_empty satisfies the lookup.
   */
  @NonNull
  public final View viewEmpty;

  private UtilCustomFullScreenDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonFullDialogCancel, @NonNull LinearLayout linearFullDialogButtons,
      @NonNull TextView tvFullDialogTitle, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.buttonFullDialogCancel = buttonFullDialogCancel;
    this.linearFullDialogButtons = linearFullDialogButtons;
    this.tvFullDialogTitle = tvFullDialogTitle;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UtilCustomFullScreenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UtilCustomFullScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for layout params at this point; the view is added to it
    // below only when attachToParent is true.
    View root = inflater.inflate(R.layout.util_custom_full_screen_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UtilCustomFullScreenDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id precedes its lookup, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.button_full_dialog_cancel;
      Button buttonFullDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonFullDialogCancel == null) {
        break missingId;
      }

      id = R.id.linear_full_dialog_buttons;
      LinearLayout linearFullDialogButtons = ViewBindings.findChildViewById(rootView, id);
      if (linearFullDialogButtons == null) {
        break missingId;
      }

      id = R.id.tv_full_dialog_title;
      TextView tvFullDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFullDialogTitle == null) {
        break missingId;
      }

      id = R.id.view_empty;
      // This layout's spacer uses id view_empty, whereas the top dialog's viewEmpty field is
      // looked up by the separate id viewEmpty.
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new UtilCustomFullScreenDialogBinding((LinearLayout) rootView, buttonFullDialogCancel,
          linearFullDialogButtons, tvFullDialogTitle, viewEmpty);
    }
    // Example: with no cancel button the message ends in id/button_full_dialog_cancel, since that
    // is the first lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
