/*
 * Wraps the fragment_about_as layout in a holder for its LinearLayout root, a CustomBar title bar
 * and an AdvancedWebView. The inflate overloads inflate the layout, optionally attach it and call
 * bind. bind finds both children or throws a NullPointerException naming the missing id. No page
 * is loaded and no web settings are applied here.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.custom.CustomBar;

import im.delight.android.webview.AdvancedWebView;

public final class FragmentAboutAsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomBar cbTitle;

  @NonNull
  public final AdvancedWebView webView;

  private FragmentAboutAsBinding(@NonNull LinearLayout rootView, @NonNull CustomBar cbTitle,
      @NonNull AdvancedWebView webView) {
    this.rootView = rootView;
    this.cbTitle = cbTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutAsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutAsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added to parent only when attachToParent is true;
    // with the one-argument overload, parent is null and nothing is added.
    View root = inflater.inflate(R.layout.fragment_about_as, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutAsBinding bind(@NonNull View rootView) {
    int id;
    // cb_title is checked before webView, and id is updated before each search. When webView is
    // missing, the break leaves id on webView, and that name is reported.
    missingId: {
      id = R.id.cb_title;
      CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      AdvancedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast rather than searched, so the layout's top element must be a LinearLayout.
      return new FragmentAboutAsBinding((LinearLayout) rootView, cbTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
