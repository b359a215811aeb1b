/*
 * Binds the course lesson screen: a ConstraintLayout with a scroll view, a linear container for
 * study items, a background view and several optional header views. bind treats llAllStudyItem,
 * scrollView and vWriteBg as required and throws NullPointerException naming the first one
 * missing. The image, part label, two titles and part line are looked up without a check and may
 * be null. Callers must test those fields before use.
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

public final class MstAppLayoutMstCourseLessonBinding implements ViewBinding {
  /**
   * root and rootView hold the same ConstraintLayout: the first is returned by getRoot and the
   * second is the public field.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LinearLayout llAllStudyItem;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  /**
   * This and the next four fields may be null, because bind stores whatever the lookup returns for
   * them.
   */
  @Nullable
  public final SimpleDraweeView sdvTopPic;

  @Nullable
  public final TextView tvLessonPart;

  @Nullable
  public final TextView tvLessonTitleCn;

  @Nullable
  public final TextView tvLessonTitleEn;

  @Nullable
  public final View vLessonPartLine;

  /**
   * vWriteBg is required; a layout without it makes bind throw.
   */
  @NonNull
  public final View vWriteBg;

  private MstAppLayoutMstCourseLessonBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout llAllStudyItem, @NonNull ConstraintLayout rootView,
      @NonNull ScrollView scrollView, @Nullable SimpleDraweeView sdvTopPic,
      @Nullable TextView tvLessonPart, @Nullable TextView tvLessonTitleCn,
      @Nullable TextView tvLessonTitleEn, @Nullable View vLessonPartLine, @NonNull View vWriteBg) {
    this.root = root;
    this.llAllStudyItem = llAllStudyItem;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.sdvTopPic = sdvTopPic;
    this.tvLessonPart = tvLessonPart;
    this.tvLessonTitleCn = tvLessonTitleCn;
    this.tvLessonTitleEn = tvLessonTitleEn;
    this.vLessonPartLine = vLessonPartLine;
    this.vWriteBg = vWriteBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MstAppLayoutMstCourseLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppLayoutMstCourseLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mst_app_layout_mst_course_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppLayoutMstCourseLessonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llAllStudyItem;
      LinearLayout llAllStudyItem = ViewBindings.findChildViewById(rootView, id);
      if (llAllStudyItem == null) {
        break missingId;
      }

      // The root cast runs after llAllStudyItem is found, so a missing container is reported
      // first. Otherwise a wrong root type throws ClassCastException here.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // These views are absent in some layout variants, so they may be null.
      SimpleDraweeView sdvTopPic = ViewBindings.findChildViewById(rootView, R.id.sdvTopPic);

      // These optional lookups pass the id directly and never assign id, so the error path can
      // only name one of the three required views.
      TextView tvLessonPart = ViewBindings.findChildViewById(rootView, R.id.tvLessonPart);

      TextView tvLessonTitleCn = ViewBindings.findChildViewById(rootView, R.id.tvLessonTitleCn);

      TextView tvLessonTitleEn = ViewBindings.findChildViewById(rootView, R.id.tvLessonTitleEn);

      View vLessonPartLine = ViewBindings.findChildViewById(rootView, R.id.vLessonPartLine);

      // id jumps from scrollView straight to vWriteBg, so a missing vWriteBg is reported under its
      // own name even after the five optional lookups.
      id = R.id.vWriteBg;
      View vWriteBg = ViewBindings.findChildViewById(rootView, id);
      if (vWriteBg == null) {
        break missingId;
      }

      return new MstAppLayoutMstCourseLessonBinding((ConstraintLayout) rootView, llAllStudyItem,
          rootView2, scrollView, sdvTopPic, tvLessonPart, tvLessonTitleCn, tvLessonTitleEn,
          vLessonPartLine, vWriteBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
