/*
 * Wraps the inflated sentence-course layout, whose root is a RelativeLayout, and exposes a close
 * image, a progress bar, a ViewStub and a custom ViewPager as typed final fields. The inflate
 * overloads inflate the layout and pass its root to bind. bind casts the root for clRoot and then
 * resolves the four children in order, throwing with the first missing id.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.SubjectHorizontalProgressBar;
import cn.com.garlevel.common.widget.SwipeDirectionViewPager;

import org.galrodex.app.lib.R;

public final class MstAppActCourseSentenceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the private rootView, because bind passes the root view for both arguments.
   */
  @NonNull
  public final RelativeLayout clRoot;

  @NonNull
  public final AppCompatImageView imavClose;

  @NonNull
  public final SubjectHorizontalProgressBar subjectProgressBar;

  /**
   * Holds the stub, not its content. Once ViewStub.inflate() runs, the stub leaves the hierarchy,
   * so its content must be reached through the view that inflate returns.
   */
  @NonNull
  public final ViewStub viewExitTip;

  @NonNull
  public final SwipeDirectionViewPager viewPager;

  private MstAppActCourseSentenceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clRoot, @NonNull AppCompatImageView imavClose,
      @NonNull SubjectHorizontalProgressBar subjectProgressBar, @NonNull ViewStub viewExitTip,
      @NonNull SwipeDirectionViewPager viewPager) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.imavClose = imavClose;
    this.subjectProgressBar = subjectProgressBar;
    this.viewExitTip = viewExitTip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppActCourseSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppActCourseSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. The root is attached in the next step, so bind
    // always sees the layout root.
    View root = inflater.inflate(R.layout.mst_app_act_course_sentence, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppActCourseSentenceBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block. id then names the first absent view in field
    // order.
    missingId: {
      // Taken from the root by a cast, before id is first set. A wrong root type throws
      // ClassCastException here, not the missing-view exception.
      RelativeLayout clRoot = (RelativeLayout) rootView;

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

      id = R.id.viewExitTip;
      ViewStub viewExitTip = ViewBindings.findChildViewById(rootView, id);
      if (viewExitTip == null) {
        break missingId;
      }

      id = R.id.viewPager;
      SwipeDirectionViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new MstAppActCourseSentenceBinding((RelativeLayout) rootView, clRoot, imavClose,
          subjectProgressBar, viewExitTip, viewPager);
    }
    // getResourceName renders the failing id as package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
