/*
 * Shows a vertical list of role-play sentence rows and steps through them one at a time with an
 * animated scroll, keeping the current sentence in the middle of a three-row window. setData
 * builds the rows and resets the position. next and back move the index num, switch which row is
 * enabled and start the Scroller. computeScroll drives that scroll each frame and, once it ends,
 * reports the from and to indexes to the ChangeItemListener.
 */
package org.galrodex.app.lib.widget.role_play;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.Space;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;

import org.galrodex.app.lib.bean.resp.MstLessonRehearsalBean;

/**
 * 由多个句子组成的角色扮演布局
 */

public class RolePlayMoreSentenceLayout extends LinearLayout {

    private final int INTERVAL_DP = 80;
    private final int SENTENCE_HEIGHT_DP = 44;
    private int INTERVAL_PX;
    private int SENTENCE_HEIGHT_PX;

    private ArrayList<RolePlaySingleSentenceLayout> sentenceLayouts;

    private Scroller mScroller;
    /**
     * Distance in pixels of one step, one sentence row plus one gap, set by setData.
     */
    private int scrollerHeight = 0;
    private int num = 0;//记录当前停在第几个句子上

    private ItemClickListener mItemClickListener;

    private ChangeItemListener mChangeItemListener;
    private int fromItem = 0;//切换item的起始位置
    private int toItem = 0;//切换item的目标位置
    /**
     * Set by next and back so that computeScroll reports a change only once, after its scroll
     * ends.
     */
    private boolean changeLayoutFromScroller = false;

    public RolePlayMoreSentenceLayout(Context context) {
        super(context);
        init();
    }

    public RolePlayMoreSentenceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RolePlayMoreSentenceLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public RolePlayMoreSentenceLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // While the animation runs, invalidate asks for another frame, so computeScroll keeps
        // being called until it finishes.
        if(mScroller.computeScrollOffset()){
            scrollTo(mScroller.getCurrX(),mScroller.getCurrY());
            invalidate();
        } else if(changeLayoutFromScroller){
            // Needs a ChangeItemListener set before next or back is called.
            mChangeItemListener.done(fromItem,toItem);
            changeLayoutFromScroller = false;
        }
    }

    private void init(){
        mScroller = new Scroller(getContext());
        setOrientation(VERTICAL);
        INTERVAL_PX = QMUIDisplayHelper.dp2px(getContext(), INTERVAL_DP);
        SENTENCE_HEIGHT_PX =QMUIDisplayHelper.dp2px(getContext(), SENTENCE_HEIGHT_DP);
    }

    /**
     * 完全填入数据data
     */
    public void setData(ArrayList<MstLessonRehearsalBean.SentencesBean> data){
        if(sentenceLayouts==null) {
            sentenceLayouts = new ArrayList<>();
        }
        sentenceLayouts.clear();
        // Earlier data's rows and position go, so the new rows start from the first sentence.
        removeAllViews();
        num = 0;
        mScroller.forceFinished(true);
        scrollTo(0, 0);
        // The gap starts again from its dp size, so one shrunk for an earlier, shorter height
        // does not carry over.
        INTERVAL_PX = QMUIDisplayHelper.dp2px(getContext(), INTERVAL_DP);
        // Room for three rows and two gaps: previous, current and next. Where 1 dp is 1 px,
        // minHeight is 132 + 160 = 292. A 400 px view gets (400 - 292) / 2 = 54 px of padding at
        // top and bottom, while a 250 px view shrinks the gap to (250 - 132) / 2 = 59 px.
        int minHeight = SENTENCE_HEIGHT_PX*3 + INTERVAL_PX*2;
        if(getHeight()>=minHeight){
            int paddingY = (getHeight()-minHeight)/2;
            setPadding(0,paddingY,0,paddingY);
        } else {
            INTERVAL_PX = (getHeight()-SENTENCE_HEIGHT_PX*3)/2;
        }
        // The leading space fills the previous-row slot, so at scroll 0 the first sentence sits in
        // the middle.
        addView(new Space(getContext()),new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,INTERVAL_PX + SENTENCE_HEIGHT_PX));
        for (int i = 0; i < data.size(); i++) {
            MstLessonRehearsalBean.SentencesBean sentenceninfo = data.get(i);
            boolean left = false;
            if("A".equals(sentenceninfo.cosplay)){
                left = true;
            }
            // Only the first row starts enabled; rows whose cosplay is "A" use the left-side
            // layout.
            RolePlaySingleSentenceLayout sentenceLayout = new RolePlaySingleSentenceLayout(getContext(),left,i == 0);
            addView(sentenceLayout, new LayoutParams(LayoutParams.MATCH_PARENT, SENTENCE_HEIGHT_PX));
            int finalI = i;
            // The ItemClickListener must be set before any row is tapped.
            sentenceLayout.setItemOnClickListener(v -> mItemClickListener.click(finalI));
            sentenceLayout.setContent4Debug(sentenceninfo.text);
            sentenceLayouts.add(sentenceLayout);
            addView(new Space(getContext()),new LayoutParams(LayoutParams.MATCH_PARENT,INTERVAL_PX));
        }
        // The trailing space lets the last sentence also scroll into the middle slot.
        addView(new Space(getContext()),new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,INTERVAL_PX + SENTENCE_HEIGHT_PX));
        scrollerHeight = INTERVAL_PX + SENTENCE_HEIGHT_PX;
    }

    public void setItemClickListener(ItemClickListener itemClickListener){
        this.mItemClickListener = itemClickListener;
    }

    public void next(){
        if(num==(sentenceLayouts.size()-1)){
            return;
        }
        changeLayoutFromScroller = true;
        fromItem = num;
        toItem = num+1;
        sentenceLayouts.get(num).enableLayout(false);
        sentenceLayouts.get(num+1).enableLayout(true);
        // Scrolls down one step from the current offset. For example, num 2 with a 124 px step
        // goes from 248 to 372; num is raised only after the start offset is taken.
        mScroller.startScroll(0, scrollerHeight *num, 0, scrollerHeight);
        invalidate();
        num++;
    }

    public void back(){
        if(num==0){
            return;
        }
        changeLayoutFromScroller = true;
        fromItem = num;
        toItem = num-1;
        sentenceLayouts.get(num).enableLayout(false);
        sentenceLayouts.get(num-1).enableLayout(true);
        // Mirror of next: scrolls up one step from the current offset.
        mScroller.startScroll(0, scrollerHeight *num, 0, -scrollerHeight);
        invalidate();
        num--;
    }

    public void setScore(int score){
        // Acts on the current sentence, the one num points at.
        sentenceLayouts.get(num).setScore(score);
    }

    /**
     * 开始播放
     */
    public void startAnim(int position){
        sentenceLayouts.get(position).playAnim();
    }

    /**
     * 停止播放
     */
    public void endAnim(int position){
        sentenceLayouts.get(position).pauseAnim();
    }

    public void setChangeItemListener(ChangeItemListener changeListener){
        this.mChangeItemListener = changeListener;
    }




    public interface ItemClickListener {
        void click(int position);
    }

    public interface ChangeItemListener{
        void done(int from,int to);
    }
}
