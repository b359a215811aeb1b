/*
 * Shows the message tab: a header with the system-message and appointment-message rows sits above
 * a list of chat conversations. refreshFragment runs on every resume and on each pull-to-refresh.
 * It refills the list from loadConversationList, then starts two server requests whose answers
 * update the header badges on the main thread. A tap on a conversation builds the parameters for
 * the "im_ChatActivity" component. The top bar's right image opens the group search.
 */
package com.im.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.common.component.ComponentManager;
import cn.com.garlevel.common.utils.date.DateUtil;
import cn.com.garlevel.common.widget.custom.CustomRefresh;
import cn.com.garlevel.user.UserManager;

import com.chat.SysInfoActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.im.AbstractMsgFragment;
import com.im.R;
import com.im.activity.AppointmentInfoActivity;
import com.im.activity.IMOtherActivity;
import com.im.adapter.MsgListAdapter;
import com.im.databinding.ImMsgHeadBinding;
import com.im.http.IMPresenter;
import com.im.http.param.SystemMsgParamBean;
import com.im.utils.IMMsgUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The message tab (ComponentManager id app_MsgFragment): above the conversations, the system
 * messages and the appointment messages with their unread counts. A conversation opens its chat;
 * the title's group button opens the group search.
 */
public class MsgFragment extends AbstractMsgFragment {
    /**
     * The same list instance is handed to the adapter's constructor; refreshFragment clears and
     * refills it in place, then notifies the adapter.
     */
    private final List<EMConversation> conversations = new ArrayList<>();
    /**
     * Given to the adapter; unsubscribed in onDestroy so anything the adapter adds to it ends with
     * the fragment.
     */
    private final CompositeSubscription listSubscriptions = new CompositeSubscription();
    private CustomRefresh refresh;
    private MsgListAdapter adapter;
    private ImMsgHeadBinding head;

    @Override
    public int getResId() {
        return R.layout.im_msg_fragment;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        setTopBarTitle(getString(R.string.im_msg_title));
        mTopBar.getLeftImage().setVisibility(View.GONE);
        mTopBar.setRightImage(R.mipmap.wk_news_group);
        mTopBar.getRightImage().setVisibility(View.VISIBLE);

        // Inflated without a parent because the adapter places it as the list header. The unread
        // callbacks write into its views, so they must not run before initView.
        head = ImMsgHeadBinding.inflate(getLayoutInflater());
        head.rlSysMsg.setOnClickListener(v -> startActivity(new Intent(getActivity(), SysInfoActivity.class)));
        head.vAppointmentMsg.tvMsgName.setText(R.string.z_appointment_msg);
        head.vAppointmentMsg.getRoot().setOnClickListener(v -> startActivity(new Intent(getActivity(), AppointmentInfoActivity.class)));

        adapter = new MsgListAdapter(getContext(), conversations, listSubscriptions);
        adapter.setHeaderView(head.getRoot());
        adapter.addDatas(conversations);
        adapter.setOnItemClickListener((position, conversation) -> openChat(conversation));
        RecyclerView recyclerView = view.findViewById(R.id.msg_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        refresh = view.findViewById(R.id.msg_refresh);
        refresh.setOnRefreshListener(this::refreshFragment);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshFragment();
    }

    /** Reloads the conversations and both unread counts. */
    @Override
    public void refreshFragment() {
        super.refreshFragment();
        // Before initView has built the views, adapter, refresh and head are still null; returning
        // here keeps the reload and the two header requests from touching them.
        if (adapter == null) {
            return;
        }
        conversations.clear();
        conversations.addAll(loadConversationList());
        adapter.notifyDataSetChanged();
        // The spinner stops once the local list is reloaded; the two unread requests answer later
        // and do not hold it.
        refresh.setRefreshing(false);
        loadSystemUnread();
        loadAppointmentUnread();
    }

    private void loadSystemUnread() {
        SystemMsgParamBean param = new SystemMsgParamBean();
        param.uid = UserManager.getUserId();
        addSubscription(IMPresenter.getInstance().getSystemMsgUnreaded(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> showCount(head.tvSystemMsgCount, result.result), Throwable::printStackTrace));
    }

    private void loadAppointmentUnread() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", UserManager.getUserId());
        addSubscription(IMPresenter.getInstance().getAppointmentUnread(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    showCount(head.vAppointmentMsg.tvMsgCount, result.count);
                    head.vAppointmentMsg.tvMsg.setText(result.brief);
                    // A briefTime of 0 leaves the time empty instead of formatting the zero
                    // timestamp.
                    head.vAppointmentMsg.tvMsgTime.setText(result.briefTime == 0 ? "" : DateUtil.getTimestampString(new Date(result.briefTime)));
                }, Throwable::printStackTrace));
    }

    /** The badge shows up to 99 and hides at 0. */
    private static void showCount(TextView badge, int count) {
        // A count of 150 shows "99". A count of 0 or below hides the badge; INVISIBLE keeps its
        // space in the layout.
        badge.setText(String.valueOf(Math.min(count, 99)));
        badge.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    private void openChat(EMConversation conversation) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", conversation.conversationId());
        if (conversation.isGroup()) {
            // The group may not be known to the local group manager, in which case the chat opens
            // with an empty group name.
            EMGroup group = EMClient.getInstance().groupManager().getGroup(conversation.conversationId());
            params.put("chatType", 2);
            params.put("groupName", group == null ? "" : group.getGroupName());
        } else {
            params.put("chatType", 1);
            String nickname = IMMsgUtil.getInstance().getNickname(conversation.conversationId());
            // Without a stored nickname, the conversation id is shown as the name.
            params.put("nickName", nickname == null ? conversation.conversationId() : nickname);
        }
        ComponentManager.getInstance().startActivity(getActivity(), "im_ChatActivity", params);
    }

    @Override
    public void onClickTopBarRightBtn() {
        Intent intent = new Intent(getActivity(), IMOtherActivity.class);
        intent.putExtra(IMOtherActivity.IM_OTHER_FLAG, IMOtherActivity.IM_SEARCH_GROUP_FRAGMENT);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // Unsubscribed before the superclass tears down, so pending adapter work cannot reach a
        // destroyed view.
        listSubscriptions.unsubscribe();
        super.onDestroy();
    }
}
