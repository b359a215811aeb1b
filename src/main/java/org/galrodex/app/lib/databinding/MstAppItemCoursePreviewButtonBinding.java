/*
 * Inflates or wraps the preview button item layout and holds its root RelativeLayout and the
 * single btnNextStep button. Both inflate overloads pass through bind, which throws a
 * NullPointerException naming btnNextStep when no such button is found under the root.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;

public final class MstAppItemCoursePreviewButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNextStep;

  private MstAppItemCoursePreviewButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNextStep) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppItemCoursePreviewButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppItemCoursePreviewButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching, if asked for, is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mst_app_item_course_preview_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppItemCoursePreviewButtonBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, leaving this block can only mean btnNextStep was missing, so id names it.
    missingId: {
      id = R.id.btnNextStep;
      Button btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout, otherwise ClassCastException.
      return new MstAppItemCoursePreviewButtonBinding((RelativeLayout) rootView, btnNextStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
