/*
 * Binds the cal item layout: a ConstraintLayout root with a text view and a background view.
 * inflate builds R.layout.mst_app_layout_cal_item and passes it to bind. bind finds tvText and
 * then vBg by id, and throws, naming the id, if either is missing.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;

public final class MstAppLayoutCalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View vBg;

  private MstAppLayoutCalItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvText,
      @NonNull View vBg) {
    this.rootView = rootView;
    this.tvText = tvText;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppLayoutCalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppLayoutCalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mst_app_layout_cal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppLayoutCalItemBinding bind(@NonNull View rootView) {
    // Records the id being searched so a failed lookup can be named; if tvText is missing, vBg is
    // not looked up at all.
    int id;
    missingId: {
      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.vBg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // Both views were found; the root is cast to ConstraintLayout and becomes what getRoot
      // returns.
      return new MstAppLayoutCalItemBinding((ConstraintLayout) rootView, tvText, vBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
