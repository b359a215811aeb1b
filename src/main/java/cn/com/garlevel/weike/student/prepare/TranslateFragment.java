/*
 * Runs a word-ordering exercise. The words of data.info appear as buttons in fl_all, and tapping
 * one moves a copy into fl_fill; tapping that copy sends the word back. The first commit press
 * judges the sentence built in fl_fill against data.answer. A later press either finishes or posts
 * a TopicDoneEvent carrying the stored result. While btn_tip is enabled it marks that no judgement
 * has happened yet, and holding it down shows the answer in place of the word pool.
 */
package cn.com.garlevel.weike.student.prepare;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garlevel.common.rxbus.RxBus;
import cn.com.garlevel.common.utils.ScreenUtils;
import cn.com.garlevel.weike.R;
import cn.com.garlevel.weike.activities.prepare.TopicDoneEvent;
import cn.com.garlevel.weike.widget.FlowLayout;

import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class TranslateFragment extends BasePatternFragment {

    FlowLayout fl_fill, fl_all;
    Button btn_commit;
    Button btn_tip;
    TextView tv_word, tv_answer;
    ImageView iv_result;

    /**
     * Outcome of the single judgement. It stays false until the first commit press and is reused
     * when a later press posts TopicDoneEvent.
     */
    private boolean result;

    @Override
    public int getResId() {
        return R.layout.fragment_pattern_translate;
    }

    @Override
    public void initView(View view) {
        fl_fill = $(view, R.id.fl_fill);
        fl_all = $(view, R.id.fl_all);
        btn_commit = $(view, R.id.btn_commit);
        btn_tip = $(view, R.id.btn_tip);
        tv_word = $(view, R.id.tv_word);
        tv_answer = $(view, R.id.tv_answer);
        iv_result = $(view, R.id.iv_result);
    }

    private void initData() {
        if (data == null) {
            return;
        }
        tv_word.setText(data.question);
        tv_answer.setText((String) data.answer);

        // Clears earlier buttons so that a repeat call does not stack a second copy of the word
        // pool.
        fl_all.removeAllViews();
        List<String> info = (ArrayList<String>) data.info;

        if (info == null) {
            return;
        }
        for (int i = 0; i < info.size(); i++) {
            // Each word's tag is its index as a string. Two equal words, such as "the" at
            // positions 0 and 3, still get tags "0" and "3", so each filled copy finds its own
            // source button.
            fl_all.addView(createWord(info.get(i), i + "", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // move the word into the answer area
                    Button tv = (Button) v;
                    // Disabling the source stops the same word from being added twice until its
                    // copy is removed again.
                    tv.setEnabled(false);
                    fl_fill.addView(createWord(tv.getText().toString(), (String) tv.getTag(),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    fl_fill.removeView(v);
                                    // recover status
                                    Button temp = fl_all.findViewWithTag(v.getTag());
                                    // The lookup by the shared tag returns the disabled source
                                    // button; re-enabling it and restoring the normal colour makes
                                    // the word choosable again.
                                    temp.setEnabled(true);
                                    temp.setTextColor(Color.parseColor("#494D55"));
                                    // Commit is offered only while at least one word sits in the
                                    // answer area.
                                    if (fl_fill.getChildCount() == 0) {
                                        btn_commit.setVisibility(View.GONE);
                                    }
                                }
                            }));
                    tv.setTextColor(Color.parseColor("#DDDDDD"));
                    btn_commit.setVisibility(View.VISIBLE);
                }
            }));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        bindEvent();
    }

    private void bindEvent() {
        addSubscription(RxView.clicks(btn_commit).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // btn_tip is disabled at the moment of judging, so its enabled state separates the
                // first press (judge) from a later press (leave).
                if (btn_tip.isEnabled()) {
                    // 判定
                    fl_all.setVisibility(View.GONE);
                    tv_answer.setVisibility(View.VISIBLE);
                    iv_result.setVisibility(View.VISIBLE);
                    btn_tip.setEnabled(false);
                    // Removing the listeners from the filled words freezes the answer so it cannot
                    // be edited after judging.
                    forbid();
                    // Plain string equality: the joined answer must match data.answer exactly,
                    // including case and single spaces.
                    result = data.answer.equals(getAnswer());
                    iv_result.setImageResource(
                            result ? R.mipmap.wk_practice_correct : R.mipmap.wk_practice_error);
                    if (result) {
                        playRight();
                    } else {
                        playError();
                    }
                    // On the last question the event is posted right away, and the new label makes
                    // the next press call finish() instead.
                    if (isLatest) {
                        btn_commit.setText("完成");
                        // 完成
                        RxBus.post(new TopicDoneEvent(result));
                    } else {
                        btn_commit.setText("下一题");
                    }
                } else {
                    // The label text chooses the path; "完成" is set just above on the last
                    // question, or by onFinish.
                    if (btn_commit.getText().equals("完成")) {
                        // 回 结束
                        finish();
                    } else {
                        // 回上级
                        RxBus.post(new TopicDoneEvent(result));
                    }
                }
            }
        }));

        addSubscription(
                RxView.touches(btn_tip).subscribe(new Action1<MotionEvent>() {
                    @Override
                    public void call(MotionEvent motionEvent) {
                        int action = motionEvent.getAction();
                        switch (action) {
                            // Holding the tip button swaps the word pool for the answer; releasing
                            // it brings the pool back and hides the answer.
                            case MotionEvent.ACTION_DOWN:
                                fl_all.setVisibility(View.GONE);
                                tv_answer.setVisibility(View.VISIBLE);
                                btn_tip.setPressed(true);
                                break;
                            case MotionEvent.ACTION_UP:
                                btn_tip.setPressed(false);
                                fl_all.setVisibility(View.VISIBLE);
                                tv_answer.setVisibility(View.GONE);
                                break;
                        }
                    }
                }));
    }

    private void forbid() {
        for (int i = 0; i < fl_fill.getChildCount(); i++) {
            View b = fl_fill.getChildAt(i);
            b.setOnClickListener(null);
        }
    }

    private String getAnswer() {
        int count = fl_fill.getChildCount();
        String ret = "";
        for (int i = 0; i < count; i++) {
            ret += ((Button)fl_fill.getChildAt(i)).getText().toString().trim();
            if (i != count - 1) {
                ret += " ";
            }
        }
        return ret;
    }

    /**
     * Builds one word button in the default text colour. The tag ties a filled copy to its source
     * in fl_all, and the click listener decides which direction the word moves.
     */
    public Button createWord(String word, String tag, View.OnClickListener l) {
        Button tv = new Button(getContext());
        tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                View.MeasureSpec.makeMeasureSpec(ScreenUtils.dp2px(getContext(), 40),
                        View.MeasureSpec.EXACTLY)));
        tv.setText(word);
        tv.setTag(tag);
        tv.setTextColor(Color.parseColor("#494D55"));
        tv.setBackgroundResource(R.drawable.wk_translate_word_selector);
        tv.setOnClickListener(l);
        return tv;
    }

    @Override
    public void onFinish() {
        // Setting this label sends the next post-judgement commit press to finish().
        btn_commit.setText("完成");
    }
}
