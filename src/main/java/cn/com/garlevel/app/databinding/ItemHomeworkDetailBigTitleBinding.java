/*
 * Wraps one inflated item layout, a RelativeLayout root holding an icon, a publish name, a publish
 * time, a title text and a line view, so callers reach each child as a typed field instead of
 * searching by id. Both inflate overloads end in bind. bind looks up every child once and stops
 * with the missing view's resource name. After that the binding only hands out the stored
 * references.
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

public final class ItemHomeworkDetailBigTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHomeworkIcon;

  @NonNull
  public final TextView tvHomeworkPublishName;

  @NonNull
  public final TextView tvHomeworkPublishTime;

  @NonNull
  public final TextView tvHomeworkTitle;

  @NonNull
  public final View vLine1;

  private ItemHomeworkDetailBigTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHomeworkIcon, @NonNull TextView tvHomeworkPublishName,
      @NonNull TextView tvHomeworkPublishTime, @NonNull TextView tvHomeworkTitle,
      @NonNull View vLine1) {
    this.rootView = rootView;
    this.ivHomeworkIcon = ivHomeworkIcon;
    this.tvHomeworkPublishName = tvHomeworkPublishName;
    this.tvHomeworkPublishTime = tvHomeworkPublishTime;
    this.tvHomeworkTitle = tvHomeworkTitle;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeworkDetailBigTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeworkDetailBigTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always telling the inflater not to attach lets parent supply the root's
    // layout params. Attaching is done by hand below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_homework_detail_big_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeworkDetailBigTitleBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Lookups run in field order and id always holds the one being tried. If the icon and the name
    // exist but the publish time does not, the message names the publish time.
    missingId: {
      id = R.id.iv_homework_icon;
      ImageView ivHomeworkIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeworkIcon == null) {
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

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // The cast runs only after all five children are found, and it throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new ItemHomeworkDetailBigTitleBinding((RelativeLayout) rootView, ivHomeworkIcon,
          tvHomeworkPublishName, tvHomeworkPublishTime, tvHomeworkTitle, vLine1);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
