/*
 * Ties the activity_sys_info_details layout to a required title bar and a WebView. A caller
 * inflates the layout here or passes an existing root to bind. bind confirms both children exist
 * before building the binding and throws, naming the first missing id, when either is absent.
 */
package com.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.custom.CustomBar;

import com.im.R;

public final class ActivitySysInfoDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomBar cbTitle;

  @NonNull
  public final WebView wbMsgWeb;

  private ActivitySysInfoDetailsBinding(@NonNull LinearLayout rootView, @NonNull CustomBar cbTitle,
      @NonNull WebView wbMsgWeb) {
    this.rootView = rootView;
    this.cbTitle = cbTitle;
    this.wbMsgWeb = wbMsgWeb;
  }

  /**
   * The stored LinearLayout is returned as is; a caller adds the whole screen through this root,
   * not through the child fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySysInfoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater returns the layout root because attaching is switched off; attaching happens
   * afterwards only on request, so a null parent needs attachToParent false.
   */
  @NonNull
  public static ActivitySysInfoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sys_info_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySysInfoDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cb_title;
      CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      id = R.id.wb_msgWeb;
      WebView wbMsgWeb = ViewBindings.findChildViewById(rootView, id);
      if (wbMsgWeb == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The cast fails with a ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivitySysInfoDetailsBinding((LinearLayout) rootView, cbTitle, wbMsgWeb);
    }
    // The error text carries the resource name of the last id tried, such as wb_msgWeb when only
    // the WebView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
