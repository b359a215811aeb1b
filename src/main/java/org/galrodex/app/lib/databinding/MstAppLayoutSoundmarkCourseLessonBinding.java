/*
 * Wraps the mst_app_layout_soundmark_course_lesson layout in a typed holder around its
 * ConstraintLayout root, exposing a LinearLayout, a ScrollView, a Fresco SimpleDraweeView, two
 * TextViews and a plain View. The inflate overloads create the tree and pass its root to bind,
 * which looks up six children in order and fails with a NullPointerException on the first absent
 * one. The root is exposed twice: getRoot() returns rootView_, and the public rootView field holds
 * the same object.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import org.galrodex.app.lib.R;

public final class MstAppLayoutSoundmarkCourseLessonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final LinearLayout llAllStudyItem;

  /**
   * Not a looked-up child: bind fills it with the root view itself, so it is identical to
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SimpleDraweeView sdvTopPic;

  @NonNull
  public final TextView tvLessonTitleCn;

  @NonNull
  public final TextView tvLessonTitleEn;

  @NonNull
  public final View vWriteBg;

  private MstAppLayoutSoundmarkCourseLessonBinding(@NonNull ConstraintLayout rootView_,
      @NonNull LinearLayout llAllStudyItem, @NonNull ConstraintLayout rootView,
      @NonNull ScrollView scrollView, @NonNull SimpleDraweeView sdvTopPic,
      @NonNull TextView tvLessonTitleCn, @NonNull TextView tvLessonTitleEn,
      @NonNull View vWriteBg) {
    this.rootView_ = rootView_;
    this.llAllStudyItem = llAllStudyItem;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.sdvTopPic = sdvTopPic;
    this.tvLessonTitleCn = tvLessonTitleCn;
    this.tvLessonTitleEn = tvLessonTitleEn;
    this.vWriteBg = vWriteBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static MstAppLayoutSoundmarkCourseLessonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflate; nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppLayoutSoundmarkCourseLessonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; it is added to parent only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.mst_app_layout_soundmark_course_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppLayoutSoundmarkCourseLessonBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.llAllStudyItem;
      LinearLayout llAllStudyItem = ViewBindings.findChildViewById(rootView, id);
      if (llAllStudyItem == null) {
        break missingId;
      }

      // The root is taken by cast, not searched, so it cannot be missing and leaves id unchanged;
      // a root that is not a ConstraintLayout throws ClassCastException here, before scrollView is
      // looked up.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sdvTopPic;
      SimpleDraweeView sdvTopPic = ViewBindings.findChildViewById(rootView, id);
      if (sdvTopPic == null) {
        break missingId;
      }

      id = R.id.tvLessonTitleCn;
      TextView tvLessonTitleCn = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonTitleCn == null) {
        break missingId;
      }

      id = R.id.tvLessonTitleEn;
      TextView tvLessonTitleEn = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonTitleEn == null) {
        break missingId;
      }

      id = R.id.vWriteBg;
      View vWriteBg = ViewBindings.findChildViewById(rootView, id);
      if (vWriteBg == null) {
        break missingId;
      }

      // Positional arguments follow the constructor: the first cast fills rootView_, and the local
      // rootView_ fills the public rootView field, both pointing to the same view.
      return new MstAppLayoutSoundmarkCourseLessonBinding((ConstraintLayout) rootView,
          llAllStudyItem, rootView_, scrollView, sdvTopPic, tvLessonTitleCn, tvLessonTitleEn,
          vWriteBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
