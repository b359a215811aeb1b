/*
 * Wraps the view tree of layout soundmark_frg_course_description and exposes its RelativeLayout
 * root, a CustomBar and an AdvancedWebView as typed final fields. Both inflate overloads inflate
 * the layout and hand the result to bind. bind can also be called on a tree that already exists.
 * It finds each child by id and builds an instance only when all of them are present, so every
 * field is non-null afterwards.
 */
package cn.com.garlevel.soundmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.soundmark.R;

import im.delight.android.webview.AdvancedWebView;

public final class SoundmarkFrgCourseDescriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomBar cbTitle;

  @NonNull
  public final AdvancedWebView webView;

  private SoundmarkFrgCourseDescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomBar cbTitle, @NonNull AdvancedWebView webView) {
    this.rootView = rootView;
    this.cbTitle = cbTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundmarkFrgCourseDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundmarkFrgCourseDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout parameters. The inflater
    // then returns the layout's own root rather than the parent, and that root is what bind must
    // receive.
    View root = inflater.inflate(R.layout.soundmark_frg_course_description, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundmarkFrgCourseDescriptionBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with id set to the first view that is missing.
    int id;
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

      return new SoundmarkFrgCourseDescriptionBinding((RelativeLayout) rootView, cbTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
