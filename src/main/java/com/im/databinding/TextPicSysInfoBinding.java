/*
 * Binds the text_pic_sys_info layout: a LinearLayout root with an ImageView and four TextViews for
 * click text, details, time and title. inflate builds the tree and passes its root to bind. bind
 * resolves all five children by id and returns a binding with every field set, or throws on the
 * first id it cannot find.
 */
package com.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.R;

public final class TextPicSysInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.ib_msgImage; the field type is ImageView, so the layout's view with that id
   * must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView ibMsgImage;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvMsgDetails;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvMsgTitle;

  /**
   * Private, so every instance comes from bind, the only place that checks each view is non-null.
   */
  private TextPicSysInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ibMsgImage,
      @NonNull TextView tvClick, @NonNull TextView tvMsgDetails, @NonNull TextView tvMsgTime,
      @NonNull TextView tvMsgTitle) {
    this.rootView = rootView;
    this.ibMsgImage = ibMsgImage;
    this.tvClick = tvClick;
    this.tvMsgDetails = tvMsgDetails;
    this.tvMsgTime = tvMsgTime;
    this.tvMsgTitle = tvMsgTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextPicSysInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent ends in NullPointerException at addView, since the flag
   * is checked without any null test.
   */
  @NonNull
  public static TextPicSysInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_pic_sys_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextPicSysInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Ids are checked in field order: ib_msgImage, tv_click, tv_msgDetails, tv_msgTime,
    // tv_msgTitle. For example, with tv_click and tv_msgTime both absent, the error names
    // tv_click.
    missingId: {
      id = R.id.ib_msgImage;
      ImageView ibMsgImage = ViewBindings.findChildViewById(rootView, id);
      if (ibMsgImage == null) {
        break missingId;
      }

      id = R.id.tv_click;
      TextView tvClick = ViewBindings.findChildViewById(rootView, id);
      if (tvClick == null) {
        break missingId;
      }

      id = R.id.tv_msgDetails;
      TextView tvMsgDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgDetails == null) {
        break missingId;
      }

      id = R.id.tv_msgTime;
      TextView tvMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_msgTitle;
      TextView tvMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      return new TextPicSysInfoBinding((LinearLayout) rootView, ibMsgImage, tvClick, tvMsgDetails,
          tvMsgTime, tvMsgTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
