/*
 * Hosts the chat fragment and keeps a static map of the last group chat's member avatars. For a
 * group chat it loads the first page of members and refills the map. Between onCreate and
 * onDestroy it listens on EventBus for group apply events and opens the apply screen for them.
 */
package com.common.chat;

import android.content.Intent;
import android.os.Bundle;

import cn.com.garlevel.common.BaseActivity;
import cn.com.garlevel.common.event.ChatGroupApplyEvent;

import com.chat.ChatFragment;
import com.im.R;
import com.im.activity.IMOtherActivity;
import com.im.databinding.EmActivityChatBinding;
import com.im.http.IMPresenter;
import com.im.http.param.MembersBaseInfoParamBean;
import com.im.http.result.MembersBaseInfoResultBean;
import com.ll.data.GroupMember;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The chat screen (ComponentManager id im_ChatActivity): shows a ChatFragment with the extras as
 * its arguments (userId, chatType, nickName, groupName, canBack, canBackType, source). A tap on a
 * shared group card in it opens that group's apply screen.
 */
public class ChatActivity extends BaseActivity {
    /** The members of the group chat opened last, by account id. */
    public static final Map<String, GroupMember> GroupMembers = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(EmActivityChatBinding.inflate(getLayoutInflater()).getRoot());
        // This runs only on first creation. After recreation the FragmentManager restores the
        // fragment, and adding it again would duplicate it.
        if (savedInstanceState == null) {
            ChatFragment fragment = new ChatFragment();
            // The fragment always gets an arguments Bundle, even when the intent has no extras.
            fragment.setArguments(getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        }
        // When chatType is 2, the userId extra is read as a numeric group id; a missing or
        // non-numeric value throws here.
        if (getIntent().getIntExtra("chatType", 1) == 2) {
            loadGroupMembers(Long.parseLong(getIntent().getStringExtra("userId")));
        }
        EventBus.getDefault().register(this);
    }

    private void loadGroupMembers(long emGroupId) {
        MembersBaseInfoParamBean param = new MembersBaseInfoParamBean();
        param.groupId = emGroupId;
        param.pageIndex = 1;
        // Only the first 500 members are fetched; larger groups are not fully mapped.
        param.pageSize = 500;
        addSubscription(IMPresenter.getInstance().getMembersBaseInfo(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // The map is cleared only when a response arrives, so an error leaves the
                    // previous group's members in place.
                    GroupMembers.clear();
                    for (MembersBaseInfoResultBean.ChatGroupMemberPageBean.RowsBean row : result.chatGroupMemberPage.rows) {
                        GroupMember member = new GroupMember();
                        member.setMemberAvatar(row.memberAvatar);
                        // Keys are account ids in string form, and each member holds only the
                        // avatar.
                        GroupMembers.put(String.valueOf(row.accountId), member);
                    }
                }, Throwable::printStackTrace));
    }

    /**
     * EventBus calls this while the activity is registered, and it opens the apply screen for the
     * group in the event.
     */
    public void onEvent(ChatGroupApplyEvent event) {
        Intent intent = new Intent(this, IMOtherActivity.class);
        intent.putExtra(IMOtherActivity.IM_OTHER_FLAG, IMOtherActivity.IM_GROUP_APPLY_FRAGMENT);
        intent.putExtra("em_group_id", event.emGroupId);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Unregistering in onDestroy matches the register in onCreate, so no events arrive after
        // the screen is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
