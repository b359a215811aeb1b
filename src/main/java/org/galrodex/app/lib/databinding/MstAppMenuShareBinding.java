/*
 * Binds the share menu layout, a LinearLayout root holding three TextViews that are exposed as
 * tvMonth, tvToday and tvWeek. inflate builds the view tree and delegates to bind. bind finds the
 * three ids in order and creates the binding only when all of them exist. Otherwise it throws a
 * NullPointerException that names the missing id.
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

public final class MstAppMenuShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvWeek;

  private MstAppMenuShareBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMonth,
      @NonNull TextView tvToday, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.tvMonth = tvMonth;
    this.tvToday = tvToday;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppMenuShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppMenuShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. Attaching happens below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.mst_app_menu_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppMenuShareBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tvMonth, then tvToday, then tvWeek. If both tvToday and tvWeek are absent, id
    // still holds tvToday's value when the block is left, so only that first gap is reported.
    missingId: {
      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvToday;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new MstAppMenuShareBinding((LinearLayout) rootView, tvMonth, tvToday, tvWeek);
    }
    // Reached only through a break. The id is resolved to its resource name so the exception text
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
