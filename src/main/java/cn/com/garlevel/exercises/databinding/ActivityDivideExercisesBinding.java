/*
 * Wraps the inflated exercises activity layout, whose root is a RelativeLayout, and holds typed
 * references to its close button, progress container, progress bar and pager. Callers either use
 * inflate to build and bind the view tree in one step, or call bind on a tree they inflated
 * themselves. Both paths end in bind, which resolves each child by ID and throws as soon as one is
 * absent.
 */
package cn.com.garlevel.exercises.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.NoScrollViewPagerView;
import cn.com.garlevel.exercises.R;

public final class ActivityDivideExercisesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NoScrollViewPagerView viewpager;

  /**
   * Private, so instances come only from bind, which has already checked that every reference is
   * non-null.
   */
  private ActivityDivideExercisesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnClose, @NonNull LinearLayout llProgress,
      @NonNull ProgressBar progressBar, @NonNull NoScrollViewPagerView viewpager) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.llProgress = llProgress;
    this.progressBar = progressBar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDivideExercisesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDivideExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false here lets the inflater build layout params from the parent without
    // attaching the view; attaching is done explicitly below. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_divide_exercises, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDivideExercisesBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. When a lookup returns null and breaks out of
    // this block, id therefore names the view that was missing.
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NoScrollViewPagerView viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityDivideExercisesBinding((RelativeLayout) rootView, btnClose, llProgress,
          progressBar, viewpager);
    }
    // Reached only after a break. The numeric ID becomes its resource name, in the package:id/name
    // form, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
