/*
 * Gives typed fields for the course outline screen layout: a ConstraintLayout root holding a start
 * Button, a RecyclerView and a ClassroomTitleLayout. The inflate overloads inflate the layout and
 * pass its root to bind. bind finds all three children by id before calling the private
 * constructor, and throws naming the first one it cannot find.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.widget.classroom.ClassroomTitleLayout;

public final class MstAppClassroomActCourseOutlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ClassroomTitleLayout title;

  private MstAppClassroomActCourseOutlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnStart, @NonNull RecyclerView recyclerView,
      @NonNull ClassroomTitleLayout title) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppClassroomActCourseOutlineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppClassroomActCourseOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach keeps the layout root as the return value for bind. attachToParent
    // set to true needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.mst_app_classroom_act_course_outline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppClassroomActCourseOutlineBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The order is btnStart, recyclerView, title. A failed lookup skips the rest, and the error
    // names that view.
    missingId: {
      id = R.id.btnStart;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      ClassroomTitleLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a view that is not a ConstraintLayout.
      return new MstAppClassroomActCourseOutlineBinding((ConstraintLayout) rootView, btnStart,
          recyclerView, title);
    }
    // Looks up the resource name of the id held at the break for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
