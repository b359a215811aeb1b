/*
 * Shows groups of common questions in a ListView, where each row is a container that is refilled
 * on every getView with one child view per question. The child layout and binder are chosen by the
 * question's type (text, picture or voice), and each is shown read-only, with its title and
 * editing widgets hidden. Data arrives through setDatas, which refreshes the list. Voice rows hand
 * their widgets to the shared VoicePlayHelper instance on click, and picture rows open the hosting
 * activity's web-view screen.
 */
package cn.com.garlevel.app.homework.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import cn.com.garlevel.app.R;
import cn.com.garlevel.app.homework.helper.VoicePlayHelper;
import cn.com.garlevel.app.http.bean.VoicePlayView;
import cn.com.garlevel.app.http.result.CorrectHomeworkInfoResultBean;
import cn.com.garlevel.common.ui.GarleVelCommonWebViewActivity;

import com.bumptech.glide.Glide;

import java.util.List;

public class THomeworkCommonAdapter extends BaseAdapter {

    private List<CorrectHomeworkInfoResultBean.CommonListBean> datas;
    private LayoutInflater inflater;
    /**
     * Kept for Glide, for the per-question inflaters, and for the click handlers that start
     * playback or open the picture screen.
     */
    private Activity mActivity;


    public THomeworkCommonAdapter(Activity activity) {
        inflater = LayoutInflater.from(activity.getApplicationContext());
        mActivity = activity;
    }

    /**
     * Replaces the list reference without copying it and calls notifyDataSetChanged so the
     * ListView rebinds; passing null empties the list.
     */
    public void setDatas(List<CorrectHomeworkInfoResultBean.CommonListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        // With no data this returns a boxed Integer 0 rather than a bean.
        return datas == null ? 0 : datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflated without a parent, so the inflater does not apply layout params from the
            // item layout's root.
            convertView = inflater.inflate(R.layout.item_homework_common, null);
            holder = new ViewHolder();
            holder.bindView(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A recycled row still holds the question views of the position it showed before; clearing
        // first stops them piling up alongside the new ones.
        holder.rl_view.removeAllViews();
        CorrectHomeworkInfoResultBean.CommonListBean common = datas.get(position);
        // A group with a null or empty questionList yields an empty container.
        if (common.questionList != null && common.questionList.size() > 0) {
            for (CorrectHomeworkInfoResultBean.CommonListBean.QuestionListBean questionList : common.questionList) {
                View view = null;
                switch (questionList.type) {
                    case 1://文字
                        view = LayoutInflater.from(mActivity.getApplicationContext()).inflate(R.layout.item_homework_type_text, holder.rl_view, false);
                        bindTextData(view, questionList);
                        break;
                    case 2://图片
                        view = LayoutInflater.from(mActivity.getApplicationContext()).inflate(R.layout.item_homework_type_pic, holder.rl_view, false);
                        bindPicData(view, questionList);
                        break;
                    case 3://语音
                        view = LayoutInflater.from(mActivity.getApplicationContext()).inflate(R.layout.item_homework_type_voice, holder.rl_view, false);
                        bindVoiceData(view, questionList);
                        break;
                    default:
                        break;
                }
                // A question of unknown type leaves view null and is skipped here.
                if (view != null) {
                    holder.rl_view.addView(view);
                }
            }
        }


        return convertView;
    }

    private void bindVoiceData(View view, CorrectHomeworkInfoResultBean.CommonListBean.QuestionListBean questionList) {
        // The voice layout is used display-only: the title is hidden, the overlay view is shown,
        // and the seek bar is disabled so the user cannot drag it; only the play button reacts.
        view.findViewById(R.id.rlTitle).setVisibility(View.GONE);

        ImageView imavPlayBtn = (ImageView) view.findViewById(R.id.imavPlayBtn);
        TextView tvPlayTime = (TextView) view.findViewById(R.id.tvPlayTime);
        TextView tvAllTime = (TextView) view.findViewById(R.id.tvAllTime);
        AppCompatSeekBar seekBar = (AppCompatSeekBar) view.findViewById(R.id.seekBar);

        view.findViewById(R.id.vOnlyShowInOnlyShow).setVisibility(View.VISIBLE);
        seekBar.setEnabled(false);
        seekBar.setClickable(false);

        imavPlayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Path and widgets are gathered at click time from this inflated child, so
                // playback drives this child's views; VoicePlayHelper's singleton receives them
                // together with the activity.
                String path = questionList.content;
                VoicePlayView voicePlayView = new VoicePlayView();
                voicePlayView.seekBar = seekBar;
                voicePlayView.tvAllTime = tvAllTime;
                voicePlayView.tvPlayTime = tvPlayTime;
                voicePlayView.imavPlayBtn = imavPlayBtn;
                VoicePlayHelper.getInstance().play(mActivity, path, voicePlayView);
            }
        });

    }

    private void bindPicData(View view, CorrectHomeworkInfoResultBean.CommonListBean.QuestionListBean questionList) {
        view.findViewById(R.id.rlTitle).setVisibility(View.GONE);

        ImageView imavPicOnlyShow = (ImageView) view.findViewById(R.id.imavPicOnlyShow);
        imavPicOnlyShow.setVisibility(View.VISIBLE);
        // Loads the content URL with a fixed query suffix appended, while a click below opens the
        // plain URL in GarleVelCommonWebViewActivity.
        Glide.with(mActivity)
                .load(questionList.content + "?imageView2/2/w/720")
                .into(imavPicOnlyShow);
        imavPicOnlyShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GarleVelCommonWebViewActivity.startActForPic(mActivity, "图片详情", questionList.content);
            }
        });

        ImageView imavPic = (ImageView) view.findViewById(R.id.imavPic);
        imavPic.setVisibility(View.GONE);
    }

    private void bindTextData(View view, CorrectHomeworkInfoResultBean.CommonListBean.QuestionListBean questionList) {
        view.findViewById(R.id.rlTitle).setVisibility(View.GONE);
        // Text questions show the content in a read-only TextView and hide the EditText of the
        // same layout.
        TextView tvOnlyShowText = (TextView) view.findViewById(R.id.tvOnlyShowText);
        tvOnlyShowText.setVisibility(View.VISIBLE);
        tvOnlyShowText.setText(questionList.content);

        EditText etContent = (EditText) view.findViewById(R.id.etContent);
        etContent.setVisibility(View.GONE);
    }

    class ViewHolder {
        /**
         * Container that receives one child per question.
         */
        LinearLayout rl_view;

        public void bindView(View view){
            rl_view = (LinearLayout) view.findViewById(R.id.rl_view);
        }
    }
}
