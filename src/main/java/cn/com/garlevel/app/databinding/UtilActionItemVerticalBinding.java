/*
 * Binds the vertical action item, whose root is a LinearLayout holding an icon and a title. bind
 * looks up iv_icon and then tv_title under the root and only then builds the binding; either one
 * missing throws a NullPointerException with that id's name. The two inflate overloads differ only
 * in whether a parent is given and whether the view is added to it.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

import com.ll.utils.view.CommonImageView;

public final class UtilActionItemVerticalBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the horizontal item's RelativeLayout root, so getRoot returns a
   * LinearLayout here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  private UtilActionItemVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull CommonImageView ivIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UtilActionItemVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UtilActionItemVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.util_action_item_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UtilActionItemVerticalBinding bind(@NonNull View rootView) {
    int id;
    // The icon is checked first, so a layout missing both views reports only iv_icon.
    missingId: {
      id = R.id.iv_icon;
      CommonImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Passing a view whose class is not LinearLayout, such as the horizontal item's root, throws
      // ClassCastException here.
      return new UtilActionItemVerticalBinding((LinearLayout) rootView, ivIcon, tvTitle);
    }
    // Converts the failing int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
