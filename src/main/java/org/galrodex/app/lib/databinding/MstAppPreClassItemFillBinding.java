/*
 * Binds the pre-class fill item: a LinearLayout root with a number text view and two
 * DragFlowLayout views. Inflate reads the layout, and bind resolves the three children by id
 * before constructing the holder. The two drag layouts share one class and differ only by id, so
 * swapping their ids in the layout would swap the fields without any error.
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

import com.heaven7.android.dragflowlayout.DragFlowLayout;

import org.galrodex.app.lib.R;

/**
 * Views of mst_app_pre_class_item_fill, found once at bind time; bind fails on a
 * view that is missing.
 */
public final class MstAppPreClassItemFillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final DragFlowLayout dragFlowLayoutWaitFill;

  @NonNull
  public final DragFlowLayout dragFlowLayoutOptions;

  private MstAppPreClassItemFillBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNum, @NonNull DragFlowLayout dragFlowLayoutWaitFill, @NonNull DragFlowLayout dragFlowLayoutOptions) {
    this.rootView = rootView;
    this.tvNum = tvNum;
    this.dragFlowLayoutWaitFill = dragFlowLayoutWaitFill;
    this.dragFlowLayoutOptions = dragFlowLayoutOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppPreClassItemFillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppPreClassItemFillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here, so the inflater only builds layout params from parent; the
    // branch below does the adding.
    View root = inflater.inflate(R.layout.mst_app_pre_class_item_fill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppPreClassItemFillBinding bind(@NonNull View rootView) {
    // The cast comes first, then tvNum, dragFlowLayoutWaitFill and dragFlowLayoutOptions in that
    // order; the first failure ends bind.
    return new MstAppPreClassItemFillBinding((LinearLayout) rootView,
        need(rootView, R.id.tvNum),
        need(rootView, R.id.dragFlowLayoutWaitFill),
        need(rootView, R.id.dragFlowLayoutOptions));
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
