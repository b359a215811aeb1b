/*
 * Holds one RecyclerView row's image, title, number and sign views, looked up once when the holder
 * is built so binding code can fill them without repeated lookups.
 */
package cn.com.garlevel.weike.student;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.weike.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class MainViewHolder extends RecyclerView.ViewHolder {
    public SimpleDraweeView image;
    public TextView title;
    public TextView number;
    public ImageView sign;

    /**
     * Any of these ids missing from the row layout leaves its field null.
     */
    public MainViewHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.wk_image);
        title = itemView.findViewById(R.id.wk_title);
        number = itemView.findViewById(R.id.wk_number);
        sign = itemView.findViewById(R.id.wk_sign);
    }
}
