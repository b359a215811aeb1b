/*
 * Renders backed-up chat messages as a multi-type list, choosing one of four layouts by the type
 * each item reports. Types 1 and 2 are the other user's messages on the left, and types 3 and 4
 * are the logged-in account's messages on the right, each as text or image. convert first sets the
 * avatar by side, then fills either the text or an image whose URL is the content field.
 * setOtherUser must be called before left-side rows are bound, since their avatar comes from it.
 */
package com.im.adapter;

import cn.com.garlevel.user.UserManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.im.R;
import com.im.http.result.ImBackupMsgListBean;
import com.im.http.result.UserListBean;

import java.util.List;

/**
 * @desc 备份聊天记录-消息列表
 */
public class MsgBackupMsgListAdapter extends BaseMultiItemQuickAdapter<ImBackupMsgListBean.ListBean, BaseViewHolder> {


    /**
     * This is the source of the avatar URL for types 1 and 2 and is read on every bind of those
     * types.
     */
    private UserListBean otherUser;


    public MsgBackupMsgListAdapter(List<ImBackupMsgListBean.ListBean> list) {
        super(list);
        // 1: 左侧文字, 2: 左侧图片, 3: 右侧文字, 4: 右侧图片
        addItemType(1, R.layout.item_msg_baskup_msg_left_txt);
        // These type numbers must match the values the items report, or no layout is found for a
        // row.
        addItemType(2, R.layout.item_msg_baskup_msg_left_img);
        addItemType(3, R.layout.item_msg_baskup_msg_right_txt);
        addItemType(4, R.layout.item_msg_baskup_msg_right_img);

    }

    /**
     * The adapter does not rebind existing rows here, so set this before data is shown.
     */
    public void setOtherUser(UserListBean otherUser) {
        this.otherUser = otherUser;
    }


    @Override
    protected void convert(BaseViewHolder helper, ImBackupMsgListBean.ListBean item) {
        SimpleDraweeView sdvAvatar = helper.getView(R.id.sdvAvatar);
        // The avatar depends only on the side: 1 and 2 use the other user's URL, and 3 and 4 use
        // the login account's original avatar.
        switch (helper.getItemViewType()) {
            case 1:
                sdvAvatar.setImageURI(otherUser.otherUserAvatarUrl);
                break;
            case 3:
                sdvAvatar.setImageURI(UserManager.getLoginAccount().avatarOri);
                break;

            case 2:
                sdvAvatar.setImageURI(otherUser.otherUserAvatarUrl);
                break;

            case 4:
                sdvAvatar.setImageURI(UserManager.getLoginAccount().avatarOri);
                break;

        }
        // The content depends on the kind: text types put content in tvContent, and image types
        // use content as the image URI.
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tvContent, item.content);
                break;
            case 3:
                helper.setText(R.id.tvContent, item.content);
                break;
            case 2:
                SimpleDraweeView mSdvPic = helper.getView(R.id.sdvPic);
                //判断照片显示尺寸
                if (item.size != null) {
                    // The ratio is width divided by height, so an 800 by 400 image gives 2 and the
                    // view is twice as wide as it is tall.
                    mSdvPic.setAspectRatio(item.size.width / item.size.height);
                }
                mSdvPic.setImageURI(item.content);
                break;
            case 4:
                // mSdvPic was declared under case 2, and all cases share one switch scope, so it
                // is only reassigned here.
                mSdvPic = helper.getView(R.id.sdvPic);
                //判断照片显示尺寸
                if (item.size != null) {
                    mSdvPic.setAspectRatio(item.size.width / item.size.height);
                }
                mSdvPic.setImageURI(item.content);
                break;
        }
    }
}
