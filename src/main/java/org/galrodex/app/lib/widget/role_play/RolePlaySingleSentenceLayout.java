/*
 * Shows one sentence row, inflating a left- or right-side layout and dimming or lighting it to
 * mark whether it is the active sentence. In the active state, a tap on the sentence background
 * plays the voice animation and forwards to the item listener. In the inactive state the row is
 * dimmed, its background is made not clickable and the animation stops. setScore shows a score
 * badge on the row.
 */
package org.galrodex.app.lib.widget.role_play;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garlevel.common.ext.ImageViewExt;
import cn.com.garlevel.common.ext.ViewExt;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.util.ScoreConstant;

/**
 * 单个句子布局
 */

public class RolePlaySingleSentenceLayout extends FrameLayout {

    private boolean isLeft;//决定使用左侧还是右侧的句子布局
    private ImageView btnPlayVoice;
    private View vSentenceBg;
    private TextView tvScore;
    private TextView tvContent4Debug;

    private OnClickListener itemClick;

    private View mRootView;

    public RolePlaySingleSentenceLayout(Context context,boolean isLeft,boolean isEnabled) {
        super(context);
        // isLeft must be set before init, since getLayoutResId reads it while inflating.
        this.isLeft = isLeft;
        init(isEnabled);
    }

    public RolePlaySingleSentenceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Constructors without isLeft keep it false, so they use the right-side layout and start
        // disabled.
        init(false);
    }

    public RolePlaySingleSentenceLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(false);
    }

    public RolePlaySingleSentenceLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(false);
    }

    private void init(boolean isEnabled){
        initView();
        enableLayout(isEnabled);
    }

    private void initView(){
        // With this view as an attached root, inflate returns this view, so mRootView's alpha dims
        // the whole row.
        View root = LayoutInflater.from(getContext()).inflate(getLayoutResId(), this);
        mRootView = root;
        btnPlayVoice = root.findViewById(R.id.btnPlayVoice);
        vSentenceBg = root.findViewById(R.id.vSentenceBg);
        tvScore = root.findViewById(R.id.tvScore);
        tvContent4Debug = root.findViewById(R.id.tvContent4Debug);

    }

    /**
     * 启用或关闭该布局，用于规定哪句可见
     */
    public void enableLayout(boolean isEnable){
        if(isEnable){
            mRootView.setAlpha(1f);
            setClick();
        } else {
            mRootView.setAlpha(0.3f);
            // Clickable is cleared here rather than the listener being removed; enabling the row
            // again sets a fresh handler.
            vSentenceBg.setClickable(false);
            pauseAnim();
        }
    }

    /**
     * 停止语音动画
     */
    public void pauseAnim(){
        ImageViewExt.getInstance().endAnim(btnPlayVoice);
    }

    private void setClick(){
        ViewExt.click(vSentenceBg,v -> {
            playAnim();
            // itemClick is read at tap time, so a listener set after construction is still used.
            itemClick.onClick(v);
        });
    }

    /**
     * 播放角色语音动画
     */
    public void playAnim(){
        ImageViewExt.getInstance().playAnim(btnPlayVoice);
    }

    /**
     * 设置打分结果
     */
    public void setScore(int score){
        // The Pair's first value is used as a background resource id and its second as the badge
        // text.
        Pair scoreIcon = ScoreConstant.getScoreIconRes(score);
        tvScore.setText((CharSequence) scoreIcon.second);
        tvScore.setBackgroundResource((Integer) scoreIcon.first);
    }


    public void setItemOnClickListener(OnClickListener clickListener){
        this.itemClick = clickListener;
    }

    /**
     * 选择该句布局
     */
    private int getLayoutResId(){
        if(isLeft){
            return R.layout.mst_app_layout_role_play_sentence_left;
        }
        return R.layout.mst_app_layout_role_play_sentence_right;
    }

    public void setContent4Debug(String content){
    }
}
