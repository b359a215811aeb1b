/*
 * Binds the soundmark_frg_course_test_splash layout: a RelativeLayout root holding a start button,
 * a close image, a footer LinearLayout and a ViewPager. inflate builds the tree, optionally adds
 * it to a parent, and hands it to bind. bind finds all four children by id and throws an exception
 * naming the first one that is absent, so every public field is set once bind returns.
 */
package cn.com.garlevel.soundmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.com.garlevel.soundmark.R;

public final class SoundmarkFrgCourseTestSplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnStartTest;

  @NonNull
  public final ImageView imavClose;

  @NonNull
  public final LinearLayout llFoot;

  /**
   * Handed over exactly as found in the layout. This binding attaches no adapter or pages to it.
   */
  @NonNull
  public final ViewPager viewPager;

  private SoundmarkFrgCourseTestSplashBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnStartTest, @NonNull ImageView imavClose, @NonNull LinearLayout llFoot,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnStartTest = btnStartTest;
    this.imavClose = imavClose;
    this.llFoot = llFoot;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundmarkFrgCourseTestSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundmarkFrgCourseTestSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so that the return value is the layout root. The parent, if
    // given, only supplies layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.soundmark_frg_course_test_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundmarkFrgCourseTestSplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the order btnStartTest, imavClose, llFoot, viewPager. If both imavClose and
    // viewPager are missing, the exception names imavClose, because the block is left at the first
    // miss.
    missingId: {
      id = R.id.btnStartTest;
      Button btnStartTest = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTest == null) {
        break missingId;
      }

      id = R.id.imavClose;
      ImageView imavClose = ViewBindings.findChildViewById(rootView, id);
      if (imavClose == null) {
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

      // rootView must be a RelativeLayout, or the cast fails after all four lookups succeed.
      return new SoundmarkFrgCourseTestSplashBinding((RelativeLayout) rootView, btnStartTest,
          imavClose, llFoot, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Raised only after id has been turned into a resource name. An id unknown to these resources
    // fails earlier, inside getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
