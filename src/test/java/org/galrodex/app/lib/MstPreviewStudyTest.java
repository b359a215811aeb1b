package org.galrodex.app.lib;

import static cn.com.garlevel.support.AppDriver.microphoneHears;
import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.nextScreenName;
import static cn.com.garlevel.support.AppDriver.settle;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static cn.com.garlevel.support.AppDriver.tap;
import static org.galrodex.app.lib.MstCourseTest.firstLesson;
import static org.galrodex.app.lib.MstCourseTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.common.arch.ArchReturnData;

import java.util.ArrayList;
import java.util.List;

import org.galrodex.app.lib.bean.resp.MstLessonDataBean;
import org.galrodex.app.lib.http.repository.MstDataRepository;
import org.galrodex.app.lib.ui.MstMainActivity;
import org.galrodex.app.lib.ui.course.StudyGetStarActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Previewing a lesson: hear and read each word aloud, scored by the speech service, and hand in the score. */
@RunWith(RobolectricTestRunner.class)
public class MstPreviewStudyTest {
    private String phone;

    @Before
    public void setUp() {
        phone = MstRoute.newStudent();
        // the phone plays each word's audio (300 ms)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
    }

    /** The view of the study page the screen shows. */
    private static View page(FragmentActivity study, int pos) {
        for (Fragment f : study.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("pos", -1) == pos && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    /** The first lesson's preview, its button at the foot tapped: the study screen is starting. */
    private FragmentActivity previewDone() {
        MstMainActivity main = MstRoute.classroom(phone);
        tap(MstCourseTest.exercise(firstLesson(main), 0));
        FragmentActivity preview = next(main);
        RecyclerView list = preview.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 8);
        // the student scrolls down to the last row's button
        list.scrollToPosition(7);
        settle(preview);
        tap(list.findViewById(R.id.btnNextStep));
        return preview;
    }

    /** The study's first word read aloud, once its score shows: the word's page. */
    private static View firstWordRead(FragmentActivity study) {
        waitUntil(() -> page(study, 0) != null && "1 / 4".equals(text(study, R.id.tvTitle)));
        View word = page(study, 0);
        microphoneHears(1200, 6000);
        // the word's own audio plays first; then the record button takes a tap
        View record = word.findViewById(R.id.imavBtnRecordAudio);
        waitUntil(record::isEnabled);
        tap(record);
        TextView score = word.findViewById(R.id.tvScore);
        waitUntil(() -> score.getVisibility() == View.VISIBLE && score.getText().length() > 0);
        return word;
    }

    @Test
    public void studentReadsTheFirstWordAloudAndHandsInTheLessonScore() {
        FragmentActivity study = next(previewDone());
        View word = firstWordRead(study);
        assertEquals("hello", ((TextView) word.findViewById(R.id.tvText)).getText().toString());
        TextView score = word.findViewById(R.id.tvScore);
        int read = Integer.parseInt(score.getText().toString());
        assertTrue(read > 0 && read <= 100);

        tap(study.findViewById(R.id.imavClose));
        settle(study);
        tap(study.findViewById(R.id.btnExitStudy));
        // the course behind it may open the lesson's data on its own; the star screen follows the hand-in
        String started;
        do {
            started = nextScreenName(study);
        } while (!StudyGetStarActivity.class.getName().equals(started));
        // a quarter of the lesson read aloud (no more than half) counts 50, whatever its score
        assertEquals(50, backend().mstBestScoreOf(phone, 101, "PREVIEW"));
    }

    @Test
    public void theStudyTimeHandedInLeavesOutTheTimeTheExitTipShows() {
        FragmentActivity preview = previewDone();

        // the app times the study by the phone's clock of the day
        long opened = System.currentTimeMillis();
        FragmentActivity study = next(preview);
        firstWordRead(study);

        // the exit tip stops the study time; the student reads it a while, then ends the study
        tap(study.findViewById(R.id.imavClose));
        settle(study);
        long studied = System.currentTimeMillis() - opened;
        long tipShown = System.currentTimeMillis();
        waitUntil(() -> System.currentTimeMillis() - tipShown >= 2000);
        tap(study.findViewById(R.id.btnExitStudy));
        String started;
        do {
            started = nextScreenName(study);
        } while (!StudyGetStarActivity.class.getName().equals(started));

        // the lesson's study time, as the lesson's data page reads it, is no more than the time studied
        List<ArchReturnData<MstLessonDataBean>> got = new ArrayList<>();
        MstDataRepository.getInstance().requestMstLessonData(101).observeForever(got::add);
        waitUntil(() -> !got.isEmpty());
        int handedIn = got.get(0).getData().countDuration;
        assertTrue("handed in " + handedIn + " s for " + studied + " ms", handedIn > 0 && handedIn <= studied / 1000);
    }
}
