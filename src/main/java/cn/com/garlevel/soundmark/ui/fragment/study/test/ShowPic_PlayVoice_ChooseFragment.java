/*
 * Runs one timed multiple-choice test item that shows a picture from a local file, plays its audio
 * clip and lists the options as radio buttons built by the base class. onActivityCreated fills the
 * views and sets the progress bar maximum to the item's seconds. start resets the tick counter and
 * starts the one-second countdown, and the no-argument delayStart override plays the clip. Each
 * tick advances the progress bar; reaching the limit records a zero score and a wrong answer,
 * saves the marked options for error review and posts a next-item event. Pausing stops the
 * countdown and releases the shared media player.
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

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public class ShowPic_PlayVoice_ChooseFragment extends TestBaseItemFragment {
    private SimpleDraweeView sdvPic;
    private RadioGroup radioGroup;
    private ImageView btn_play;
    private AnimationDrawable playAnimation;
    /**
     * Ticks counted since start; countDown compares it with the item's seconds to detect the
     * timeout.
     */
    int countDown = 0;

    public ShowPic_PlayVoice_ChooseFragment() {
    }

    /**
     * Stores the subject as a string under the "SubjectSet" argument key, the same key
     * ShowText_ChooseFragment uses.
     */
    public static ShowPic_PlayVoice_ChooseFragment newInstance(SubjectSet subjectSet) {
        Bundle args = new Bundle();
        args.putString("SubjectSet", SubjectSetKt.subjectSet2Gson(subjectSet));
        ShowPic_PlayVoice_ChooseFragment fragment = new ShowPic_PlayVoice_ChooseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getResId() {
        return R.layout.soundmark_frg_show_pic_play_voice_choose;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        sdvPic = $(view, R.id.sdvPic);
        radioGroup = $(view, R.id.radioGroup);
        btn_play = $(view, R.id.btn_play);
        // The cast requires the layout to give btn_play an animation drawable; frame 0 serves as
        // the idle look until playback starts.
        playAnimation = ((AnimationDrawable) btn_play.getDrawable());
        playAnimation.selectDrawable(0);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        sdvPic.setImageURI(Uri.fromFile(getSubjectImageFile()));
        addItem(radioGroup);
        btn_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playVoice();
            }
        });
        // The bar is measured in ticks, so an item of 10 seconds runs from 0 to 10.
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
    protected void delayStart() {
        super.delayStart();
        // The base behaviour runs first, then the subject's audio clip is played.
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
        // A tick can arrive after the views are gone; the counter still advances, but nothing is
        // shown or recorded on that tick.
        if (null == smallTitleLayout) return;
        smallTitleLayout.setProgress(countDown);
        // Equality, not >=, so the timeout fires only once, and stopCountDown drops any further
        // tick. Example: with 10 seconds, the tenth tick records score 0, counts one failed test,
        // saves the options and moves to the next item.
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
        stopCountDown();
        // Releases the shared YxMediaUtil player so the clip does not keep playing while the item
        // is paused.
        YxMediaUtil.getInstance().release();
    }

    private void playVoice() {
        // Skips playback when the fragment is detached or initView has not yet set up the
        // animation.
        if (null == getActivity() || playAnimation == null) return;
        YxMediaUtil.getInstance().play(new SimpleCallback(getActivity(), Uri.fromFile(getSubjectMp3File())) {

            @Override
            public void onStart() {
                super.onStart();
                playAnimation.start();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                playAnimation.stop();
                // Returning to frame 0 restores the button's idle look after the clip ends.
                playAnimation.selectDrawable(0);
            }
        });
    }

    @Override
    protected void addErrorSubject(String userDo) {
        // Marks each option 3 by default, 1 if it is the user's pick and 2 if it is the answer;
        // the answer check runs last, so it wins. Example: options [a, b, c], answer b and pick c
        // give (a,3), (b,2), (c,1). A null option list gives an empty list.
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
        // Saves the image and audio files together with the marked options for later review.
        TestErrorSubjectManage.INSTANCE.add(
                new TestErrorSubject(
                        getSubjectImageFile(),
                        getSubjectMp3File(),
                        list)
        );
    }
}
