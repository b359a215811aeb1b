/*
 * Inflates or wraps the item_ranking layout, whose root is a LinearLayout, and exposes fifteen
 * child views as final fields. These include a CircularImage, a CustomStarView, five ImageViews,
 * three RelativeLayouts, a ProgressBar and four TextViews. Both inflate overloads converge on
 * bind, which looks up each child by id, keeps them in locals, and passes them all to the private
 * constructor only when every lookup succeeds. Layout ids use underscore names while fields use
 * camel case, so a field's id is found through the mapping in bind. A failed lookup throws
 * NullPointerException naming that id.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;
import cn.com.garlevel.app.student.customview.CustomStarView;
import cn.com.garlevel.common.widget.CircularImage;

public final class ItemRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularImage civUserPhoto;

  /**
   * Bound as the CustomStarView class, so the view at custom_show_star_view must be that class or
   * a subclass.
   */
  @NonNull
  public final CustomStarView customShowStarView;

  /**
   * The five ivPfSorce fields are separate ImageViews bound to iv_pf_sorce1 through iv_pf_sorce5.
   * Suffix n of the field matches suffix n of the id.
   */
  @NonNull
  public final ImageView ivPfSorce1;

  @NonNull
  public final ImageView ivPfSorce2;

  @NonNull
  public final ImageView ivPfSorce3;

  @NonNull
  public final ImageView ivPfSorce4;

  @NonNull
  public final ImageView ivPfSorce5;

  @NonNull
  public final RelativeLayout llUserName;

  @NonNull
  public final ProgressBar pbRankingPercent;

  @NonNull
  public final RelativeLayout rlNum;

  @NonNull
  public final RelativeLayout rlSorceAmount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvRankingNum;

  @NonNull
  public final TextView tvUserName;

  private ItemRankingBinding(@NonNull LinearLayout rootView, @NonNull CircularImage civUserPhoto,
      @NonNull CustomStarView customShowStarView, @NonNull ImageView ivPfSorce1,
      @NonNull ImageView ivPfSorce2, @NonNull ImageView ivPfSorce3, @NonNull ImageView ivPfSorce4,
      @NonNull ImageView ivPfSorce5, @NonNull RelativeLayout llUserName,
      @NonNull ProgressBar pbRankingPercent, @NonNull RelativeLayout rlNum,
      @NonNull RelativeLayout rlSorceAmount, @NonNull TextView tvAmount, @NonNull TextView tvHours,
      @NonNull TextView tvRankingNum, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.civUserPhoto = civUserPhoto;
    this.customShowStarView = customShowStarView;
    this.ivPfSorce1 = ivPfSorce1;
    this.ivPfSorce2 = ivPfSorce2;
    this.ivPfSorce3 = ivPfSorce3;
    this.ivPfSorce4 = ivPfSorce4;
    this.ivPfSorce5 = ivPfSorce5;
    this.llUserName = llUserName;
    this.pbRankingPercent = pbRankingPercent;
    this.rlNum = rlNum;
    this.rlSorceAmount = rlSorceAmount;
    this.tvAmount = tvAmount;
    this.tvHours = tvHours;
    this.tvRankingNum = tvRankingNum;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the LinearLayout item itself, not the parent, and
    // bind casts that view. A non-null parent only contributes layout params.
    View root = inflater.inflate(R.layout.item_ranking, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent here throws NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Fifteen lookups run in order. For example, if iv_pf_sorce3 and tv_hours are both absent, the
    // break happens at iv_pf_sorce3, so the message names only that id and tv_hours is never
    // checked.
    missingId: {
      id = R.id.civ_user_photo;
      // The result is generic, so a view at civ_user_photo that is not a CircularImage throws
      // ClassCastException here rather than reaching the missing-id branch.
      CircularImage civUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (civUserPhoto == null) {
        break missingId;
      }

      id = R.id.custom_show_star_view;
      CustomStarView customShowStarView = ViewBindings.findChildViewById(rootView, id);
      if (customShowStarView == null) {
        break missingId;
      }

      id = R.id.iv_pf_sorce1;
      ImageView ivPfSorce1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPfSorce1 == null) {
        break missingId;
      }

      id = R.id.iv_pf_sorce2;
      ImageView ivPfSorce2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPfSorce2 == null) {
        break missingId;
      }

      id = R.id.iv_pf_sorce3;
      ImageView ivPfSorce3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPfSorce3 == null) {
        break missingId;
      }

      id = R.id.iv_pf_sorce4;
      ImageView ivPfSorce4 = ViewBindings.findChildViewById(rootView, id);
      if (ivPfSorce4 == null) {
        break missingId;
      }

      id = R.id.iv_pf_sorce5;
      ImageView ivPfSorce5 = ViewBindings.findChildViewById(rootView, id);
      if (ivPfSorce5 == null) {
        break missingId;
      }

      id = R.id.ll_user_name;
      RelativeLayout llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.pb_ranking_percent;
      ProgressBar pbRankingPercent = ViewBindings.findChildViewById(rootView, id);
      if (pbRankingPercent == null) {
        break missingId;
      }

      id = R.id.rl_num;
      RelativeLayout rlNum = ViewBindings.findChildViewById(rootView, id);
      if (rlNum == null) {
        break missingId;
      }

      id = R.id.rl_sorce_amount;
      RelativeLayout rlSorceAmount = ViewBindings.findChildViewById(rootView, id);
      if (rlSorceAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_hours;
      TextView tvHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tv_ranking_num;
      TextView tvRankingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingNum == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root cast requires the bound view itself to be a LinearLayout, matching the type
      // getRoot returns. Other root types throw ClassCastException.
      return new ItemRankingBinding((LinearLayout) rootView, civUserPhoto, customShowStarView,
          ivPfSorce1, ivPfSorce2, ivPfSorce3, ivPfSorce4, ivPfSorce5, llUserName, pbRankingPercent,
          rlNum, rlSorceAmount, tvAmount, tvHours, tvRankingNum, tvUserName);
    }
    // Turns the int id into its package:id/name form, for example ending in id/tv_user_name, for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
