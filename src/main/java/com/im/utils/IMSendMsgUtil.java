/*
 * Builds and sends text messages through the Hyphenate chat client on behalf of the logged-in
 * user. Each public method creates a TXT EMMessage and fills its body and custom attributes. It
 * adds sender identity (NickName, AvatarOri, uid) read from UserManager, sets the recipient and
 * passes the message to the chat manager. The share-group and course-share sends attach a status
 * callback that shows a success or failure toast when the context is an Activity; the other sends
 * report no result. Some methods take a ready recipient id, while others build it by prefixing a
 * user id with Constant.ThirdParty.USER_PREW.
 */
package com.im.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cn.com.garlevel.common.Constant;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.weike.WeikeItemBean;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.user.bean.LoginAccount;

import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.im.R;

public class IMSendMsgUtil {
    private static IMSendMsgUtil imSendMsgUtil;

    public static IMSendMsgUtil getInstance() {
        if (imSendMsgUtil == null) {
            imSendMsgUtil = new IMSendMsgUtil();
        }
        return imSendMsgUtil;
    }

    /**
     * 发送分享群消息到群
     */
    public void sendShareGroupCard(Context ctx, String toId, String toName, String sName, String sId) {
        if (ctx == null) {
            return;
        }
        // toId is a group id here, and the message is sent as a group chat.
        sendShareGroupCard(ctx, toId, toName, sName, sId, true);
    }

    /**
     * 发送分享群消息到个人
     */
    public void sendShareGroupCard(Context ctx, String toId, String sName, String sId) {
        if (ctx == null) {
            return;
        }
        // toId is a single user, so no recipient name is passed and the message is sent as a
        // one-to-one chat.
        sendShareGroupCard(ctx, toId, null, sName, sId, false);
    }

    /**
     * 发送分享群消息
     *
     * @param ctx         上下文
     * @param toId        接受方id
     * @param toName      接受方名称
     * @param sName       分享群名称
     * @param sId         分享群id
     * @param isGroupChat 是否群聊
     */
    private void sendShareGroupCard(Context ctx, String toId, String toName, String sName, String sId, boolean isGroupChat) {
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
        if (isGroupChat) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        } else {
            message.setChatType(EMMessage.ChatType.Chat);
        }
        LoginAccount userInfo = UserManager.getLoginAccount();
        EMTextMessageBody txtBody = new EMTextMessageBody(ctx.getString(R.string.im_group_share_card_body));
        // groupBaseType marks the message kind: 4 for a shared group card, 5 for a shared course
        // and 7 for a homework card.
        message.setAttribute("groupBaseType", 4);
        message.setAttribute("textMsg", ctx.getString(R.string.im_group_share_card_body));
        // The visible extra text is formatted with the sender's nickname and the shared group's
        // name, with every occurrence of USER_PREW removed from that name. sName must therefore be
        // non-null.
        message.setAttribute("extText", ctx.getString(R.string.im_group_share_card_msg, (null == userInfo ? "" : userInfo.nickname), sName.replace(Constant.ThirdParty.USER_PREW, "")));
        message.setAttribute("emGroupId", sId);
        // The same group id is stored under both "emGroupId" and "groupId".
        message.setAttribute("groupId", sId);
        message.setAttribute("groupName", sName);
        message.setAttribute("studentNickName", (null == userInfo ? "" : userInfo.nickname));
        message.setAttribute("studentAvatarOri", (null == userInfo ? "" : userInfo.avatarOri));
        // Read from UserManager directly, so it is set even when there is no login account, unlike
        // the fields that fall back to "" or 0 below.
        message.setAttribute("studentAccountId", UserManager.getUserId());
        message.setAttribute("NickName", (null == userInfo ? "" : userInfo.nickname));
        message.setAttribute("AvatarOri", (null == userInfo ? "" : userInfo.avatarOri));
        message.setAttribute("uid", userInfo == null ? 0 : userInfo.id);

