/*
 * Wraps the activity_my_know_ledge layout, whose only required child is the flContent3 frame.
 * inflate builds the tree and bind checks for that frame. bind returns the holder, or throws with
 * the id's resource name when the frame is absent.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

public final class ActivityMyKnowLedgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Frame found by id flContent3 among the descendants of the RelativeLayout root.
   */
  @NonNull
  public final FrameLayout flContent3;

  private ActivityMyKnowLedgeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContent3) {
    this.rootView = rootView;
    this.flContent3 = flContent3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyKnowLedgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyKnowLedgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent contributes only layout params; attaching is done by addView and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_my_know_ledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyKnowLedgeBinding bind(@NonNull View rootView) {
    // With one required view no labeled block is needed; the check throws directly.
    int id = R.id.flContent3;
    FrameLayout flContent3 = ViewBindings.findChildViewById(rootView, id);
    if (flContent3 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a RelativeLayout for this cast to succeed, or ClassCastException is thrown.
    return new ActivityMyKnowLedgeBinding((RelativeLayout) rootView, flContent3);
  }
}
