package com.easemob.easeui.widget.chatrow;

import android.content.Context;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.garlevel.common.event.ChatGroupApplyEvent;
import cn.com.garlevel.common.umeng.UmengAnalyticsUtil;
import cn.com.garlevel.common.utils.ImmutableMap;
import cn.com.garlevel.common.utils.bitmap.BitmapUtils;
import cn.com.garlevel.common.weike.KnowledgeDialog;
import cn.com.garlevel.common.weike.WeikeItemBean;
import cn.com.garlevel.user.UserManager;

import com.bumptech.glide.Glide;
import com.easemob.easeui.utils.EaseSmileUtils;
import com.easemob.easeui.utils.TranslateUtils;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.im.R;
import com.im.utils.IMGroupUtil;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

public class EaseChatRowTextExtension extends EaseChatRow {
    private TextView contentView;
    private TextView tv_member_msg;
    private TextView timestamp;

    private RelativeLayout rl_group_card;
    private CircleImageView civ_card_head;
    private TextView tv_card_introduce;

    private RelativeLayout rl_msg;
    private RelativeLayout rl_knowledge;
    private TextView txt_knowledge_type;
    private TextView txt_knowledge_content;

    private View v_translate;
    private TextView tv_translate;

    private ImageView iv_homework_icon;
    private TextView tv_homework_title;
    private TextView tv_homework_introduce;

    private String emGroupId;

    public EaseChatRowTextExtension(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflatView() {
        int ext_cmd_type = message.getIntAttribute("groupBaseType", -1);
        // Types 1 to 6 pick the side from the card's "studentAccountId" rather than
        // message.direct(), so a card carrying the current user's id is drawn as sent even if
        // another device delivered it. A missing attribute gives -1, which never matches a real
        // user id, so the row falls back to the received layout.
        if (ext_cmd_type == 1 || ext_cmd_type == 2 || ext_cmd_type == 3 || ext_cmd_type == 4 || ext_cmd_type == 5 || ext_cmd_type == 6) {
            int accountId = message.getIntAttribute("studentAccountId", -1);
            inflater.inflate(accountId != Integer.parseInt(UserManager.getUserId()) ?
                    R.layout.ease_row_received_group_card : R.layout.ease_row_sent_group_card, this);
        } else if(ext_cmd_type == 7) {
            // Type 7 reads the side from "uid" instead, with 0 as the default, so a homework card
            // without "uid" is drawn as received.
            int uid = message.getIntAttribute("uid", 0);
            inflater.inflate(uid != Integer.parseInt(UserManager.getUserId()) ?
                    R.layout.ease_row_received_group_card : R.layout.ease_row_sent_group_card, this);
        } else {
            // Every other type, including -1 for a missing "groupBaseType", follows the message's
            // own direction.
            inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ?
                    R.layout.ease_row_received_group_card : R.layout.ease_row_sent_group_card, this);
        }
    }

    @Override
    protected void onFindViewById() {
        tv_member_msg = (TextView) findViewById(R.id.tv_member_msg);
        timestamp = (TextView) findViewById(R.id.timestamp);

        contentView = (TextView) findViewById(R.id.tv_chatcontent);

        rl_group_card = (RelativeLayout) findViewById(R.id.rl_group_card);
        civ_card_head = (CircleImageView) findViewById(R.id.civ_card_head);
        tv_card_introduce = (TextView) findViewById(R.id.tv_card_introduce);

        rl_knowledge = (RelativeLayout) findViewById(R.id.rl_knowledge);
        rl_msg = (RelativeLayout) findViewById(R.id.rl_msg);
        txt_knowledge_type = (TextView) findViewById(R.id.txt_knowledge_type);
        txt_knowledge_content = (TextView) findViewById(R.id.txt_knowledge_content);

        v_translate = findViewById(R.id.v_translate);
        tv_translate = (TextView) findViewById(R.id.tv_translate);

        iv_homework_icon = (ImageView) findViewById(R.id.iv_homework_icon);
        tv_homework_title = (TextView) findViewById(R.id.tv_homework_title);
        tv_homework_introduce = (TextView) findViewById(R.id.tv_homework_introduce);
    }

