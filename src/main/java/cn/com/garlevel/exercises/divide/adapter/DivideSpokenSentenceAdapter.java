/*
 * Drives a list of sentences to be spoken, where one row at a time is expanded to show recording
 * controls. Three row indices shared by all rows decide the state: which row is open, which is
 * recording and which is playing back. The record, play and next buttons update these indices and
 * pass the row position to the DivideSpokenSentenceInterface callback. The click handlers do not
 * redraw, so the display catches up on the next notifyDataSetChanged, such as from setRecordsMap
 * or playEnd.
 */
package cn.com.garlevel.exercises.divide.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.com.garlevel.common.utils.bitmap.BitmapUtils;
import cn.com.garlevel.exercises.R;
import cn.com.garlevel.exercises.divide.DivideSpokenSentenceInterface;
import cn.com.garlevel.exercises.divide.fragment.spoken.DivideSpokenSentenceFragment;

import java.util.HashMap;
import java.util.List;

public class DivideSpokenSentenceAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<DivideSpokenSentenceFragment.Sentence> datas;



    /**
     * Starts at 0, so the first row is open when the list first appears. Only the next button
     * moves it.
     */
    private int open_position = 0;//展开的item

    /**
     * -1 means no row is recording.
     */
    private int record_position = -1;//录音的item

    /**
     * -1 means no row is playing. playEnd resets it when playback finishes.
     */
    private int play_position = -1;//播放的item
    /**
     * Keyed by row position. Only the presence of a key is checked here, and the stored strings
     * are never read by this adapter.
     */
    private HashMap<Integer,String> recordMap;


    private DivideSpokenSentenceInterface mCallback;
    private Context mContext;

    public DivideSpokenSentenceAdapter(Context context, DivideSpokenSentenceInterface mCallback) {
        inflater = LayoutInflater.from(context);
        this.mCallback = mCallback;

        mContext = context;
    }

    public void setDatas(List<DivideSpokenSentenceFragment.Sentence> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setRecordsMap(HashMap<Integer,String> recordMap){
        this.recordMap = recordMap;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas == null ? 0 : datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_divide_spoken_sentence,null);
            holder = new ViewHolder();
            holder.bindView(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        DivideSpokenSentenceFragment.Sentence sentence = datas.get(position);
        BitmapUtils.loadPeople(mContext,holder.iv_icon,sentence.getImgUrl());
        holder.tv_name.setText(sentence.getHint());
        holder.tv_e_sentence.setText(sentence.getQuestion());
        // The progress bar follows record_position alone. Its visibility is then read below to
        // decide the play and next buttons.
        if(record_position==position){//正在录音
            holder.record_progressBar.setVisibility(View.VISIBLE);
        }else{
            holder.record_progressBar.setVisibility(View.GONE);
        }
        if(open_position==position){//展开
            holder.rl_record.setVisibility(View.VISIBLE);
            holder.iv_open.setImageResource(R.mipmap.leveltest_button_shrink);
            // For the open row with a recording: if no recording is in progress, play and next are
            // shown. While recording, both are hidden only if play was not already visible;
            // otherwise they stay as they were.
            if(recordMap!=null && recordMap.containsKey(position)){

                if(holder.record_progressBar.getVisibility()!=View.VISIBLE){
                    holder.btn_play.setVisibility(View.VISIBLE);
                    holder.btn_next.setVisibility(View.VISIBLE);
                }else if(holder.btn_play.getVisibility()!=View.VISIBLE){
                    holder.btn_play.setVisibility(View.GONE);
                    holder.btn_next.setVisibility(View.GONE);
                }

            }else{
                holder.btn_play.setVisibility(View.GONE);
                holder.btn_next.setVisibility(View.GONE);
            }
        }else{
            holder.rl_record.setVisibility(View.GONE);
            holder.iv_open.setImageResource(R.mipmap.leveltest_button_spread);
        }
        // The playing row shows the pause image. Every other row resets to the play image, so
        // recycled rows do not keep it.
        if(play_position==position){//播放
            holder.btn_play.setImageResource(R.mipmap.leveltest_button_suspend);
        }else{
            holder.btn_play.setImageResource(R.mipmap.leveltest_button_play);
        }
        // Tapping record on the recording row stops it, setting the index back to -1, while
        // tapping another row moves recording there. Playback is stopped either way. With
        // record_position at 2, tapping row 2 gives -1 and tapping row 0 gives 0.
        holder.btn_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                play_position = -1;//停止播放
                record_position = record_position != position ? position : -1;//录音
                if(mCallback!=null){
                    mCallback.onRecordCallBack(position);
                }

            }
        });

        holder.btn_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                record_position = -1;//停止录音
                // This is the same toggle as for recording. Tapping the playing row's button
                // clears play_position, and tapping any other row makes it the playing row.
                play_position = play_position != position ? position : -1;//播放
                if (mCallback != null) {
                    mCallback.onPlayCallBack(position);
                }
            }
        });

        holder.btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                record_position = -1;//停止录音
                play_position = -1;//停止播放
                // The following row is opened only when one exists. With 3 rows, next on row 1
                // opens row 2, while next on row 2 leaves row 2 open. The callback fires in both
                // cases.
                if (position + 1 <= getCount() - 1) {
                    open_position = position + 1;
                }
                if (mCallback != null) {
                    mCallback.onNextCallBack(position);
                }
            }
        });
        return convertView;
    }

    class ViewHolder{


        ImageView iv_icon;
        TextView tv_name;
        TextView tv_e_sentence;
        ImageView iv_open;

        View rl_record;
        ImageButton btn_record;
        ProgressBar record_progressBar;
        ImageButton btn_play;
        Button btn_next;
        public void bindView(View convertView){

            iv_icon = (ImageView) convertView.findViewById(R.id.iv_icon);
            tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            tv_e_sentence = (TextView) convertView.findViewById(R.id.tv_e_sentence);
            iv_open = (ImageView) convertView.findViewById(R.id.iv_open);
            rl_record = convertView.findViewById(R.id.rl_record);
            btn_record = (ImageButton) convertView.findViewById(R.id.btn_record);
            record_progressBar = (ProgressBar) convertView.findViewById(R.id.record_progressBar);
            btn_play = (ImageButton) convertView.findViewById(R.id.btn_play);
            btn_next = (Button) convertView.findViewById(R.id.btn_next);
        }
    }

    /**
     * Clears the playing row so its button returns to the play image, then redraws the list.
     */
    public void playEnd() {
        play_position = -1;
        notifyDataSetChanged();
    }
}
