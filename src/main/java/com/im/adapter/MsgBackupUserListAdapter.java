/*
 * Lists chat partners for the message backup screen, one fixed layout per user. Each row shows the
 * partner's avatar and username, and the custom holder exposes those views as fields.
 */
package com.im.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.im.R;
import com.im.adapter.viewholder.MsgBackupUserListViewHolder;
import com.im.http.result.UserListBean;

import java.util.List;

/**
 * @desc 备份聊天记录-聊天用户列表
 */
public class MsgBackupUserListAdapter extends BaseQuickAdapter<UserListBean, MsgBackupUserListViewHolder> {


    public MsgBackupUserListAdapter(List<UserListBean> list) {
        super(R.layout.item_msg_baskup_user_list, list);
    }

    @Override
    protected void convert(MsgBackupUserListViewHolder helper, UserListBean item) {
        // The holder has already resolved its views, so convert only copies the two fields.
        helper.sdvAvatar.setImageURI(item.otherUserAvatarUrl);
        helper.tvUsername.setText(item.otherUsername);
    }
}
