/*
 * Binds the two-view dialog-text layout. inflate creates the layout and passes its root to bind,
 * which finds the image and title views by id and wraps them together with the root LinearLayout.
 * If either view is absent, bind throws a NullPointerException naming the first missing id instead
 * of returning a partial binding.
 */
package cn.com.garlevel.app.databinding;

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

import cn.com.garlevel.app.R;

public final class ViewReusedDialigtextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReusedDialigtextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps root as the layout's own root rather than
    // the parent, and that root is what bind expects.
    View root = inflater.inflate(R.layout.view_reused_dialigtext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReusedDialigtextBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The order matters only for reporting: iv_dlg_dv is checked first, so if both views are
    // missing the message names iv_dlg_dv.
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

      // This cast requires the layout root to be a LinearLayout, matching the type getRoot
      // returns.
      return new ViewReusedDialigtextBinding((LinearLayout) rootView, ivDlgDv, tvDlgTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
