/*
 * Binds the mst_app_act_course_class_time_choose_section layout, whose ConstraintLayout root holds
 * a close image, a RecyclerView and a tip TextView. Both inflate overloads end in bind, so a
 * binding exists only once all three children are found under the root. bind can also wrap a view
 * tree inflated elsewhere, as long as it has the same IDs and root type.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;

public final class MstAppActCourseClassTimeChooseSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imavClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvChooseSectionTip;

  private MstAppActCourseClassTimeChooseSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imavClose, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvChooseSectionTip) {
    this.rootView = rootView;
    this.imavClose = imavClose;
    this.recyclerView = recyclerView;
    this.tvChooseSectionTip = tvChooseSectionTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppActCourseClassTimeChooseSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppActCourseClassTimeChooseSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed here only so the root gets layout params that suit it. Attaching is done
    // separately below, and needs a non-null parent.
    View root = inflater.inflate(R.layout.mst_app_act_course_class_time_choose_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppActCourseClassTimeChooseSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Children are looked up in a fixed order (close image, list, tip). The first one missing
    // breaks out with its ID still in id.
    missingId: {
      id = R.id.imavClose;
      ImageView imavClose = ViewBindings.findChildViewById(rootView, id);
      if (imavClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvChooseSectionTip;
      TextView tvChooseSectionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseSectionTip == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind only accepts a root of that type.
      return new MstAppActCourseClassTimeChooseSectionBinding((ConstraintLayout) rootView, imavClose,
          recyclerView, tvChooseSectionTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
