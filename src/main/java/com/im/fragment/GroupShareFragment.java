/*
 * Lists the user's conversations, minus the shared group's own, and sends a group card into the
 * one tapped. initView reads the group id and name from the arguments, builds the adapter over the
 * conversations field and fills it through refreshFragment, which the pull-to-refresh also calls.
 * Each row shows a name from nameOf and either the group's logo or the user's cached avatar; a tap
 * sends the card with the matching IMSendMsgUtil call and then runs the top bar's left-button
 * action.
 */
package com.im.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.common.BaseRecyclerViewAdapter;
import cn.com.garlevel.common.Constant;
import cn.com.garlevel.common.utils.bitmap.BitmapUtils;
import cn.com.garlevel.common.widget.custom.CustomRefresh;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.im.AbstractMsgFragment;
import com.im.R;
import com.im.utils.IMGroupUtil;
import com.im.utils.IMMsgUtil;
import com.im.utils.IMSendMsgUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shares a group (arguments group_id, group_name) as a card into one of the user's conversations,
 * picked from the list of them (the shared group itself left out).
 */
public class GroupShareFragment extends AbstractMsgFragment {
    /**
     * Refilled in place on each refresh, so the adapter always reads this same list.
     */
    private final List<EMConversation> conversations = new ArrayList<>();
    private String groupId;
    private String groupName;
    private CustomRefresh refresh;
    private BaseRecyclerViewAdapter<ShareViewHolder> adapter;

    @Override
    public int getResId() {
        return R.layout.im_group_share_fragment;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Arguments must be set, under the same keys EaseShareGroupActivity puts them.
        groupId = getArguments().getString("group_id");
        groupName = getArguments().getString("group_name");
        adapter = new BaseRecyclerViewAdapter<ShareViewHolder>() {
            @Override
            public int getItemCount() {
                return conversations.size();
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
                return new ShareViewHolder(inflater.inflate(R.layout.im_share_group_item, parent, false));
            }

            @Override
            public void bindData(ShareViewHolder holder, int position) {
                EMConversation conversation = conversations.get(position);
                String name = nameOf(conversation);
                holder.tvName.setText(name);
                if (conversation.isGroup()) {
                    // setGroupIcon gets both the stored logo and the display name of the group.
                    IMGroupUtil.getInstance().setGroupIcon(getContext(), IMGroupUtil.getInstance().getGroupLogo(conversation.conversationId()),
                            name, holder.civAvatar);
                } else {
                    BitmapUtils.loadPeople(getContext(), holder.civAvatar, IMMsgUtil.getInstance().getAvatarOri(conversation.conversationId()));
                }
            }

            @Override
            public void onItemClick(int position) {
                EMConversation conversation = conversations.get(position);
                if (conversation.isGroup()) {
                    // Group targets use the overload that also takes the target group's display
                    // name; user targets use the shorter one below.
                    IMSendMsgUtil.getInstance().sendShareGroupCard(getActivity(), conversation.conversationId(), nameOf(conversation),
                            groupName, groupId);
                } else {
                    IMSendMsgUtil.getInstance().sendShareGroupCard(getActivity(), conversation.conversationId(), groupName, groupId);
                }
                // After the send call returns, the screen takes the top bar's left-button action,
                // as if that button were pressed.
                onClickTopBarLeftBtn();
            }
        };
        RecyclerView recyclerView = view.findViewById(R.id.group_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        refresh = view.findViewById(R.id.group_refresh);
        refresh.setOnRefreshListener(this::refreshFragment);
        refreshFragment();
    }

    @Override
    public void refreshFragment() {
        // The base refresh runs first; the list is then rebuilt from loadConversationList.
        super.refreshFragment();
        conversations.clear();
        for (EMConversation conversation : loadConversationList()) {
            // Leaves out the shared group's own conversation; with a null group id nothing is left
            // out, since equals(null) is false.
            if (!conversation.conversationId().equals(groupId)) {
                conversations.add(conversation);
            }
        }
        adapter.notifyDataSetChanged();
        // Ends the pull-down spinner whether this call came from a pull or from initView.
        refresh.setRefreshing(false);
    }

    /** A group by its name, a user by the nickname the message list cached, else by its IM id. */
    private String nameOf(EMConversation conversation) {
        String id = conversation.conversationId();
        if (conversation.isGroup()) {
            // A group the local group manager does not know shows by its id.
            EMGroup group = EMClient.getInstance().groupManager().getGroup(id);
            // Every occurrence of Constant.ThirdParty.USER_PREW is removed from the name before it
            // is shown.
            return group == null ? id : group.getGroupName().replace(Constant.ThirdParty.USER_PREW, "");
        }
        // A cached nickname wins; without one the IM id shows.
        return IMMsgUtil.getInstance().hasNickname(id) ? IMMsgUtil.getInstance().getNickname(id) : id;
    }

    static class ShareViewHolder extends RecyclerView.ViewHolder {
        final CircleImageView civAvatar;
        final TextView tvName;

        ShareViewHolder(View itemView) {
            super(itemView);
            civAvatar = itemView.findViewById(R.id.civ_avatar);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
