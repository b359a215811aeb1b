/*
 * Shows bill entries in a RecyclerView that goes through the HeadRecyclerAdapter base's onCreate
 * and onBind hooks. Each entry's tradeType chooses its avatar source, the sign of the amount (plus
 * or minus) and the amount's colour. Date and type text are set for every entry.
 */
package cn.com.garlevel.app.student.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.app.R;
import cn.com.garlevel.app.http.result.BillListResultBean;
import cn.com.garlevel.common.adapter.HeadRecyclerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Locale;

public class MyBalanceAdapter extends HeadRecyclerAdapter<BillListResultBean.BillPage.RowsEntity>{

    private Context context;
    /**
     * Created in onCreate, so it is null until the first holder has been made, and onBind relies
     * on that order.
     */
    private RequestManager glide;

    public MyBalanceAdapter(Context context){
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int i) {
        glide = Glide.with(context);
        return new MyBalanceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.me_balance_item, parent, false));

    }

    /**
     * Holders of other classes, such as a header from the base adapter, are skipped. Amounts use
     * two decimals: an amount of 12.5 with tradeType 1 shows "+ 12.50" in the top-up colour.
     */
    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, BillListResultBean.BillPage.RowsEntity data) {
        if (holder instanceof MyBalanceViewHolder){
            MyBalanceViewHolder viewHolder = (MyBalanceViewHolder) holder;
            // tradeType decides the icon and the sign of the amount
            switch (data.tradeType){
                case 1:
                    viewHolder.tvName.setText(data.nickName);
                    // For type 1, an empty or null avatar falls back to a built-in drawable. Types
                    // 3 and 4 test only for null, so an empty string is still passed to Glide.
                    if (!TextUtils.isEmpty(data.avatarOri)) {
                        glide.load(data.avatarOri).into(viewHolder.civPhoto);
                    }else {
                        viewHolder.civPhoto.setImageResource(R.drawable.zhifubao);
                    }
                    viewHolder.tvMoney.setText(String.format(Locale.CHINA,"+ %.2f",data.amount));
                    viewHolder.tvMoney.setTextColor(viewHolder.tvMoney.getResources().getColor(R.color.top_up_color));
                    break;
                case 2:
                    viewHolder.tvName.setText(data.nickName);
                    glide.load(data.avatarOri).into(viewHolder.civPhoto);
                    viewHolder.tvMoney.setText(String.format(Locale.CHINA,"- %.2f",data.amount));
                    viewHolder.tvMoney.setTextColor(viewHolder.tvMoney.getResources().getColor(R.color.red_common));
                    break;
                case 3:
                    viewHolder.tvName.setText(data.nickName);
                    if (data.avatarOri==null){
                        viewHolder.civPhoto.setImageResource(R.mipmap.ic_launcher);
                    }else {
                        glide.load(data.avatarOri).into(viewHolder.civPhoto);
                    }
                    viewHolder.tvMoney.setText(String.format(Locale.CHINA,"- %.2f",data.amount));
                    viewHolder.tvMoney.setTextColor(viewHolder.tvMoney.getResources().getColor(R.color.red_common));
                    break;
                case 4:
                    viewHolder.tvName.setText(data.nickName);
                    if (data.avatarOri==null){
                        viewHolder.civPhoto.setImageResource(R.mipmap.defalut_photo_bg);
                    }else {
                        glide.load(data.avatarOri).into(viewHolder.civPhoto);
                    }
                    viewHolder.tvMoney.setText(String.format(Locale.CHINA,"+ %.2f",data.amount));
                    viewHolder.tvMoney.setTextColor(viewHolder.tvMoney.getResources().getColor(R.color.top_up_color));
                    break;
                // These types all use the fixed icon_prise image with a plus amount; the next
                // group uses the same image with a minus amount. A tradeType not listed here only
                // gets its date and type text set below.
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 11:
                case 13:
                case 14:
                    plusMoney(data, viewHolder);
                    break;
                case 10:
                case 12:
                case 15:
                    cutDownMoney(data, viewHolder);
                    break;
            }
            viewHolder.tvDate.setText(data.dtCreateStr);
            viewHolder.tvType.setText(data.tradeTypeStr);
        }
    }


    private void cutDownMoney(BillListResultBean.BillPage.RowsEntity data, MyBalanceViewHolder viewHolder) {
        viewHolder.tvName.setText(data.nickName);
        viewHolder.civPhoto.setImageResource(R.drawable.icon_prise);
        viewHolder.tvMoney.setText(String.format(Locale.CHINA, "- %.2f",data.amount));
        viewHolder.tvMoney.setTextColor(viewHolder.tvMoney.getResources().getColor(R.color.red_common));
    }

    private void plusMoney(BillListResultBean.BillPage.RowsEntity data, MyBalanceViewHolder viewHolder) {
        viewHolder.tvName.setText(data.nickName);
        viewHolder.civPhoto.setImageResource(R.drawable.icon_prise);
        viewHolder.tvMoney.setText(String.format(Locale.CHINA,"+ %.2f",data.amount));
        viewHolder.tvMoney.setTextColor(viewHolder.tvMoney.getResources().getColor(R.color.top_up_color));
    }

    class MyBalanceViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView civPhoto;
        public TextView tvName;
        public TextView tvDate;
        public TextView tvType;
        public TextView tvMoney;

        public MyBalanceViewHolder(View v) {
            super(v);
            civPhoto = (CircleImageView) v.findViewById(R.id.civ_user_photo);
            tvName = (TextView) v.findViewById(R.id.tv_user_name);
            tvDate = (TextView) v.findViewById(R.id.tv_bill_date);
            tvType = (TextView) v.findViewById(R.id.tv_type);
            tvMoney = (TextView) v.findViewById(R.id.tv_money);
        }
    }
}
