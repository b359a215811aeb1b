package com.im.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.common.Constant;
import cn.com.garlevel.common.adapter.HeadRecyclerAdapter;
import cn.com.garlevel.common.utils.bitmap.BitmapUtils;
import cn.com.garlevel.common.utils.date.DateUtil;
import cn.com.garlevel.user.UserManager;

import com.easemob.easeui.utils.EaseCommonUtils;
import com.easemob.easeui.utils.EaseSmileUtils;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.im.R;
import com.im.adapter.viewholder.MsgViewHolder;
import com.im.http.IMPresenter;
import com.im.http.param.AvatarNicknameParamBean;
import com.im.http.result.AvatarNicknameResultBean;
import com.im.utils.IMGroupUtil;
import com.im.utils.IMMsgUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 聊天界面消息列表
 */
public class MsgListAdapter extends HeadRecyclerAdapter<EMConversation> {

    /**
     * Private view-type markers used only inside onBind; they are not the codes the RecyclerView
     * receives.
     */
    private static final int MSG_TYPE_GROUP = 10001;
    private static final int MSG_TYPE_OTHER = 10002;
    private Context mContext;
    /**
     * Shared with the caller. Deleting a row removes it from this same list.
     */
    private List<EMConversation> mEMConversationList;
    /**
     * Owned by the caller, and every network request started here is added to it so the caller can
     * unsubscribe.
     */
    private CompositeSubscription mSubscriptions;

    public MsgListAdapter(Context context, List<EMConversation> list, CompositeSubscription subscriptions) {
        this.mContext = context;
        this.mEMConversationList = list;
        this.mSubscriptions = subscriptions;
    }


    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        final int layout = R.layout.im_msg_rv_item;
        return new MsgViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    /**
     * Group rows cannot be swiped, so they cannot be deleted; one-to-one rows can.
     */
    @Override
    public void onBind(RecyclerView.ViewHolder holder, int RealPosition, EMConversation conversation) {
        if (holder instanceof MsgViewHolder) {
            MsgViewHolder view = (MsgViewHolder) holder;
            int itemType = getItemViewType(conversation);
            switch (itemType) {
                case MSG_TYPE_GROUP:
                    // 群组
                    view.sml_view.setSwipeEnable(false);
                    setCommonGroupView(view, conversation);
                    break;
                case MSG_TYPE_OTHER:
                    // 其他
                    view.sml_view.setSwipeEnable(true);
                    setCommonOtherView(view, conversation);
                    break;
            }
        }
    }

    public int getItemViewType(EMConversation conversation) {
        return conversation.isGroup() ? MSG_TYPE_GROUP : MSG_TYPE_OTHER;
    }

