/*
 * Holds the views of one balance row so a RecyclerView adapter can fill them without searching the
 * layout again. The constructor looks up each child by id once, and whoever binds the row then
 * writes to the public fields directly.
 */
package cn.com.garlevel.app.student.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BalanceViewHolder extends RecyclerView.ViewHolder {
    public CircleImageView civPhoto;
    public TextView tvName;
    public TextView tvDate;
    public TextView tvType;
    public TextView tvMoney;

    public BalanceViewHolder(View itemView) {
        super(itemView);
        civPhoto = (CircleImageView) itemView.findViewById(R.id.civ_user_photo);
        tvName = (TextView) itemView.findViewById(R.id.tv_user_name);
        tvDate = (TextView) itemView.findViewById(R.id.tv_bill_date);
        tvType = (TextView) itemView.findViewById(R.id.tv_type);
        tvMoney = (TextView) itemView.findViewById(R.id.tv_money);
    }
}
