/*
 * Holds typed references to the help screen's back button, title and web view under a root
 * LinearLayout. inflate builds the layout with no parent and passes it to bind. bind looks up each
 * required child by id and constructs the binding only when all three are found.
 */
package cn.com.garlevel.soundmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.soundmark.R;

/**
 * Binds the views of R.layout.soundmark_activity_help: back button, title and the help page.
 */
public final class SoundmarkActivityHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imavBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  private SoundmarkActivityHelpBinding(@NonNull LinearLayout rootView, @NonNull ImageView imavBack,
      @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.imavBack = imavBack;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundmarkActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's XML layout params are not applied against any container.
    return bind(inflater.inflate(R.layout.soundmark_activity_help, null, false));
  }

  @NonNull
  public static SoundmarkActivityHelpBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left by break as soon as a lookup fails, leaving id set to the missing
    // view's id.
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
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new SoundmarkActivityHelpBinding((LinearLayout) rootView, imavBack, tvTitle, webView);
    }
    // The full resource name of the missing id, in package:id/name form, goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
