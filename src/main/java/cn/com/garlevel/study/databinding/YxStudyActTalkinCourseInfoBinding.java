/*
 * View binding for a RelativeLayout root with a LinearLayout, an ObservableScrollView, a
 * CourseInfoLayout and a text view. inflate builds the layout unattached, attaches it if asked,
 * and passes it to bind. bind resolves the four children by id and returns the binding, or throws
 * naming the first child that is absent.
 */
package cn.com.garlevel.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.ObservableScrollView;
import cn.com.garlevel.study.R;
import cn.com.garlevel.study.widget.courseinfo.CourseInfoLayout;

/**
 * View binding for R.layout.yx_study_act_talkin_course_info
 */
public final class YxStudyActTalkinCourseInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout flBg;

  @NonNull
  public final ObservableScrollView flContent;

  /**
   * A child found by R.id.root, not the layout root. getRoot returns rootView instead.
   */
  @NonNull
  public final CourseInfoLayout root;

  @NonNull
  public final TextView tvEnter;

  private YxStudyActTalkinCourseInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout flBg, @NonNull ObservableScrollView flContent,
      @NonNull CourseInfoLayout root, @NonNull TextView tvEnter) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.flContent = flContent;
    this.root = root;
    this.tvEnter = tvEnter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static YxStudyActTalkinCourseInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static YxStudyActTalkinCourseInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // This local root is the inflated layout root and is unrelated to the root field of the same
    // name.
    View root = inflater.inflate(R.layout.yx_study_act_talkin_course_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static YxStudyActTalkinCourseInfoBinding bind(View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves it on the missing child. For example, if
    // flContent is absent, root and tvEnter are not searched.
    missingId: {
      id = R.id.flBg;
      LinearLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.flContent;
      ObservableScrollView flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.root;
      CourseInfoLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tvEnter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      // The given view must be a RelativeLayout, or the cast throws ClassCastException.
      return new YxStudyActTalkinCourseInfoBinding((RelativeLayout) rootView, flBg, flContent, root,
          tvEnter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
