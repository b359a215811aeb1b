/*
 * Drives a follow-reading list where each row shows a prompt sentence, its explanation and a
 * speaker picture. At most one row at a time, tracked by mShowPosition and the bean's showPlay
 * flag, is expanded with play and record controls. Button taps are passed to an OnClickCallBack
 * together with the row's ViewHolder. checkSentence files the word scores and overall score under
 * the expanded position and colors the sentence word by word, and getView applies both again from
 * the maps on every bind. setShowPlay must pick the row before checkSentence runs.
 */
package cn.com.garlevel.weike.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.com.garlevel.common.utils.bitmap.BitmapUtils;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.user.bean.LoginAccount;
import cn.com.garlevel.weike.R;
import cn.com.garlevel.weike.http.result.CoursePreviewResultBean;
import cn.com.garlevel.xfyy.result.entity.Word;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringTokenizer;

/**
 * 英文学习
 */
public class FollowAdapter extends BaseAdapter {

    private ArrayList<CoursePreviewResultBean> mDatas;// 数据
    private LayoutInflater mInflater;
    private int mShowPosition = -1;//显示播放按钮的item下标
    private OnClickCallBack mCallBack;
    /**
     * Per-word results keyed by row position; getView passes them back to match, so the coloring
     * survives view recycling.
     */
    private HashMap<Integer,ArrayList<Word>> wordScoreHashMap;
    /**
     * Overall score keyed by row position; having an entry marks a row as scored, which shows the
     * score badge, the user avatar and the replay button.
     */
    private HashMap<Integer,Integer> scoreHashMap;

    private Context mContext;

