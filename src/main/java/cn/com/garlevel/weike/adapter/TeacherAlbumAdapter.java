/*
 * Shows a list of image URLs, one ImageView per row, loading each one through
 * BitmapUtils.loadPeople and reusing recycled views.
 */
package cn.com.garlevel.weike.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.com.garlevel.common.utils.bitmap.BitmapUtils;
import cn.com.garlevel.weike.R;

import java.util.ArrayList;

public class TeacherAlbumAdapter extends BaseAdapter {

    public TeacherAlbumAdapter(Context context, ArrayList<String> datas) {
        this.context = context;
        this.datas = datas;
    }

    /**
     * Replaces the list and refreshes the views; a null list gives no rows.
     */
    public void setDatas(ArrayList<String> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    private Context context;
    private ArrayList<String> datas;

    /**
     * A null list and an empty list both count as zero rows, so no row is requested.
     */
    public int getCount() {
        return (datas == null || datas.size() == 0) ? 0 : datas.size();
    }

    public Object getItem(int position) {
        return (datas == null || datas.size() == 0) ? null : datas.get(position);
    }

    /**
     * Every row reports id 0, so ids cannot tell rows apart.
     */
    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        View itemView;
        // A recycled view already carries its holder as its tag; a new view is inflated without a
        // parent and then tagged.
        if (convertView == null) {

            holder = new ViewHolder();
            itemView = LayoutInflater.from(context).inflate(R.layout.teacher_album_item, null);
            holder.list_item_iv = (ImageView) itemView.findViewById(R.id.list_item_iv);
            itemView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
            itemView = convertView;
        }
        String url = datas.get(position);

        BitmapUtils.loadPeople(context, holder.list_item_iv, url);

        return itemView;
    }

    private class ViewHolder {
        public ImageView list_item_iv;
    }
}
