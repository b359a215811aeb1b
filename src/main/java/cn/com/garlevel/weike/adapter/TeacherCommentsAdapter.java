/*
 * Lists student comments, each with name, time, call duration, text and avatar, plus an optional
 * teacher reply shown with the teacher's avatar. setDatas supplies both the comment rows and the
 * single teacher avatar URL used for every reply. Rows reuse a tagged ViewHolder. Student avatars
 * load through SimpleDraweeView.setImageURI and teacher avatars through Glide.
 */
package cn.com.garlevel.weike.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.garlevel.common.widget.CircularImage;
import cn.com.garlevel.weike.R;
import cn.com.garlevel.weike.http.result.TeacherCommentsResultBean;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * 老师评论适配器
 */

public class TeacherCommentsAdapter extends BaseAdapter {
    private List<TeacherCommentsResultBean.CommentPageBean.RowsBean> mComments;
    private LayoutInflater inflater;
    private String mTeacherAvatarOri;

    private Context mContext;

    public TeacherCommentsAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // A null list and an empty list both give zero rows.
        return (null == mComments || mComments.isEmpty()) ? 0 : mComments.size();
    }

    @Override
    public Object getItem(int position) {
        // Expects setDatas to have supplied a list and the position to be in range.
        return mComments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // All rows report id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.teacher_comment_item, null);
            viewHolder = new ViewHolder();
            viewHolder.bindView(convertView);
            convertView.setTag(viewHolder); //将ViewHolder存储在View中
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Every student field is set on each bind, so text from a recycled row does not carry
        // over.
        TeacherCommentsResultBean.CommentPageBean.RowsBean commentsBean = mComments.get(position);

        viewHolder.txt_student_name.setText(commentsBean.nickName);
        viewHolder.txt_comment_time.setText(commentsBean.dtCommentStr);
        //通话时长
        int minute = commentsBean.durationSec / 60;
        // The duration is split into minutes and seconds, and each part is shown only when above
        // zero: 125 seconds gives 2'5'', 60 gives 1', and 0 gives an empty label.
        int second = commentsBean.durationSec % 60;
        String min = "";
        String sec = "";
        if (minute > 0) {
            min = minute + "'";
        }
        if (second > 0) {
            sec = second + "''";
        }
        String time = min + sec;
        viewHolder.txt_call_time.setText(time);
        viewHolder.txt_student_comment.setText(commentsBean.content);
        //解析学生头像
        viewHolder.civ_student_photo.setImageURI(commentsBean.avatarOri);

        // The reply section is hidden unless extendContent has text; both branches set its
        // visibility because views are recycled.
        if (TextUtils.isEmpty(commentsBean.extendContent)) {
            viewHolder.rl_teacher_comment.setVisibility(View.GONE);
        } else {
            // Every reply shows the same teacher avatar passed to setDatas, loaded by Glide into
            // the CircularImage.
            Glide.with(mContext).load(mTeacherAvatarOri).into(viewHolder.civ_teacher_photo);
            viewHolder.txt_teacher_comment.setText(commentsBean.extendContent);
            viewHolder.rl_teacher_comment.setVisibility(View.VISIBLE);
        }
        return convertView;

    }
    /**
     * 刷新数据
     */
    public void setDatas(List<TeacherCommentsResultBean.CommentPageBean.RowsBean> datas,String mTeacherAvatarOri) {
        // Replaces the rows and the teacher avatar together, then redraws; passing null empties
        // the list.
        this.mComments = datas;
        this.mTeacherAvatarOri = mTeacherAvatarOri;
        notifyDataSetChanged();
    }

    /**
     * Caches one row's views. bindView must run on the inflated teacher_comment_item layout, whose
     * ids and view types the casts assume.
     */
    class ViewHolder {
        SimpleDraweeView civ_student_photo;
        TextView txt_student_name;
        TextView txt_comment_time;
        TextView txt_call_time;
        TextView txt_student_comment;
        CircularImage civ_teacher_photo;
        TextView txt_teacher_comment;

        RelativeLayout rl_teacher_comment;
        public void bindView(View view) {
            civ_student_photo = (SimpleDraweeView) view.findViewById(R.id.civ_student_photo);
            txt_student_name = (TextView) view.findViewById(R.id.txt_student_name);
            txt_comment_time = (TextView) view.findViewById(R.id.txt_comment_time);
            txt_call_time = (TextView) view.findViewById(R.id.txt_call_time);
            txt_student_comment = (TextView) view.findViewById(R.id.txt_student_comment);
            civ_teacher_photo = (CircularImage) view.findViewById(R.id.civ_teacher_photo);
            txt_teacher_comment = (TextView) view.findViewById(R.id.txt_teacher_comment);
            rl_teacher_comment = (RelativeLayout) view.findViewById(R.id.rl_teacher_comment);
        }
    }
}
