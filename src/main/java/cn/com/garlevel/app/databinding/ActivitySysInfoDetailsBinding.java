/*
 * Binds the activity_sys_info_details layout: a LinearLayout root and the WebView wbMsgWeb inside
 * it. inflate creates the tree and calls bind, which returns the binding if wbMsgWeb is found and
 * otherwise throws, naming its id.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

public final class ActivitySysInfoDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final and non-null once constructed; bind checks it before calling the constructor.
   */
  @NonNull
  public final WebView wbMsgWeb;

  private ActivitySysInfoDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull WebView wbMsgWeb) {
    this.rootView = rootView;
    this.wbMsgWeb = wbMsgWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySysInfoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from its layout_ attributes, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySysInfoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below, not the inflater, performs attachment, so the value passed to bind is the
    // new root.
    View root = inflater.inflate(R.layout.activity_sys_info_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySysInfoDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.wb_msgWeb;
      // A view at wb_msgWeb that is not a WebView fails here with ClassCastException.
      WebView wbMsgWeb = ViewBindings.findChildViewById(rootView, id);
      if (wbMsgWeb == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ActivitySysInfoDetailsBinding((LinearLayout) rootView, wbMsgWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
