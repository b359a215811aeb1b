/*
 * Plays a lesson's first rounds through the screens. Listening is heard, answered and read aloud,
 * then class time is passed on the server, then words are listed, read and chosen, and the
 * lesson's start button advances at each step. `roundDone` and `seen` save PNGs and check the
 * named controls at each stage. The server's round results confirm that listening and words were
 * passed.
 */
package cn.com.garlevel.study;

import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.com.garlevel.study.ui.activity.ClassTimeActivity;
import cn.com.garlevel.study.ui.activity.ListeningActivity;
import cn.com.garlevel.study.ui.activity.WordsActivity;
import cn.com.garlevel.support.AppDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;

/**
 * A lesson's first three rounds in turn: listening (a scene heard, a question answered, two sentences read aloud and
 * scored) goes on to class time, then words (the new words listed, a word read aloud, a meaning chosen); the lesson
 * goes on to sentences.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ListeningTest {

    @After
    public void tearDown() {
        // ShadowAudioRecord's source is static, so it is cleared after each test and the next test
        // starts without one.
        ShadowAudioRecord.clearSource();
    }

    /**
     * Waits for the continue button to show, then saves a PNG named after the round's class, such
     * as "study-round-result-ListeningActivity".
     */
    private static void roundDone(FragmentActivity round) {
        View goOn = Study.waitForView(round, R.id.btnContinueStudy);
        waitUntil(() -> goOn.getVisibility() == View.VISIBLE);
        AppDriver.png(round.getWindow().getDecorView(), "study-round-result-" + round.getClass().getSimpleName());
        AppDriver.assertReadable(round.findViewById(R.id.btnDone), goOn);
    }

    /** The page as the student sees it: its picture and the controls named, a PNG of it. */
    private static void seen(FragmentActivity round, String png, int... controls) {
        AppDriver.png(round.getWindow().getDecorView(), png);
        for (int id : controls) {
            AppDriver.assertReadable(Study.seenView(round.getWindow().getDecorView(), id));
        }
    }

    @Test
    public void listeningClassTimeAndWordsInTurn() {
        String phone = Study.student();
        FragmentActivity lesson = Study.pastLevelTip(Study.openLesson(Study.course(Study.courseInfo()), "问候"));
        FragmentActivity listening = Study.round(lesson, R.id.itemListening);
        assertEquals(ListeningActivity.class, listening.getClass());

        // Page 1 of listening is heard, and "Tom" answers its question.
        Study.hearPage(listening, 1);
        seen(listening, "study-listening-choose", R.id.imavPlayVoice);
        Study.tapText(listening, "Tom");
        for (String sentence : new String[]{"Nice to meet you.", "How are you?"}) {
            // The sentence area must be present and fully faded in, with alpha 1, before reading.
            // After each sentence, 400 frames are drawn so the next one can appear.
            waitUntil(() -> listening.findViewById(R.id.rlCenter) != null && listening.findViewById(R.id.rlCenter).getAlpha() == 1f);
            seen(listening, "study-role-reading", R.id.sdvCheckCurrentSentenceText, R.id.btnRecordVoice);
            Study.read(listening, sentence);
            Study.tapNext(listening);
            AppDriver.drawFrames(listening.getWindow().getDecorView(), 400);
        }
        roundDone(listening);
        tap(listening, R.id.btnContinueStudy);

        FragmentActivity classTime = Study.nextScreen(listening);
        assertEquals(ClassTimeActivity.class, classTime.getClass());
        // its video can't play here (Robolectric gives a TextureView no surface): the round is passed on the server
        classTime.onBackPressed();
        waitUntil(classTime::isFinishing);
        // Class time is passed directly on the server. Back on the lesson, the start button must
        // then point to Words.
        backend().passRounds(phone, 101, "CLASS_TIME");
        Study.backTo(lesson);
        TextView start = lesson.findViewById(R.id.btnStart);
        waitUntil(() -> start.getText().toString().equals("继续学习\nWords"));

        FragmentActivity words = Study.round(lesson, R.id.itemWords);
        assertEquals(WordsActivity.class, words.getClass());
        // The word list is loaded once "morning" appears, and "hello" must be listed exactly once.
        waitUntil(() -> !Study.texts(words, "morning").isEmpty());
        assertEquals(1, Study.texts(words, "hello").size());
        tap(words, R.id.btnStartStudy);
        // Page 0 is heard and "hello" is read. Page 1 is heard and "早上" is chosen as the meaning.
        Study.hearPage(words, 0);
        Study.read(words, "hello");
        Study.tapNext(words);
        Study.hearPage(words, 1);
        seen(words, "study-words-choose", R.id.imavPlayVoice);
        Study.tapText(words, "早上");
        roundDone(words);
        // The server must have both listening and words recorded as passed.
        assertTrue(backend().roundResultOf(phone, 101, "LISTENING").get("passed").getAsBoolean());
        assertTrue(backend().roundResultOf(phone, 101, "WORDS").get("passed").getAsBoolean());
        // Words is finished so the lesson is in front again and its button can move on to
        // Sentences.
        words.finish();

        Study.backTo(lesson);
        waitUntil(() -> start.getText().toString().equals("继续学习\nSentences"));
    }
}
