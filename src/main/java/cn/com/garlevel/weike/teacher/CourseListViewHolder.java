/*
 * Caches the cover image and title views of one course row, so CourseListActivity's adapter can
 * bind them without repeated id lookups.
 */
package cn.com.garlevel.weike.teacher;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.weike.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class CourseListViewHolder extends RecyclerView.ViewHolder {

    public SimpleDraweeView image;
    public TextView title;

    public CourseListViewHolder(View itemView) {
        super(itemView);
        image = (SimpleDraweeView) itemView.findViewById(R.id.wk_image);
        title = (TextView) itemView.findViewById(R.id.wk_title);
    }
}
