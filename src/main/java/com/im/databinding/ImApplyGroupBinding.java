/*
 * Binds the layout for applying to join a group: a title bar, a scrollable area showing the
 * group's round icon, name, number, member count and introduction, and an apply button, under a
 * RelativeLayout root. Both inflate overloads lead to bind. bind resolves all ten children in
 * order and constructs the holder only when each is present; the first gap throws a
 * NullPointerException naming that id. Field names are the ids in camel case, so ll_apply_group
 * becomes llApplyGroup, while ids already in camel case such as linearLayout and scrollView keep
 * their names.
 */
package com.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.custom.CustomBar;

import com.im.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ImApplyGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnApplyGroup;

  @NonNull
  public final CustomBar cbTitle;

  /**
   * CircleImageView comes from the hdodenhof circleimageview library, so the view with this id
   * must be an instance of that class.
   */
  @NonNull
  public final CircleImageView civGroupIcon;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llApplyGroup;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvGroupMemberCount;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvGroupNumber;

  @NonNull
  public final TextView tvIntroduction;

  /**
   * Private, so the ten non-null fields are only ever filled by bind after every lookup has
   * succeeded.
   */
  private ImApplyGroupBinding(@NonNull RelativeLayout rootView, @NonNull Button btnApplyGroup,
      @NonNull CustomBar cbTitle, @NonNull CircleImageView civGroupIcon,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llApplyGroup,
      @NonNull ScrollView scrollView, @NonNull TextView tvGroupMemberCount,
      @NonNull TextView tvGroupName, @NonNull TextView tvGroupNumber,
      @NonNull TextView tvIntroduction) {
    this.rootView = rootView;
    this.btnApplyGroup = btnApplyGroup;
    this.cbTitle = cbTitle;
    this.civGroupIcon = civGroupIcon;
    this.linearLayout = linearLayout;
    this.llApplyGroup = llApplyGroup;
    this.scrollView = scrollView;
    this.tvGroupMemberCount = tvGroupMemberCount;
    this.tvGroupName = tvGroupName;
    this.tvGroupNumber = tvGroupNumber;
    this.tvIntroduction = tvIntroduction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImApplyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImApplyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the inflated root layout params that suit it, while false leaves
    // attaching to the addView call below.
    View root = inflater.inflate(R.layout.im_apply_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImApplyGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow declaration order, from btn_apply_group to tv_introduction. id is updated
    // before each search, so after a break it names the first absent view. For example, if
    // civ_group_icon is missing, the exception names it and the seven later views are never
    // searched for.
    missingId: {
      id = R.id.btn_apply_group;
      Button btnApplyGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyGroup == null) {
        break missingId;
      }

      id = R.id.cb_title;
      CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      id = R.id.civ_group_icon;
      CircleImageView civGroupIcon = ViewBindings.findChildViewById(rootView, id);
      if (civGroupIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      // Each result is cast to the declared type, so a view that has the right id but the wrong
      // class fails with a ClassCastException rather than the missing-id exception.
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_apply_group;
      LinearLayout llApplyGroup = ViewBindings.findChildViewById(rootView, id);
      if (llApplyGroup == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_group_member_count;
      TextView tvGroupMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupMemberCount == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_group_number;
      TextView tvGroupNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNumber == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ImApplyGroupBinding((RelativeLayout) rootView, btnApplyGroup, cbTitle, civGroupIcon,
          linearLayout, llApplyGroup, scrollView, tvGroupMemberCount, tvGroupName, tvGroupNumber,
          tvIntroduction);
    }
    // Converts the numeric id of the missing view into its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
