/*
 * Binds the mst_app_act_course_role_play layout, a FrameLayout root whose only bound child is an
 * exit-tip ViewStub. inflate builds the tree and bind checks that the stub exists. bind throws if
 * the stub is missing.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;

public final class MstAppActCourseRolePlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewStub viewExitTip;

  private MstAppActCourseRolePlayBinding(@NonNull FrameLayout rootView,
      @NonNull ViewStub viewExitTip) {
    this.rootView = rootView;
    this.viewExitTip = viewExitTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppActCourseRolePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppActCourseRolePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand when attachToParent is true, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.mst_app_act_course_role_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppActCourseRolePlayBinding bind(@NonNull View rootView) {
    // With one required view, no labelled block is needed: a miss throws at once, naming that
    // single ID.
    int id = R.id.viewExitTip;
    ViewStub viewExitTip = ViewBindings.findChildViewById(rootView, id);
    if (viewExitTip == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a FrameLayout. The stub must still be in the tree, since a
    // ViewStub removes itself once inflated.
    return new MstAppActCourseRolePlayBinding((FrameLayout) rootView, viewExitTip);
  }
}
