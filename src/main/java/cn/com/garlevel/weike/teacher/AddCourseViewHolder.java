/*
 * Holds one row of the sub-course list: the cover image, title, status label and badge image. They
 * are looked up once per row view, so AddCourseFragment's bindData can fill them without searching
 * again.
 */
package cn.com.garlevel.weike.teacher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.weike.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class AddCourseViewHolder extends RecyclerView.ViewHolder {

    public SimpleDraweeView image;
    public TextView title;
    public TextView state;
    public ImageView sign;
    public AddCourseViewHolder(View view) {
        super(view);
        image = view.findViewById(R.id.wk_image);
        title = view.findViewById(R.id.wk_title);
        state = view.findViewById(R.id.wk_state);
        sign = view.findViewById(R.id.wk_sign);
    }
}
