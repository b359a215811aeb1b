/*
 * Inflates or wraps the micro course item layout, exposing a cover image, a top space, two text
 * views and a mask view. Both inflate overloads end in bind, which looks up the five children in a
 * fixed order and casts the root to RelativeLayout once all are found. The first id not found is
 * reported by resource name in a NullPointerException, so a binding never holds a null view.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import org.galrodex.app.lib.R;

public final class MstAppItemMicroCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvCover;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final TextView tvStudyFlag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View vMask;

  private MstAppItemMicroCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView sdvCover, @NonNull Space spaceTop, @NonNull TextView tvStudyFlag,
      @NonNull TextView tvTitle, @NonNull View vMask) {
    this.rootView = rootView;
    this.sdvCover = sdvCover;
    this.spaceTop = spaceTop;
    this.tvStudyFlag = tvStudyFlag;
    this.tvTitle = tvTitle;
    this.vMask = vMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppItemMicroCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppItemMicroCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; addView does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mst_app_item_micro_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppItemMicroCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's id, so lookups
    // after it are skipped.
    missingId: {
      id = R.id.sdvCover;
      SimpleDraweeView sdvCover = ViewBindings.findChildViewById(rootView, id);
      if (sdvCover == null) {
        break missingId;
      }

      id = R.id.spaceTop;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.tvStudyFlag;
      TextView tvStudyFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyFlag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vMask;
      // Because the target type is View, this lookup fails only when the id is absent, never
      // because of the view's class.
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      // Reached only when all five children were found; the RelativeLayout cast is the last check.
      return new MstAppItemMicroCourseBinding((RelativeLayout) rootView, sdvCover, spaceTop,
          tvStudyFlag, tvTitle, vMask);
    }
    // id names the first missing child in the order cover, space, flag, title, mask.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
