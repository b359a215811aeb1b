/*
 * Binds the custom dialog layout: two containers, an ImageView, three Buttons and three TextViews
 * (message, title and tileBar) under a LinearLayout root. inflate creates the layout and passes
 * its root to bind, which finds each of the nine children by id in field order. A binding is built
 * only after every lookup succeeds. The first missing view ends the search and is reported by its
 * resource name in a NullPointerException. All fields are final and set once in the private
 * constructor.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

public final class WkUtilCustomDialogBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to LinearLayout, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView ivBtnDv;

  @NonNull
  public final LinearLayout llOpButtons;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button natureButton;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView tileBar;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private, so callers must go through inflate or bind, which ensure every
   * argument is non-null before it runs.
   */
  private WkUtilCustomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull ImageView ivBtnDv,
      @NonNull LinearLayout llOpButtons, @NonNull TextView message, @NonNull Button natureButton,
      @NonNull Button negativeButton, @NonNull Button positiveButton, @NonNull TextView tileBar,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.ivBtnDv = ivBtnDv;
    this.llOpButtons = llOpButtons;
    this.message = message;
    this.natureButton = natureButton;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.tileBar = tileBar;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkUtilCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkUtilCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root itself, which bind needs;
    // parent, when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.wk_util_custom_dialog, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkUtilCustomDialogBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The nine lookups run in this order. For example, if both message and title are missing, id
    // is R.id.message when the break fires, so only message is named.
    missingId: {
      // R.id here comes from the app's own R class, so this id is resolved from this app's
      // resources like the other lookups.
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_btn_dv;
      ImageView ivBtnDv = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnDv == null) {
        break missingId;
      }

      id = R.id.ll_op_buttons;
      LinearLayout llOpButtons = ViewBindings.findChildViewById(rootView, id);
      if (llOpButtons == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The three buttons are checked in the order nature, negative, positive. Each one is
      // required, so a layout lacking any of them cannot be bound.
      id = R.id.natureButton;
      Button natureButton = ViewBindings.findChildViewById(rootView, id);
      if (natureButton == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.tile_bar;
      TextView tileBar = ViewBindings.findChildViewById(rootView, id);
      if (tileBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This is reached only when all nine lookups found a view.
      return new WkUtilCustomDialogBinding((LinearLayout) rootView, content, ivBtnDv, llOpButtons,
          message, natureButton, negativeButton, positiveButton, tileBar, title);
    }
    // Only a break reaches this line, and it turns the id of the failed lookup into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
