/*
 * List adapter for a teacher-skill filter. Each row is a CheckBox that takes its label from a
 * fixed array by position, and its tag and checked state from the TeacherGoodAt at the same index.
 */
package cn.com.garlevel.student.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import cn.com.garlevel.student.R;
import cn.com.garlevel.student.data.TeacherGoodAt;

import java.util.List;

public class TeacherAtAdapter extends BaseAdapter {

    private List<TeacherGoodAt> goodats;
    private LayoutInflater inflate;

    /**
     * Labels are matched to rows by index only, so the data list may hold at most these 10
     * entries; a row at position 10 or beyond throws ArrayIndexOutOfBoundsException.
     */
    private String[] allGoodat = new String[]{
            "全部", "零基础", "词汇", "日常口语", "CET4/6",
            "旅游", "职场", "雅思", "出国", "文化"};

    private Context context;

    public TeacherAtAdapter(Context context, List<TeacherGoodAt> goodats) {
        this.context = context;
        this.goodats = goodats;
        inflate = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return goodats == null ? 0 : goodats.size();
    }

    @Override
    public Object getItem(int position) {
        return goodats.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        if (v == null) {
            // Inflated with a null parent, so layout_* attributes on the layout's root are not
            // applied.
            v = inflate.inflate(R.layout.view_reused_filter_check, null);
        }
        final CheckBox btn = v.findViewById(R.id.cb_goodat);

        TeacherGoodAt goodAt = goodats.get(position);
        String goodAtName = allGoodat[position];
        // A null entry leaves a recycled view showing the text and check state of whatever row it
        // last held.
        if (goodAt != null) {
            btn.setText(goodAtName);
            btn.setTag(goodAt.getPropertyValue());
            btn.setChecked(goodAt.isChecked());
        }

        return v;
    }

    /**
     * Replaces the list reference instead of copying it, and then redraws all rows.
     */
    public void setDatas(List<TeacherGoodAt> goodats) {
        this.goodats = goodats;
        this.notifyDataSetChanged();
    }
}