    @Override
    public void onSetUpView() {
        int ext_cmd_type = message.getIntAttribute("groupBaseType", -1);

        if(ext_cmd_type == 5){
            rl_msg.setVisibility(GONE);
            rl_knowledge.setVisibility(VISIBLE);
        } else {
            rl_msg.setVisibility(VISIBLE);
            rl_knowledge.setVisibility(GONE);
        }

        // Rows are recycled by the adapter, so the homework views must be hidden here for every
        // non-7 type; only ShowHomeworkCard turns them back on.
        if (ext_cmd_type != 7) {
            iv_homework_icon.setVisibility(GONE);
            tv_homework_title.setVisibility(GONE);
            tv_homework_introduce.setVisibility(GONE);
        }

        switch (ext_cmd_type) {
            case 1:
            case 2:
            case 6:
                ShowCardMsg();
                break;

            case 3://新人欢迎
                ShowWelcome();
                break;

            case 4://分享入群
                ShowShareGroup();
                break;

            case 5://微课知识卡
                ShowKnowledgeCard();
                break;

            case 7://作业签检
                ShowHomeworkCard();
                break;

            default://普通文字消息
                ShowMessage();
                break;
        }

        // This runs after the type-specific setup for every type, so it can override the progress
        // bar that ShowCardMsg and ShowShareGroup just hid while a sent message is still CREATE or
        // INPROGRESS.
        handleTextMessage();
    }

