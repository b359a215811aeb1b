/*
 * Binds the mst_app_frg_course_class_time_knowledge layout: a ConstraintLayout root holding a
 * RecyclerView, a TextView and a plain View. inflate builds the tree and passes it to bind, which
 * checks all three children before constructing the binding and otherwise throws a
 * NullPointerException naming the first one absent.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;

public final class MstAppFrgCourseClassTimeKnowledgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvKnowledgeFlag;

  /**
   * Typed only as View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View yxStudyView2;

  private MstAppFrgCourseClassTimeKnowledgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvKnowledgeFlag,
      @NonNull View yxStudyView2) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvKnowledgeFlag = tvKnowledgeFlag;
    this.yxStudyView2 = yxStudyView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppFrgCourseClassTimeKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent; inflation itself never attaches, and
   * the root is added afterward only on request.
   */
  @NonNull
  public static MstAppFrgCourseClassTimeKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mst_app_frg_course_class_time_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppFrgCourseClassTimeKnowledgeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run recyclerView, then tvKnowledgeFlag, then yx_study_view2; a break leaves id on
    // the first one missing.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvKnowledgeFlag;
      TextView tvKnowledgeFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowledgeFlag == null) {
        break missingId;
      }

      id = R.id.yx_study_view2;
      View yxStudyView2 = ViewBindings.findChildViewById(rootView, id);
      if (yxStudyView2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after the children are found, so a root of
      // another type fails with ClassCastException only once all three exist.
      return new MstAppFrgCourseClassTimeKnowledgeBinding((ConstraintLayout) rootView, recyclerView,
          tvKnowledgeFlag, yxStudyView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
