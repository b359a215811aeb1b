/*
 * Binds the soundmark_frg_course_test_splash_second layout, a LinearLayout root with four
 * SimpleDraweeView children. It uses the same ids as the first-page binding, so the result depends
 * entirely on which inflated tree reaches bind. inflate builds that tree from this layout and
 * forwards it. bind resolves the four views in order and throws an exception for the first one
 * absent.
 */
package cn.com.garlevel.soundmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.soundmark.R;

import com.facebook.drawee.view.SimpleDraweeView;

/***
 * 第二页
 */
public final class SoundmarkFrgCourseTestSplashSecondBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind's cast requires the layout's top element to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView imavDialogue1;

  @NonNull
  public final SimpleDraweeView imavDialogue2;

  @NonNull
  public final SimpleDraweeView imavDialogue3;

  @NonNull
  public final SimpleDraweeView imavDialogue4;

  private SoundmarkFrgCourseTestSplashSecondBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView imavDialogue1, @NonNull SimpleDraweeView imavDialogue2,
      @NonNull SimpleDraweeView imavDialogue3, @NonNull SimpleDraweeView imavDialogue4) {
    this.rootView = rootView;
    this.imavDialogue1 = imavDialogue1;
    this.imavDialogue2 = imavDialogue2;
    this.imavDialogue3 = imavDialogue3;
    this.imavDialogue4 = imavDialogue4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundmarkFrgCourseTestSplashSecondBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundmarkFrgCourseTestSplashSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return this layout's root, which bind needs, instead of the
    // parent. Attaching happens just below, and only on request.
    View root = inflater.inflate(R.layout.soundmark_frg_course_test_splash_second, parent, false);
    // If this is true with a null parent, the addView call throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundmarkFrgCourseTestSplashSecondBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookups search only the views below rootView. If imavDialogue1 and imavDialogue4 are
    // both missing, the exception names imavDialogue1, because the block is left at the first
    // miss.
    missingId: {
      id = R.id.imavDialogue1;
      SimpleDraweeView imavDialogue1 = ViewBindings.findChildViewById(rootView, id);
      if (imavDialogue1 == null) {
        break missingId;
      }

      id = R.id.imavDialogue2;
      SimpleDraweeView imavDialogue2 = ViewBindings.findChildViewById(rootView, id);
      if (imavDialogue2 == null) {
        break missingId;
      }

      id = R.id.imavDialogue3;
      SimpleDraweeView imavDialogue3 = ViewBindings.findChildViewById(rootView, id);
      if (imavDialogue3 == null) {
        break missingId;
      }

      id = R.id.imavDialogue4;
      SimpleDraweeView imavDialogue4 = ViewBindings.findChildViewById(rootView, id);
      if (imavDialogue4 == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException once every lookup
      // has succeeded.
      return new SoundmarkFrgCourseTestSplashSecondBinding((LinearLayout) rootView, imavDialogue1,
          imavDialogue2, imavDialogue3, imavDialogue4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:type/name form of the missing id. It throws
    // Resources.NotFoundException itself if the id is not defined in these resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
