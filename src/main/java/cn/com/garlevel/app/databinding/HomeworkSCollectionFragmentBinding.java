/*
 * Gives typed access to the homework_s_collection_fragment layout: a CustomBar with id cb_title, a
 * RecyclerView with id homework_recyclerView and a CustomRefresh with id homework_refresh, all
 * under a RelativeLayout root. Callers inflate through one of the two inflate methods or pass an
 * existing root to bind. bind checks the three ids in that order and throws for the first one
 * missing, so an instance exists only when all three views were found.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.common.widget.custom.CustomRefresh;

public final class HomeworkSCollectionFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomBar cbTitle;

  @NonNull
  public final RecyclerView homeworkRecyclerView;

  @NonNull
  public final CustomRefresh homeworkRefresh;

  private HomeworkSCollectionFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomBar cbTitle, @NonNull RecyclerView homeworkRecyclerView,
      @NonNull CustomRefresh homeworkRefresh) {
    this.rootView = rootView;
    this.cbTitle = cbTitle;
    this.homeworkRecyclerView = homeworkRecyclerView;
    this.homeworkRefresh = homeworkRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeworkSCollectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the result is the layout's own root, then adds it to parent only
   * on request; a null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static HomeworkSCollectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.homework_s_collection_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeworkSCollectionFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block separates the success path, which returns from inside it, from the
    // failure path after it, which runs only when a lookup returned null.
    missingId: {
      id = R.id.cb_title;
      CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      // The recycler's id is homework_recyclerView with a capital V, and the lookup matches only
      // that exact resource.
      id = R.id.homework_recyclerView;
      RecyclerView homeworkRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeworkRecyclerView == null) {
        break missingId;
      }

      id = R.id.homework_refresh;
      CustomRefresh homeworkRefresh = ViewBindings.findChildViewById(rootView, id);
      if (homeworkRefresh == null) {
        break missingId;
      }

      // Each argument is non-null here because every lookup above either succeeded or broke out;
      // the cast requires a RelativeLayout root.
      return new HomeworkSCollectionFragmentBinding((RelativeLayout) rootView, cbTitle,
          homeworkRecyclerView, homeworkRefresh);
    }
    // id still holds the lookup that failed, and its resource name becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