    /**
     * handle text message
     */
    protected void handleTextMessage() {
        if (message.direct() == EMMessage.Direct.SEND) {
            setMessageSendCallback();
            switch (message.status()) {
                case CREATE:
                    if (progressBar != null) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    if (statusView != null) {
                        statusView.setVisibility(View.GONE);
                    }
                    break;
                case SUCCESS:
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                    if (statusView != null) {
                        statusView.setVisibility(View.GONE);
                    }
                    break;
                case FAIL:
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                    if (statusView != null) {
                        statusView.setVisibility(View.VISIBLE);
                    }
                    break;
                case INPROGRESS:
                    if (progressBar != null) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    if (statusView != null) {
                        statusView.setVisibility(View.GONE);
                    }
                    break;

            }
        } else {
            // A read ack is sent only once per message and only in one-to-one chats, never for
            // group chats. If ackMessageRead throws, setAcked is skipped, so the ack is tried
            // again the next time the row is bound.
            if (!message.isAcked() && message.getChatType() == EMMessage.ChatType.Chat) {
                try {
                    EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(), message.getMsgId());
                    message.setAcked(true);
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onUpdateView() {
        // The whole list is refreshed rather than this one row, so status changes reported by the
        // send callback reach whichever view currently shows the message.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onBubbleClick() {
        int ext_cmd_type = message.getIntAttribute("groupBaseType", -1);

        switch (ext_cmd_type) {
            case 1:
            case 2:
                GotoTeacherDetail();
                break;
            case 4:
                // emGroupId is filled only by ShowShareGroup during setup, so a click before
                // setup, or on a card with neither group id attribute, posts nothing.
                if (!TextUtils.isEmpty(emGroupId)) {
                    ChatGroupApplyEvent event = new ChatGroupApplyEvent(emGroupId);
                    EventBus.getDefault().post(event);
                }
                break;
            case 7:
                // Unlike GotoTeacherDetail, this does not check itemClickListener for null, so a
                // type 7 click needs a listener to be set.
                itemClickListener.onCardHomeworkClick(message);
                break;
            default:
                break;
        }
    }

    /**
     * 显示文字消息
     */
    private void ShowMessage() {
        //显示文字内容
        contentView.setVisibility(VISIBLE);
        tv_member_msg.setVisibility(GONE);

        rl_group_card.setVisibility(VISIBLE);
        civ_card_head.setVisibility(GONE);
        tv_card_introduce.setVisibility(GONE);

        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        Spannable span = EaseSmileUtils.getSmiledText(context, txtBody.getMessage());
        contentView.setText(span, TextView.BufferType.SPANNABLE);

        // The translation is shown only for plain text rows; ShowHomeworkCard hides these views
        // explicitly, and the other card types leave them as they were.
        if(TranslateUtils.getInstace().showTranslate(message.getMsgId())){
            Spannable span_translate = EaseSmileUtils.getSmiledText(context, TranslateUtils.getInstace().getTranslate(message.getMsgId()));
            tv_translate.setText(span_translate, TextView.BufferType.SPANNABLE);
            v_translate.setVisibility(VISIBLE);
            tv_translate.setVisibility(VISIBLE);
        } else {
            v_translate.setVisibility(GONE);
            tv_translate.setVisibility(GONE);
        }
    }

    /**
     * 显示名片消息
     */
    private void ShowCardMsg() {
        int accountId = message.getIntAttribute("studentAccountId", -1);
        // The card's student id replaces messageUserName, so the avatar and name belong to the
        // student named in the card rather than the sender. A missing id becomes "-1".
        messageUserName = String.valueOf(accountId);

        tv_member_msg.setVisibility(GONE);

        contentView.setVisibility(VISIBLE);
        rl_group_card.setVisibility(VISIBLE);

        civ_card_head.setVisibility(VISIBLE);
        tv_card_introduce.setVisibility(VISIBLE);

        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }

        if (usernickView != null) {
            String UserNick = message.getStringAttribute("studentNickName", "");
            usernickView.setText(UserNick);
        }

        String contentMsg = message.getStringAttribute("textMsg", "");
        contentView.setText(contentMsg);

        String teacherNickName = message.getStringAttribute("teacherNickName", "");
        String signTextMsg = message.getStringAttribute("signTextMsg", "");
        String teacherTextIntroduce = message.getStringAttribute("teacherTextIntroduce", "");
        // This text is replaced a few lines below by cardIntroduce, even when that is empty, so
        // signTextMsg never stays on screen.
        if (!TextUtils.isEmpty(signTextMsg)) {
            tv_card_introduce.setText(signTextMsg);
        }

        // Example: nickname "Ann" with introduction "IELTS" gives "Ann\nIELTS". With only a
        // nickname, the text keeps its trailing line break.
        String cardIntroduce = "";
        if (!TextUtils.isEmpty(teacherNickName)) {
            cardIntroduce += teacherNickName + "\n";
        }

        if (!TextUtils.isEmpty(teacherTextIntroduce)) {
            cardIntroduce += teacherTextIntroduce;
        }
        tv_card_introduce.setText(cardIntroduce);

        String teacherAvatarOri = message.getStringAttribute("teacherAvatarOri", "");
        BitmapUtils.loadPeople(getContext(), civ_card_head, teacherAvatarOri);


        String studentAvatarOri = message.getStringAttribute("studentAvatarOri", "");
        BitmapUtils.loadPeople(getContext(), userAvatarView, studentAvatarOri);
    }

    /**
     * 显示新人欢迎
     */
    private void ShowWelcome() {
        tv_member_msg.setVisibility(VISIBLE);
        // The timestamp is hidden here but never shown again by this class, so a recycled row may
        // keep it hidden for later message types.
        timestamp.setVisibility(GONE);
        rl_group_card.setVisibility(GONE);

        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        Spannable span = EaseSmileUtils.getSmiledText(context, txtBody.getMessage());

        tv_member_msg.setText(span, TextView.BufferType.SPANNABLE);
    }

    /**
     * 显示分享入群
     */
    private void ShowShareGroup() {
        tv_member_msg.setVisibility(GONE);
        contentView.setVisibility(VISIBLE);
        rl_group_card.setVisibility(VISIBLE);
        civ_card_head.setVisibility(VISIBLE);
        tv_card_introduce.setVisibility(VISIBLE);
        // "emGroupId" is preferred and "groupId" is the fallback; the result is kept for
        // onBubbleClick.
        emGroupId = message.getStringAttribute("emGroupId", "");
        if(TextUtils.isEmpty(emGroupId)){
            emGroupId = message.getStringAttribute("groupId", "");
        }
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }

        if (usernickView != null) {
            String UserNick = message.getStringAttribute("studentNickName", "");
            usernickView.setText(UserNick);
        }

        String textMsg = message.getStringAttribute("textMsg", "");
        contentView.setText(textMsg);

        String extText = message.getStringAttribute("extText", "");
        // If extText is empty, the introduction is not cleared, so a recycled row can still show
        // older text.
        if (!TextUtils.isEmpty(extText)) {
            tv_card_introduce.setText(extText);
        }
        String groupName = message.getStringAttribute("groupName","");
        if(TextUtils.isEmpty(groupName)) {
            // The fallback invitation icon is used when no group name is given; otherwise the icon
            // is resolved by group name.
            civ_card_head.setImageDrawable(getResources().getDrawable(R.mipmap.wk_news_invitation));
        }else{
            IMGroupUtil.getInstance().setGroupIcon(getContext(), groupName, civ_card_head);
        }
        String studentAvatarOri = message.getStringAttribute("studentAvatarOri", "");
        BitmapUtils.loadPeople(getContext(), userAvatarView, studentAvatarOri);
    }

    /**
     * 显示微课知识卡
     */
    private void ShowKnowledgeCard() {
        String knowledgeMsgStr = message.getStringAttribute("knowledgeMsg", "");
        // If "knowledgeMsg" is empty, the type, content and click listener are not set, so a
        // recycled row keeps the previous card's text and listener.
        if(!TextUtils.isEmpty(knowledgeMsgStr)) {
            // Malformed JSON makes Gson throw here during binding. A JSON null literal would make
            // weikeItemBean null, and the wordType read on the next line would fail.
            final WeikeItemBean weikeItemBean = new Gson().fromJson(knowledgeMsgStr, WeikeItemBean.class);
            // Unknown wordType values are labelled as a word, the same as type 1.
            switch (weikeItemBean.wordType) {
                case 1:
                    txt_knowledge_type.setText(getContext().getString(R.string.wk_knowledge_type_word));
                    break;
                case 2:
                    txt_knowledge_type.setText(getContext().getString(R.string.wk_knowledge_type_sentence));
                    break;
                case 3:
                    txt_knowledge_type.setText(getContext().getString(R.string.wk_knowledge_type_s_pattern));
                    break;
                default:
                    txt_knowledge_type.setText(getContext().getString(R.string.wk_knowledge_type_word));
                    break;
            }

            txt_knowledge_content.setText(weikeItemBean.sourceText);

            rl_knowledge.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bean is final and was already dereferenced above, so this check cannot
                    // fail when it is reached.
                    if(weikeItemBean != null) {
                        // The analytics event fires only in the student app, but the dialog opens
                        // in both apps.
                        if(UserManager.isStudentApp())
                            UmengAnalyticsUtil.event(rl_knowledge.getContext(), "weike_knowledge_of_statistics", ImmutableMap.of("action_name", "聊天（消息）页面查看知识点更多详情"));
                        KnowledgeDialog mDialog = new KnowledgeDialog(getContext(), weikeItemBean, UserManager.isStudentApp(), Integer.parseInt(UserManager.getUserId()));
                        // requestWindowFeature must come before show(), which creates the dialog's
                        // content.
                        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        mDialog.setCanceledOnTouchOutside(true);
                        mDialog.show();
                    }
                }
            });
        }
    }

    /**
     * 显示作业签检
     */
    private void ShowHomeworkCard() {
        contentView.setVisibility(GONE);
        v_translate.setVisibility(GONE);
        tv_translate.setVisibility(GONE);

        civ_card_head.setVisibility(GONE);
        tv_card_introduce.setVisibility(GONE);
        tv_member_msg.setVisibility(GONE);

        iv_homework_icon.setVisibility(VISIBLE);
        tv_homework_title.setVisibility(VISIBLE);
        tv_homework_introduce.setVisibility(VISIBLE);

        rl_group_card.setVisibility(VISIBLE);

        // Homework cards use their own "AvatarOri" and "NickName" keys, not the student keys that
        // the other card types use.
        String avatarOri = message.getStringAttribute("AvatarOri", "");
        BitmapUtils.loadPeople(getContext(), userAvatarView, avatarOri);

        if (usernickView != null) {
            String UserNick = message.getStringAttribute("NickName", "");
            usernickView.setText(UserNick);
        }

        String homeworkIcon = message.getStringAttribute("homeworkIcon", "");
        // 128x128 jpg thumbnail
        Glide.with(getContext()).load(homeworkIcon + "?imageView2/1/w/128/h/128/format/jpg").into(iv_homework_icon);

        String homeworkTitle = message.getStringAttribute("homeworkTitle", "");
        tv_homework_title.setText(homeworkTitle);

        String homeworkIntroduce = message.getStringAttribute("homeworkIntroduce", "");
        tv_homework_introduce.setText(homeworkIntroduce);
    }

    /**
     * 跳转到老师详情
     */
    private void GotoTeacherDetail() {
        if (itemClickListener != null) {
            // A missing teacher id is passed on as the string "-1".
            int TeacherAccountId = message.getIntAttribute("teacherAccountId", -1);
            itemClickListener.onCardAvatarClick(String.valueOf(TeacherAccountId));
        }
    }
}
