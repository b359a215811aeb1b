/*
 * Binds one inflated row layout carrying a group card, a homework entry, a knowledge block, a
 * message area with translation, and the usual avatar, status, progress and timestamp views to
 * final, typed fields. The inflate overloads create the row and pass it to bind. Bind checks
 * twenty-two required children one by one in a fixed order and stops at the first absent one, so
 * the layout must contain every id listed for a binding to be built. The result does not change
 * after construction; callers read getRoot and the public fields.
 */
package com.im.databinding;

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

import com.im.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class EaseRowSentGroupCardBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout to match the cast in bind. A root of another type makes bind
   * throw a ClassCastException after all children were found.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * RelativeLayout here. The declared type is enforced by the cast on assignment in bind, so a
   * layout that gives this id to a different view class fails with a ClassCastException, not with
   * the missing-view message.
   */
  @NonNull
  public final RelativeLayout bubble;

  /**
   * Separate from civUserhead. Both are CircleImageView and each is looked up and required on its
   * own, so the layout needs both ids.
   */
  @NonNull
  public final CircleImageView civCardHead;

  @NonNull
  public final CircleImageView civUserhead;

  @NonNull
  public final ImageView ivHomeworkIcon;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The three RelativeLayout groups below are required, even though only some of their contents
   * may be shown for a given row. An absent group stops bind like any other missing view.
   */
  @NonNull
  public final RelativeLayout rlGroupCard;

  @NonNull
  public final RelativeLayout rlKnowledge;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvAck;

  @NonNull
  public final TextView tvCardIntroduce;

  @NonNull
  public final TextView tvChatcontent;

  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvHomeworkIntroduce;

  @NonNull
  public final TextView tvHomeworkTitle;

  @NonNull
  public final TextView tvMemberMsg;

  @NonNull
  public final TextView tvTranslate;

  @NonNull
  public final TextView txtKnowledgeContent;

  @NonNull
  public final TextView txtKnowledgeType;

  /**
   * Typed as plain View, so any kind of view with this id satisfies the lookup. Only its absence
   * makes bind fail.
   */
  @NonNull
  public final View vKnowledgeLine;

  @NonNull
  public final View vTranslate;

  /**
   * Private, so every instance comes from bind, which passes each of the twenty-two children only
   * after checking it for null.
   */
  private EaseRowSentGroupCardBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bubble, @NonNull CircleImageView civCardHead,
      @NonNull CircleImageView civUserhead, @NonNull ImageView ivHomeworkIcon,
      @NonNull ImageView msgStatus, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlGroupCard, @NonNull RelativeLayout rlKnowledge,
      @NonNull RelativeLayout rlMsg, @NonNull TextView timestamp, @NonNull TextView tvAck,
      @NonNull TextView tvCardIntroduce, @NonNull TextView tvChatcontent,
      @NonNull TextView tvDelivered, @NonNull TextView tvHomeworkIntroduce,
      @NonNull TextView tvHomeworkTitle, @NonNull TextView tvMemberMsg,
      @NonNull TextView tvTranslate, @NonNull TextView txtKnowledgeContent,
      @NonNull TextView txtKnowledgeType, @NonNull View vKnowledgeLine,
      @NonNull View vTranslate) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.civCardHead = civCardHead;
    this.civUserhead = civUserhead;
    this.ivHomeworkIcon = ivHomeworkIcon;
    this.msgStatus = msgStatus;
    this.progressBar = progressBar;
    this.rlGroupCard = rlGroupCard;
    this.rlKnowledge = rlKnowledge;
    this.rlMsg = rlMsg;
    this.timestamp = timestamp;
    this.tvAck = tvAck;
    this.tvCardIntroduce = tvCardIntroduce;
    this.tvChatcontent = tvChatcontent;
    this.tvDelivered = tvDelivered;
    this.tvHomeworkIntroduce = tvHomeworkIntroduce;
    this.tvHomeworkTitle = tvHomeworkTitle;
    this.tvMemberMsg = tvMemberMsg;
    this.tvTranslate = tvTranslate;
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
  public static EaseRowSentGroupCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the caller must place
    // getRoot in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowSentGroupCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns the row and not the parent. The parent still
    // supplies layout params for the root's layout_ attributes.
    View root = inflater.inflate(R.layout.ease_row_sent_group_card, parent, false);
    if (attachToParent) {
      // AttachToParent true needs a non-null parent, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowSentGroupCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup below first stores its id and then tests the result. On a break, id therefore
    // always names the lookup that just failed, and the order of lookups decides which missing
    // view is reported.
    missingId: {
      id = R.id.bubble;
      RelativeLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      // Both avatar lookups are here. A layout that provides civ_userhead but not civ_card_head
      // fails at this step even though the later lookups would succeed.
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

      id = R.id.msg_status;
      ImageView msgStatus = ViewBindings.findChildViewById(rootView, id);
      if (msgStatus == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.tv_ack;
      TextView tvAck = ViewBindings.findChildViewById(rootView, id);
      if (tvAck == null) {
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

      id = R.id.tv_delivered;
      TextView tvDelivered = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivered == null) {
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

      // The translation text and its separator view, looked up further down, are checked
      // independently. Having only one of them still fails bind.
      id = R.id.tv_translate;
      TextView tvTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslate == null) {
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

      // Plain View lookup: the cast to View always succeeds, so only a null result stops bind
      // here.
      id = R.id.v_knowledge_line;
      View vKnowledgeLine = ViewBindings.findChildViewById(rootView, id);
      if (vKnowledgeLine == null) {
        break missingId;
      }

      id = R.id.v_translate;
      View vTranslate = ViewBindings.findChildViewById(rootView, id);
      if (vTranslate == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeeded. The root cast happens last, so a
      // non-LinearLayout root surfaces only once every child exists.
      return new EaseRowSentGroupCardBinding((LinearLayout) rootView, bubble, civCardHead,
          civUserhead, ivHomeworkIcon, msgStatus, progressBar, rlGroupCard, rlKnowledge, rlMsg,
          timestamp, tvAck, tvCardIntroduce, tvChatcontent, tvDelivered, tvHomeworkIntroduce,
          tvHomeworkTitle, tvMemberMsg, tvTranslate, txtKnowledgeContent, txtKnowledgeType,
          vKnowledgeLine, vTranslate);
    }
    // For example, if rl_knowledge is absent while bubble through rl_group_card were found, id
    // still holds rl_knowledge and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
