/*
 * Binds the horizontal action item, a RelativeLayout root holding an icon and a title. Both
 * inflate overloads end in bind, which must find both children before it creates the binding and
 * otherwise throws a NullPointerException naming the missing id. It uses the same ids iv_icon and
 * tv_title as the vertical item, which differs only in its layout and root type.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

import com.ll.utils.view.CommonImageView;

public final class UtilActionItemHorizontalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The icon is a CommonImageView from a utility library, not a plain ImageView; the found view
   * must be of that type.
   */
  @NonNull
  public final CommonImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  private UtilActionItemHorizontalBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonImageView ivIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UtilActionItemHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UtilActionItemHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params, but attaching happens only through the addView
    // call below.
    View root = inflater.inflate(R.layout.util_action_item_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UtilActionItemHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that the error path after the block knows which one failed.
    missingId: {
      id = R.id.iv_icon;
      CommonImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new UtilActionItemHorizontalBinding((RelativeLayout) rootView, ivIcon, tvTitle);
    }
    // Example: with no title view present, id is tv_title and the message ends in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
