/*
 * Binds a layout with a RelativeLayout root that holds an ImageButton, a TextView and a
 * NoScrollViewPagerView from the common widget package. Inflation goes through the two inflate
 * overloads, which may add the root to a parent and then call bind. bind finds the three children
 * in a fixed order and fails on the first one that is missing. The resulting instance exposes the
 * root through getRoot and the children as final fields that never change.
 */
package cn.com.garlevel.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.NoScrollViewPagerView;
import cn.com.garlevel.study.R;

public final class YxStudyFrgTestsummaryStudyCollectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton iBtnBack;

  @NonNull
  public final TextView tvCurrentPos;

  /**
   * Typed as the project's own pager view; the view carrying R.id.viewPager in the layout must be
   * that class, or its use through this field fails.
   */
  @NonNull
  public final NoScrollViewPagerView viewPager;

  private YxStudyFrgTestsummaryStudyCollectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton iBtnBack, @NonNull TextView tvCurrentPos,
      @NonNull NoScrollViewPagerView viewPager) {
    this.rootView = rootView;
    this.iBtnBack = iBtnBack;
    this.tvCurrentPos = tvCurrentPos;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YxStudyFrgTestsummaryStudyCollectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YxStudyFrgTestsummaryStudyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; the parent here only shapes layout params, and a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.yx_study_frg_testsummary_study_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks iBtnBack, then tvCurrentPos, then viewPager. A root missing several of them reports
   * only the earliest in this order.
   */
  @NonNull
  public static YxStudyFrgTestsummaryStudyCollectBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.iBtnBack;
      ImageButton iBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (iBtnBack == null) {
        break missingId;
      }

      id = R.id.tvCurrentPos;
      TextView tvCurrentPos = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPos == null) {
        break missingId;
      }

      // findChildViewById returns the found view as the declared type, so a view of another class
      // under this id fails here with ClassCastException, not the missing-view error.
      id = R.id.viewPager;
      NoScrollViewPagerView viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all three children exist; the root must then be a RelativeLayout for
      // this cast to succeed.
      return new YxStudyFrgTestsummaryStudyCollectBinding((RelativeLayout) rootView, iBtnBack,
          tvCurrentPos, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
