/*
 * Supplies the teacher home grid, one cell per feature, from two matching arrays of label and icon
 * resources. It also remembers the reminder badge of the appointment cell so the caller can show
 * or hide it later.
 */
package cn.com.garlevel.app.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.BaseViewHolder;

public class TeacherHomeSelectionAdapter extends BaseAdapter {

    /**
     * Labels and icons are matched by index, so both arrays must stay the same length and in the
     * same order; the count comes from this one.
     */
    public int[] mSelectionTxt = {
            R.string.t_home_minilesson,
            R.string.t_home_edit,
            R.string.t_home_wallet,
            R.string.t_home_faq,
            R.string.t_home_group,
            R.string.t_home_appointment
    };

    public int[] mSelectionICon = {
            R.mipmap.wk_home_lessons,
            R.mipmap.wk_home_editor,
            R.mipmap.wk_home_wallet,
            R.mipmap.teacher_faq,
            R.mipmap.home_group,
            R.mipmap.home_appointment
    };
    private Context mContext;
    private View newAppointmentRemind ;

    public TeacherHomeSelectionAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return mSelectionTxt.length;
    }

    @Override
    public Object getItem(int position) {
        // The item is just its index; callers identify cells by position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.teacher_home_selection_item, parent, false);
        }
        TextView tvTxt = (TextView) BaseViewHolder.get(convertView, R.id.tv_txt);
        ImageView ivIcon = (ImageView) BaseViewHolder.get(convertView, R.id.iv_icon);
        View vRemindTip = BaseViewHolder.get(convertView, R.id.vRemindTip);
        // Index 5 is the appointment entry in both arrays. Its badge view is kept whenever that
        // cell is bound.
        if (5 == position){
            newAppointmentRemind = vRemindTip;
        }
        ivIcon.setImageResource(mSelectionICon[position]);
        tvTxt.setText(mSelectionTxt[position]);
        return convertView;
    }

    /**
     * Does nothing until the appointment cell has been bound at least once. The visibility is
     * applied to the last badge view stored.
     */
    public void setVewAppointmentRemindVisibility(int visibility) {
        if (newAppointmentRemind == null) return;
        newAppointmentRemind.setVisibility(visibility);
    }
}
