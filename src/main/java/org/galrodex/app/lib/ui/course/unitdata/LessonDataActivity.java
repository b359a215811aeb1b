/*
 * Loads one lesson's totals and its practised sentences from two view models, each given the
 * lesson id from the intent. The totals fill the title line, and the sentence list fills
 * recordAdapter and ends the loading shown before the requests. A tapped item's audio plays
 * through one MediaPlayer field. That player is released before each new play and when the screen
 * is destroyed.
 */
package org.galrodex.app.lib.ui.course.unitdata;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.common.utils.ToastAlone;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.arch.viewmodel.LessonRecordDataViewModel;
import org.galrodex.app.lib.arch.viewmodel.course.CourseUnitDataViewModel;
import org.galrodex.app.lib.base.BaseMstListActivity;
import org.galrodex.app.lib.ui.course.adapter.LessonRecordDataAdapter;

/**
 * The data of a lesson: stars, knowledge points and study time won, then the sentences practised
 * with how often each score level was reached; a sentence's recording plays on a tap.
 */
public class LessonDataActivity extends BaseMstListActivity {
    private static final String PARAM_LESSON_ID = "lessonId";

    private int lessonId;
    private CourseUnitDataViewModel courseUnitDataViewModel;
    private LessonRecordDataViewModel lessonRecordDataViewModel;
    private LessonRecordDataAdapter recordAdapter;
    private MediaPlayer player;

    @Override
    protected void onCreateLoadIntentData(Bundle savedInstanceState) {
        // Defaults to 0 when the extra is missing; start always puts it.
        lessonId = getIntent().getIntExtra(PARAM_LESSON_ID, 0);
    }

    @Override
    protected void onCreateInitViewModel() {
        courseUnitDataViewModel = CourseUnitDataViewModel.getInstance(this);
        courseUnitDataViewModel.setLessonId(lessonId);
        lessonRecordDataViewModel = LessonRecordDataViewModel.getInstance(this);
        lessonRecordDataViewModel.setLessonId(lessonId);
    }

    @Override
    protected void onCreateBindView() {
        super.onCreateBindView();
        recordAdapter = new LessonRecordDataAdapter(new ArrayList<>(), item -> play(item.getAudio()));
        ((RecyclerView) findViewById(R.id.recyclerView)).setAdapter(recordAdapter);

        // countDuration / 60 is integer division, so the remainder is dropped: 150 gives 2.
        // Locale.CHINA fixes how the numbers are formatted.
        courseUnitDataViewModel.mstLessonDataLiveData().observe(this, data -> parseData(data, bean ->
                tvTitle.setText(String.format(Locale.CHINA, "%s  ★%d  知识点 %d  %d 分钟", bean.title,
                        bean.countStar, bean.countKnowledge, bean.countDuration / 60))));
        lessonRecordDataViewModel.lessonRecordDataListLiveData().observe(this, data -> parseData(data, list -> {
            // Loading is dismissed only here, when the sentence list arrives; the totals' observer
            // does not dismiss it.
            dismissLoading();
            recordAdapter.setNewData(list);
        }));
        showLoading();
        courseUnitDataViewModel.requestMstLessonData();
        lessonRecordDataViewModel.request(true);
    }

    private void play(String url) {
        // Any earlier player is released first, so at most one recording plays at a time.
        stopPlay();
        player = new MediaPlayer();
        try {
            player.setDataSource(url);
            // Playback starts once asynchronous preparation completes, so loading the url does not
            // block the main thread.
            player.setOnPreparedListener(MediaPlayer::start);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            ToastAlone.showShort("录音播放失败");
        }
    }

    private void stopPlay() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the player before the activity goes.
        stopPlay();
        super.onDestroy();
    }

    public static void start(Context context, int lessonId) {
        Intent intent = new Intent(context, LessonDataActivity.class);
        intent.putExtra(PARAM_LESSON_ID, lessonId);
        context.startActivity(intent);
    }
}
