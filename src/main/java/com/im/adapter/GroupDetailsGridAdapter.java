/*
 * Feeds a grid of group members, each cell showing an avatar and a nickname. The list comes from
 * the constructor and is read directly by getView. getCount limits the visible cells to Show_Max
 * (12) unless showAllMembers(true) has been called, and since getView is only asked for positions
 * below that count, the cap needs no other check. Cells reuse convertView through a holder stored
 * as the view's tag.
 */
package com.im.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.im.R;
import com.im.http.result.MembersBaseInfoResultBean;

import java.util.List;

public class GroupDetailsGridAdapter extends BaseAdapter {

    //群组成员显示数
    private int Show_Max = 12;
    // 是否显示全部成员
    private boolean mIsShowAllMembers;
    private List<MembersBaseInfoResultBean.ChatGroupMemberPageBean.RowsBean> mMembers;
    private Context mContext;

    public GroupDetailsGridAdapter(Context context, List<MembersBaseInfoResultBean.ChatGroupMemberPageBean.RowsBean> members) {
        this.mContext = context;
        this.mMembers = members;
    }


    @Override
    public int getCount() {
        // A null or empty list gives zero cells.
        if (mMembers == null || mMembers.size() <= 0) {
            return 0;
        }
        // For example, 20 members with the flag false gives 12 cells, with the flag true gives 20,
        // and 5 members gives 5 either way.
        if (!mIsShowAllMembers && mMembers.size() > Show_Max) {
            return Show_Max;
        }
        return mMembers.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        // A new cell is inflated and its two views are cached in a holder set as its tag; a
        // recycled cell gets the holder back through getTag instead of calling findViewById again.
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.im_group_details_members_item, null);
            holder.circularImage = view.findViewById(R.id.iv_avatar);
            holder.textView = view.findViewById(R.id.tv_name);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) convertView.getTag();
        }
        // position is below getCount, which never exceeds the list size, so this get stays in
        // range.
        MembersBaseInfoResultBean.ChatGroupMemberPageBean.RowsBean bean = mMembers.get(position);
        holder.textView.setText(bean.memberNickName);
        // Fresco's drawee takes the avatar string as a URI and loads it itself.
        holder.circularImage.setImageURI(bean.memberAvatar);
        return view;
    }

    private class ViewHolder {
        SimpleDraweeView circularImage;
        TextView textView;
    }

    /**
     * Changing the flag changes what getCount returns, so the grid is refreshed to pick up the new
     * count.
     */
    public void showAllMembers(boolean isShow) {
        this.mIsShowAllMembers = isShow;
        notifyDataSetChanged();
    }
}
