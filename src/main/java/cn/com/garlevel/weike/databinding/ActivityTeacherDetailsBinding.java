/*
 * Typed references to the views of the teacher-details layout, so callers can reach them without
 * their own lookups. The two inflate methods build the layout from
 * R.layout.activity_teacher_details and pass its root to bind. bind finds each required child by
 * id, stops at the first one that is absent, and otherwise hands every view to the private
 * constructor. The root of the layout must be a ScrollView. That root is stored twice, as the
 * rootView returned by getRoot and as the public scrollView field.
 */
package cn.com.garlevel.weike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.CommonListView;
import cn.com.garlevel.weike.R;

/**
 * The constructor is private and only bind calls it, and bind exits before construction if any
 * lookup fails, so every public field of an instance holds a view that was found.
 */
public final class ActivityTeacherDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton btnPlay;

  @NonNull
  public final ImageButton btnTopBack;

  @NonNull
  public final ImageButton btnTopCollection;

  @NonNull
  public final ImageButton btnTopShare;

  /**
   * Looked up under R.id.clv_comments and typed as CommonListView, so the layout must declare that
   * class for this id or the lookup result will not fit the field.
   */
  @NonNull
  public final CommonListView clvComments;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivNationality;

  @NonNull
  public final ImageView ivOnlineState;

  @NonNull
  public final ImageView ivTeacherPortrait;

  @NonNull
  public final ImageView ivVideoThumb;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llPicture;

  @NonNull
  public final LinearLayout llPracticeTime;

  @NonNull
  public final LinearLayout llRemainComments;

  @NonNull
  public final LinearLayout llStar;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Unlike every other field this one has no id lookup behind it; it is the layout root itself,
   * identical to rootView.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView txtCommentsNum;

  @NonNull
  public final TextView txtFans;

  @NonNull
  public final TextView txtMoneyNum;

  @NonNull
  public final TextView txtMoneyNumVip;

  @NonNull
  public final TextView txtPictureNum;

  @NonNull
  public final TextView txtPracticeTime;

  @NonNull
  public final TextView txtRemainCommentsNum;

  @NonNull
  public final TextView txtStar;

  @NonNull
  public final TextView txtTag1;

  @NonNull
  public final TextView txtTag2;

  @NonNull
  public final TextView txtTag3;

  @NonNull
  public final TextView txtTag4;

  @NonNull
  public final TextView txtTeacherDeclaration;

  @NonNull
  public final TextView txtTeacherIntroduce;

  @NonNull
  public final TextView txtTeacherName;

  /**
   * Only stores the arguments, with no checks of its own. Many parameters share a type, such as
   * the fifteen TextViews, so a swapped argument in bind's call would still compile but wire the
   * wrong view to a field; the order here and in that call must match.
   */
  private ActivityTeacherDetailsBinding(@NonNull ScrollView rootView, @NonNull ImageButton btnPlay,
      @NonNull ImageButton btnTopBack, @NonNull ImageButton btnTopCollection,
      @NonNull ImageButton btnTopShare, @NonNull CommonListView clvComments,
      @NonNull ImageView imageView2, @NonNull ImageView ivChat, @NonNull ImageView ivCountry,
      @NonNull ImageView ivGender, @NonNull ImageView ivNationality,
      @NonNull ImageView ivOnlineState, @NonNull ImageView ivTeacherPortrait,
      @NonNull ImageView ivVideoThumb, @NonNull ImageView ivVoice,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout llPicture, @NonNull LinearLayout llPracticeTime,
      @NonNull LinearLayout llRemainComments, @NonNull LinearLayout llStar,
      @NonNull RelativeLayout relativeLayout, @NonNull ScrollView scrollView,
      @NonNull TextView tvStar, @NonNull TextView txtCommentsNum, @NonNull TextView txtFans,
      @NonNull TextView txtMoneyNum, @NonNull TextView txtMoneyNumVip,
      @NonNull TextView txtPictureNum, @NonNull TextView txtPracticeTime,
      @NonNull TextView txtRemainCommentsNum, @NonNull TextView txtStar, @NonNull TextView txtTag1,
      @NonNull TextView txtTag2, @NonNull TextView txtTag3, @NonNull TextView txtTag4,
      @NonNull TextView txtTeacherDeclaration, @NonNull TextView txtTeacherIntroduce,
      @NonNull TextView txtTeacherName) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.btnTopBack = btnTopBack;
    this.btnTopCollection = btnTopCollection;
    this.btnTopShare = btnTopShare;
    this.clvComments = clvComments;
    this.imageView2 = imageView2;
    this.ivChat = ivChat;
    this.ivCountry = ivCountry;
    this.ivGender = ivGender;
    this.ivNationality = ivNationality;
    this.ivOnlineState = ivOnlineState;
    this.ivTeacherPortrait = ivTeacherPortrait;
    this.ivVideoThumb = ivVideoThumb;
    this.ivVoice = ivVoice;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.llPicture = llPicture;
    this.llPracticeTime = llPracticeTime;
    this.llRemainComments = llRemainComments;
    this.llStar = llStar;
    this.relativeLayout = relativeLayout;
    this.scrollView = scrollView;
    this.tvStar = tvStar;
    this.txtCommentsNum = txtCommentsNum;
    this.txtFans = txtFans;
    this.txtMoneyNum = txtMoneyNum;
    this.txtMoneyNumVip = txtMoneyNumVip;
    this.txtPictureNum = txtPictureNum;
    this.txtPracticeTime = txtPracticeTime;
    this.txtRemainCommentsNum = txtRemainCommentsNum;
    this.txtStar = txtStar;
    this.txtTag1 = txtTag1;
    this.txtTag2 = txtTag2;
    this.txtTag3 = txtTag3;
    this.txtTag4 = txtTag4;
    this.txtTeacherDeclaration = txtTeacherDeclaration;
    this.txtTeacherIntroduce = txtTeacherIntroduce;
    this.txtTeacherName = txtTeacherName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes get no LayoutParams from a parent, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false even when the caller asks to attach makes LayoutInflater
    // return the layout's own root rather than the parent. The parent is still passed so the
    // root's LayoutParams are built for that parent type.
    View root = inflater.inflate(R.layout.activity_teacher_details, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so if a required view is missing the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Leaving this labeled block normally is impossible because it ends in a return, so any break
    // reaches the throw below with id still holding the id that failed.
    missingId: {
      id = R.id.btn_play;
      // findChildViewById searches the descendants of rootView. Lookups run in a fixed order and
      // the first null ends the block, so only the first missing id is ever reported.
      ImageButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_top_back;
      ImageButton btnTopBack = ViewBindings.findChildViewById(rootView, id);
      if (btnTopBack == null) {
        break missingId;
      }

      id = R.id.btn_top_collection;
      ImageButton btnTopCollection = ViewBindings.findChildViewById(rootView, id);
      if (btnTopCollection == null) {
        break missingId;
      }

      id = R.id.btn_top_share;
      ImageButton btnTopShare = ViewBindings.findChildViewById(rootView, id);
      if (btnTopShare == null) {
        break missingId;
      }

      id = R.id.clv_comments;
      CommonListView clvComments = ViewBindings.findChildViewById(rootView, id);
      if (clvComments == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_country;
      ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_nationality;
      ImageView ivNationality = ViewBindings.findChildViewById(rootView, id);
      if (ivNationality == null) {
        break missingId;
      }

      id = R.id.iv_online_state;
      ImageView ivOnlineState = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineState == null) {
        break missingId;
      }

      id = R.id.iv_teacher_portrait;
      ImageView ivTeacherPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherPortrait == null) {
        break missingId;
      }

      id = R.id.iv_video_thumb;
      ImageView ivVideoThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumb == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.ll_picture;
      LinearLayout llPicture = ViewBindings.findChildViewById(rootView, id);
      if (llPicture == null) {
        break missingId;
      }

      id = R.id.ll_practice_time;
      LinearLayout llPracticeTime = ViewBindings.findChildViewById(rootView, id);
      if (llPracticeTime == null) {
        break missingId;
      }

      id = R.id.ll_remain_comments;
      LinearLayout llRemainComments = ViewBindings.findChildViewById(rootView, id);
      if (llRemainComments == null) {
        break missingId;
      }

      id = R.id.ll_star;
      LinearLayout llStar = ViewBindings.findChildViewById(rootView, id);
      if (llStar == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and id is not updated first. A root of another
      // type gives a ClassCastException, not the missing-view message, and only after the
      // twenty-one lookups above have all succeeded.
      ScrollView scrollView = (ScrollView) rootView;

      // Both tv_star and txt_star are required and bound to separate fields, tvStar and txtStar.
      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.txt_comments_num;
      TextView txtCommentsNum = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentsNum == null) {
        break missingId;
      }

      id = R.id.txt_fans;
      TextView txtFans = ViewBindings.findChildViewById(rootView, id);
      if (txtFans == null) {
        break missingId;
      }

      id = R.id.txt_money_num;
      TextView txtMoneyNum = ViewBindings.findChildViewById(rootView, id);
      if (txtMoneyNum == null) {
        break missingId;
      }

      id = R.id.txt_money_num_vip;
      TextView txtMoneyNumVip = ViewBindings.findChildViewById(rootView, id);
      if (txtMoneyNumVip == null) {
        break missingId;
      }

      id = R.id.txt_picture_num;
      TextView txtPictureNum = ViewBindings.findChildViewById(rootView, id);
      if (txtPictureNum == null) {
        break missingId;
      }

      id = R.id.txt_practice_time;
      TextView txtPracticeTime = ViewBindings.findChildViewById(rootView, id);
      if (txtPracticeTime == null) {
        break missingId;
      }

      id = R.id.txt_remain_comments_num;
      TextView txtRemainCommentsNum = ViewBindings.findChildViewById(rootView, id);
      if (txtRemainCommentsNum == null) {
        break missingId;
      }

      id = R.id.txt_star;
      TextView txtStar = ViewBindings.findChildViewById(rootView, id);
      if (txtStar == null) {
        break missingId;
      }

      id = R.id.txt_tag_1;
      TextView txtTag1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTag1 == null) {
        break missingId;
      }

      id = R.id.txt_tag_2;
      TextView txtTag2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTag2 == null) {
        break missingId;
      }

      id = R.id.txt_tag_3;
      TextView txtTag3 = ViewBindings.findChildViewById(rootView, id);
      if (txtTag3 == null) {
        break missingId;
      }

      id = R.id.txt_tag_4;
      TextView txtTag4 = ViewBindings.findChildViewById(rootView, id);
      if (txtTag4 == null) {
        break missingId;
      }

      id = R.id.txt_teacher_declaration;
      TextView txtTeacherDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (txtTeacherDeclaration == null) {
        break missingId;
      }

      id = R.id.txt_teacher_introduce;
      TextView txtTeacherIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (txtTeacherIntroduce == null) {
        break missingId;
      }

      // Reaching the end of this chain means all thirty-seven looked-up views exist under
      // rootView.
      id = R.id.txt_teacher_name;
      TextView txtTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (txtTeacherName == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field, and the scrollView local from the earlier
      // cast is the same object, so both fields share one view.
      return new ActivityTeacherDetailsBinding((ScrollView) rootView, btnPlay, btnTopBack,
          btnTopCollection, btnTopShare, clvComments, imageView2, ivChat, ivCountry, ivGender,
          ivNationality, ivOnlineState, ivTeacherPortrait, ivVideoThumb, ivVoice, linearLayout,
          linearLayout2, llPicture, llPracticeTime, llRemainComments, llStar, relativeLayout,
          scrollView, tvStar, txtCommentsNum, txtFans, txtMoneyNum, txtMoneyNumVip, txtPictureNum,
          txtPracticeTime, txtRemainCommentsNum, txtStar, txtTag1, txtTag2, txtTag3, txtTag4,
          txtTeacherDeclaration, txtTeacherIntroduce, txtTeacherName);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the id as the layout spells it, not as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a caller such as an activity's onCreate fails at once unless
    // it catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
