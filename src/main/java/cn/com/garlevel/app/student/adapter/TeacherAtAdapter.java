/*
 * Shows a grid or list of checkboxes for teacher specialities. Each label comes from a fixed array
 * by position, while the checked state and tag come from a TeacherGoodAt entry at the same
 * position. setDatas swaps in a new list and redraws the rows.
 */
package cn.com.garlevel.app.student.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import cn.com.garlevel.app.R;
import cn.com.garlevel.student.data.TeacherGoodAt;

import java.util.List;

public class TeacherAtAdapter extends BaseAdapter {
    
    private Context context;
    /**
     * Labels are matched to goodats by index, so the list must follow this order and hold at most
     * 10 entries; position 10 or higher throws ArrayIndexOutOfBoundsException.
     */
    private String[] allGoodat = new String[]{"全部","零基础","词汇","日常口语","CET4/6","旅游","职场","雅思","出国","文化"};
    private List<TeacherGoodAt> goodats;
    private LayoutInflater inflate;

    public TeacherAtAdapter(Context context,List<TeacherGoodAt> goodats){
        this.context = context;
        this.goodats = goodats;
        inflate = LayoutInflater.from(context);
        
    }
    
    @Override
    public int getCount() {
        return goodats == null ? 0 : goodats.size();
    }

    @Override
    public Object getItem(int i) {
        return goodats.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Row views are reused when convertView is given. The tag holds the entry's property value, so
     * a click handler can read it from the checkbox.
     */
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null){
            view = inflate.inflate(R.layout.view_reused_filter_check, null);
        }
        CheckBox cb_goodat = (CheckBox) view.findViewById(R.id.cb_goodat);
        TeacherGoodAt teacherGoodat = goodats.get(position);
        String s = allGoodat[position];
        // A null entry leaves the reused checkbox with whatever text and state it last showed.
        if (teacherGoodat!=null){
            cb_goodat.setText(s);
            cb_goodat.setTag(teacherGoodat.getPropertyValue());
            cb_goodat.setChecked(teacherGoodat.isChecked());
        }
        return view;
    }
    
    public void setDatas(List<TeacherGoodAt> goodats){
        this.goodats = goodats;
        notifyDataSetChanged();
    }
}
