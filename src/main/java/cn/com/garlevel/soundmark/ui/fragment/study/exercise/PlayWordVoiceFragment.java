/*
 * Plays every word of a subject set's sounds one after another, with no scoring. newInstance
 * stores the set as JSON under "SubjectSet", and the set is then used through the base class as
 * mSubjectSet. onActivityCreated flattens every sound's word list into words, shows the set's name
 * and the words joined by two spaces, and wires the control group. Play restarts from the first
 * word, stop releases the player, and next releases it and posts RecordVoiceNextEvent. start
 * schedules autoplay after 500 ms. playWord chains through the media callbacks until the list runs
 * out, then shows next.
 */
package cn.com.garlevel.soundmark.ui.fragment.study.exercise;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.com.garlevel.common.media.SimpleCallback;
import cn.com.garlevel.common.media.YxMediaUtil;
import cn.com.garlevel.common.rxbus.RxBus;
import cn.com.garlevel.soundmark.R;
import cn.com.garlevel.soundmark.bean.SubjectSet;
import cn.com.garlevel.soundmark.bean.SubjectSetKt;
import cn.com.garlevel.soundmark.bean.SubjectSetWords;
import cn.com.garlevel.soundmark.bean.SubjectSetWordsList;
import cn.com.garlevel.soundmark.event.RecordVoiceNextEvent;
import cn.com.garlevel.soundmark.view.SimpleControlGroupListener;
import cn.com.garlevel.soundmark.view.SubjectControlGroupLayout;

import java.util.ArrayList;

/**
 * 听单词: the words of a sound, each read out in turn; nothing is scored, next goes on once they
 * have been heard.
 */
public class PlayWordVoiceFragment extends ExerciseBaseItemFragment {

    public static PlayWordVoiceFragment newInstance(SubjectSet subjectSet) {
        Bundle args = new Bundle();
        args.putString("SubjectSet", SubjectSetKt.subjectSet2Gson(subjectSet));
        PlayWordVoiceFragment fragment = new PlayWordVoiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private TextView tvWord;
    private TextView tvContent;
    private SubjectControlGroupLayout controlGroupLayout;
    /**
     * Flattened words in playback order, filled in onActivityCreated and indexed by playWord.
     */
    private final ArrayList<SubjectSetWordsList> words = new ArrayList<>();

    @Override
    public int getResId() {
        return R.layout.soundmark_frg_show_word_play_voice;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        tvWord = $(view, R.id.tvWord);
        tvContent = $(view, R.id.tvContent);
        controlGroupLayout = $(view, R.id.controlGroupLayout);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        smallTitleLayout.hideScore();
        ArrayList<String> texts = new ArrayList<>();
        // Sounds are taken in order, e.g. sounds with 2 and 3 words give indices 0 to 4, played in
        // that order.
        for (SubjectSetWords phonetic : mSubjectSet.getWords()) {
            words.addAll(phonetic.getWordList());
            for (SubjectSetWordsList word : phonetic.getWordList()) {
                texts.add(word.getWord());
            }
        }
        tvWord.setText(mSubjectSet.getName());
        tvContent.setText(TextUtils.join("  ", texts));
        controlGroupLayout.setControlGroupListener(new SimpleControlGroupListener() {
            @Override
            public void startPlay() {
                // Pressing play always starts over from the first word.
                playWord(0);
            }

            @Override
            public void stopPlay() {
                YxMediaUtil.getInstance().release();
            }

            @Override
            public void nextStep() {
                YxMediaUtil.getInstance().release();
                // The player is released before the event, so no word keeps sounding on the next
                // card.
                RxBus.post(new RecordVoiceNextEvent());
            }
        });
    }

    @Override
    public void start() {
        // The 500 ms delay is handed to the base class's delayStart(long).
        delayStart(500L);
    }

    @Override
    protected void delayStart() {
        // Playback is skipped if, when the delay ends, the fragment has no activity or its view
        // was never bound.
        if (getActivity() != null && controlGroupLayout != null) {
            controlGroupLayout.startPlay();
            playWord(0);
        }
    }

    /** Reads the words out from the index-th one; next shows after the last. */
    private void playWord(int index) {
        // Past the end, e.g. with 5 words index 5, the control group leaves its play state and
        // next is shown; an empty list shows next at once.
        if (index >= words.size()) {
            controlGroupLayout.stopPlay();
            controlGroupLayout.changeBtnShowStatus(SubjectControlGroupLayout.Btn.NEXT, View.VISIBLE);
            return;
        }
        // Each word's audio is the local file getWordMp3File gives for its word id.
        YxMediaUtil.getInstance().play(new SimpleCallback(getActivity(), Uri.fromFile(getWordMp3File(words.get(index).getWordId()))) {
            @Override
            public void onComplete() {
                super.onComplete();
                playWord(index + 1);
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
                // A word that fails to play is skipped just like a finished one, so one bad file
                // does not halt the list.
                playWord(index + 1);
            }
        });
    }
}
