/*
 * Binds the close image, subject progress bar and view pager of the
 * mst_app_act_official_level_test layout to final fields under a ConstraintLayout root. Either
 * inflate method inflates the layout and hands the root to bind, and bind can also take a root
 * inflated elsewhere. bind checks imavClose, subjectProgressBar and viewPager in that order and
 * throws NullPointerException naming the first one not found, so a returned binding has all three
 * non-null.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.NoScrollViewPagerView;
import cn.com.garlevel.common.widget.SubjectHorizontalProgressBar;

import org.galrodex.app.lib.R;

public final class MstAppActOfficialLevelTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imavClose;

  @NonNull
  public final SubjectHorizontalProgressBar subjectProgressBar;

  @NonNull
  public final NoScrollViewPagerView viewPager;

  private MstAppActOfficialLevelTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imavClose,
      @NonNull SubjectHorizontalProgressBar subjectProgressBar,
      @NonNull NoScrollViewPagerView viewPager) {
    this.rootView = rootView;
    this.imavClose = imavClose;
    this.subjectProgressBar = subjectProgressBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppActOfficialLevelTestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppActOfficialLevelTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below. If attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.mst_app_act_official_level_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppActOfficialLevelTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, with imavClose present and subjectProgressBar absent, the break leaves id at
    // R.id.subjectProgressBar, and viewPager is never looked up.
    missingId: {
      id = R.id.imavClose;
      AppCompatImageView imavClose = ViewBindings.findChildViewById(rootView, id);
      if (imavClose == null) {
        break missingId;
      }

      id = R.id.subjectProgressBar;
      SubjectHorizontalProgressBar subjectProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (subjectProgressBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPagerView viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new MstAppActOfficialLevelTestBinding((ConstraintLayout) rootView, imavClose,
          subjectProgressBar, viewPager);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
