/*
 * Binds the ease_row_received_group_card layout, the largest row here, to nineteen typed
 * child-view fields. inflate always ends in bind, and bind can also be called directly on a root
 * that is already inflated. bind resolves the children one by one and stops at the first one it
 * cannot find, reporting its resource name in a NullPointerException. The constructor runs only
 * after every lookup succeeds, so no field is ever null. A root that is not a LinearLayout fails
 * at the final cast instead.
 */
package com.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class EaseRowReceivedGroupCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final CircleImageView civCardHead;

  @NonNull
  public final CircleImageView civUserhead;

  @NonNull
  public final ImageView ivHomeworkIcon;

  @NonNull
  public final RelativeLayout rlGroupCard;

  @NonNull
  public final RelativeLayout rlKnowledge;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvCardIntroduce;

  @NonNull
  public final TextView tvChatcontent;

  @NonNull
  public final TextView tvHomeworkIntroduce;

  @NonNull
  public final TextView tvHomeworkTitle;

  @NonNull
  public final TextView tvMemberMsg;

  @NonNull
  public final TextView tvTranslate;

  @NonNull
  public final TextView tvUserid;

  @NonNull
  public final TextView txtKnowledgeContent;

  @NonNull
  public final TextView txtKnowledgeType;

  /**
   * Typed as plain View, so any widget carrying this ID satisfies the lookup; vTranslate below
   * works the same way.
   */
  @NonNull
  public final View vKnowledgeLine;

  @NonNull
  public final View vTranslate;

  private EaseRowReceivedGroupCardBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bubble, @NonNull CircleImageView civCardHead,
      @NonNull CircleImageView civUserhead, @NonNull ImageView ivHomeworkIcon,
      @NonNull RelativeLayout rlGroupCard, @NonNull RelativeLayout rlKnowledge,
      @NonNull RelativeLayout rlMsg, @NonNull TextView timestamp,
      @NonNull TextView tvCardIntroduce, @NonNull TextView tvChatcontent,
      @NonNull TextView tvHomeworkIntroduce, @NonNull TextView tvHomeworkTitle,
      @NonNull TextView tvMemberMsg, @NonNull TextView tvTranslate, @NonNull TextView tvUserid,
      @NonNull TextView txtKnowledgeContent, @NonNull TextView txtKnowledgeType,
      @NonNull View vKnowledgeLine, @NonNull View vTranslate) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.civCardHead = civCardHead;
    this.civUserhead = civUserhead;
    this.ivHomeworkIcon = ivHomeworkIcon;
    this.rlGroupCard = rlGroupCard;
    this.rlKnowledge = rlKnowledge;
    this.rlMsg = rlMsg;
    this.timestamp = timestamp;
    this.tvCardIntroduce = tvCardIntroduce;
    this.tvChatcontent = tvChatcontent;
    this.tvHomeworkIntroduce = tvHomeworkIntroduce;
    this.tvHomeworkTitle = tvHomeworkTitle;
    this.tvMemberMsg = tvMemberMsg;
    this.tvTranslate = tvTranslate;
    this.tvUserid = tvUserid;
    this.txtKnowledgeContent = txtKnowledgeContent;
    this.txtKnowledgeType = txtKnowledgeType;
    this.vKnowledgeLine = vKnowledgeLine;
    this.vTranslate = vTranslate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowReceivedGroupCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowReceivedGroupCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. Passing parent still lets the inflater build layout params
    // that match the parent's type, and attaching is left to the next step.
    View root = inflater.inflate(R.layout.ease_row_received_group_card, parent, false);
    // This branch calls parent.addView, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowReceivedGroupCardBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before its lookup. Breaking out of this block therefore leaves id holding
    // the first ID, in this order, whose view could not be found.
    missingId: {
      id = R.id.bubble;
      // The generic lookup result is checked against RelativeLayout on assignment. A view that has
      // this ID but a different type throws ClassCastException here instead of reaching the
      // missing-view path.
      RelativeLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.civ_card_head;
      CircleImageView civCardHead = ViewBindings.findChildViewById(rootView, id);
      if (civCardHead == null) {
        break missingId;
      }

      id = R.id.civ_userhead;
      CircleImageView civUserhead = ViewBindings.findChildViewById(rootView, id);
      if (civUserhead == null) {
        break missingId;
      }

      id = R.id.iv_homework_icon;
      ImageView ivHomeworkIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeworkIcon == null) {
        break missingId;
      }

      id = R.id.rl_group_card;
      RelativeLayout rlGroupCard = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupCard == null) {
        break missingId;
      }

      id = R.id.rl_knowledge;
      RelativeLayout rlKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (rlKnowledge == null) {
        break missingId;
      }

      id = R.id.rl_msg;
      RelativeLayout rlMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlMsg == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_card_introduce;
      TextView tvCardIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvCardIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_chatcontent;
      TextView tvChatcontent = ViewBindings.findChildViewById(rootView, id);
      if (tvChatcontent == null) {
        break missingId;
      }

      id = R.id.tv_homework_introduce;
      TextView tvHomeworkIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeworkIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_homework_title;
      TextView tvHomeworkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeworkTitle == null) {
        break missingId;
      }

      id = R.id.tv_member_msg;
      TextView tvMemberMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberMsg == null) {
        break missingId;
      }

      id = R.id.tv_translate;
      TextView tvTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslate == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
      if (tvUserid == null) {
        break missingId;
      }

      id = R.id.txt_knowledge_content;
      TextView txtKnowledgeContent = ViewBindings.findChildViewById(rootView, id);
      if (txtKnowledgeContent == null) {
        break missingId;
      }

      id = R.id.txt_knowledge_type;
      TextView txtKnowledgeType = ViewBindings.findChildViewById(rootView, id);
      if (txtKnowledgeType == null) {
        break missingId;
      }

      id = R.id.v_knowledge_line;
      View vKnowledgeLine = ViewBindings.findChildViewById(rootView, id);
      if (vKnowledgeLine == null) {
        break missingId;
      }

      // This is the last of nineteen checks; passing it means every required child was found.
      id = R.id.v_translate;
      View vTranslate = ViewBindings.findChildViewById(rootView, id);
      if (vTranslate == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException for any other root type.
      // The constructor arguments must stay in the same order as its parameter list.
      return new EaseRowReceivedGroupCardBinding((LinearLayout) rootView, bubble, civCardHead,
          civUserhead, ivHomeworkIcon, rlGroupCard, rlKnowledge, rlMsg, timestamp, tvCardIntroduce,
          tvChatcontent, tvHomeworkIntroduce, tvHomeworkTitle, tvMemberMsg, tvTranslate, tvUserid,
          txtKnowledgeContent, txtKnowledgeType, vKnowledgeLine, vTranslate);
    }
    // Resolves the ID left by the failed step into a full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
