/*
 * Binds a layout that is inflated straight into a caller-supplied parent rather than returned as
 * its own root. Inflate adds the layout's views to parent and then binds parent itself, so getRoot
 * returns that parent and the two fields are its descendants.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;

/**
 * Views of mst_app_pre_class_item_choose_item, found once at bind time; bind fails on a
 * view that is missing.
 */
public final class MstAppPreClassItemChooseItemBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever parent was passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imavCheck;

  @NonNull
  public final TextView tvText;

  private MstAppPreClassItemChooseItemBinding(@NonNull View rootView, @NonNull ImageView imavCheck, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.imavCheck = imavCheck;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppPreClassItemChooseItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The two-argument inflate attaches to parent. Its return value, which is parent, goes unused
    // because bind takes parent directly.
    inflater.inflate(R.layout.mst_app_pre_class_item_choose_item, parent);
    return bind(parent);
  }

  @NonNull
  public static MstAppPreClassItemChooseItemBinding bind(@NonNull View rootView) {
    // No cast is made, so any View works as root. If parent already holds views with these ids,
    // the lookup returns the first match in child order.
    return new MstAppPreClassItemChooseItemBinding(rootView,
        need(rootView, R.id.imavCheck),
        need(rootView, R.id.tvText));
  }

  private static <T extends View> T need(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
