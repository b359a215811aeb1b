/*
 * Holds the views of one homework-collection row in a RecyclerView, so an adapter can bind them
 * without searching the layout again. Compared with HomeworkPublishViewHolder it has no swipe
 * layout and no modify or delete views, and it adds iv_homework_complete.
 */
package cn.com.garlevel.app.homework.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SHomeworkCollectionViewHolder extends RecyclerView.ViewHolder {
    public TextView tv_top_time;
    public ImageView iv_homework_icon;
    public ImageView iv_homework_complete;
    public TextView tv_homework_title;
    public TextView tv_homework_content;
    public CircleImageView civ_publish_head;
    public TextView tv_publish_name;
    public TextView tv_publish_time;


    /**
     * Looks up each view once when the holder is made; a missing id leaves that field null, and a
     * mismatched view type throws ClassCastException at this point.
     */
    public SHomeworkCollectionViewHolder(View itemView) {
        super(itemView);
        tv_top_time = (TextView) itemView.findViewById(R.id.tv_top_time);
        iv_homework_icon = (ImageView) itemView.findViewById(R.id.iv_homework_icon);
        iv_homework_complete = (ImageView) itemView.findViewById(R.id.iv_homework_complete);
        tv_homework_title = (TextView) itemView.findViewById(R.id.tv_homework_title);
        tv_homework_content = (TextView) itemView.findViewById(R.id.tv_homework_content);
        civ_publish_head = (CircleImageView) itemView.findViewById(R.id.civ_publish_head);
        tv_publish_name = (TextView) itemView.findViewById(R.id.tv_publish_name);
        tv_publish_time = (TextView) itemView.findViewById(R.id.tv_publish_time);

    }
}
