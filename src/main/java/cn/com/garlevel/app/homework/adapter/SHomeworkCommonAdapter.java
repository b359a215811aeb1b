/*
 * Lays out a read-only view of a student's homework in a ListView. Each list entry is a group of
 * questions, and its row is a container that is rebuilt on every getView call, with one child for
 * each text, picture or voice question. The children reuse the editing layouts but hide their
 * title bars and editing widgets and show display-only views instead. Tapping a picture opens it
 * in the common web view activity, and voice items play through the shared VoicePlayHelper.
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
import cn.com.garlevel.app.http.result.HomeworkStudentDetailV2ResultBean;
import cn.com.garlevel.common.ui.GarleVelCommonWebViewActivity;

import com.bumptech.glide.Glide;

import java.util.List;

public class SHomeworkCommonAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * One outer entry per row; the inner list holds that row's questions in display order.
     */
    private List<List<HomeworkStudentDetailV2ResultBean.ListBean.QuestionListBean>> datas;
    private Activity mActivity;

    public SHomeworkCommonAdapter(Activity mActivity) {
        // The inflater comes from the application context, while mActivity is kept for image
        // loading, playback and starting activities.
        inflater = LayoutInflater.from(mActivity.getApplicationContext());
        this.mActivity = mActivity;

    }

    /**
     * Unlike the other setters in this package, this one refreshes the list straight away.
     */
    public void setDatas(List<List<HomeworkStudentDetailV2ResultBean.ListBean.QuestionListBean>> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns a boxed 0 instead of a list when no data has been set.
        return datas == null ? 0 : datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, and hasStableIds keeps its BaseAdapter default of false.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent, so the root's layout params from the XML are not applied;
            // the holder is stored in the tag for reuse.
            convertView = inflater.inflate(R.layout.item_homework_common, null);
            holder = new ViewHolder();
            holder.bindView(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A recycled row still holds the previous group's children, so the container is emptied
        // before the loop refills it with newly inflated views.
        holder.rl_view.removeAllViews();

        for (final HomeworkStudentDetailV2ResultBean.ListBean.QuestionListBean bean : datas.get(position)) {

            View itemView = null;

            switch (bean.type) {
                case 1:
                    itemView = LayoutInflater.from(mActivity.getApplicationContext()).inflate(R.layout.item_homework_type_text, holder.rl_view, false);
                    bindTextData(itemView, bean);
                    break;
                case 2:
                    itemView = LayoutInflater.from(mActivity.getApplicationContext()).inflate(R.layout.item_homework_type_pic, holder.rl_view, false);
                    bindPicData(itemView, bean);
                    break;
                case 3:
                    itemView = LayoutInflater.from(mActivity.getApplicationContext()).inflate(R.layout.item_homework_type_voice, holder.rl_view, false);
                    bindVoiceData(itemView, bean);
                    break;
            }

            // A question type other than 1, 2 or 3 leaves itemView null and is skipped.
            if (itemView != null) {
                holder.rl_view.addView(itemView);
            }
        }


        return convertView;
    }


    private void bindVoiceData(View itemView, final HomeworkStudentDetailV2ResultBean.ListBean.QuestionListBean bean) {
        // The title bar used for deleting in edit mode is hidden, because this view is
        // display-only.
        itemView.findViewById(R.id.rlTitle).setVisibility(View.GONE);

        final ImageView imavPlayBtn = (ImageView) itemView.findViewById(R.id.imavPlayBtn);
        final TextView tvPlayTime = (TextView) itemView.findViewById(R.id.tvPlayTime);
        final TextView tvAllTime = (TextView) itemView.findViewById(R.id.tvAllTime);
        final AppCompatSeekBar seekBar = (AppCompatSeekBar) itemView.findViewById(R.id.seekBar);

        itemView.findViewById(R.id.vOnlyShowInOnlyShow).setVisibility(View.VISIBLE);

        // The bar takes no touch input; only the play button starts playback.
        seekBar.setEnabled(false);
        seekBar.setClickable(false);

        imavPlayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each click builds a new VoicePlayView from this row's widgets, so the helper
                // drives the row whose button was tapped.
                String path = bean.content;

                VoicePlayView voicePlayView = new VoicePlayView();
                voicePlayView.seekBar = seekBar;
                voicePlayView.tvAllTime = tvAllTime;
                voicePlayView.tvPlayTime = tvPlayTime;
                voicePlayView.imavPlayBtn = imavPlayBtn;
                VoicePlayHelper.getInstance().play(mActivity, path, voicePlayView);
            }
        });
    }

    private void bindPicData(View itemView, final HomeworkStudentDetailV2ResultBean.ListBean.QuestionListBean bean) {
        itemView.findViewById(R.id.rlTitle).setVisibility(View.GONE);
        // The display-only image replaces the editing image, which is hidden below.
        ImageView imavPicOnlyShow = (ImageView) itemView.findViewById(R.id.imavPicOnlyShow);
        imavPicOnlyShow.setVisibility(View.VISIBLE);
        Glide.with(mActivity).load(bean.content + "?imageView2/2/w/720").into(imavPicOnlyShow);
        imavPicOnlyShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The raw content URL, without the size suffix, is passed to the web view
                // activity.
                GarleVelCommonWebViewActivity.startActForPic(mActivity, "图片详情", bean.content);
            }
        });
        ImageView imavPic = (ImageView) itemView.findViewById(R.id.imavPic);
        imavPic.setVisibility(View.GONE);
    }

    private void bindTextData(View itemView, HomeworkStudentDetailV2ResultBean.ListBean.QuestionListBean bean) {
        itemView.findViewById(R.id.rlTitle).setVisibility(View.GONE);
        TextView tvOnlyShowText = (TextView) itemView.findViewById(R.id.tvOnlyShowText);
        tvOnlyShowText.setVisibility(View.VISIBLE);
        tvOnlyShowText.setText(bean.content);

        // The editable field is hidden so the text can be read but not changed.
        EditText etContent = (EditText) itemView.findViewById(R.id.etContent);
        etContent.setVisibility(View.GONE);

    }

    /**
     * Caches only the container; the question views inside it are recreated on each getView call.
     */
    class ViewHolder {


        LinearLayout rl_view;

        public void bindView(View view) {
            rl_view = (LinearLayout) view.findViewById(R.id.rl_view);
        }
    }
}
