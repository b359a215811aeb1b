/*
 * Binds the pre-class info item, a LinearLayout root with two text views, tv1 and tv2. Inflate
 * reads the layout, and bind looks both up by id under the root, throwing NullPointerException
 * with the resource name if either is absent. The holder keeps only final references, with no
 * listeners or data.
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
 * Views of mst_app_pre_class_item_info, found once at bind time; bind fails on a
 * view that is missing.
 */
public final class MstAppPreClassItemInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Private; only bind calls it, after both lookups have succeeded.
   */
  private MstAppPreClassItemInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppPreClassItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppPreClassItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.mst_app_pre_class_item_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppPreClassItemInfoBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout fails on this cast before tv1 or tv2 is looked up.
    return new MstAppPreClassItemInfoBinding((LinearLayout) rootView,
        need(rootView, R.id.tv1),
        need(rootView, R.id.tv2));
  }

  private static <T extends View> T need(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    // For an absent tv2 the message ends with id/tv2, the name getResourceName returns for that
    // id.
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
