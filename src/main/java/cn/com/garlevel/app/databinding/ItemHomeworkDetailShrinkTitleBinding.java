/*
 * Binds a RelativeLayout item holding a direction image, two text views and a line view, and
 * exposes the root both through getRoot and through the public rootView field. bind checks the
 * children one by one and casts the root between the first and second lookups. It throws with the
 * first missing view's resource name.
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

public final class ItemHomeworkDetailShrinkTitleBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind stores the same RelativeLayout here and in the public rootView
   * field.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView imavDirection;

  /**
   * A public name for the root layout itself, not a child. It is the same object as rootLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvHomeworkNum;

  @NonNull
  public final TextView tvWhoHomework;

  @NonNull
  public final View vLineMy;

  private ItemHomeworkDetailShrinkTitleBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView imavDirection, @NonNull RelativeLayout rootView,
      @NonNull TextView tvHomeworkNum, @NonNull TextView tvWhoHomework, @NonNull View vLineMy) {
    this.rootLayout = rootLayout;
    this.imavDirection = imavDirection;
    this.rootView = rootView;
    this.tvHomeworkNum = tvHomeworkNum;
    this.tvWhoHomework = tvWhoHomework;
    this.vLineMy = vLineMy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemHomeworkDetailShrinkTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeworkDetailShrinkTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_homework_detail_shrink_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeworkDetailShrinkTitleBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // This lookup comes before the root cast, so a missing imavDirection is reported even when
      // the root is not a RelativeLayout.
      id = R.id.imavDirection;
      ImageView imavDirection = ViewBindings.findChildViewById(rootView, id);
      if (imavDirection == null) {
        break missingId;
      }

      // Cast once and reused for both root fields. It throws ClassCastException if the layout root
      // is another type.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tvHomeworkNum;
      TextView tvHomeworkNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeworkNum == null) {
        break missingId;
      }

      id = R.id.tvWhoHomework;
      TextView tvWhoHomework = ViewBindings.findChildViewById(rootView, id);
      if (tvWhoHomework == null) {
        break missingId;
      }

      id = R.id.v_line_my;
      View vLineMy = ViewBindings.findChildViewById(rootView, id);
      if (vLineMy == null) {
        break missingId;
      }

      // root is passed twice, filling rootLayout and rootView with one object.
      return new ItemHomeworkDetailShrinkTitleBinding(root, imavDirection, root, tvHomeworkNum,
          tvWhoHomework, vLineMy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
