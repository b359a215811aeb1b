package cn.com.garlevel.study;

import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.settle;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;

/** The lesson's study summary: the student's favourites, the lesson's key points, and a key word reviewed aloud. */
@RunWith(RobolectricTestRunner.class)
public class StudySummaryTest {

    /**
     * Study.read sets the fake microphone source on Robolectric's audio record, so each test
     * clears it.
     */
    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void favouritesAndKeyPointsAreListedAndAKeyWordIsReviewed() {
        String phone = Study.student();
        // The test summary item only opens once the lesson's earlier rounds are passed; the
        // favoured item is what the tip counts as one.
        backend().passRounds(phone, 101, "LISTENING", "CLASS_TIME", "WORDS", "SENTENCES", "ROLE_PLAY");
        backend().favour(phone, 5002);
        FragmentActivity test = Study.round(Study.lessonOf(phone), R.id.itemTestSummary);
        tap(test, R.id.btnStudySummary);

        TextView tip = (TextView) Study.waitForView(test, R.id.tvTip);
        waitUntil(() -> tip.getText().toString().equals("已收藏1个知识点"));
        waitUntil(() -> Study.texts(test, "Nice to meet you.").size() == 1);

        // The review of a word records only once its record button is shown and the screen's
        // fragments have settled.
        tap(test, R.id.tvKnowledge);
        waitUntil(() -> !Study.texts(test, "morning").isEmpty());
        Study.tapText(test, "morning");
        Study.waitForView(test, R.id.btnRecordVoice);
        settle(test);
        Study.read(test, "morning");
        // The next button appearing is the sign that the reading was taken and scored.
        waitUntil(() -> Study.shownView(test.getWindow().getDecorView(), R.id.btnRightImage) != null);
    }
}
