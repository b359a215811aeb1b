/*
 * Each test buys the course for a new student through the app's own pay request, then opens the
 * course from home, expecting the entrance test. The main test pages through the guide and records
 * each of two sentences with a faked microphone. It then skips the video step and reads the result
 * screen. The other test makes the backend fail the question fetch and expects the test screen to
 * close. The media player is set up before each test and the recorder source cleared after it.
 */
package cn.com.garlevel.soundmark;

import static cn.com.garlevel.soundmark.Student.currentPage;
import static cn.com.garlevel.soundmark.Student.find;
import static cn.com.garlevel.support.AppDriver.assertToast;
import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.microphoneHears;
import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.png;
import static cn.com.garlevel.support.AppDriver.settle;
import static cn.com.garlevel.support.AppDriver.slidIn;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import cn.com.garlevel.soundmark.net.SoundmarkBiz;
import cn.com.garlevel.soundmark.ui.fragment.course_test.RecordVoiceFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The entrance test of a bought course: the guide, each sentence read aloud and scored, the result. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CourseTestTest {

    @Before
    public void setUp() {
        freshInstall();
        // Every media source reports a 300 ms duration and no preparing delay, so the prompts the
        // screens play end quickly.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    @After
    public void tearDown() {
        // Clears the recorder source that microphoneHears sets, so it does not carry into the next
        // test.
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void eachSentenceIsReadAloudAndTheScoreComesBack() {
        FragmentActivity test = bought().fromHome();

        ViewPager guide = test.findViewById(R.id.viewPager);
        waitUntil(() -> guide.getAdapter() != null);
        // Jumps straight to guide page 2, where the start button is tapped, instead of swiping.
        guide.setCurrentItem(2);
        settle(test);
        tap(test, R.id.btnStartTest);
        settle(test);

        Fragment recording = test.getSupportFragmentManager().findFragmentByTag(RecordVoiceFragment.class.getName());
        ViewPager sentences = find(recording, R.id.viewPager);
        // Two sentences are expected, and the loop below handles exactly those two.
        waitUntil(() -> sentences.getAdapter() != null && sentences.getAdapter().getCount() == 2);
        for (int i = 0; i < 2; i++) {
            int shown = i;
            waitUntil(() -> sentences.getCurrentItem() == shown);
            Fragment page = currentPage(sentences);
            View next = find(page, R.id.btnNext);
            // Next is checked before recording: it stays invisible until the recording is done, as
            // the wait below shows.
            assertEquals(View.INVISIBLE, next.getVisibility());
            // The audio is set up before the record button is tapped, so the recorder finds it
            // when it starts.
            microphoneHears(1500, 1000);
            tap(slidIn(find(page, R.id.btnRecordVoice)));
            // 1600 ms of real time covers the 1500 ms of speech, then a second tap on the same
            // button stops the recording.
            Student.pause(1600);
            tap(find(page, R.id.btnRecordVoice));
            waitUntil(() -> next.getVisibility() == View.VISIBLE);
            tap(next);
            settle(test);
        }

        waitUntil(() -> test.findViewById(R.id.tvSkipRecordVideo) != null);
        tap(test, R.id.tvSkipRecordVideo);
        Activity result = next(test);
        TextView score = result.findViewById(R.id.textView);
        // The score text may read 0 or be empty before the result arrives, so the wait needs a
        // non-zero value with text; the parse then shows it is a positive number.
        waitUntil(() -> !"0".equals(score.getText().toString()) && score.getText().length() > 0);
        assertTrue(Integer.parseInt(score.getText().toString()) > 0);
        png(result.getWindow().getDecorView(), "soundmark-test-result");
        // Both sentences are listed in the order read, joined by a newline, and the comment field
        // shows its no-comment placeholder.
        assertEquals("I can see the sea.\nThe cat is in the bag.",
                ((TextView) result.findViewById(R.id.tvAllSentenceText)).getText().toString());
        assertEquals("暂无点评", ((TextView) result.findViewById(R.id.tvEnrolComment)).getText().toString());
    }

    @Test
    public void aFailedFetchOfTheQuestionsClosesTheTest() {
        Student student = bought();
        // The failure is armed before the screen opens, so the first fetch of the test's questions
        // is the one that fails; the app then shows its server-error toast and finishes the test
        // screen.
        backend().failNext("/pronunciationPractice/getEntranceTestInfo");
        FragmentActivity test = student.fromHome();
        assertToast("服务器错误");
        waitUntil(test::isFinishing);
    }

    /** A new student who has bought the course (paid with money put on the balance). */
    private static Student bought() {
        Student student = new Student();
        // Crediting exactly the 99.00 price is enough for the pay request that follows.
        backend().credit(student.phone, 99);
        Student.call(SoundmarkBiz.INSTANCE.payForCourse(Student.COURSE));
        return student;
    }
}
