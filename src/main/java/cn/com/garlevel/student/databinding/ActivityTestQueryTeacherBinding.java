/*
 * Binds the activity_test_query_teacher layout, whose RelativeLayout root is exposed twice:
 * through getRoot and as the public activityTestQueryTeacher field, both the same object. bind
 * requires two children, btnTest and then etID, and throws a NullPointerException naming the first
 * one that is missing.
 */
package cn.com.garlevel.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.student.R;

public final class ActivityTestQueryTeacherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same instance as rootView; it comes from casting the root, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout activityTestQueryTeacher;

  @NonNull
  public final Button btnTest;

  @NonNull
  public final EditText etID;

  private ActivityTestQueryTeacherBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityTestQueryTeacher, @NonNull Button btnTest,
      @NonNull EditText etID) {
    this.rootView = rootView;
    this.activityTestQueryTeacher = activityTestQueryTeacher;
    this.btnTest = btnTest;
    this.etID = etID;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestQueryTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestQueryTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_test_query_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestQueryTeacherBinding bind(@NonNull View rootView) {
    // The root layout itself is also exposed as activityTestQueryTeacher.
    RelativeLayout activityTestQueryTeacher = (RelativeLayout) rootView;

    // Because the cast above runs first, a root that is not a RelativeLayout throws a
    // ClassCastException before btnTest or etID is searched for.
    int id;
    missingId: {
      id = R.id.btnTest;
      Button btnTest = ViewBindings.findChildViewById(rootView, id);
      if (btnTest == null) {
        break missingId;
      }

      // If btnTest is present but etID is not, id now holds R.id.etID, so the message ends in its
      // name.
      id = R.id.etID;
      EditText etID = ViewBindings.findChildViewById(rootView, id);
      if (etID == null) {
        break missingId;
      }

      return new ActivityTestQueryTeacherBinding((RelativeLayout) rootView,
          activityTestQueryTeacher, btnTest, etID);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
