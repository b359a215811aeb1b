/*
 * Wraps the activity_personal_info layout, whose single required child is the flContent5 frame.
 * inflate builds the tree and hands the root to bind. bind returns the holder over the
 * LinearLayout root, or throws a NullPointerException naming flContent5 when that frame is absent.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

public final class ActivityPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Frame found by id flContent5 among the root's descendants.
   */
  @NonNull
  public final FrameLayout flContent5;

  private ActivityPersonalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent5) {
    this.rootView = rootView;
    this.flContent5 = flContent5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; the addView below does the attaching and fails if
    // parent is null.
    View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
    // A single lookup, so the missing-view exception is thrown inline rather than after a break.
    int id = R.id.flContent5;
    FrameLayout flContent5 = ViewBindings.findChildViewById(rootView, id);
    if (flContent5 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a LinearLayout makes this cast throw ClassCastException.
    return new ActivityPersonalInfoBinding((LinearLayout) rootView, flContent5);
  }
}
