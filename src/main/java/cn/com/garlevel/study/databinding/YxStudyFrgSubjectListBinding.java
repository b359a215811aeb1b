/*
 * Binds the three required children of the yx_study_frg_subject_list layout (a close button, a
 * progress bar and a pager) to public typed fields. inflate produces the tree and forwards it to
 * bind, which resolves each child by id and builds the instance through a private constructor. If
 * any child is missing, bind throws a NullPointerException naming the first one it failed to find.
 */
package cn.com.garlevel.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.NoScrollViewPagerView;
import cn.com.garlevel.common.widget.SubjectHorizontalProgressBar;
import cn.com.garlevel.study.R;

public final class YxStudyFrgSubjectListBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. It is a RelativeLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public view fields are final and set once from lookups that returned non-null.
   */
  @NonNull
  public final ImageButton iBtnClose;

  @NonNull
  public final SubjectHorizontalProgressBar progressBar;

  @NonNull
  public final NoScrollViewPagerView viewPager;

  private YxStudyFrgSubjectListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton iBtnClose, @NonNull SubjectHorizontalProgressBar progressBar,
      @NonNull NoScrollViewPagerView viewPager) {
    this.rootView = rootView;
    this.iBtnClose = iBtnClose;
    this.progressBar = progressBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YxStudyFrgSubjectListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YxStudyFrgSubjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the addView below is the only place the root is attached.
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.yx_study_frg_subject_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YxStudyFrgSubjectListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iBtnClose;
      ImageButton iBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (iBtnClose == null) {
        break missingId;
      }

      id = R.id.progressBar;
      SubjectHorizontalProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPagerView viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new YxStudyFrgSubjectListBinding((RelativeLayout) rootView, iBtnClose, progressBar,
          viewPager);
    }
    // id holds the lookup that failed. If both progressBar and viewPager are absent, only
    // progressBar is reported, because it is searched first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