    public FollowAdapter(Context context, ArrayList<CoursePreviewResultBean> dataArr, OnClickCallBack callBack) {
        mInflater = LayoutInflater.from(context);
        wordScoreHashMap=new HashMap<>();
        scoreHashMap=new HashMap<>();
        mContext=context;
        mDatas = dataArr;
        mCallBack=callBack;
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public Object getItem(int i) {
        return mDatas == null ? null :mDatas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final ViewHolder viewHolder;
        if (view == null) {
            view = mInflater.inflate(R.layout.follow_list_item, null);
            viewHolder = new ViewHolder();
            viewHolder.bindView(view);
            view.setTag(viewHolder); //将ViewHolder存储在View中
        } else {
            //获取ViewHolder
            viewHolder = (ViewHolder) view.getTag();
        }
        CoursePreviewResultBean bean = mDatas.get(i);
        if (bean != null) {
            // The bean's image and answer pass through String.valueOf, so a non-String value is
            // shown in its string form.
            BitmapUtils.loadPeople(mContext, viewHolder.civ_icon,String.valueOf(bean.img));
            viewHolder.tv_follow_sentence.setText(bean.question);
            viewHolder.tv_follow_explain.setText(String.valueOf(bean.answer));

            // The user's own avatar comes from the logged-in account; with no account an empty
            // path is passed to the loader.
            LoginAccount account = UserManager.getLoginAccount();
            BitmapUtils.loadPeople(mContext, viewHolder.iv_avatar,account == null ? "" : account.avatarOri);

            // 停止播放动画
            viewHolder.play.stop();
            // A recycled view may still be animating from another row, so the play animation is
            // stopped and reset to its first frame on every bind.
            viewHolder.play.selectDrawable(0);//结束动画，并选择第一张图片
            // The badge background must be a LevelListDrawable, and its level is the score itself,
            // so the drawable picks its image by score range. A score below 60 keeps the
            // background but shows no number: 45 gives an empty badge, while 72 shows "72".
            if (this.scoreHashMap.containsKey(i) ){
                viewHolder.tv_score.setVisibility(View.VISIBLE);
                ((LevelListDrawable)viewHolder.tv_score.getBackground()).setLevel(this.scoreHashMap.get(i));

                if(scoreHashMap.get(i) < 60){
                    viewHolder.tv_score.setText("");
                }else{
                    viewHolder.tv_score.setText(String.valueOf(this.scoreHashMap.get(i)));
                }
            }else{
                viewHolder.tv_score.setVisibility(View.GONE);
            }

            // The text was just reset by setText(bean.question), which drops old spans, so scored
            // rows are colored again from the stored word scores and unscored rows get the default
            // sentence color.
            if (this.wordScoreHashMap.containsKey(i)){
               match(viewHolder,viewHolder.tv_follow_sentence.getText().toString(),this.wordScoreHashMap.get(i));
            }else{
                viewHolder.tv_follow_sentence.setTextColor(mContext.getResources().getColor(R.color.follow_item_sentence));
            }

            //是否显示播放按钮
            if (bean.showPlay) {
                // Expanded row: the progress bar is hidden, and the user avatar and replay button
                // appear only once this position has a score.
                view.setBackgroundColor(mContext.getResources().getColor(R.color.follow_item_bg));
                viewHolder.progressBar.setVisibility(View.GONE);
                viewHolder.iv_avatar.setVisibility(this.scoreHashMap.containsKey(i)?View.VISIBLE:View.GONE);
                viewHolder.ib_user_play.setVisibility(this.scoreHashMap.containsKey(i)?View.VISIBLE:View.GONE);
                viewHolder.rl_play.setVisibility(View.VISIBLE);
            } else {
                view.setBackgroundColor(mContext.getResources().getColor(android.R.color.white));
                viewHolder.rl_play.setVisibility(View.GONE);
            }

            //播放
            viewHolder.ib_play.setOnClickListener(new View.OnClickListener() {
                // Listeners are replaced on every bind and capture this row's holder, so the
                // callback gets the widgets of the row that was tapped; a null mCallBack makes the
                // buttons do nothing.
                @Override
                public void onClick(View view) {
                    if (mCallBack != null) {
                        mCallBack.onClickPlay(viewHolder);
                    }
                }
            });

            //录音
            viewHolder.ib_record.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mCallBack != null) {
                        mCallBack.onClickRecord(viewHolder);
                    }
                }
            });
            //用户播放录音播放
            viewHolder.ib_user_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mCallBack != null) {
                        mCallBack.onClickUserPlay(viewHolder);
                    }
                }
            });
        }

        return view;
    }

    /**
     * 刷新数据
     *
     * @param dataArr
     */
    public void setDatas(ArrayList<CoursePreviewResultBean> dataArr) {
        // The showPlay flag lives in the bean, so it is cleared in the old list before the swap,
        // guarded against an index beyond that list.
        if (mShowPosition >= 0 && mDatas != null && mShowPosition < mDatas.size()) {
            mDatas.get(mShowPosition).showPlay = false;
        }
        mShowPosition = -1;
        // Both score maps are keyed by position, and positions in the new list refer to different
        // sentences, so the maps are emptied.
        wordScoreHashMap.clear();
        scoreHashMap.clear();
        this.mDatas = dataArr;
        notifyDataSetChanged();
    }

    /**
     * Toggles the expanded row. With row 2 expanded, setShowPlay(2) collapses it and sets
     * mShowPosition to -1, while setShowPlay(5) clears row 2's flag, sets row 5's and records 5.
     * position must be a valid index into mDatas.
     */
    public void setShowPlay(int position){
        if(mShowPosition == position){
            mDatas.get(position).showPlay = false;
            mShowPosition = -1;
        }else {
            if (mShowPosition >=0) {
                mDatas.get(mShowPosition).showPlay = false;
            }
            mDatas.get(position).showPlay = true;
            mShowPosition =position;
        }
        notifyDataSetChanged();
    }

    public void checkSentence(ViewHolder holder,ArrayList<Word> array,int score){
        String sentence = holder.tv_follow_sentence.getText().toString();
        // An empty sentence, or a null or empty word list, leaves the maps and the text unchanged.
        if (TextUtils.isEmpty(sentence) || array == null || array.size() == 0){
            return;
        }

        wordScoreHashMap.put(this.mShowPosition,array);
        scoreHashMap.put(this.mShowPosition,score);

        match(holder,sentence,array);

    }

    /**
     * Pairs the scored words, in order, with the sentence's space-separated tokens and colors each
     * matched token by its word's score.
     */
    private void match(ViewHolder holder,String sentence,ArrayList<Word> array){
        int startIndex = 0;
        int currentIndex = 0;
        SpannableString ss = new SpannableString(sentence);
        // Tokens are split on spaces only, so punctuation stays attached. Matching uses contains
        // on the lowercased token, so the word "you" matches the token "You,".
        StringTokenizer sentences = new StringTokenizer(sentence, " ");
        String token = "";
        String newToken = "";
        for (Word word : array) {
            if (sentences.hasMoreElements()) {
                // A new token is taken only after the previous one matched. An unmatched token is
                // kept and compared with the next word, so a word with no matching token is
                // skipped without advancing.
                if (TextUtils.isEmpty(token)) {
                    token = (String) sentences.nextElement();
                    newToken = token.toLowerCase();
                }

                // The token is searched from the end of the previous match, so a repeated word
                // colors its next occurrence rather than the first one.
                if (newToken.contains(word.content)) {
                    // 获取单词在句子中的起始位置，以方便高亮显示
                    currentIndex = sentence.indexOf(token, startIndex);
                    // Word scores are multiplied by 20 and truncated to match the 60 and 85
                    // thresholds: 3.5 becomes 70 and 2.99 becomes 59. Negative results are clamped
                    // to 0.
                    int score = (int) (word.total_score * 20);
                    if (score < 0) {
                        score = 0;
                    }
                    Object colorSpan = null;
                    // Three bands, under 60, 60 to 84, and 85 or more, each get their own color.
                    if (score < 60) {
                        // 小于60，标红
                        colorSpan = new ForegroundColorSpan(Color.parseColor("#FF5555"));
                    } else if (score >= 60 && score < 85) {
                        // 60-85分，标黑
                        colorSpan = new ForegroundColorSpan(Color.parseColor("#494D55"));
                    } else {
                        // 大于85，标绿
                        colorSpan = new ForegroundColorSpan(Color.parseColor("#7ED321"));
                    }
                    // Trace for "Good morning" with word scores 4.5 and 2.0: "Good" spans 0 to 4
                    // with score 90, then the search resumes at 4 and "morning" spans 5 to 12 with
                    // score 40.
                    int endIndex = currentIndex + token.length();// 需要加上单词的长度
                    // 设置高亮样式
                    ss.setSpan(colorSpan, currentIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    startIndex = endIndex;
                    token = "";
                    newToken = "";
                }
            }
        }

        holder.tv_follow_sentence.setText(ss);

    }

    public int getShowPosition() {
        return mShowPosition;
    }

    public int getScoreCount(){
        return scoreHashMap.size();
    }

    /**
     * True when the expanded row has a stored score; with no row expanded it checks the key -1.
     */
    public boolean isScore(){
        return scoreHashMap.containsKey(this.mShowPosition);
    }

    /**
     * Holds one row's widgets and is handed to the callback, so the callback can reach that row's
     * views.
     */
    public class ViewHolder {
        public CircleImageView civ_icon;
        public TextView tv_follow_sentence;
        public TextView tv_follow_explain;
        public View rl_play;
        public TextView tv_score;
        public ImageButton ib_play;
        public ImageButton ib_record;
        public ProgressBar progressBar;
        public ImageView iv_avatar;
        public ImageButton ib_user_play;
        public AnimationDrawable play;

        public void bindView(View view) {
            civ_icon = (CircleImageView) view.findViewById(R.id.civ_icon);
            tv_score = (TextView) view.findViewById(R.id.tv_score);
            tv_follow_sentence = (TextView) view.findViewById(R.id.tv_follow_sentence);
            tv_follow_explain = (TextView) view.findViewById(R.id.tv_follow_explain);
            rl_play = view.findViewById(R.id.rl_play);
            ib_play = (ImageButton) view.findViewById(R.id.ib_play);
            ib_record = (ImageButton) view.findViewById(R.id.ib_record);
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
            iv_avatar = (ImageView) view.findViewById(R.id.iv_avatar);
            ib_user_play = (ImageButton) view.findViewById(R.id.ib_user_play);
            // The layout's play-button drawable must be an AnimationDrawable, or this cast fails
            // when the row is inflated.
            play = (AnimationDrawable) ib_play.getDrawable();
        }
    }

    //Item中按钮点击监听事件
    public interface OnClickCallBack {
        void onClickPlay(ViewHolder viewHolder);

        void onClickRecord(ViewHolder viewHolder);

        void onClickUserPlay(ViewHolder viewHolder);
    }


}