        message.addBody(txtBody);
        message.setTo(toId);
        // The callback is attached before sendMessage, so it is in place when the send finishes.
        // Toasts are posted with runOnUiThread so they show on the main thread; a non-Activity
        // context gets no toast.
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                if (ctx instanceof Activity) {
                    ((Activity) ctx).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastAlone.showLong(R.string.im_group_share_success_tip);
                        }
                    });
                }
            }

            @Override
            public void onError(int code, String error) {
                if (ctx instanceof Activity) {
                    ((Activity) ctx).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastAlone.showLong(R.string.im_group_share_error_tip);
                        }
                    });
                }
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * 发送“未接提醒”消息
     */
    public void sendNoConnectMsg(String userId) {
        // The recipient id is the USER_PREW prefix followed by the given user id.
        String toChatUsername = Constant.ThirdParty.USER_PREW + userId;
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
        EMTextMessageBody txtBody = new EMTextMessageBody("【未接提醒】您好，我特别想跟您学习，呼叫您时没有接通，期待您的私信回复，我会再次呼叫您。ps：不及时接通会影响您在学生端的排序，如果不能接听请及时下线哦，么么哒！\n【Missed calls】Hi. I'm looking forward to studying with you. Please respond once you see this. I'll call you again. PS: Missed calls affect your ranking in this App. Please log off if you can't answer calls. Thank you.");
        message.addBody(txtBody);
        LoginAccount userInfo = UserManager.getLoginAccount();
        // Unlike the card messages, NickName and AvatarOri are left out when empty, and no
        // identity attributes at all are set when nobody is logged in.
        if (null != userInfo) {
            if (!TextUtils.isEmpty(userInfo.nickname)) {
                message.setAttribute("NickName", userInfo.nickname);
            }
            if (!TextUtils.isEmpty(userInfo.avatarOri)) {
                message.setAttribute("AvatarOri", userInfo.avatarOri);
            }
            message.setAttribute("uid", userInfo.id);
        }
        message.setTo(toChatUsername);
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * 发送分享课程到个人
     */
    public void sendKnowledgeMsg(Context ctx, WeikeItemBean item, String targetId) {
        // The target id is prefixed here, while sendShareGroupCard and sendHomeworkCard use the id
        // they are given as is.
        String toId = Constant.ThirdParty.USER_PREW + targetId;
        Gson gson = new Gson();
        // The whole course item is serialized to JSON and carried in the "knowledgeMsg" attribute,
        // while its sourceText becomes the visible text body.
        String weke = gson.toJson(item);
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
        message.setChatType(EMMessage.ChatType.Chat);
        EMTextMessageBody txtBody = new EMTextMessageBody(item.sourceText);
        message.setAttribute("groupBaseType", 5);
        message.setAttribute("knowledgeMsg", weke);
        message.setAttribute("studentAccountId", UserManager.getUserId());
        LoginAccount userInfo = UserManager.getLoginAccount();
        if (userInfo != null) {
            // NickName is set without an empty check, while AvatarOri is skipped when empty.
            message.setAttribute("NickName", userInfo.nickname);
            if (!TextUtils.isEmpty(userInfo.avatarOri)) {
                message.setAttribute("AvatarOri", userInfo.avatarOri);
            }
            message.setAttribute("uid", userInfo.id);
        }
        message.addBody(txtBody);
        message.setTo(toId);
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                // Shows the course-share success string; a non-Activity context gets no toast.
                if (ctx instanceof Activity) {
                    ((Activity) ctx).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastAlone.showLong(R.string.wk_send_knowledge_success);
                        }
                    });
                }
            }

            // The error path shows the shared send-failure string resource.
            @Override
            public void onError(int code, String error) {
                if (ctx instanceof Activity) {
                    ((Activity) ctx).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastAlone.showLong(R.string.im_group_share_error_tip);
                        }
                    });
                }
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * 发送作业卡片
     *
     * @param ctx               上下文
     * @param toId              接受方id
     * @param homeworkId        作业id
     * @param homeworkICON      作业图标
     * @param homeworkTitle     作业名称
     * @param homeworkIntroduce 作业简介
     * @param publishName       发布人Name
     * @param publishTime       发布时间
     * @param isGroupChat       是否群聊
     */
    public void sendHomeworkCard(Context ctx, String toId, int homeworkId, String homeworkICON, String homeworkTitle, String homeworkIntroduce, String publishName, String publishTime, boolean isGroupChat) {
        // No status callback is attached, so the caller gets no success or failure feedback for
        // this send.
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
        if (isGroupChat) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        } else {
            message.setChatType(EMMessage.ChatType.Chat);
        }
        LoginAccount userInfo = UserManager.getLoginAccount();
        EMTextMessageBody txtBody = new EMTextMessageBody(homeworkTitle);
        message.setAttribute("groupBaseType", 7);
        message.setAttribute("homeworkId", homeworkId);
        message.setAttribute("homeworkIcon", homeworkICON);
        message.setAttribute("homeworkTitle", homeworkTitle);
        // An empty introduction falls back to the title, for example "" with title "Unit 3" stores
        // "Unit 3".
        message.setAttribute("homeworkIntroduce", TextUtils.isEmpty(homeworkIntroduce) ? homeworkTitle : homeworkIntroduce);
        message.setAttribute("homeworkPublishName", publishName);
        message.setAttribute("homeworkPublishTime", publishTime);
        message.setAttribute("NickName", (null == userInfo ? "" : userInfo.nickname));
        message.setAttribute("AvatarOri", (null == userInfo ? "" : userInfo.avatarOri));
        // uid is 0 and the name and avatar are "" when no account is logged in, so the attributes
        // are always present.
        message.setAttribute("uid", userInfo == null ? 0 : userInfo.id);
        message.addBody(txtBody);
        message.setTo(toId);
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * 发送作业消息Msg
     *
     * @param userId 接受方id
     * @param status 作业状态
     */
    public void sendHomeworkMsg(int userId, int status) {
        String content = "";
        // Status 0 gives the "not finished" text and 1 the "already corrected" text. Any other
        // status keeps content empty, and the message is still sent with an empty text body.
        switch (status) {
            case 0:
                content = "作业还没完成呢，快去看一下";
                break;
            case 1:
                content = "老师已经批改完成，快去看一下";
                break;
            default:
                break;
        }
        // The int id is appended to the prefix as text, for example 42 gives USER_PREW followed by
        // "42".
        String toChatUsername = Constant.ThirdParty.USER_PREW + userId;
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
        EMTextMessageBody txtBody = new EMTextMessageBody(content);
        message.addBody(txtBody);
        LoginAccount userInfo = UserManager.getLoginAccount();
        if (null != userInfo) {
            if (!TextUtils.isEmpty(userInfo.nickname)) {
                message.setAttribute("NickName", userInfo.nickname);
            }
            if (!TextUtils.isEmpty(userInfo.avatarOri)) {
                message.setAttribute("AvatarOri", userInfo.avatarOri);
            }
            message.setAttribute("uid", userInfo.id);
        }
        message.setTo(toChatUsername);
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * 发送预约上课提醒Msg
     */
    public void sendAppointmentMsg(String userId, String body) {
        // The message text is supplied by the caller; the sender attributes follow the same
        // empty-skipping rules as the other reminder messages.
        String toChatUsername = Constant.ThirdParty.USER_PREW + userId;
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
        EMTextMessageBody txtBody = new EMTextMessageBody(body);
        message.addBody(txtBody);
        LoginAccount userInfo = UserManager.getLoginAccount();
        if (null != userInfo) {
            if (!TextUtils.isEmpty(userInfo.nickname)) {
                message.setAttribute("NickName", userInfo.nickname);
            }
            if (!TextUtils.isEmpty(userInfo.avatarOri)) {
                message.setAttribute("AvatarOri", userInfo.avatarOri);
            }
            message.setAttribute("uid", userInfo.id);
        }
        message.setTo(toChatUsername);
        EMClient.getInstance().chatManager().sendMessage(message);
    }
}
