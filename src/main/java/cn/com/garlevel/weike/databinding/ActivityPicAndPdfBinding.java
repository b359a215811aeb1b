/*
 * Binds activity_pic_and_pdf, whose LinearLayout root holds a CustomBar found by id title and an
 * AdvancedWebView found by id webView. inflate builds the tree and passes the root to bind, which
 * looks up both views and passes them to the private constructor; a missing one makes bind throw
 * NullPointerException carrying that id's resource name.
 */
package cn.com.garlevel.weike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.weike.R;

import im.delight.android.webview.AdvancedWebView;

/**
 * Only three references are kept, all final and set once from bind.
 */
public final class ActivityPicAndPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomBar title;

  @NonNull
  public final AdvancedWebView webView;

  private ActivityPicAndPdfBinding(@NonNull LinearLayout rootView, @NonNull CustomBar title,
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
  public static ActivityPicAndPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicAndPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root, which bind needs; the
    // parent, if any, only lends layout parameters.
    View root = inflater.inflate(R.layout.activity_pic_and_pdf, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicAndPdfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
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

      // The root must be a LinearLayout here, not a RelativeLayout; any other class fails this
      // cast.
      return new ActivityPicAndPdfBinding((LinearLayout) rootView, title, webView);
    }
    // id holds whichever of the two ids failed, with title checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
