/*
 * Caches the views of one teaching-history row for a RecyclerView adapter: avatar, name, time,
 * amount, comment text, a no-comment label and five star images. The stars are gathered into a
 * list, so a rating can be drawn by looping over them instead of touching five separate fields.
 */
package cn.com.garlevel.app.teacher.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.app.R;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class TeacherHistoryViewHolder extends RecyclerView.ViewHolder {
    public SimpleDraweeView civ_avatar;
    public TextView tv_name;
    public TextView tv_no_comment;
    public TextView tv_time;
    public TextView tv_money;
    public TextView tv_comment;
    public List<ImageView> iv_star_list;

    public TeacherHistoryViewHolder(View itemView) {
        super(itemView);
        civ_avatar = (SimpleDraweeView) itemView.findViewById(R.id.civ_avatar);
        tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        tv_no_comment = (TextView) itemView.findViewById(R.id.tv_no_comment);
        tv_time = (TextView) itemView.findViewById(R.id.tv_time);
        tv_money = (TextView) itemView.findViewById(R.id.tv_money);
        tv_comment = (TextView) itemView.findViewById(R.id.tv_comment);
        // Order matters here: index 0 holds iv_start_1 and index 4 holds iv_start_5. The list
        // always has exactly five entries, and an entry is null if its id is missing from the
        // layout.
        iv_star_list = new ArrayList<ImageView>();
        iv_star_list.add((ImageView) itemView.findViewById(R.id.iv_start_1));
        iv_star_list.add((ImageView) itemView.findViewById(R.id.iv_start_2));
        iv_star_list.add((ImageView) itemView.findViewById(R.id.iv_start_3));
        iv_star_list.add((ImageView) itemView.findViewById(R.id.iv_start_4));
        iv_star_list.add((ImageView) itemView.findViewById(R.id.iv_start_5));
    }
}
