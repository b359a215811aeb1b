/*
 * Caches the avatar and username views of one row in a backup message list, so the code that binds
 * the row can read them without searching the row again.
 */
package com.im.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.im.R;

public class MsgBackupMsgListViewHolder extends BaseViewHolder {
    public SimpleDraweeView sdvAvatar;
    public TextView tvUsername;

    public MsgBackupMsgListViewHolder(View view) {
        super(view);
        // Each lookup runs once here, and a field is left null if the row layout has no view with
        // that id.
        sdvAvatar = view.findViewById(R.id.sdvAvatar);
        tvUsername = view.findViewById(R.id.tvUsername);
    }


}
