/*
 * Inflates or wraps the play_record_item layout and holds its RelativeLayout root, an ImageView
 * and a TextView in final fields. Both inflate methods end in bind, which resolves every field
 * once, so later access needs no view lookup.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

public final class PlayRecordItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAnimation;

  /**
   * Always the same object as rootView, because bind reuses the root for it instead of searching
   * for a child.
   */
  @NonNull
  public final RelativeLayout layoutRecord;

  @NonNull
  public final TextView tvTime;

  private PlayRecordItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAnimation,
      @NonNull RelativeLayout layoutRecord, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAnimation = ivAnimation;
    this.layoutRecord = layoutRecord;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply the root's LayoutParams; adding it by
    // hand below keeps the return value the inflated root rather than parent.
    View root = inflater.inflate(R.layout.play_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayRecordItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found; later ids are then never checked.
    missingId: {
      id = R.id.iv_animation;
      ImageView ivAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimation == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
      RelativeLayout layoutRecord = (RelativeLayout) rootView;

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new PlayRecordItemBinding((RelativeLayout) rootView, ivAnimation, layoutRecord,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
