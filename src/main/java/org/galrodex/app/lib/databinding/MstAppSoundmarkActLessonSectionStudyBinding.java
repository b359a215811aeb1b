/*
 * Binds the soundmark lesson-section study layout: a FrameLayout root holding a close image, a
 * ViewPager2 and a FragmentContainerView. Inflate reads the layout and forwards the root to bind,
 * which resolves the three children by id in constructor order and throws on the first missing
 * one. The binding only exposes these views; it sets no adapter on the pager and adds no fragment.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import org.galrodex.app.lib.R;

/**
 * Views of mst_app_soundmark_act_lesson_section_study, found once at bind time; bind fails on a
 * view that is missing.
 */
public final class MstAppSoundmarkActLessonSectionStudyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imavClose;

  /**
   * With no adapter set by the binding, the pager shows no pages until one is attached through
   * this field.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Typed as FragmentContainerView, so an element of another class under this id fails the cast in
   * bind.
   */
  @NonNull
  public final FragmentContainerView frgContainerView;

  private MstAppSoundmarkActLessonSectionStudyBinding(@NonNull FrameLayout rootView, @NonNull ImageView imavClose, @NonNull ViewPager2 viewPager2, @NonNull FragmentContainerView frgContainerView) {
    this.rootView = rootView;
    this.imavClose = imavClose;
    this.viewPager2 = viewPager2;
    this.frgContainerView = frgContainerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppSoundmarkActLessonSectionStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so the inflater does not apply the FrameLayout root's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppSoundmarkActLessonSectionStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.mst_app_soundmark_act_lesson_section_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppSoundmarkActLessonSectionStudyBinding bind(@NonNull View rootView) {
    return new MstAppSoundmarkActLessonSectionStudyBinding((FrameLayout) rootView,
        need(rootView, R.id.imavClose),
        need(rootView, R.id.viewPager2),
        need(rootView, R.id.frgContainerView));
  }

  private static <T extends View> T need(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
