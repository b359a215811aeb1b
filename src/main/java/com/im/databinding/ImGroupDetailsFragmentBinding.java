/*
 * Binds the group details screen layout to typed fields for its title bar, avatar, member grid,
 * switch, info rows, labels and exit button. inflate builds the view tree from the layout resource
 * and hands its root to bind. bind resolves twenty-one ids in a fixed order and builds the
 * instance only when every one is found. Otherwise it throws a NullPointerException naming the
 * first id it could not find. Callers hold the result and read the public final fields; getRoot
 * returns the top RelativeLayout.
 */
package com.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.custom.CustomBar;

import com.easemob.easeui.widget.EaseExpandGridView;
import com.easemob.easeui.widget.EaseSwitchButton;
import com.im.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each field is assigned once in the private constructor and is never reassigned, so all
 * references belong to one bound tree.
 */
public final class ImGroupDetailsFragmentBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts to RelativeLayout, so the layout's root must be of that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnExitGroup;

  @NonNull
  public final CustomBar cbTitle;

  @NonNull
  public final CircleImageView civGroupAvatar;

  @NonNull
  public final EaseExpandGridView eegGroupMembers;

  @NonNull
  public final EaseSwitchButton esbSwitchBtn;

  @NonNull
  public final LinearLayout llExitGroup;

  @NonNull
  public final RelativeLayout rlCloseMsg;

  @NonNull
  public final RelativeLayout rlGroupAvatar;

  @NonNull
  public final RelativeLayout rlGroupIntroduce;

  @NonNull
  public final RelativeLayout rlGroupName;

  @NonNull
  public final RelativeLayout rlGroupNum;

  @NonNull
  public final RelativeLayout rlShareGroup;

  @NonNull
  public final TextView tvGroupIntroduce;

  @NonNull
  public final TextView tvGroupMembers;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvGroupNum;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  /**
   * Typed as plain View, so only View methods are reachable on it without a cast.
   */
  @NonNull
  public final View vLine1;

  /**
   * Private, so every instance comes from bind after all twenty-one lookups succeeded, which makes
   * the NonNull markers hold.
   */
  private ImGroupDetailsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnExitGroup, @NonNull CustomBar cbTitle, @NonNull CircleImageView civGroupAvatar,
      @NonNull EaseExpandGridView eegGroupMembers, @NonNull EaseSwitchButton esbSwitchBtn,
      @NonNull LinearLayout llExitGroup, @NonNull RelativeLayout rlCloseMsg,
      @NonNull RelativeLayout rlGroupAvatar, @NonNull RelativeLayout rlGroupIntroduce,
      @NonNull RelativeLayout rlGroupName, @NonNull RelativeLayout rlGroupNum,
      @NonNull RelativeLayout rlShareGroup, @NonNull TextView tvGroupIntroduce,
      @NonNull TextView tvGroupMembers, @NonNull TextView tvGroupName, @NonNull TextView tvGroupNum,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3,
      @NonNull TextView tvTitle4, @NonNull View vLine1) {
    this.rootView = rootView;
    this.btnExitGroup = btnExitGroup;
    this.cbTitle = cbTitle;
    this.civGroupAvatar = civGroupAvatar;
    this.eegGroupMembers = eegGroupMembers;
    this.esbSwitchBtn = esbSwitchBtn;
    this.llExitGroup = llExitGroup;
    this.rlCloseMsg = rlCloseMsg;
    this.rlGroupAvatar = rlGroupAvatar;
    this.rlGroupIntroduce = rlGroupIntroduce;
    this.rlGroupName = rlGroupName;
    this.rlGroupNum = rlGroupNum;
    this.rlShareGroup = rlShareGroup;
    this.tvGroupIntroduce = tvGroupIntroduce;
    this.tvGroupMembers = tvGroupMembers;
    this.tvGroupName = tvGroupName;
    this.tvGroupNum = tvGroupNum;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImGroupDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImGroupDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root rather than
    // the parent; attachment, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.im_group_details_fragment, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so on a missing view the root stays added to the parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ImGroupDetailsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookup order fixes which id is reported: if both rl_group_name and tv_title_2 are
    // absent, the break fires at rl_group_name, and tv_title_2 is never looked up.
    missingId: {
      // Each field name is its id with underscores dropped and camel-cased, so btn_exit_group maps
      // to btnExitGroup and tv_title_1 maps to tvTitle1.
      id = R.id.btn_exit_group;
      Button btnExitGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnExitGroup == null) {
        break missingId;
      }

      id = R.id.cb_title;
      // A CustomBar must sit under the id cb_title. The assignment assumes the view found has this
      // type.
      CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      id = R.id.civ_group_avatar;
      CircleImageView civGroupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civGroupAvatar == null) {
        break missingId;
      }

      id = R.id.eeg_group_members;
      // The member grid is bound like the other views, so an instance exists only when a view with
      // id eeg_group_members is present.
      EaseExpandGridView eegGroupMembers = ViewBindings.findChildViewById(rootView, id);
      if (eegGroupMembers == null) {
        break missingId;
      }

      id = R.id.esb_switch_btn;
      EaseSwitchButton esbSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (esbSwitchBtn == null) {
        break missingId;
      }

      id = R.id.ll_exit_group;
      LinearLayout llExitGroup = ViewBindings.findChildViewById(rootView, id);
      if (llExitGroup == null) {
        break missingId;
      }

      id = R.id.rl_close_msg;
      RelativeLayout rlCloseMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlCloseMsg == null) {
        break missingId;
      }

      id = R.id.rl_group_avatar;
      RelativeLayout rlGroupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupAvatar == null) {
        break missingId;
      }

      id = R.id.rl_group_introduce;
      RelativeLayout rlGroupIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupIntroduce == null) {
        break missingId;
      }

      id = R.id.rl_group_name;
      RelativeLayout rlGroupName = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupName == null) {
        break missingId;
      }

      id = R.id.rl_group_num;
      RelativeLayout rlGroupNum = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupNum == null) {
        break missingId;
      }

      id = R.id.rl_share_group;
      RelativeLayout rlShareGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlShareGroup == null) {
        break missingId;
      }

      id = R.id.tv_group_introduce;
      TextView tvGroupIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_group_members;
      TextView tvGroupMembers = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupMembers == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_group_num;
      TextView tvGroupNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNum == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title_3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title_4;
      TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned a view. The cast throws
      // ClassCastException if the passed root is not a RelativeLayout.
      return new ImGroupDetailsFragmentBinding((RelativeLayout) rootView, btnExitGroup, cbTitle,
          civGroupAvatar, eegGroupMembers, esbSwitchBtn, llExitGroup, rlCloseMsg, rlGroupAvatar,
          rlGroupIntroduce, rlGroupName, rlGroupNum, rlShareGroup, tvGroupIntroduce, tvGroupMembers,
          tvGroupName, tvGroupNum, tvTitle1, tvTitle2, tvTitle3, tvTitle4, vLine1);
    }
    // Converts the recorded id into its resource name, of the form package:id/entry, so the
    // message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled instance; callers that may pass a
    // different layout must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
