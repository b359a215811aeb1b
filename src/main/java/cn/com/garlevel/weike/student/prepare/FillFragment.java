/*
 * Fill-in exercise. Each candidate word from data.info becomes a button in fl_all. Tapping one
 * greys it out and adds a copy to fl_fill. Tapping the copy removes it and re-enables the
 * original, which is matched by tag. The commit button compares the fl_fill words, in order, with
 * data.answer, shows the mark and the complete answer, and plays a sound. It then posts
 * TopicDoneEvent on RxBus: after one second when correct, or on a second press when wrong. The
 * play button synthesizes data.completeAnswer to a file with XFYYUtils and plays it.
 */
package cn.com.garlevel.weike.student.prepare;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garlevel.common.media.SimpleCallback;
import cn.com.garlevel.common.media.YxMediaUtil;
import cn.com.garlevel.common.rxbus.RxBus;
import cn.com.garlevel.common.utils.ScreenUtils;
import cn.com.garlevel.weike.R;
import cn.com.garlevel.weike.activities.prepare.TopicDoneEvent;
import cn.com.garlevel.weike.widget.FlowLayout;
import cn.com.garlevel.xfyy.SimpleSynthesizerListener;
import cn.com.garlevel.xfyy.XFYYUtils;

import com.iflytek.cloud.SpeechError;
import com.jakewharton.rxbinding.view.RxView;

import java.io.File;
import java.util.ArrayList;

import rx.functions.Action1;

public class FillFragment extends BasePatternFragment {

    private ImageView iv_result;
    private TextView tv_word;
    private FlowLayout fl_fill;
    private FlowLayout fl_all;
    private ImageView iv_play;
    private AnimationDrawable play;
    private Button btn_tip;
    private TextView tv_answer;

    private Button btn_commit;
    /**
     * Set by the first commit press, which judges, and read again when the event is posted later.
     */
    private boolean result;

    @Override
    public int getResId() {
        return R.layout.fragment_pattern_fill;
    }

    @Override
    public void initView(View view) {
        tv_word = $(view, R.id.tv_word);
        fl_fill = $(view, R.id.fl_fill);
        fl_all = $(view, R.id.fl_all);
        iv_play = $(view, R.id.ib_play);
        btn_tip = $(view, R.id.btn_tip);
        tv_answer = $(view, R.id.tv_answer);
        iv_result = $(view, R.id.iv_result);

        // The ib_play image must be an AnimationDrawable. It is stopped so the speaker starts out
        // idle.
        play = (AnimationDrawable) iv_play.getDrawable();
        play.stop();

        btn_commit = $(view, R.id.btn_commit);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after initView has found the views. data must already be set through setData,
        // because initData dereferences it directly.
        initData();
        bindEvent();
    }

