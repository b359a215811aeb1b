/*
 * Caches the views of one teacher row for a RecyclerView adapter, all found by id once in the
 * constructor: a Fresco photo view, state, nation and VIP flag images, text fields for name,
 * prices, star rating, countries and introduction, and a delete action.
 */
package cn.com.garlevel.student.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.common.widget.smrv.SwipeMenuLayout;
import cn.com.garlevel.student.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class TeacherListViewHolder extends RecyclerView.ViewHolder {
    public SwipeMenuLayout menuLayout;
    public SimpleDraweeView civPhoto;
    public ImageView ivState, ivNation, imavVipFlag;
    public TextView tvName, tvPrice, tvPriceVip, tvStar, tvCountries, tvIntroduce,
            tvDelete;

    public TeacherListViewHolder(@NonNull View itemView) {
        super(itemView);
        menuLayout = itemView.findViewById(R.id.sml_view);
        civPhoto = itemView.findViewById(R.id.civ_photo);
        ivState = itemView.findViewById(R.id.iv_state);
        tvName = itemView.findViewById(R.id.tv_name);
        tvPrice = itemView.findViewById(R.id.tv_price);
        tvPriceVip = itemView.findViewById(R.id.tv_price_vip);
        tvStar = itemView.findViewById(R.id.tv_star);
        tvCountries = itemView.findViewById(R.id.tv_countries);
        tvIntroduce = itemView.findViewById(R.id.tv_introduce);
        ivNation = itemView.findViewById(R.id.iv_nation);
        imavVipFlag = itemView.findViewById(R.id.imavVipFlag);

        // The delete view is resolved from the same item view, so its id must exist in the row
        // layout; a missing id leaves this field null, and that only shows up when the adapter
        // uses it.
        tvDelete = itemView.findViewById(R.id.tv_delete);
    }
}
