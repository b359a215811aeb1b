/*
 * Runs one timed multiple-choice test item that shows a text prompt and lists its options as radio
 * buttons built by the base class. It follows the same flow as the picture variant, but without
 * audio. start resets the tick counter and starts the one-second countdown, and each tick advances
 * the progress bar. Reaching the item's seconds records a zero score and a wrong answer, saves the
 * marked options with the text for review and posts a next-item event.
 */
package cn.com.garlevel.soundmark.ui.fragment.study.test;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.com.garlevel.common.rxbus.RxBus;
import cn.com.garlevel.soundmark.R;
import cn.com.garlevel.soundmark.bean.SubjectSet;
import cn.com.garlevel.soundmark.bean.SubjectSetKt;
import cn.com.garlevel.soundmark.bean.TestErrorSubject;
import cn.com.garlevel.soundmark.event.RecordVoiceNextEvent;
import cn.com.garlevel.soundmark.util.ResultUtil;
import cn.com.garlevel.soundmark.util.StatisticsUtil;
import cn.com.garlevel.soundmark.util.TestErrorSubjectManage;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public class ShowText_ChooseFragment extends TestBaseItemFragment {
    private TextView tvContent;
    private RadioGroup radioGroup;
    /**
     * Ticks counted since start; countDown compares it with the item's seconds.
     */
    int countDown = 0;

    public ShowText_ChooseFragment() {
    }

    public static ShowText_ChooseFragment newInstance(SubjectSet subjectSet) {
        Bundle args = new Bundle();
        args.putString("SubjectSet", SubjectSetKt.subjectSet2Gson(subjectSet));
        ShowText_ChooseFragment fragment = new ShowText_ChooseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getResId() {
        return R.layout.soundmark_frg_show_text_choose;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        tvContent = $(view, R.id.tvContent);
        radioGroup = $(view, R.id.radioGroup);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tvContent.setText(mSubjectSet.getText());
        addItem(radioGroup);
        // The bar counts ticks, from 0 up to the item's seconds.
        smallTitleLayout.setMaxProgress(mSubjectSet.getSeconds());
        smallTitleLayout.setProgress(0);
    }

    @Override
    public void start() {
        // Reset so that a restarted item counts from zero again.
        countDown = 0;
        startCountDown();
        delayStart(500);
    }

    @Override
    public void stop() {
        super.stop();
        stopCountDown();
    }

    @Override
    protected void countDown() {
        super.countDown();
        countDown++;
        smallTitleLayout.setProgress(countDown);
        // Fires once when the tick count equals the limit. Example: with 8 seconds, the eighth
        // tick records score 0 and one failed test, then moves on.
        if (countDown == mSubjectSet.getSeconds()) {
            stopCountDown();
            ResultUtil.INSTANCE.addScore(mSubjectSet.getSubjectId(), 0);
            ResultUtil.INSTANCE.addErrorSubject(mSubjectSet.getSubjectId(), false, 0);
            StatisticsUtil.INSTANCE.addTestNum(false);
            addErrorSubject("");
            RxBus.post(new RecordVoiceNextEvent());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only stops the ticks; nothing in this class restarts them on resume, so counting resumes
        // only when start is called again.
        stopCountDown();
    }

    @Override
    protected void addErrorSubject(String userDo) {
        // Marks each option 3 by default, 1 for the user's pick and 2 for the answer, with the
        // answer winning when both match. Example: options [x, y], answer x and pick y give (x,2),
        // (y,1).
        int size = null == mSubjectSet.getOptions() ? 0 : mSubjectSet.getOptions().size();
        ArrayList<Pair<String, Integer>> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            String item = mSubjectSet.getOptions().get(i);
            int state = 3;
            if (item.equals(userDo)) {
                state = 1;
            }
            if (item.equals(mSubjectSet.getAnswer())) {
                state = 2;
            }
            list.add(new Pair<>(item, state));
        }
        TestErrorSubjectManage.INSTANCE.add(
                new TestErrorSubject(
                        mSubjectSet.getText(),
                        list)
        );
    }
}
