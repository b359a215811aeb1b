/*
 * Binds the homewrok_simple_right_menu layout, a LinearLayout holding two TextViews with ids
 * tv_delete and tv_modify. HomeworkTCollectionItemBinding uses it for its smMenuViewRight include.
 * bind finds both views in order and throws a NullPointerException naming the first one that is
 * missing.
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

/**
 * Unlike the other bindings here, its root type is LinearLayout, so getRoot returns a
 * LinearLayout.
 */
public final class HomewrokSimpleRightMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvModify;

  private HomewrokSimpleRightMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDelete, @NonNull TextView tvModify) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvModify = tvModify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomewrokSimpleRightMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomewrokSimpleRightMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching is done by hand, which keeps root as the view
    // given to bind.
    View root = inflater.inflate(R.layout.homewrok_simple_right_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomewrokSimpleRightMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      // If tv_delete is present but tv_modify is not, the block is left with id equal to
      // R.id.tv_modify and this line is skipped; reaching it also requires a LinearLayout root.
      return new HomewrokSimpleRightMenuBinding((LinearLayout) rootView, tvDelete, tvModify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
