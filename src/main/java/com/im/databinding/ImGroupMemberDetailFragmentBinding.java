/*
 * Binds the group member detail screen layout to typed fields. These are a background image, a
 * profile picture, a sex icon, text labels for nickname, city, job, call time and punch card
 * count, and a send message button. inflate builds the tree from the layout resource and passes
 * its root to bind. bind resolves thirteen ids in order and builds the instance only if all are
 * found. Otherwise it throws a NullPointerException naming the first missing id. Callers read
 * views through the public final fields and the top view through getRoot.
 */
package com.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.im.R;

/**
 * All references are final and assigned once in the constructor, so an instance always points at
 * the same bound tree.
 */
public final class ImGroupMemberDetailFragmentBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the passed root to RelativeLayout, so the layout's root
   * must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSendMsg;

  /**
   * Declared as plain View rather than an image type, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View civPhotoBg;

  @NonNull
  public final SimpleDraweeView ivBg;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llSendMsg;

  @NonNull
  public final RelativeLayout rlMemberInfo;

  @NonNull
  public final SimpleDraweeView sdvPic;

  @NonNull
  public final TextView tvCallTime;

  @NonNull
  public final TextView tvMemberCity;

  @NonNull
  public final TextView tvMemberJob;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPunchCardNum;

  /**
   * A field named view of type View. Its name repeats its id, view, and it offers only View
   * methods.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which supplies a view found in the tree for every
   * parameter.
   */
  private ImGroupMemberDetailFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSendMsg, @NonNull View civPhotoBg, @NonNull SimpleDraweeView ivBg,
      @NonNull ImageView ivSex, @NonNull LinearLayout llSendMsg,
      @NonNull RelativeLayout rlMemberInfo, @NonNull SimpleDraweeView sdvPic,
      @NonNull TextView tvCallTime, @NonNull TextView tvMemberCity,
      @NonNull TextView tvMemberJob, @NonNull TextView tvNickname,
      @NonNull TextView tvPunchCardNum, @NonNull View view) {
    this.rootView = rootView;
    this.btnSendMsg = btnSendMsg;
    this.civPhotoBg = civPhotoBg;
    this.ivBg = ivBg;
    this.ivSex = ivSex;
    this.llSendMsg = llSendMsg;
    this.rlMemberInfo = rlMemberInfo;
    this.sdvPic = sdvPic;
    this.tvCallTime = tvCallTime;
    this.tvMemberCity = tvMemberCity;
    this.tvMemberJob = tvMemberJob;
    this.tvNickname = tvNickname;
    this.tvPunchCardNum = tvPunchCardNum;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImGroupMemberDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImGroupMemberDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's own root and the parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.im_group_member_detail_fragment, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImGroupMemberDetailFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are checked in a fixed order. With iv_sex and tv_nickname both absent, the break fires
    // at iv_sex, so only that id reaches the message.
    missingId: {
      id = R.id.btn_send_msg;
      Button btnSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMsg == null) {
        break missingId;
      }

      id = R.id.civ_photo_bg;
      View civPhotoBg = ViewBindings.findChildViewById(rootView, id);
      if (civPhotoBg == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      SimpleDraweeView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ll_send_msg;
      LinearLayout llSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (llSendMsg == null) {
        break missingId;
      }

      id = R.id.rl_member_info;
      RelativeLayout rlMemberInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlMemberInfo == null) {
        break missingId;
      }

      // This id is sdvPic, while most ids in this lookup chain use underscores. The field name
      // equals the id here.
      id = R.id.sdvPic;
      SimpleDraweeView sdvPic = ViewBindings.findChildViewById(rootView, id);
      if (sdvPic == null) {
        break missingId;
      }

      id = R.id.tv_call_time;
      TextView tvCallTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCallTime == null) {
        break missingId;
      }

      id = R.id.tv_member_city;
      TextView tvMemberCity = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCity == null) {
        break missingId;
      }

      id = R.id.tv_member_job;
      TextView tvMemberJob = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberJob == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_punch_card_num;
      TextView tvPunchCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPunchCardNum == null) {
        break missingId;
      }

      // The last lookup. Reaching it means the twelve earlier views were all found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ImGroupMemberDetailFragmentBinding((RelativeLayout) rootView, btnSendMsg,
          civPhotoBg, ivBg, ivSex, llSendMsg, rlMemberInfo, sdvPic, tvCallTime, tvMemberCity,
          tvMemberJob, tvNickname, tvPunchCardNum, view);
    }
    // Looks up the resource name, of the form package:id/entry, for the id recorded at the break,
    // so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partly filled instance. A layout lacking any listed id fails here
    // instead of at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
