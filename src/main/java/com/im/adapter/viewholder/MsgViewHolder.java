/*
 * Caches the views of one message-list row: an avatar, a name, a time, a preview text, a count, a
 * group tag and a delete control, all inside a SwipeMenuLayout. The adapter can then set each
 * row's content without further id lookups.
 */
package com.im.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.common.widget.smrv.SwipeMenuLayout;

import com.im.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MsgViewHolder extends RecyclerView.ViewHolder {
    public SwipeMenuLayout sml_view;
    public CircleImageView civ_icon;
    public TextView tv_msg_name, tv_msg_time, tv_msg, tv_msg_count, tv_group_type;
    /**
     * Typed as a plain View, so the layout may use any view type for the delete control; a caller
     * needs a cast for anything beyond click and visibility handling.
     */
    public View tv_delete;


    public MsgViewHolder(View itemView) {
        super(itemView);
        sml_view = itemView.findViewById(R.id.sml_view);
        civ_icon = itemView.findViewById(R.id.civ_icon);
        tv_group_type = itemView.findViewById(R.id.tv_group_type);
        tv_msg_name = itemView.findViewById(R.id.tv_msg_name);
        tv_msg_time = itemView.findViewById(R.id.tv_msg_time);
        tv_msg = itemView.findViewById(R.id.tv_msg);
        tv_msg_count = itemView.findViewById(R.id.tv_msg_count);
        // A lookup that finds no matching id leaves its field null, so a row layout without one of
        // these ids breaks only the code that reads that field.
        tv_delete = itemView.findViewById(R.id.tv_delete);
    }
}
