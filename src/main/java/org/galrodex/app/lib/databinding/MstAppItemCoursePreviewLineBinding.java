/*
 * Inflates or wraps the preview line item layout, which exposes no child views, so the binding
 * holds only its root RelativeLayout. bind makes no child lookups and only checks and casts the
 * root.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.galrodex.app.lib.R;

public final class MstAppItemCoursePreviewLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private MstAppItemCoursePreviewLineBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppItemCoursePreviewLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppItemCoursePreviewLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; addView does the attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.mst_app_item_course_preview_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppItemCoursePreviewLineBinding bind(@NonNull View rootView) {
    // With no lookups there is no id to report, so a null root is reported here by parameter name
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MstAppItemCoursePreviewLineBinding((RelativeLayout) rootView);
  }
}