    private void initData() {
        tv_word.setText(data.question);
        fl_all.removeAllViews();
        tv_answer.setText((String) data.hint);
        // Expects a list of strings. When it is null, fl_all stays empty and no word can be
        // picked.
        ArrayList<String> words = (ArrayList<String>) data.info;
        if (words == null) {
            return;
        }

        for (int i = 0; i < words.size(); i++) {
            // Each word is tagged with its index as a string, so the third word gets "2".
            // Duplicate words therefore still map back to their own source button.
            fl_all.addView(createWord(words.get(i), i + "", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Button preB = (Button) v;
                    preB.setEnabled(false);

                    // The copy carries the same tag as its source, so the source can be found
                    // again on removal.
                    fl_fill.addView(createWord(preB.getText().toString(), (String) preB.getTag(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            fl_fill.removeView(v);
                            Button btn = (Button) fl_all.findViewWithTag(v.getTag());
                            btn.setEnabled(true);
                            btn.setTextColor(Color.parseColor("#494D55"));

                            // Commit is hidden whenever nothing is selected, so an empty input
                            // cannot be judged.
                            if (fl_fill.getChildCount() == 0) {
                                btn_commit.setVisibility(View.GONE);
                            }
                        }
                    }));
                    preB.setTextColor(Color.parseColor("#DDDDDD"));
                    btn_commit.setVisibility(View.VISIBLE);
                }
            }));
        }
    }


    private void bindEvent() {

        addSubscription(RxView.clicks(iv_play).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {

                // The animation runs until playback completes or synthesis reports an error. The
                // button is disabled while this happens.
                play.start();
                iv_play.setEnabled(false);

                // Text is synthesized to a file path derived from the answer text, and the file is
                // played once synthesis completes.
                XFYYUtils.speech(getActivity()).synthesizeToUri(data.completeAnswer,
                        SimpleSynthesizerListener.filePath(data.completeAnswer),
                        new SimpleSynthesizerListener("FillFragment", data.completeAnswer) {

                            @Override
                            public void onCompleted(final File file) {
                                YxMediaUtil.getInstance().play(new SimpleCallback(getActivity(), Uri.fromFile(file)) {
                                    @Override
                                    public void onStart() {
                                        super.onStart();
                                    }

                                    @Override
                                    public void onComplete() {
                                        super.onComplete();
                                        play.stop();
                                    }
                                });
                            }

                            @Override
                            public void onCompleted(SpeechError error) {
                                super.onCompleted(error);
                                if (error != null) {
                                    play.stop();
                                }
                            }
                        });
            }
        }));

        // Touches are handled rather than clicks, so the hint replaces the word pool only while
        // the finger is down.
        addSubscription(RxView.touches(btn_tip).subscribe(new Action1<MotionEvent>() {
            @Override
            public void call(MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        fl_all.setVisibility(View.GONE);
                        tv_answer.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_UP:
                        fl_all.setVisibility(View.VISIBLE);
                        tv_answer.setVisibility(View.GONE);

                        break;
                }
            }

        }));

        addSubscription(RxView.clicks(btn_commit).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {

                // An enabled tip button means the answer has not been judged yet. The first press
                // judges and disables it. A second press can only happen after a wrong answer,
                // since commit is hidden on a correct one, and it moves on.
                if (btn_tip.isEnabled()) {
                    ArrayList<String> words = new ArrayList<>();
                    for (int i = 0; i < fl_fill.getChildCount(); i++) {
                        words.add(((Button) fl_fill.getChildAt(i)).getText().toString().trim());
                    }

                    // Order matters. For the answer ["is","it"], the input ["it","is"] is judged
                    // wrong.
                    result = judge((ArrayList<String>) data.answer, words);
                    fl_all.setVisibility(View.GONE);
                    tv_answer.setText(data.completeAnswer);
                    tv_answer.setVisibility(View.VISIBLE);
                    iv_result.setVisibility(View.VISIBLE);
                    btn_tip.setEnabled(false);
                    forbid();

                    iv_result.setImageResource(result ? R.mipmap.wk_practice_correct : R.mipmap.wk_practice_error);

                    if (result) {
                        playRight();
                        btn_commit.setVisibility(View.GONE);
                        // The event is posted through mHandler 1000 ms after the correct sound
                        // starts.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                RxBus.post(new TopicDoneEvent(result));
                            }
                        }, 1000);
                    } else {
                        playError();
                        // A wrong answer leaves commit visible, relabelled "完成" on the last
                        // question or "下一题" otherwise, for the second press.
                        btn_commit.setText(isLatest ? "完成" : "下一题");
                    }
                } else {
                    RxBus.post(new TopicDoneEvent(result));
                }
            }


        }));
    }

    /**
     * Disables the filled-in buttons so that, after judging, a tap can no longer remove words from
     * the judged answer.
     */
    private void forbid() {
        for (int i = 0; i < fl_fill.getChildCount(); i++) {
            fl_fill.getChildAt(i).setEnabled(false);
        }
    }

    @Override
    public void onFinish() {
        btn_commit.setText("完成");
    }

    /**
     * Returns false for a null list, an empty answer, or a length mismatch. Otherwise it compares
     * position by position, ignoring case. Answer entries are trimmed here; input entries were
     * already trimmed when collected. For example, the answer " Apple" matches the input "apple".
     */
    public boolean judge(ArrayList<String> answer, ArrayList<String> input) {
        if (answer == null
                || input == null
                || answer.size() == 0
                || answer.size() == 0
                || answer.size() != input.size()) {
            return false;
        }

        for (int i = 0; i < answer.size(); i++) {
            if (!answer.get(i).trim().toLowerCase().equals(input.get(i).toLowerCase())) {
                return false;
            }
        }

        return true;
    }

    /**
     * Builds one word button with the shared look: text, tag, dark text colour and selector
     * background. Both the pool and the filled row use it.
     */
    public Button createWord(String word, String tag, View.OnClickListener click) {
        Button btn = new Button(getContext());

        btn.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                View.MeasureSpec.makeMeasureSpec(ScreenUtils.dp2px(getContext(), 40),
                        View.MeasureSpec.EXACTLY)));

        btn.setText(word);
        btn.setTextSize(ScreenUtils.px2dip(getContext(), 36));
        btn.setTag(tag);
        btn.setTextColor(Color.parseColor("#494D55"));
        btn.setBackgroundResource(R.drawable.wk_translate_word_selector);
        btn.setOnClickListener(click);

        return btn;
    }
}
