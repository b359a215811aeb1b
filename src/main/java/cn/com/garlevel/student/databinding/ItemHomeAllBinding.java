/*
 * Binds the item_home_all layout, a LinearLayout with eight required children: a CircularImage
 * photo, a FrameLayout, an ImageView, a LinearLayout and four TextViews. Either inflate overload
 * builds the layout and hands its root to bind. bind looks the children up in field order and
 * returns an instance only if every one exists; otherwise it throws a NullPointerException naming
 * the first missing id. With attachToParent false, the three-argument overload gives the root the
 * parent's layout params without adding it to the parent.
 */
package cn.com.garlevel.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.CircularImage;
import cn.com.garlevel.student.R;

public final class ItemHomeAllBinding implements ViewBinding {
  /**
   * The item root, typed as LinearLayout because bind casts the passed view to it; it is reached
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularImage civUserPhoto;

  @NonNull
  public final FrameLayout flIcon;

  @NonNull
  public final ImageView ivTeacherState;

  @NonNull
  public final LinearLayout layoutRating;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvUserMsg;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been checked
   * non-null.
   */
  private ItemHomeAllBinding(@NonNull LinearLayout rootView, @NonNull CircularImage civUserPhoto,
      @NonNull FrameLayout flIcon, @NonNull ImageView ivTeacherState,
      @NonNull LinearLayout layoutRating, @NonNull TextView tvMoney, @NonNull TextView tvRating,
      @NonNull TextView tvUserMsg, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.civUserPhoto = civUserPhoto;
    this.flIcon = flIcon;
    this.ivTeacherState = ivTeacherState;
    this.layoutRating = layoutRating;
    this.tvMoney = tvMoney;
    this.tvRating = tvRating;
    this.tvUserMsg = tvUserMsg;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root has no container layout params and is not attached to anything.
   */
  @NonNull
  public static ItemHomeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the new root rather than the
    // parent; attaching, when asked for, is done in the next step.
    View root = inflater.inflate(R.layout.item_home_all, parent, false);
    // A true flag with a null parent throws at addView, so attaching requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binding stops at the first absent view in field order. For example, if civ_user_photo and
   * fl_icon are found but iv_teacher_state is missing, id is left at R.id.iv_teacher_state and the
   * later five views are never looked up.
   */
  @NonNull
  public static ItemHomeAllBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.civ_user_photo;
      CircularImage civUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (civUserPhoto == null) {
        break missingId;
      }

      id = R.id.fl_icon;
      FrameLayout flIcon = ViewBindings.findChildViewById(rootView, id);
      if (flIcon == null) {
        break missingId;
      }

      id = R.id.iv_teacher_state;
      ImageView ivTeacherState = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherState == null) {
        break missingId;
      }

      id = R.id.layout_rating;
      LinearLayout layoutRating = ViewBindings.findChildViewById(rootView, id);
      if (layoutRating == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_user_msg;
      TextView tvUserMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMsg == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException for a root
      // that is not a LinearLayout.
      return new ItemHomeAllBinding((LinearLayout) rootView, civUserPhoto, flIcon, ivTeacherState,
          layoutRating, tvMoney, tvRating, tvUserMsg, tvUserName);
    }
    // The numeric id is turned into its resource name, so the message names the view instead of
    // printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
