/*
 * Holds direct references to a RecyclerView, two text views and a plain View in the class-time
 * knowledge layout, whose root is a ConstraintLayout. inflate builds the layout and passes its
 * root to bind, which finds all four views before constructing, so every public field of an
 * instance is non-null. A layout missing any of the ids throws at bind time rather than on later
 * use.
 */
package cn.com.garlevel.study.databinding;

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

import cn.com.garlevel.study.R;

public final class YxStudyFrgClassTimeKnowledgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvKnowledgeCollect;

  @NonNull
  public final TextView tvKnowledgeFlag;

  /**
   * Typed as plain View, so no subclass methods are available without a cast.
   */
  @NonNull
  public final View yxStudyView2;

  private YxStudyFrgClassTimeKnowledgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvKnowledgeCollect,
      @NonNull TextView tvKnowledgeFlag, @NonNull View yxStudyView2) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvKnowledgeCollect = tvKnowledgeCollect;
    this.tvKnowledgeFlag = tvKnowledgeFlag;
    this.yxStudyView2 = yxStudyView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YxStudyFrgClassTimeKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YxStudyFrgClassTimeKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflation so bind receives this layout's root, not the parent. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.yx_study_frg_class_time_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YxStudyFrgClassTimeKnowledgeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Ids are checked in field order. For example, if recyclerView and tvKnowledgeCollect are
    // found but tvKnowledgeFlag is not, the break leaves id on tvKnowledgeFlag and yx_study_view2
    // is never looked up.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvKnowledgeCollect;
      TextView tvKnowledgeCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowledgeCollect == null) {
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

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new YxStudyFrgClassTimeKnowledgeBinding((ConstraintLayout) rootView, recyclerView,
          tvKnowledgeCollect, tvKnowledgeFlag, yxStudyView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
