/*
 * Holds the views of one appointment row inside a swipe-menu layout: the avatar, teacher name,
 * time, a cancel label, a call button and a countdown text. All of them are looked up once when
 * the holder is built.
 */
package cn.com.garlevel.app.student.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.smrv.SwipeMenuLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class SMyAppointmentViewHolder extends RecyclerView.ViewHolder {
    public SwipeMenuLayout menuLayout;
    public CircleImageView civ_avatar;
    public TextView tv_teacher_name;
    public TextView tv_time;
    public TextView mTvCancel;
    public Button mBtnCall;
    public TextView mTvCountDownTime;


    public SMyAppointmentViewHolder(View view) {
        super(view);
        // These lookups use the generic findViewById, which infers the view type from the field. A
        // missing id leaves the field null.
        menuLayout = view.findViewById(R.id.sml_view);
        civ_avatar = view.findViewById(R.id.civ_avatar);
        tv_teacher_name = view.findViewById(R.id.tv_teacher_name);
        tv_time = view.findViewById(R.id.tv_time);
        mTvCancel = view.findViewById(R.id.tvCancel);
        mBtnCall = view.findViewById(R.id.btnCall);
        mTvCountDownTime = view.findViewById(R.id.tvCountDownTime);

    }
}
