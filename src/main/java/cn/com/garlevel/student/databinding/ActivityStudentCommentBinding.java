/*
 * Binds the activity_student_comment layout: either inflate overload inflates it and passes the
 * root to bind, which requires a single child, listview, and wraps it together with the
 * LinearLayout root. A missing listview ends in a NullPointerException naming its resource id, and
 * a root of any other type fails the cast with a ClassCastException.
 */
package cn.com.garlevel.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.VPullListView;
import cn.com.garlevel.student.R;

public final class ActivityStudentCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VPullListView listview;

  private ActivityStudentCommentBinding(@NonNull LinearLayout rootView,
      @NonNull VPullListView listview) {
    this.rootView = rootView;
    this.listview = listview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a given parent only supplies layout parameters; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_student_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.listview;
      VPullListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      // The labeled block holds only one check, so a failure can only ever report R.id.listview.
      return new ActivityStudentCommentBinding((LinearLayout) rootView, listview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
