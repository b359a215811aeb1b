/*
 * Holds the RelativeLayout root of the activity_student_setting layout and its one FrameLayout,
 * flContent6. Both inflate paths end in bind, which throws if flContent6 is absent and otherwise
 * builds the binding.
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

public final class ActivityStudentSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set once in the constructor and never null, because bind builds an instance only after finding
   * it.
   */
  @NonNull
  public final FrameLayout flContent6;

  private ActivityStudentSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContent6) {
    this.rootView = rootView;
    this.flContent6 = flContent6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView below, so bind receives the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_student_setting, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.flContent6;
      FrameLayout flContent6 = ViewBindings.findChildViewById(rootView, id);
      if (flContent6 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new ActivityStudentSettingBinding((RelativeLayout) rootView, flContent6);
    }
    // Reached only when flContent6 was not found, so id is R.id.flContent6.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
