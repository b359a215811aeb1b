/*
 * Holds the views of one practice-record row for a RecyclerView: an avatar, name and time, a
 * record area with text and a voice icon, an evaluate label, a star widget and a teacher-comment
 * text. The constructor looks up all of them once, and binding code later reaches them through
 * public fields.
 */
package cn.com.garlevel.app.student.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.app.R;
import cn.com.garlevel.app.student.customview.CustomStarView;

import de.hdodenhof.circleimageview.CircleImageView;

public class PracticeRecordViewHolder extends RecyclerView.ViewHolder {
    public CircleImageView civPhoto;
    public TextView tvName;
    public TextView tvTime;
    public RelativeLayout layoutRecord;
    public TextView tvRecord;
    public ImageView ivVoice;
    public TextView tvToEvaluate;
    public CustomStarView csStar;
    public TextView tvTeacherComm;
    /**
     * Each explicit cast fixes the field's type. If the layout has a view of a different class
     * under one of these ids, construction fails with a ClassCastException instead of failing
     * later during binding.
     */
    public PracticeRecordViewHolder(View itemView) {
        super(itemView);
        civPhoto = (CircleImageView) itemView.findViewById(R.id.civ_photo);
        tvName = (TextView) itemView.findViewById(R.id.tv_name);
        tvTime = (TextView) itemView.findViewById(R.id.tv_time);
        layoutRecord = (RelativeLayout) itemView.findViewById(R.id.layout_record);
        tvRecord = (TextView) itemView.findViewById(R.id.tv_record);
        ivVoice = (ImageView) itemView.findViewById(R.id.iv_voice);
        tvToEvaluate = (TextView) itemView.findViewById(R.id.tv_toEvaluate);
        csStar = (CustomStarView) itemView.findViewById(R.id.cs_star);
        tvTeacherComm = (TextView) itemView.findViewById(R.id.tv_teacher_comm);
    }
}