    private void setCommonGroupView(MsgViewHolder view, EMConversation conversation) {
        setCommonView(view, conversation);
        // With an empty conversation id, only the unread count and last message are filled in.
        if (!TextUtils.isEmpty(conversation.conversationId())) {
            // A group missing from the local cache, or one with no name, is fetched from the
            // server on a plain thread, because the blocking call must not run on the main thread.
            EMGroup emGroup = EMClient.getInstance().groupManager().getGroup(conversation.conversationId());
            if (emGroup == null || TextUtils.isEmpty(emGroup.getGroupName())) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            EMGroup group = EMClient.getInstance().groupManager().getGroupFromServer(conversation.conversationId());
                            // A failed fetch is only printed, so the row keeps its name and icon
                            // from earlier binds.
                            setGroupView(group, view);
                        } catch (HyphenateException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            } else {
                setGroupView(emGroup, view);
            }
        }
    }

    private void setGroupView(EMGroup emGroup, MsgViewHolder view) {
        // Posted to the row view, so this runs on the main thread even when called from the fetch
        // thread. Since holders are recycled, a late result can land on a row now showing another
        // conversation.
        view.itemView.post(new Runnable() {
            @Override
            public void run() {
                final String group_name = emGroup.getGroupName();
                // The user prefix is removed from the displayed name only; group_name keeps it for
                // the type checks below.
                view.tv_msg_name.setText(group_name.replace(Constant.ThirdParty.USER_PREW, ""));
                // 群组logo
                String groupLogo = IMGroupUtil.getInstance().getGroupLogo(emGroup.getGroupId());
                // The group logo is cached in IMGroupUtil. An empty cache entry triggers a request
                // on each bind until a logo is stored.
                if (TextUtils.isEmpty(groupLogo)) {
                    HashMap<String, Object> queryMap = new HashMap<>();
                    // Long.valueOf throws NumberFormatException if the group id is not numeric.
                    queryMap.put("groupId", Long.valueOf(emGroup.getGroupId()));
                    Subscription getGroupLogoSubscription = IMPresenter.getInstance().getGroupLogo(queryMap)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<JsonObject>() {
                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onNext(JsonObject jsonObject) {
                                    // If the reply has no "logo" key, an empty string is cached,
                                    // and the cache test above then treats it as still missing.
                                    String groupLogo = "";
                                    if (jsonObject.has("logo")) {
                                        groupLogo = jsonObject.get("logo").getAsString();
                                    }
                                    IMGroupUtil.getInstance().setGroupLogo(emGroup.getGroupId(), groupLogo);
                                    IMGroupUtil.getInstance().setGroupIcon(mContext, groupLogo, group_name, view.civ_icon);
                                }
                            });
                    // Added so the caller can cancel it when the screen goes away.
                    mSubscriptions.add(getGroupLogoSubscription);
                } else {
                    IMGroupUtil.getInstance().setGroupIcon(mContext, groupLogo, group_name, view.civ_icon);
                }

                // 群组类型
                if (group_name.contains("\u65b0\u624b\u7fa4")) {
                    // 新手群
                    view.tv_group_type.setText(mContext.getResources().getString(UserManager.isTeacherApp() ? R.string.t_msg_group_in : R.string.s_msg_group_in));
                    view.tv_group_type.setTextColor(mContext.getResources().getColor(R.color.msg_group_type));
                    view.tv_group_type.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.msg_group_type_bg));
                    view.tv_group_type.setVisibility(View.VISIBLE);
                } else if (group_name.contains("7\u5929\u6253\u5361\u7fa4")
                        || group_name.contains("21\u5929\u6253\u5361\u7fa4")) {
                    // 打卡群
                    view.tv_group_type.setText(mContext.getResources().getString(UserManager.isTeacherApp() ? R.string.t_msg_sign_in : R.string.s_msg_sign_in));
                    view.tv_group_type.setTextColor(mContext.getResources().getColor(R.color.msg_sign_in_type));
                    view.tv_group_type.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.msg_sign_in_type_bg));
                    view.tv_group_type.setVisibility(View.VISIBLE);
                } else {
                    view.tv_group_type.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The delete button is only set up for one-to-one rows, to match the swipe lock on group rows.
     */
    private void setCommonOtherView(MsgViewHolder view, EMConversation conversation) {
        setCommonView(view, conversation);

        view.tv_group_type.setVisibility(View.GONE);
        view.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The contains check stops a second tap on the same row from deleting again after
                // it is already gone.
                if (mEMConversationList.contains(conversation)) {
                    view.sml_view.smoothCloseMenu();
                    // The second argument also removes the stored messages for this conversation.
                    EMClient.getInstance().chatManager().deleteConversation(conversation.conversationId(), true);
                    mEMConversationList.remove(conversation);
                    notifyDataSetChanged();
                }
            }
        });

        String username = "";
        String avatarOri = "";
        // Cached names and avatars are shown right away; the request below fills in whatever is
        // missing.
        if (IMMsgUtil.getInstance().hasNickname(conversation.conversationId())) {
            username = IMMsgUtil.getInstance().getNickname(conversation.conversationId());
            view.tv_msg_name.setText(username);
        }
        if (IMMsgUtil.getInstance().hasAvatarOri(conversation.conversationId())) {
            avatarOri = IMMsgUtil.getInstance().getAvatarOri(conversation.conversationId());
            BitmapUtils.loadPeople(mContext, view.civ_icon, avatarOri);
        }

        // Fields not in the cache stay as the recycled holder left them until the response
        // arrives.
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(avatarOri)) {
            // 非应用用户的环信id
            if (!conversation.conversationId().startsWith(Constant.ThirdParty.USER_PREW)) {
                return;
            }

            AvatarNicknameParamBean param = new AvatarNicknameParamBean();
            // The uid is the text after the first underscore. For example, a prefix_1234 id gives
            // 1234. Non-numeric text throws NumberFormatException.
            param.uid = Integer.parseInt(conversation.conversationId().substring(conversation.conversationId().indexOf("_") + 1));
            Subscription subscription = IMPresenter.getInstance().getAvatarNickname(param)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<AvatarNicknameResultBean>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(AvatarNicknameResultBean response) {
                            // Without a nickname, the raw conversation id is shown and cached as
                            // the name.
                            String name = TextUtils.isEmpty(response.nickname) ? conversation.conversationId() : response.nickname;
                            IMMsgUtil.getInstance().setNickname(conversation.conversationId(), name);
                            view.tv_msg_name.setText(name);
                            // The avatar is always reloaded, but the cache is written only when it
                            // was empty or has changed.
                            if (!IMMsgUtil.getInstance().hasAvatarOri(conversation.conversationId())) {
                                BitmapUtils.loadPeople(mContext, view.civ_icon, response.avatarOri);
                                IMMsgUtil.getInstance().setAvatarOri(conversation.conversationId(), response.avatarOri);
                            } else {
                                // Assumes response.avatarOri is not null; a null value here would
                                // throw.
                                if (!response.avatarOri.equals(IMMsgUtil.getInstance().getAvatarOri(conversation.conversationId()))) {
                                    BitmapUtils.loadPeople(mContext, view.civ_icon, response.avatarOri);
                                    IMMsgUtil.getInstance().setAvatarOri(conversation.conversationId(), response.avatarOri);
                                } else {
                                    BitmapUtils.loadPeople(mContext, view.civ_icon, response.avatarOri);
                                }
                            }
                        }
                    });
            mSubscriptions.add(subscription);
        }

    }

    // 针对单聊和群聊设置
    private void setCommonView(MsgViewHolder holder, EMConversation conversation) {
        // 未读消息
        int unreadMsgCount = conversation.getUnreadMsgCount();
        if (unreadMsgCount > 0) {
            // Counts above 99 are shown as 99.
            holder.tv_msg_count.setText(String.valueOf(unreadMsgCount > 99 ? 99 : unreadMsgCount));
            holder.tv_msg_count.setVisibility(View.VISIBLE);
        } else {
            // Uses INVISIBLE rather than GONE, so the badge still takes up its space and the row
            // layout stays steady.
            holder.tv_msg_count.setVisibility(View.INVISIBLE);
        }

        // With no messages, the preview and time are not reset, so a recycled row keeps its old
        // text.
        if (conversation.getAllMessages().size() != 0) {
            // 最后一条消息
            EMMessage msg = conversation.getLastMessage();
            holder.tv_msg.setText(EaseSmileUtils.getSmiledText(mContext, EaseCommonUtils.getMessageDigest(msg, mContext)), TextView.BufferType.SPANNABLE);
            // 消息时间
            holder.tv_msg_time.setText(DateUtil.getTimestampString(new Date(msg.getMsgTime())));
        }
    }
}
