/*
 * Caches the views of one RecyclerView row by id once, so that an adapter binding the row can set
 * its texts, images and button without looking them up again.
 */
package cn.com.garlevel.weike.student;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.weike.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class PPTTeacherViewHolder extends RecyclerView.ViewHolder {
    public TextView name;
    public TextView price;
    public TextView tvStar;
    public TextView wk_price_vip;

    public SimpleDraweeView avatar;
    public ImageView imavPriceVip;
    public Button call;
    public ImageView state;

    /**
     * Every field is looked up in the inflated row, and a field is null when that layout has no
     * view with its id, because findViewById returns null for a missing id.
     */
    public PPTTeacherViewHolder(@NonNull View itemView) {
        super(itemView);
        name = itemView.findViewById(R.id.wk_name);
        price = itemView.findViewById(R.id.wk_price);
        tvStar = itemView.findViewById(R.id.tvStar);
        wk_price_vip = itemView.findViewById(R.id.wk_price_vip);

        avatar = itemView.findViewById(R.id.wk_avatar);
        imavPriceVip = itemView.findViewById(R.id.imavPriceVip);
        call = itemView.findViewById(R.id.wk_call);
        state = itemView.findViewById(R.id.wk_state);
    }
}
