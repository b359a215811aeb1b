/*
 * Binds the inflated teacher-header layout to typed fields, so callers can reach its fifteen child
 * views without doing their own lookups. Both inflate variants inflate the layout and hand its
 * root to bind. bind looks up each child by id in a fixed order and builds the binding only when
 * every one is found. The first absent view stops the search and is named in a
 * NullPointerException, so a binding never holds a null field.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.CircularImage;

public final class ViewResuedTeacherHeaderBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to RelativeLayout, so a layout whose root is another
   * type fails in bind with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularImage civUserPhoto;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivShowTeacherState;

  @NonNull
  public final ImageView ivShowUserSex;

  @NonNull
  public final LinearLayout layoutStudent;

  @NonNull
  public final TextView tvShowUserImg;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvStudentNum;

  @NonNull
  public final TextView tvTeacherChargeStandard;

  @NonNull
  public final TextView tvTeacherPracticePartnerPrice;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final FrameLayout vHead;

  @NonNull
  public final RelativeLayout vTeacherHeader;

  /**
   * The constructor is private, so instances come only from bind after every view has been checked
   * for null; it only stores the references.
   */
  private ViewResuedTeacherHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularImage civUserPhoto, @NonNull ImageView ivAction, @NonNull ImageView ivBack,
      @NonNull ImageView ivChat, @NonNull ImageView ivShowTeacherState,
      @NonNull ImageView ivShowUserSex, @NonNull LinearLayout layoutStudent,
      @NonNull TextView tvShowUserImg, @NonNull TextView tvStar, @NonNull TextView tvStudentNum,
      @NonNull TextView tvTeacherChargeStandard, @NonNull TextView tvTeacherPracticePartnerPrice,
      @NonNull TextView tvUserName, @NonNull FrameLayout vHead,
      @NonNull RelativeLayout vTeacherHeader) {
    this.rootView = rootView;
    this.civUserPhoto = civUserPhoto;
    this.ivAction = ivAction;
    this.ivBack = ivBack;
    this.ivChat = ivChat;
    this.ivShowTeacherState = ivShowTeacherState;
    this.ivShowUserSex = ivShowUserSex;
    this.layoutStudent = layoutStudent;
    this.tvShowUserImg = tvShowUserImg;
    this.tvStar = tvStar;
    this.tvStudentNum = tvStudentNum;
    this.tvTeacherChargeStandard = tvTeacherChargeStandard;
    this.tvTeacherPracticePartnerPrice = tvTeacherPracticePartnerPrice;
    this.tvUserName = tvUserName;
    this.vHead = vHead;
    this.vTeacherHeader = vTeacherHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewResuedTeacherHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes no parent and no attaching, so the root is neither attached nor given layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewResuedTeacherHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; with true,
    // LayoutInflater would return the parent instead. The parent still supplies layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_resued_teacher_header, parent, false);
    // When attachToParent is true, a parent must be given, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This works on any already inflated instance of this layout, such as one included in a larger
   * screen. Each lookup searches the views under rootView by id.
   */
  @NonNull
  public static ViewResuedTeacherHeaderBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The labelled block lets each failed lookup jump straight to the shared error path below; the
    // constructor call is reached only if all fifteen lookups succeed.
    missingId: {
      id = R.id.civ_user_photo;
      // findChildViewById returns the view as the declared type, so a different widget type in the
      // layout surfaces as a ClassCastException at this assignment rather than as null.
      CircularImage civUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (civUserPhoto == null) {
        break missingId;
      }

      id = R.id.iv_action;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_show_teacher_state;
      ImageView ivShowTeacherState = ViewBindings.findChildViewById(rootView, id);
      if (ivShowTeacherState == null) {
        break missingId;
      }

      id = R.id.iv_show_user_sex;
      ImageView ivShowUserSex = ViewBindings.findChildViewById(rootView, id);
      if (ivShowUserSex == null) {
        break missingId;
      }

      id = R.id.layout_student;
      LinearLayout layoutStudent = ViewBindings.findChildViewById(rootView, id);
      if (layoutStudent == null) {
        break missingId;
      }

      id = R.id.tv_show_user_img;
      TextView tvShowUserImg = ViewBindings.findChildViewById(rootView, id);
      if (tvShowUserImg == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_studentNum;
      TextView tvStudentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentNum == null) {
        break missingId;
      }

      id = R.id.tv_teacher_charge_standard;
      TextView tvTeacherChargeStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherChargeStandard == null) {
        break missingId;
      }

      id = R.id.tv_teacher_practice_partner_price;
      TextView tvTeacherPracticePartnerPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherPracticePartnerPrice == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.v_head;
      FrameLayout vHead = ViewBindings.findChildViewById(rootView, id);
      if (vHead == null) {
        break missingId;
      }

      id = R.id.v_teacher_header;
      RelativeLayout vTeacherHeader = ViewBindings.findChildViewById(rootView, id);
      if (vTeacherHeader == null) {
        break missingId;
      }

      // All lookups have passed at this point, and rootView is cast to RelativeLayout because that
      // is the type getRoot returns.
      return new ViewResuedTeacherHeaderBinding((RelativeLayout) rootView, civUserPhoto, ivAction,
          ivBack, ivChat, ivShowTeacherState, ivShowUserSex, layoutStudent, tvShowUserImg, tvStar,
          tvStudentNum, tvTeacherChargeStandard, tvTeacherPracticePartnerPrice, tvUserName, vHead,
          vTeacherHeader);
    }
    // This is reached only through a break, so id still holds the failing lookup's id. For
    // example, if tv_star is absent, the eight lookups before it passed, id is R.id.tv_star, and
    // the message ends with its package:type/entry name; views later in the order are never
    // checked or reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
