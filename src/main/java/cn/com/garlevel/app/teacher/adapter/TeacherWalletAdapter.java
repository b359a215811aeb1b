/*
 * Lists wallet bill entries below the header handled by the generic head adapter. Each row shows
 * an avatar, the user's nickname, the date with the trade type text, and a signed, colored amount.
 * The decimal formatter is created in onCreate and used in onBind, so binding depends on at least
 * one holder having been created first.
 */
package cn.com.garlevel.app.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.app.R;
import cn.com.garlevel.app.http.result.BillListResultBean;
import cn.com.garlevel.common.adapter.HeadRecyclerAdapter;
import cn.com.garlevel.common.utils.bitmap.BitmapUtils;
import cn.com.garlevel.common.utils.date.DateUtil;


import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.util.Date;

public class TeacherWalletAdapter extends HeadRecyclerAdapter<BillListResultBean.BillPage.RowsEntity> {

    /**
     * These are server trade-type codes. Only withdrawal and margin decrease are shown as
     * outgoing; all other codes count as incoming.
     */
    private static final int WITHDRAWAL = 2;//提现
    private static final int INCOME = 4;//收入
    private static final int REWARD = 5;//奖励
    private static final int MARGIN_ADD = 13;//加保证金
    private static final int MARGIN_DEL = 12;//减保证金
    private DecimalFormat decimalFormat;
    private Context context;


    public TeacherWalletAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // The pattern gives at least one integer digit and exactly two decimals. For example, 5
        // becomes "5.00", 0.5 becomes "0.50" and 1234.567 becomes "1234.57".
        decimalFormat = new DecimalFormat("######0.00");
        return new WalletViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.teacher_bill_item, parent, false));
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int realPosition, BillListResultBean.BillPage.RowsEntity data) {
        // Holders of any other type are left untouched.
        if (viewHolder instanceof WalletViewHolder) {
            WalletViewHolder holder = (WalletViewHolder) viewHolder;
            int tradeType = data.tradeType;
            BitmapUtils.loadPeople(holder.civ_user_photo, data.avatarOri);
            holder.tv_bill_type.setText(data.nickName);
            // dtCreate is read as epoch milliseconds by Date(long). The result is printed with two
            // spaces before the trade type label.
            String str = DateUtil.dateToString(new Date(data.dtCreate), "yyyy-MM-dd  HH:mm");
            holder.tv_bill_date.setText(str + "  " + data.tradeTypeStr);
            String amountStr = decimalFormat.format(data.amount);
            // Codes 2 and 12 get the outgoing color and a minus sign; every other code, including
            // unknown ones, gets the incoming color and a plus sign. For example, code 12 with
            // amount 100 shows "- 100.00".
            switch (tradeType) {
                case WITHDRAWAL:
                case MARGIN_DEL:
                    holder.tv_bill_money.setTextColor(context.getResources().getColor(R.color.teacher_waller_txt_del));
                    holder.tv_bill_money.setText("- " + amountStr);
                    break;
                case INCOME:
                case REWARD:
                case MARGIN_ADD:
                default:
                    holder.tv_bill_money.setTextColor(context.getResources().getColor(R.color.teacher_waller_txt_add));
                    holder.tv_bill_money.setText("+ " + amountStr);
                    break;
            }
        }

    }

    class WalletViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView civ_user_photo;
        public TextView tv_bill_type;
        public TextView tv_bill_date;
        public TextView tv_bill_money;

        public WalletViewHolder(View view) {
            super(view);
            civ_user_photo = (CircleImageView) view.findViewById(R.id.civ_user_photo);
            tv_bill_type = (TextView) view.findViewById(R.id.tv_bill_type);
            tv_bill_date = (TextView) view.findViewById(R.id.tv_bill_date);
            tv_bill_money = (TextView) view.findViewById(R.id.tv_bill_money);
        }
    }
}
