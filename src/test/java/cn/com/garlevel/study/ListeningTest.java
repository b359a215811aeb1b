package cn.com.garlevel.study;

import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.com.garlevel.study.ui.activity.ListeningActivity;
import cn.com.garlevel.study.ui.activity.TalkinCourseInfoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;

/** The listening round: a scene is heard, a question answered, sentences read aloud and scored; the result opens the next round and counts on the course screen. */
@RunWith(RobolectricTestRunner.class)
public class ListeningTest {

    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void sceneQuestionAndReadingThenTheNextRoundOpens() {
        FragmentActivity lesson = Study.firstLesson();
        FragmentActivity listening = Study.round(lesson, R.id.itemListening);
        assertEquals(ListeningActivity.class, listening.getClass());

        Study.hearPage(listening, 1);
        Study.tapText(listening, "Tom");
        for (String sentence : new String[]{"Nice to meet you.", "How are you?"}) {
            waitUntil(() -> listening.findViewById(R.id.rlCenter) != null && listening.findViewById(R.id.rlCenter).getAlpha() == 1f);
            Study.read(listening, sentence);
            Study.tapNext(listening);
            Study.drawFrames(listening, 400);
        }

        View goOn = Study.waitForView(listening, R.id.btnContinueStudy);
        waitUntil(() -> goOn.getVisibility() == View.VISIBLE);
        tap(listening, R.id.btnDone);
        assertTrue(listening.isFinishing());
        Study.backTo(lesson);
        TextView start = lesson.findViewById(R.id.btnStart);
        waitUntil(() -> start.getText().toString().equals("继续学习\nClass Time"));

        TalkinCourseInfoActivity info = Study.courseInfo();
        waitUntil(() -> Study.texts(info, "Talk in Level 1").size() == 1);
        assertEquals("2次", ((TextView) info.findViewById(R.id.tvRecordingTimes)).getText().toString());
    }
}
