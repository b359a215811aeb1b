/*
 * Binds the im_msg_item layout, a RelativeLayout root with a circular icon and five text views for
 * group type, message, count, name and time. Besides its own inflate methods, its bind is called
 * by ImMsgHeadBinding and ImMsgRvItemBinding on an included view. The same lookup rules apply
 * there: all six children must exist under that root, and the root must be a RelativeLayout.
 */
package com.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.R;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("ALL")
public final class ImMsgItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civIcon;

  @NonNull
  public final TextView tvGroupType;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsgCount;

  @NonNull
  public final TextView tvMsgName;

  @NonNull
  public final TextView tvMsgTime;

  private ImMsgItemBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView civIcon,
      @NonNull TextView tvGroupType, @NonNull TextView tvMsg, @NonNull TextView tvMsgCount,
      @NonNull TextView tvMsgName, @NonNull TextView tvMsgTime) {
    this.rootView = rootView;
    this.civIcon = civIcon;
    this.tvGroupType = tvGroupType;
    this.tvMsg = tvMsg;
    this.tvMsgCount = tvMsgCount;
    this.tvMsgName = tvMsgName;
    this.tvMsgTime = tvMsgTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root, not the parent, is passed to bind because attaching happens separately through
    // addView. addView fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.im_msg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImMsgItemBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the exception can name the view that was not found.
    int id;
    // Lookups run from civ_icon through tv_msg_time in order. The first null breaks out, and later
    // ids are not checked.
    missingId: {
      id = R.id.civ_icon;
      // findChildViewById searches rootView's children only, so a matching id on rootView itself
      // would not be found.
      CircleImageView civIcon = ViewBindings.findChildViewById(rootView, id);
      if (civIcon == null) {
        break missingId;
      }

      id = R.id.tv_group_type;
      TextView tvGroupType = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupType == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_msg_count;
      TextView tvMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgCount == null) {
        break missingId;
      }

      id = R.id.tv_msg_name;
      TextView tvMsgName = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgName == null) {
        break missingId;
      }

      id = R.id.tv_msg_time;
      TextView tvMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTime == null) {
        break missingId;
      }

      return new ImMsgItemBinding((RelativeLayout) rootView, civIcon, tvGroupType, tvMsg, tvMsgCount,
          tvMsgName, tvMsgTime);
    }
    // Converts the int id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
