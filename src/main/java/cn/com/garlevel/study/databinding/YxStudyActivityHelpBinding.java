/*
 * View binding for a RelativeLayout root with an image view, a text view and an AdvancedWebView.
 * inflate creates the layout without attaching it, adds it to the parent on request, and calls
 * bind. bind finds the three children by id and either builds the binding or throws
 * NullPointerException naming the first missing view.
 */
package cn.com.garlevel.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.study.R;

import im.delight.android.webview.AdvancedWebView;

/**
 * View binding for R.layout.yx_study_activity_help
 */
public final class YxStudyActivityHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imavBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AdvancedWebView webView;

  private YxStudyActivityHelpBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imavBack,
      @NonNull TextView tvTitle, @NonNull AdvancedWebView webView) {
    this.rootView = rootView;
    this.imavBack = imavBack;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static YxStudyActivityHelpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static YxStudyActivityHelpBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.yx_study_activity_help, parent, false);
    // Attaching happens here, after inflating with false, so that inflate returns the new root
    // rather than the parent. parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static YxStudyActivityHelpBinding bind(View rootView) {
    int id;
    // Lookups stop at the first null and leave id on it. For example, if tvTitle is missing,
    // webView is never searched and the message names tvTitle.
    missingId: {
      id = R.id.imavBack;
      ImageView imavBack = ViewBindings.findChildViewById(rootView, id);
      if (imavBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      AdvancedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new YxStudyActivityHelpBinding((RelativeLayout) rootView, imavBack, tvTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
