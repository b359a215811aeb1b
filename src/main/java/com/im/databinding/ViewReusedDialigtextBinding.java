/*
 * Binds the view_reused_dialigtext layout to its LinearLayout root, an ImageView and a title
 * TextView. Both inflate paths end in bind, which checks iv_dlg_dv before tv_dlg_title and throws
 * naming the first one absent.
 */
package com.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.R;

public final class ViewReusedDialigtextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from R.id.iv_dlg_dv; bind requires it, so this field is never null on a returned
   * binding.
   */
  @NonNull
  public final ImageView ivDlgDv;

  @NonNull
  public final TextView tvDlgTitle;

  private ViewReusedDialigtextBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDlgDv,
      @NonNull TextView tvDlgTitle) {
    this.rootView = rootView;
    this.ivDlgDv = ivDlgDv;
    this.tvDlgTitle = tvDlgTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReusedDialigtextBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params from the XML are not applied, which matters if
    // the view is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReusedDialigtextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_reused_dialigtext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReusedDialigtextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.iv_dlg_dv;
      ImageView ivDlgDv = ViewBindings.findChildViewById(rootView, id);
      if (ivDlgDv == null) {
        break missingId;
      }

      id = R.id.tv_dlg_title;
      TextView tvDlgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDlgTitle == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root element is a LinearLayout; any other type
      // throws ClassCastException.
      return new ViewReusedDialigtextBinding((LinearLayout) rootView, ivDlgDv, tvDlgTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
