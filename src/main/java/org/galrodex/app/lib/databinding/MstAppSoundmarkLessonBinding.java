/*
 * Binds the phonics lesson screen: a back image and the SingleLessonLayout that shows the lesson.
 * inflate creates the LinearLayout root unattached, adds it to the parent only when asked, and
 * bind resolves both children once by id. A missing child throws NullPointerException naming its
 * resource, and a root of another class throws ClassCastException.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.ui.course.lesson.SingleLessonLayout;

/**
 * Views of mst_app_soundmark_lesson, found once at bind time; bind fails on a
 * view that is missing.
 */
public final class MstAppSoundmarkLessonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imavBack;

  /**
   * Typed as SingleLessonLayout, so the view under R.id.lessonLayout must be that class or a
   * subclass; anything else fails with ClassCastException in bind.
   */
  @NonNull
  public final SingleLessonLayout lessonLayout;

  private MstAppSoundmarkLessonBinding(@NonNull LinearLayout rootView, @NonNull ImageView imavBack, @NonNull SingleLessonLayout lessonLayout) {
    this.rootView = rootView;
    this.imavBack = imavBack;
    this.lessonLayout = lessonLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppSoundmarkLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppSoundmarkLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.mst_app_soundmark_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppSoundmarkLessonBinding bind(@NonNull View rootView) {
    // imavBack is looked up before lessonLayout, so if both are missing, the error names imavBack.
    return new MstAppSoundmarkLessonBinding((LinearLayout) rootView,
        need(rootView, R.id.imavBack),
        need(rootView, R.id.lessonLayout));
  }

  /**
   * findChildViewById searches the root's children for the id. Null means the layout has no such
   * view, which is turned into an exception here rather than a null field.
   */
  private static <T extends View> T need(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
