/*
 * Binds a layout with a RelativeLayout root that holds a Button and a LinearLayout. The inflate
 * overloads produce the view tree, optionally add it to a parent, and then pass it to bind. bind
 * resolves both children by id before building the instance through the private constructor.
 * Callers reach the tree only through getRoot and the two final fields.
 */
package cn.com.garlevel.study.databinding;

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

import cn.com.garlevel.study.R;

public final class YxStudyFrgTestsummaryResultSubjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final LinearLayout llAllChooseQue;

  private YxStudyFrgTestsummaryResultSubjectBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBack, @NonNull LinearLayout llAllChooseQue) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.llAllChooseQue = llAllChooseQue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YxStudyFrgTestsummaryResultSubjectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YxStudyFrgTestsummaryResultSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; when attachToParent is true it must
    // be non-null, since the root is added to it right after.
    View root = inflater.inflate(R.layout.yx_study_frg_testsummary_result_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up btnBack and then llAllChooseQue under rootView. The first one not found ends the
   * search with an exception, so a returned binding always holds both.
   */
  @NonNull
  public static YxStudyFrgTestsummaryResultSubjectBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.llAllChooseQue;
      LinearLayout llAllChooseQue = ViewBindings.findChildViewById(rootView, id);
      if (llAllChooseQue == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException after both
      // lookups have passed.
      return new YxStudyFrgTestsummaryResultSubjectBinding((RelativeLayout) rootView, btnBack,
          llAllChooseQue);
    }
    // If btnBack is absent, id still holds R.id.btnBack, so the message names that view and never
    // reaches llAllChooseQue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
