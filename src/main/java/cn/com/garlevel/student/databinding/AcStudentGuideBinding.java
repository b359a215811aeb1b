/*
 * View binding for the student guide layout. inflate builds the view tree, and bind looks up the
 * enter button, the footer layout and the ViewPager under a RelativeLayout root, failing at once
 * if any of them is absent.
 */
package cn.com.garlevel.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.com.garlevel.student.R;

/**
 * A view binding class for the layout file {@code ac_student_guide.xml}.
 */
public final class AcStudentGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnEnterAppStudent;

  @NonNull
  public final LinearLayout llFoot;

  @NonNull
  public final ViewPager viewPager;

  private AcStudentGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnEnterAppStudent, @NonNull LinearLayout llFoot,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnEnterAppStudent = btnEnterAppStudent;
    this.llFoot = llFoot;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcStudentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML have no parent to build
    // LayoutParams against, so they are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcStudentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the view by hand lets the parent supply
    // LayoutParams, while the method still gets the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.ac_student_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcStudentGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the first missing view; the
    // checks run in the order button, footer, ViewPager.
    missingId: {
      id = R.id.btnEnterAppStudent;
      Button btnEnterAppStudent = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterAppStudent == null) {
        break missingId;
      }

      id = R.id.llFoot;
      LinearLayout llFoot = ViewBindings.findChildViewById(rootView, id);
      if (llFoot == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new AcStudentGuideBinding((RelativeLayout) rootView, btnEnterAppStudent, llFoot,
          viewPager);
    }
    // Reached only through a break. For example, a layout missing llFoot gives a message ending in
    // that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
