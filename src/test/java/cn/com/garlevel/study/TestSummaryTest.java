package cn.com.garlevel.study;

import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.com.garlevel.study.ui.activity.TestSummaryActivity;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;

/** The lesson's test: a word read, a meaning and an answer chosen (one wrongly first); its score is the first tries right. */
@RunWith(RobolectricTestRunner.class)
public class TestSummaryTest {

    /**
     * Study.read leaves its fake microphone source set on the audio record, so it is cleared after
     * each test.
     */
    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
    }

    /**
     * The shown view is used because a pager's other pages hold views with the same id.
     */
    private static String shownText(FragmentActivity screen, int id) {
        return ((TextView) Study.shownView(screen.getWindow().getDecorView(), id)).getText().toString();
    }

    @Test
    public void testIsTakenAndScoredByFirstTries() {
        String phone = Study.student();
        backend().passRounds(phone, 101, "LISTENING", "CLASS_TIME", "WORDS", "SENTENCES", "ROLE_PLAY");
        FragmentActivity test = Study.round(Study.lessonOf(phone), R.id.itemTestSummary);
        assertEquals(TestSummaryActivity.class, test.getClass());
        // Before the test starts, the summary shows a score of 0.
        waitUntil(() -> shownText(test, R.id.tvPercent).equals("0"));
        tap(test, R.id.btnStartTest);

        Study.hearPage(test, 0);
        Study.read(test, "hello");
        Study.tapNext(test);
        Study.hearPage(test, 1);
        // The wrong meaning is chosen first, then the right one, so only two of the three pages
        // are right on the first try.
        Study.tapText(test, "中午");
        Study.tapText(test, "早上");
        Study.onPage(test, 2);
        Study.tapText(test, "Nice to meet you too.");

        // Two of three first tries right is 66.7 percent; the expected text shows 66.
        waitUntil(() -> Study.shownView(test.getWindow().getDecorView(), R.id.tvTestSummaryTip1) != null
                && shownText(test, R.id.tvPercent).equals("66"));
        assertEquals("本次测试正确率66%", shownText(test, R.id.tvTestSummaryTip1));
        JsonObject result = backend().roundResultOf(phone, 101, "TEST").getAsJsonObject("result");
        // The corrected answer is posted as round two, under its subject id.
        assertEquals("[{\"subjectId\":1062,\"correct\":true}]", result.get("roundTwo").toString());
    }

    @Test
    public void aWordReadRightStaysRightWhenItsTimeRunsOutBeforeNextIsTapped() {
        String phone = Study.student();
        backend().passRounds(phone, 101, "LISTENING", "CLASS_TIME", "WORDS", "SENTENCES", "ROLE_PLAY");
        FragmentActivity test = Study.round(Study.lessonOf(phone), R.id.itemTestSummary);
        waitUntil(() -> shownText(test, R.id.tvPercent).equals("0"));
        tap(test, R.id.btnStartTest);

        Study.hearPage(test, 0);
        Study.read(test, "hello");
        long read = System.currentTimeMillis();
        // Waits over 11 seconds after the reading, on the real clock that waitUntil makes the main
        // thread follow.
        waitUntil(() -> System.currentTimeMillis() - read > 11_000);
        Study.tapNext(test);
        Study.hearPage(test, 1);
        Study.tapText(test, "早上");
        Study.onPage(test, 2);
        Study.tapText(test, "Nice to meet you too.");

        // The score is 100 here: the reading stays right after its time runs out, and both choices
        // are right on the first try.
        waitUntil(() -> Study.shownView(test.getWindow().getDecorView(), R.id.tvTestSummaryTip1) != null
                && shownText(test, R.id.tvPercent).equals("100"));
    }
}
