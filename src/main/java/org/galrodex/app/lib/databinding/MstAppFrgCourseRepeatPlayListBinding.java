/*
 * Binds the layout mst_app_frg_course_repeat_play_list, whose ScrollView root must contain a
 * LinearLayout with id llRootView; inflate builds the tree and bind checks that one child before
 * building the instance.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;

public final class MstAppFrgCourseRepeatPlayListBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout llRootView;

  private MstAppFrgCourseRepeatPlayListBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout llRootView) {
    this.rootView = rootView;
    this.llRootView = llRootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppFrgCourseRepeatPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppFrgCourseRepeatPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens below when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.mst_app_frg_course_repeat_play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppFrgCourseRepeatPlayListBinding bind(@NonNull View rootView) {
    // With a single required view, the check fails straight away without a labelled block.
    int id = R.id.llRootView;
    LinearLayout llRootView = ViewBindings.findChildViewById(rootView, id);
    if (llRootView == null) {
      // The message uses the resource name of llRootView rather than its numeric id.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a ScrollView.
    return new MstAppFrgCourseRepeatPlayListBinding((ScrollView) rootView, llRootView);
  }
}
