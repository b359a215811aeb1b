/*
 * Binds the soundmark lesson-section check-result layout: a LinearLayout root with a close image
 * and a nested LinearLayout. Inflate reads the layout, and bind resolves both children by id; the
 * private constructor then stores them with the root. Each call to bind returns a new holder, and
 * nothing is shared between instances.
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

/**
 * Views of mst_app_soundmark_act_lesson_section_check_result, found once at bind time; bind fails on a
 * view that is missing.
 */
public final class MstAppSoundmarkActLessonSectionCheckResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imavClose;

  /**
   * A nested container, distinct from rootView even though both are LinearLayouts; bind finds it
   * by id beneath the root, never the root itself.
   */
  @NonNull
  public final LinearLayout linearLayout;

  private MstAppSoundmarkActLessonSectionCheckResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView imavClose, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.imavClose = imavClose;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppSoundmarkActLessonSectionCheckResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppSoundmarkActLessonSectionCheckResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with parent but attach false keeps the layout_ attributes on the root and leaves
    // insertion to the check below.
    View root = inflater.inflate(R.layout.mst_app_soundmark_act_lesson_section_check_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppSoundmarkActLessonSectionCheckResultBinding bind(@NonNull View rootView) {
    return new MstAppSoundmarkActLessonSectionCheckResultBinding((LinearLayout) rootView,
        need(rootView, R.id.imavClose),
        need(rootView, R.id.linearLayout));
  }

  private static <T extends View> T need(View rootView, int id) {
    // Searches beneath rootView only, so an id set on rootView itself is not found.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
