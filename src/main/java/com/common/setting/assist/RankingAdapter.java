/*
 * Adapts a list of ranking entries to ListView rows, reusing recycled views. Each row shows the
 * place, avatar, nickname and hours studied. Login type 1 switches the last column from a progress
 * bar to an amount.
 */
package com.common.setting.assist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.com.garlevel.common.utils.bitmap.BitmapUtils;
import cn.com.garlevel.common.widget.CircularImage;

import com.ll.data.RankingData;
import com.ll.utils.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the ranking: place, avatar, nickname and hours studied; a teacher's row shows the income
 * instead of the share of students passed.
 */
public class RankingAdapter extends BaseAdapter {
    private final Context context;
    private List<RankingData> datas = new ArrayList<>();

    public RankingAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(List<RankingData> datas) {
        // The list is held as given, not copied. Nothing here calls notifyDataSetChanged, so the
        // caller must refresh the view.
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is, so every field below is set on each call to overwrite
        // the old row's values.
        View row = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_ranking, parent, false);
        RankingData data = datas.get(position);
        // Login type 1 is treated as a teacher's row; any other value gets the student layout.
        boolean teacher = data.getLoginType() == 1;
        ((TextView) row.findViewById(R.id.tv_ranking_num)).setText(String.valueOf(position + 1));
        BitmapUtils.loadPeople(context, (CircularImage) row.findViewById(R.id.civ_user_photo), data.getAvatarOri());
        ((TextView) row.findViewById(R.id.tv_user_name)).setText(data.getNickName());
        ((TextView) row.findViewById(R.id.tv_hours)).setText(new DecimalFormat("#.##").format(data.getDurationSec() / 3600.0) + " hour(s)");
        TextView amount = row.findViewById(R.id.tv_amount);
        amount.setVisibility(teacher ? View.VISIBLE : View.GONE);
        // The amount text is set even when the view is hidden, so a recycled row never keeps
        // another entry's amount.
        amount.setText("￥" + data.getAmount());
        ProgressBar percent = row.findViewById(R.id.pb_ranking_percent);
        percent.setVisibility(teacher ? View.GONE : View.VISIBLE);
        // The fraction is scaled to the bar's range and truncated; for example, 0.756 gives 75.
        percent.setProgress((int) (data.getPercent() * 100));
        return row;
    }
}
