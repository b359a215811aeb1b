/*
 * Wraps the filter-check layout, whose LinearLayout root holds a single CheckBox exposed as
 * cbGoodat. inflate creates the layout, and bind looks up the check box by id, failing with a
 * NullPointerException that names the id if it is absent.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

public final class ViewReusedFilterCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbGoodat;

  private ViewReusedFilterCheckBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbGoodat) {
    this.rootView = rootView;
    this.cbGoodat = cbGoodat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReusedFilterCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReusedFilterCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout so that bind receives it; the parent only
    // lends its layout params.
    View root = inflater.inflate(R.layout.view_reused_filter_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReusedFilterCheckBinding bind(@NonNull View rootView) {
    // With a single lookup no labelled block is needed, because the id is directly at hand for the
    // error message.
    int id = R.id.cb_goodat;
    CheckBox cbGoodat = ViewBindings.findChildViewById(rootView, id);
    if (cbGoodat == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a LinearLayout, and any other root type fails here.
    return new ViewReusedFilterCheckBinding((LinearLayout) rootView, cbGoodat);
  }
}
