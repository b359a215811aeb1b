/*
 * Binds fr_cancel_homework, a RelativeLayout root with ten required children: a Button, a
 * CustomBar, a FrameLayout, an ImageView, a nested RelativeLayout, four TextViews and a plain
 * View. Both inflate overloads end in bind, which resolves the ids in field order and passes the
 * results to the private constructor. Any absent view aborts bind with a NullPointerException
 * naming the first absent id, so a built binding has every field set.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.custom.CustomBar;

public final class FrCancelHomeworkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final CustomBar cbTitle;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivHomeworkIcon;

  @NonNull
  public final RelativeLayout rlHomeworkTop;

  @NonNull
  public final TextView tvHomeworkPublishName;

  @NonNull
  public final TextView tvHomeworkPublishTime;

  /**
   * Holds the view with id tv_homework_title; the similarly named tvHomeworkTitle1 holds a
   * different view.
   */
  @NonNull
  public final TextView tvHomeworkTitle;

  /**
   * Holds the view with id tvHomeworkTitle, which is distinct from tv_homework_title above;
   * swapping these two fields would bind the wrong TextView without any error.
   */
  @NonNull
  public final TextView tvHomeworkTitle1;

  @NonNull
  public final View vLine1;

  /**
   * Only bind calls this, after checking that every argument is non-null.
   */
  private FrCancelHomeworkBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull CustomBar cbTitle, @NonNull FrameLayout flContent, @NonNull ImageView ivHomeworkIcon,
      @NonNull RelativeLayout rlHomeworkTop, @NonNull TextView tvHomeworkPublishName,
      @NonNull TextView tvHomeworkPublishTime, @NonNull TextView tvHomeworkTitle,
      @NonNull TextView tvHomeworkTitle1, @NonNull View vLine1) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.cbTitle = cbTitle;
    this.flContent = flContent;
    this.ivHomeworkIcon = ivHomeworkIcon;
    this.rlHomeworkTop = rlHomeworkTop;
    this.tvHomeworkPublishName = tvHomeworkPublishName;
    this.tvHomeworkPublishTime = tvHomeworkPublishTime;
    this.tvHomeworkTitle = tvHomeworkTitle;
    this.tvHomeworkTitle1 = tvHomeworkTitle1;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrCancelHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrCancelHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root instead of
    // parent. Attaching, when asked, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fr_cancel_homework, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrCancelHomeworkBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cb_title;
      CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_homework_icon;
      ImageView ivHomeworkIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeworkIcon == null) {
        break missingId;
      }

      // The lookup searches the whole tree under rootView, so this RelativeLayout may sit at any
      // depth, and views nested inside it are found the same way.
      id = R.id.rl_homework_top;
      RelativeLayout rlHomeworkTop = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeworkTop == null) {
        break missingId;
      }

      id = R.id.tv_homework_publish_name;
      TextView tvHomeworkPublishName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeworkPublishName == null) {
        break missingId;
      }

      id = R.id.tv_homework_publish_time;
      TextView tvHomeworkPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeworkPublishTime == null) {
        break missingId;
      }

      id = R.id.tv_homework_title;
      TextView tvHomeworkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeworkTitle == null) {
        break missingId;
      }

      // This id differs from tv_homework_title above only in spelling style. Each id is looked up
      // separately, and both views must exist.
      id = R.id.tvHomeworkTitle;
      TextView tvHomeworkTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeworkTitle1 == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast throws ClassCastException when the
      // root is not a RelativeLayout.
      return new FrCancelHomeworkBinding((RelativeLayout) rootView, btnCancel, cbTitle, flContent,
          ivHomeworkIcon, rlHomeworkTop, tvHomeworkPublishName, tvHomeworkPublishTime,
          tvHomeworkTitle, tvHomeworkTitle1, vLine1);
    }
    // If, say, the first eight views resolve and tvHomeworkTitle does not, id is
    // R.id.tvHomeworkTitle here and the message ends with id/tvHomeworkTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
