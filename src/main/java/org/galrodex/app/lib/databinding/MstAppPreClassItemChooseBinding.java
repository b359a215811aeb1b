/*
 * Binds the pre-class choose item: a LinearLayout root holding two text views and llOptions, a
 * nested LinearLayout. Inflate reads the layout and hands its root to bind, which resolves the
 * three children by id and builds the holder. The nested layout is exposed as LinearLayout, so
 * callers get its ViewGroup methods for adding or removing children.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;

/**
 * Views of mst_app_pre_class_item_choose, found once at bind time; bind fails on a
 * view that is missing.
 */
public final class MstAppPreClassItemChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvText;

  /**
   * Typed as LinearLayout rather than View; if the layout declares another class for llOptions,
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llOptions;

  private MstAppPreClassItemChooseBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNum, @NonNull TextView tvText, @NonNull LinearLayout llOptions) {
    this.rootView = rootView;
    this.tvNum = tvNum;
    this.tvText = tvText;
    this.llOptions = llOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppPreClassItemChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater drops the root's layout attributes; use the three-argument
    // overload when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppPreClassItemChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.mst_app_pre_class_item_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppPreClassItemChooseBinding bind(@NonNull View rootView) {
    return new MstAppPreClassItemChooseBinding((LinearLayout) rootView,
        need(rootView, R.id.tvNum),
        need(rootView, R.id.tvText),
        need(rootView, R.id.llOptions));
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
