/*
 * Holds typed references to fourteen child views of a layout whose root is a RelativeLayout,
 * including an image view subclass and a Space. Both inflate overloads end in bind, the only
 * caller of the private constructor, so a binding exists only when every view was found. bind
 * looks views up by id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find. Fields are final and public; the root is reached only through getRoot.
 */
package cn.com.garlevel.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.student.R;

import com.facebook.drawee.view.SimpleDraweeView;

public final class StudentMeHeadViewBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts its argument to RelativeLayout before storing it
   * here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imavApplyVip;

  @NonNull
  public final ImageView imavVipFlag;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEditor;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout layoutEditor;

  @NonNull
  public final LinearLayout llDayHour;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout rlPic;

  /**
   * Declared with the library view class, so bind's lookup fails with ClassCastException if the
   * layout gives this id to a plain ImageView.
   */
  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final Space spaceTopView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so every argument has already passed bind's null checks; nothing else validates them.
   */
  private StudentMeHeadViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imavApplyVip, @NonNull ImageView imavVipFlag, @NonNull ImageView ivBack,
      @NonNull ImageView ivEditor, @NonNull ImageView ivSex, @NonNull LinearLayout layoutEditor,
      @NonNull LinearLayout llDayHour, @NonNull LinearLayout llName, @NonNull RelativeLayout rlPic,
      @NonNull SimpleDraweeView sdvAvatar, @NonNull Space spaceTopView, @NonNull TextView tvDay,
      @NonNull TextView tvNickname, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imavApplyVip = imavApplyVip;
    this.imavVipFlag = imavVipFlag;
    this.ivBack = ivBack;
    this.ivEditor = ivEditor;
    this.ivSex = ivSex;
    this.layoutEditor = layoutEditor;
    this.llDayHour = llDayHour;
    this.llName = llName;
    this.rlPic = rlPic;
    this.sdvAvatar = sdvAvatar;
    this.spaceTopView = spaceTopView;
    this.tvDay = tvDay;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached hierarchy with no parent layout params; the caller attaches getRoot()
   * itself.
   */
  @NonNull
  public static StudentMeHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the inflater returns the layout root that bind expects;
   * parent only supplies layout params, and addView attaches afterwards. parent must be non-null
   * whenever attachToParent is true.
   */
  @NonNull
  public static StudentMeHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.student_me_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Field names follow their ids, whether the id is camelCase, as in imavApplyVip, or snake_case,
   * as in iv_back. A rename in the layout shows up here as a missing-view exception.
   */
  @NonNull
  public static StudentMeHeadViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the most recent search, so it names the view that was not found
    // when break leaves this block.
    missingId: {
      id = R.id.imavApplyVip;
      ImageView imavApplyVip = ViewBindings.findChildViewById(rootView, id);
      if (imavApplyVip == null) {
        break missingId;
      }

      id = R.id.imavVipFlag;
      ImageView imavVipFlag = ViewBindings.findChildViewById(rootView, id);
      if (imavVipFlag == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_editor;
      ImageView ivEditor = ViewBindings.findChildViewById(rootView, id);
      if (ivEditor == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.layout_editor;
      LinearLayout layoutEditor = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditor == null) {
        break missingId;
      }

      id = R.id.llDayHour;
      LinearLayout llDayHour = ViewBindings.findChildViewById(rootView, id);
      if (llDayHour == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.rlPic;
      RelativeLayout rlPic = ViewBindings.findChildViewById(rootView, id);
      if (rlPic == null) {
        break missingId;
      }

      id = R.id.sdvAvatar;
      // Example: with sdvAvatar absent, the nine earlier searches succeed, this one returns null,
      // and the message names the sdvAvatar id.
      SimpleDraweeView sdvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdvAvatar == null) {
        break missingId;
      }

      id = R.id.spaceTopView;
      Space spaceTopView = ViewBindings.findChildViewById(rootView, id);
      if (spaceTopView == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached when all fourteen searches succeeded; a root that is not a RelativeLayout
      // throws here.
      return new StudentMeHeadViewBinding((RelativeLayout) rootView, imavApplyVip, imavVipFlag,
          ivBack, ivEditor, ivSex, layoutEditor, llDayHour, llName, rlPic, sdvAvatar, spaceTopView,
          tvDay, tvNickname, tvTime);
    }
    // getResourceName gives the package:type/entry form of id, so the failure message is readable
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
