/*
 * Holds the four views of one list row (cover image, title, state text and a delete icon). They
 * are looked up once by id in the constructor so an adapter can bind them directly.
 */
package cn.com.garlevel.weike.teacher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.weike.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class MainViewHolder extends RecyclerView.ViewHolder {

    public SimpleDraweeView image;
    public TextView title;
    public TextView state;
    public ImageView delete;

    public MainViewHolder(View itemView) {
        super(itemView);
        image = (SimpleDraweeView) itemView.findViewById(R.id.wk_image);
        title = (TextView) itemView.findViewById(R.id.wk_title);
        state = (TextView) itemView.findViewById(R.id.wk_state);
        delete = (ImageView) itemView.findViewById(R.id.wk_delete);
    }
}
