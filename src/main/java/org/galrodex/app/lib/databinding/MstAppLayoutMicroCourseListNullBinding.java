/*
 * Binds the placeholder shown for an empty micro course list: a RelativeLayout holding one
 * ImageView, exposed as imavPic. inflate builds the view and bind confirms that the image is
 * present before wrapping it.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;

public final class MstAppLayoutMicroCourseListNullBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imavPic;

  private MstAppLayoutMicroCourseListNullBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imavPic) {
    this.rootView = rootView;
    this.imavPic = imavPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppLayoutMicroCourseListNullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppLayoutMicroCourseListNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.mst_app_layout_micro_course_list_null, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppLayoutMicroCourseListNullBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imavPic;
      ImageView imavPic = ViewBindings.findChildViewById(rootView, id);
      if (imavPic == null) {
        break missingId;
      }

      // The root is cast only after imavPic is found, so a missing image is reported before a
      // root-type mismatch.
      return new MstAppLayoutMicroCourseListNullBinding((RelativeLayout) rootView, imavPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
