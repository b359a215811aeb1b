/*
 * View binding for a milestone test screen that pairs a CustomBar title with an AdvancedWebView
 * from the im.delight library inside a LinearLayout root. bind resolves both views by id and fails
 * if either is missing.
 */
package cn.com.garlevel.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.student.R;

import im.delight.android.webview.AdvancedWebView;

/**
 * A view binding class for the layout file {@code activity_milestone_test.xml}.
 */
public final class ActivityMilestoneTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomBar title;

  /**
   * Typed as AdvancedWebView, so the view under this id in the layout must be that class or the
   * assignment in bind fails with a cast error.
   */
  @NonNull
  public final AdvancedWebView webView;

  private ActivityMilestoneTestBinding(@NonNull LinearLayout rootView, @NonNull CustomBar title,
      @NonNull AdvancedWebView webView) {
    this.rootView = rootView;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMilestoneTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMilestoneTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_milestone_test, parent, false);
    // Reached only when attachToParent is true; the view is added with the LayoutParams built from
    // parent during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMilestoneTestBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run title first, then webView; on the first null, control leaves the block with id
    // holding that lookup's id.
    missingId: {
      id = R.id.title;
      CustomBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webView;
      AdvancedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityMilestoneTestBinding((LinearLayout) rootView, title, webView);
    }
    // Converts the failing id to its resource name so the exception says which view the layout
    // lacks, for example one ending in webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
