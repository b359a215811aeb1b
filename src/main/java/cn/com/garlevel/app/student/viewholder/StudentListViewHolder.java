/*
 * Holds the views of one ranked student row: a rank number, photo, name, time and a progress bar.
 * The bar is reset when the holder is built.
 */
package cn.com.garlevel.app.student.viewholder;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StudentListViewHolder extends RecyclerView.ViewHolder {
    public TextView tvRanking;
    public CircleImageView civPhoto;
    public TextView tvName;
    public TextView tvTime;
    public ProgressBar pbProgress;

    public StudentListViewHolder(View itemView) {
        super(itemView);
        tvRanking = itemView.findViewById(R.id.tv_ranking);
        civPhoto = itemView.findViewById(R.id.civ_photo);
        tvName = itemView.findViewById(R.id.tv_name);
        tvTime = itemView.findViewById(R.id.tv_time);
        pbProgress = itemView.findViewById(R.id.pb_progress);
        // Sets the bar to a 0–100 scale starting at zero, so any progress value later written to
        // it is read as a percentage. For example, 40 fills two fifths of the bar.
        pbProgress.setMax(100);
        pbProgress.setProgress(0);
    }
}
