/*
 * Holds the child views of one appointment row in a RecyclerView list, so an adapter can bind data
 * to them without looking them up again. The row sits in a SwipeMenuLayout and carries an avatar,
 * a name, a time, course and remind buttons, a remind-tip view, a cancel label and a countdown
 * label.
 */
package cn.com.garlevel.app.teacher.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.smrv.SwipeMenuLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class TMyAppointmentViewHolder extends RecyclerView.ViewHolder {
    public CircleImageView civ_avatar;
    public TextView tv_student_name;
    public TextView tv_time;
    public SwipeMenuLayout menuLayout;
    public Button mBtnCourse;
    public Button mBtnRemind;
    public View mVRemindTip;
    public TextView mTvCancel;
    public TextView mTvCountDownTime;

    public TMyAppointmentViewHolder(View itemView) {
        super(itemView);
        civ_avatar = (CircleImageView) itemView.findViewById(R.id.civ_avatar);
        tv_student_name = (TextView) itemView.findViewById(R.id.tv_student_name);
        tv_time = (TextView) itemView.findViewById(R.id.tv_time);
        // These lookups have no cast and rely on findViewById's generic return type. If an id is
        // absent from the row layout, findViewById returns null and the field stays null.
        menuLayout = itemView.findViewById(R.id.sml_view);
        mBtnCourse = itemView.findViewById(R.id.btnCourse);
        mBtnRemind = itemView.findViewById(R.id.btnRemind);
        mVRemindTip = itemView.findViewById(R.id.vRemindTip);
        mTvCancel = itemView.findViewById(R.id.tvCancel);
        mTvCountDownTime = itemView.findViewById(R.id.tvCountDownTime);
    }
}
