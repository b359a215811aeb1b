/*
 * Wraps the view tree of layout soundmark_frg_course_test_record_voice, exposing its
 * RelativeLayout root, an ImageButton and a NoScrollViewPagerView. inflate creates the tree and
 * optionally adds it to a parent. bind then resolves both children by id and returns the binding,
 * or throws naming the first id it could not find.
 */
package cn.com.garlevel.soundmark.databinding;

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
import cn.com.garlevel.soundmark.R;

public final class SoundmarkFrgCourseTestRecordVoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton imavBack;

  @NonNull
  public final NoScrollViewPagerView viewPager;

  private SoundmarkFrgCourseTestRecordVoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton imavBack, @NonNull NoScrollViewPagerView viewPager) {
    this.rootView = rootView;
    this.imavBack = imavBack;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundmarkFrgCourseTestRecordVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes are not turned into layout parameters,
    // and the tree stays unattached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundmarkFrgCourseTestRecordVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.soundmark_frg_course_test_record_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundmarkFrgCourseTestRecordVoiceBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so when imavBack and viewPager
      // are both absent only imavBack is reported.
      id = R.id.imavBack;
      ImageButton imavBack = ViewBindings.findChildViewById(rootView, id);
      if (imavBack == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPagerView viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The unchecked cast requires the tree's root to be a RelativeLayout, which getRoot then
      // returns unchanged.
      return new SoundmarkFrgCourseTestRecordVoiceBinding((RelativeLayout) rootView, imavBack,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
