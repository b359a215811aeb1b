/*
 * Inflates or wraps the preview word item layout, exposing a clickable root and three text views.
 * bind uses the root itself as rlWordClick, so getRoot and rlWordClick return the same object. The
 * three text views are then looked up in order, and the first one not found is reported by
 * resource name in a NullPointerException.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;

public final class MstAppItemCoursePreviewWordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same RelativeLayout object as rootView, so a listener set on it covers the whole item.
   */
  @NonNull
  public final RelativeLayout rlWordClick;

  @NonNull
  public final TextView tvWordText1;

  @NonNull
  public final TextView tvWordText2;

  @NonNull
  public final TextView tvWordText3;

  private MstAppItemCoursePreviewWordBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlWordClick, @NonNull TextView tvWordText1,
      @NonNull TextView tvWordText2, @NonNull TextView tvWordText3) {
    this.rootView = rootView;
    this.rlWordClick = rlWordClick;
    this.tvWordText1 = tvWordText1;
    this.tvWordText2 = tvWordText2;
    this.tvWordText3 = tvWordText3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppItemCoursePreviewWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppItemCoursePreviewWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; addView attaches it afterwards and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mst_app_item_course_preview_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppItemCoursePreviewWordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // No lookup for the click target: the root is reused, and this cast throws
      // ClassCastException before any text view is searched if the root is not a RelativeLayout.
      RelativeLayout rlWordClick = (RelativeLayout) rootView;

      // Lookups run in order 1, 2, 3; if, say, tvWordText2 is missing, tvWordText3 is never
      // searched and the message names tvWordText2.
      id = R.id.tvWordText1;
      TextView tvWordText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWordText1 == null) {
        break missingId;
      }

      id = R.id.tvWordText2;
      TextView tvWordText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWordText2 == null) {
        break missingId;
      }

      id = R.id.tvWordText3;
      TextView tvWordText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWordText3 == null) {
        break missingId;
      }

      // Reached only when all three text views were found; the root is passed both as root and as
      // click target.
      return new MstAppItemCoursePreviewWordBinding((RelativeLayout) rootView, rlWordClick,
          tvWordText1, tvWordText2, tvWordText3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
