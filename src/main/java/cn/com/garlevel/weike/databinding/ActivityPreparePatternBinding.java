/*
 * Gives typed access to the five required views of the activity_prepare_pattern layout, whose root
 * must be a RelativeLayout. The inflate overloads inflate the layout and pass its root to bind.
 * bind looks up iv_close, llEmptyView, ll_progress, progressBar and viewpager in that order, and
 * either returns a binding holding all of them or throws naming the first id not found.
 */
package cn.com.garlevel.weike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.NoScrollViewPagerView;
import cn.com.garlevel.weike.R;

public final class ActivityPreparePatternBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final LinearLayout llProgress;

  /**
   * Declared as android.widget.ProgressBar; if the view with this id is of an unrelated type, bind
   * fails with ClassCastException.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NoScrollViewPagerView viewpager;

  private ActivityPreparePatternBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llEmptyView, @NonNull LinearLayout llProgress,
      @NonNull ProgressBar progressBar, @NonNull NoScrollViewPagerView viewpager) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llEmptyView = llEmptyView;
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
  public static ActivityPreparePatternBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreparePatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached by the inflater, so layout params come
    // from parent while the returned View stays the layout's own root. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_prepare_pattern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreparePatternBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a missing view the break leaves id set to that view's id. For example, with iv_close and
    // llEmptyView present but ll_progress absent, id is R.id.ll_progress and the lookups for
    // progressBar and viewpager are skipped.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llEmptyView;
      LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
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

      return new ActivityPreparePatternBinding((RelativeLayout) rootView, ivClose, llEmptyView,
          llProgress, progressBar, viewpager);
    }
    // The failing id is turned into its resource name for the message. The binding is never built
    // when any of the five views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
