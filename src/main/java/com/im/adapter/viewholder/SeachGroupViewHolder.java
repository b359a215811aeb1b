/*
 * Holds the circular avatar and group name views of one search-result row; each is looked up once
 * in the constructor and is null if the layout lacks its id.
 */
package com.im.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.im.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SeachGroupViewHolder extends RecyclerView.ViewHolder {
    public CircleImageView civ_avatar;
    public TextView tv_group_name;

    public SeachGroupViewHolder(View itemView) {
        super(itemView);
        civ_avatar = itemView.findViewById(R.id.civ_avatar);
        tv_group_name = itemView.findViewById(R.id.tv_group_name);
    }
}
