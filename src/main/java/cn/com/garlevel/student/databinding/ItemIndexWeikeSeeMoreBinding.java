/*
 * Wraps the item_index_weike_see_more layout, whose only bound view is its RelativeLayout root.
 * bind therefore does no child lookup and never reports a missing id.
 */
package cn.com.garlevel.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.garlevel.student.R;

public final class ItemIndexWeikeSeeMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlRoot;

  private ItemIndexWeikeSeeMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlRoot) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexWeikeSeeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexWeikeSeeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_index_weike_see_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexWeikeSeeMoreBinding bind(@NonNull View rootView) {
    // With no children to find, this null check and the cast below are the only ways bind can
    // reject its input.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rlRoot and rootView hold the same object, exposed under two names. A root that is not a
    // RelativeLayout throws ClassCastException here.
    RelativeLayout rlRoot = (RelativeLayout) rootView;

    return new ItemIndexWeikeSeeMoreBinding((RelativeLayout) rootView, rlRoot);
  }
}
