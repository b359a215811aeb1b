/*
 * Binds a layout whose root is itself a RecyclerView and has no children to look up. bind casts
 * the given view and stores that one object in two places: the private root and the public
 * recyclerView field. Both inflate overloads end in bind.
 */
package cn.com.garlevel.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.garlevel.study.R;

public final class YxStudyFrgTestsummaryKeyPointKnowledgeBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private YxStudyFrgTestsummaryKeyPointKnowledgeBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static YxStudyFrgTestsummaryKeyPointKnowledgeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YxStudyFrgTestsummaryKeyPointKnowledgeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.yx_study_frg_testsummary_key_point_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YxStudyFrgTestsummaryKeyPointKnowledgeBinding bind(@NonNull View rootView) {
    // A null root fails at once with the message "rootView", before the cast below is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search takes place; a root that is not a RecyclerView throws ClassCastException
    // here. If it is one, getRoot() and recyclerView refer to the same object.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new YxStudyFrgTestsummaryKeyPointKnowledgeBinding((RecyclerView) rootView, recyclerView);
  }
}
