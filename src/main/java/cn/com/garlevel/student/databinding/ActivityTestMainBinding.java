/*
 * Binds the activity_test_main layout, whose root is a ScrollView holding three required buttons.
 * Either inflate overload inflates the layout and calls bind. bind looks up btnOther,
 * btnQueryTeacher and btnTestNet in that order and throws a NullPointerException naming the first
 * one that is missing.
 */
package cn.com.garlevel.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.student.R;

public final class ActivityTestMainBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnOther;

  @NonNull
  public final Button btnQueryTeacher;

  @NonNull
  public final Button btnTestNet;

  private ActivityTestMainBinding(@NonNull ScrollView rootView, @NonNull Button btnOther,
      @NonNull Button btnQueryTeacher, @NonNull Button btnTestNet) {
    this.rootView = rootView;
    this.btnOther = btnOther;
    this.btnQueryTeacher = btnQueryTeacher;
    this.btnTestNet = btnTestNet;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_test_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of checks fixes the reported id: with both btnOther and btnTestNet absent, the
      // message names btnOther.
      id = R.id.btnOther;
      Button btnOther = ViewBindings.findChildViewById(rootView, id);
      if (btnOther == null) {
        break missingId;
      }

      id = R.id.btnQueryTeacher;
      Button btnQueryTeacher = ViewBindings.findChildViewById(rootView, id);
      if (btnQueryTeacher == null) {
        break missingId;
      }

      id = R.id.btnTestNet;
      Button btnTestNet = ViewBindings.findChildViewById(rootView, id);
      if (btnTestNet == null) {
        break missingId;
      }

      // A root that is not a ScrollView fails here with a ClassCastException, after all three
      // buttons have been found.
      return new ActivityTestMainBinding((ScrollView) rootView, btnOther, btnQueryTeacher,
          btnTestNet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
