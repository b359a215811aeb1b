/*
 * Runs one timed listening test item: the subject's audio plays shortly after start, the learner
 * picks an answer from a radio group, and a progress bar advances on each countdown tick. When the
 * tick count reaches the subject's seconds, the item is scored as zero and wrong, an error entry
 * listing every option is stored, and a RecordVoiceNextEvent on the bus moves the test on. The
 * subject is passed as a JSON string under "SubjectSet" and read through the inherited
 * mSubjectSet.
 */
package cn.com.garlevel.soundmark.ui.fragment.study.test;

import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import cn.com.garlevel.common.media.SimpleCallback;
import cn.com.garlevel.common.media.YxMediaUtil;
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

public class PlayVoice_ChooseFragment extends TestBaseItemFragment {

    private RadioGroup radioGroup;

    public static PlayVoice_ChooseFragment newInstance(SubjectSet subjectSet) {

        Bundle args = new Bundle();
        args.putString("SubjectSet", SubjectSetKt.subjectSet2Gson(subjectSet));
        PlayVoice_ChooseFragment fragment = new PlayVoice_ChooseFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Ticks since the last start; it is reset there and compared with the subject's seconds on
     * each tick.
     */
    int countDown = 0;

    @Override
    public int getResId() {
        return R.layout.soundmark_frg_play_voice_choose;
    }

    private ImageView btn_play;
    private AnimationDrawable playAnimation;

    @Override
    public void initView(View view) {
        super.initView(view);
        radioGroup = $(view, R.id.radioGroup);

        btn_play = $(view, R.id.btn_play);
        // The play button's drawable must be an AnimationDrawable or this cast throws; frame 0
        // serves as the idle picture.
        playAnimation = (AnimationDrawable) btn_play.getDrawable();
        playAnimation.selectDrawable(0);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        addItem(radioGroup);
        btn_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playVoice();
            }
        });
        // Progress counts ticks up to the subject's seconds value.
        smallTitleLayout.setMaxProgress(mSubjectSet.getSeconds());
        smallTitleLayout.setProgress(0);
    }

    public void start() {
        // Resetting before the countdown restarts gives every run the full time limit.
        countDown = 0;
        startCountDown();

        // Playback does not begin here; the delayStart override plays the voice after its super
        // call.
        delayStart(500);
    }

    @Override
    protected void delayStart() {
        super.delayStart();
        playVoice();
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
        // Example: with seconds of 10, the tenth tick ends the item; the countdown stops first so
        // no later tick repeats the zero score.
        if (countDown == mSubjectSet.getSeconds()) {
            stopCountDown();
            ResultUtil.INSTANCE.addScore(mSubjectSet.getSubjectId(), 0);
            ResultUtil.INSTANCE.addErrorSubject(mSubjectSet.getSubjectId(), false, 0);
            StatisticsUtil.INSTANCE.addTestNum(false);
            // A timeout has no chosen option, so an empty selection text is passed.
            addErrorSubject("");
            RxBus.post(new RecordVoiceNextEvent());
        }
    }


    private void playVoice() {
        // Returns without playing if the fragment is detached or the animation is not set up,
        // since the callback needs both.
        if (getActivity() == null) {
            return;
        }
        if (playAnimation == null) {
            return;
        }

        YxMediaUtil.getInstance().play(new SimpleCallback(getActivity(), Uri.fromFile(getSubjectMp3File())) {
            @Override
            public void onStart() {
                super.onStart();
                // The animation follows playback: it starts on start, then stops and resets to
                // frame 0 on completion or error.
                playAnimation.start();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                playAnimation.stop();
                playAnimation.selectDrawable(0);
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
                playAnimation.stop();
                playAnimation.selectDrawable(0);
            }
        });
    }

    @Override
    protected void addErrorSubject(String selectOptionText) {
        // A null options list gives an empty result list, but the entry is still added.
        int size = mSubjectSet.getOptions() != null ? mSubjectSet.getOptions().size() : 0;
        ArrayList<Pair<String, Integer>> results = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            String text = mSubjectSet.getOptions().get(i);
            // Codes are 3 by default, 1 for the chosen text and 2 for the answer; the answer check
            // runs last, so a correct choice ends as 2. Example: options A, B, C with B chosen and
            // C the answer give A 3, B 1, C 2.
            int status = 3;
            if (text.equals(selectOptionText)) {
                status = 1;
            }
            if (text.equals(mSubjectSet.getAnswer())) {
                status = 2;
            }
            Pair<String, Integer> result = new Pair<>(text, status);
            results.add(result);
        }
        TestErrorSubjectManage.INSTANCE.add(new TestErrorSubject(getSubjectMp3File(), results));
    }
}
