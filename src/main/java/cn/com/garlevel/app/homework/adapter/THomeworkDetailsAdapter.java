/*
 * Binds the student rows of a teacher's homework detail screen on top of HeadRecyclerAdapter,
 * which calls onCreate and onBind with each row's bean. A single flag, set from outside through
 * setFinishedFlag, decides whether each non-placeholder row shows the submitted section with a
 * review status, or the not-submitted section with a read status or a remind button. Pressing that
 * button reports the student's accountId to the SendRemindCallBack given at construction.
 */
package cn.com.garlevel.app.homework.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.app.R;
import cn.com.garlevel.app.http.result.HomeworkTeacherDetailResultBean;
import cn.com.garlevel.common.adapter.HeadRecyclerAdapter;
import cn.com.garlevel.common.utils.bitmap.BitmapUtils;


import de.hdodenhof.circleimageview.CircleImageView;

public class THomeworkDetailsAdapter extends HeadRecyclerAdapter<HomeworkTeacherDetailResultBean.StudentListBean> {

    /**
     * May be null; remind clicks are then ignored.
     */
    private SendRemindCallBack mSendRemindCallBack;
    /**
     * Used for resource colours and strings during binding.
     */
    private Context context;

    public THomeworkDetailsAdapter(Context context, SendRemindCallBack sendRemindCallBack) {
        this.context = context;
        this.mSendRemindCallBack = sendRemindCallBack;
    }

    /**
     * True shows submission review states, false shows reading and reminder states; changing it
     * does not refresh the list, so a notify call is needed for rows already bound.
     */
    private boolean finishedFlag;

    public void setFinishedFlag(boolean finishedFlag) {
        this.finishedFlag = finishedFlag;
    }


    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        int layoutId = R.layout.homework_details_item;
        return new THomeworkDetailsViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder,final int RealPosition, final HomeworkTeacherDetailResultBean.StudentListBean data) {
        THomeworkDetailsViewHolder mViewHolder = (THomeworkDetailsViewHolder) viewHolder;
        // Placeholder beans keep their slot as an INVISIBLE view, which still takes layout space;
        // the VISIBLE branch is needed because a recycled holder may have been hidden by an
        // earlier placeholder.
        if (data.isNull) {
            mViewHolder.itemView.setVisibility(View.INVISIBLE);
            return;
        } else {
            mViewHolder.itemView.setVisibility(View.VISIBLE);
        }

        BitmapUtils.loadPeople(mViewHolder.civ_publish_head, data.avatarOri);


        mViewHolder.tv_student_name.setText(data.nickName);
        // Both section containers are set on every bind, since a recycled holder may carry the
        // opposite state.
        if (finishedFlag) {
            mViewHolder.rl_submitted_tip.setVisibility(View.VISIBLE);
            mViewHolder.rl_uncommitted_tip.setVisibility(View.GONE);
            // isComment picks one of four status texts: 0 and 2 use the not-evaluated colour and 1
            // and 3 the evaluated colour, while 0 and 1 use the first-round strings and 2 and 3
            // the second-round strings.
            switch (data.isComment) {
                case 0://未评价
                    mViewHolder.tv_submitted_tip
                            .setTextColor(context.getResources().getColor(R.color.homework_details_no_evaluate));
                    mViewHolder.tv_submitted_tip.setText(context.getResources().getString(R.string.homework_details_first_no_evaluate));
                    break;
                case 1://第一次评价
                    mViewHolder.tv_submitted_tip
                            .setTextColor(context.getResources().getColor(R.color.homework_details_evaluate));
                    mViewHolder.tv_submitted_tip.setText(context.getResources().getString(R.string.homework_details_first_evaluate));
                    break;
                case 2:
                    mViewHolder.tv_submitted_tip
                            .setTextColor(context.getResources().getColor(R.color.homework_details_no_evaluate));
                    mViewHolder.tv_submitted_tip.setText(context.getResources().getString(R.string.homework_details_second_no_evaluate));
                    break;
                case 3://第二次评价
                    mViewHolder.tv_submitted_tip
                            .setTextColor(context.getResources().getColor(R.color.homework_details_evaluate));
                    mViewHolder.tv_submitted_tip.setText(context.getResources().getString(R.string.homework_details_second_evaluate));
                    break;
                default:
                    break;
            }
        } else {
            mViewHolder.rl_submitted_tip.setVisibility(View.GONE);
            mViewHolder.rl_uncommitted_tip.setVisibility(View.VISIBLE);
            // readState 0 shows only the remind button; any other value shows the read status text
            // instead.
            if (data.readState == 0) {
                mViewHolder.tv_uncommitted_tip.setVisibility(View.GONE);
                mViewHolder.btn_suitcase.setVisibility(View.VISIBLE);
                // A new listener is set on each bind so the captured bean matches the current row.
                mViewHolder.btn_suitcase.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mSendRemindCallBack != null) {
                            mSendRemindCallBack.sendRemind(data.accountId);
                        }
                    }
                });
            } else {
                mViewHolder.tv_uncommitted_tip.setVisibility(View.VISIBLE);
                mViewHolder.btn_suitcase.setVisibility(View.GONE);
                if (data.hasRead == 0) {
                    mViewHolder.tv_uncommitted_tip.setText(context.getString(R.string.homework_details_no_read));
                } else {
                    // readTime is passed as the format argument of the read string resource.
                    mViewHolder.tv_uncommitted_tip.setText(context.getString(R.string.homework_details_read, data.readTime));
                }
            }
        }
    }

    /**
     * Looks up each child view once per inflated row, so binding only sets values.
     */
    class THomeworkDetailsViewHolder extends RecyclerView.ViewHolder {

        public CircleImageView civ_publish_head;
        public TextView tv_student_name;
        public View rl_uncommitted_tip;
        public TextView tv_uncommitted_tip;
        public Button btn_suitcase;
        public View rl_submitted_tip ;
        public TextView tv_submitted_tip;

        public THomeworkDetailsViewHolder(View itemView) {
            super(itemView);
            civ_publish_head = (CircleImageView) itemView.findViewById(R.id.civ_publish_head);
            tv_student_name = (TextView) itemView.findViewById(R.id.tv_student_name);
            rl_uncommitted_tip = itemView.findViewById(R.id.rl_uncommitted_tip);
            tv_uncommitted_tip = (TextView) itemView.findViewById(R.id.tv_uncommitted_tip);
            btn_suitcase = (Button) itemView.findViewById(R.id.btn_suitcase);
            rl_submitted_tip = itemView.findViewById(R.id.rl_submitted_tip);
            tv_submitted_tip = (TextView) itemView.findViewById(R.id.tv_submitted_tip);
        }
    }

    public interface SendRemindCallBack {

        /**
         * Receives the accountId of the student whose remind button was pressed.
         */
        void sendRemind(int id);
    }
}
