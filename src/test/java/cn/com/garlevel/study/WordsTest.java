package cn.com.garlevel.study;

import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.nextScreenName;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.com.garlevel.study.ui.activity.SentencesActivity;
import cn.com.garlevel.study.ui.activity.WordsActivity;
import cn.com.garlevel.support.AppDriver;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAudioRecord;

/** The words round: the lesson's new words, a word read aloud and scored, a word's meaning chosen; the result goes on to sentences. */
@RunWith(RobolectricTestRunner.class)
public class WordsTest {

    /**
     * The fake microphone that Study.read sets is cleared after each test.
     */
    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
    }

    /**
     * NATIVE graphics mode is what lets AppDriver.png draw the real layout to the screenshot.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void wordsAreListedReadAndChosenThenSentencesFollow() {
        String phone = Study.student();
        backend().passRounds(phone, 101, "LISTENING", "CLASS_TIME");
        FragmentActivity words = Study.round(Study.lessonOf(phone), R.id.itemWords);
        assertEquals(WordsActivity.class, words.getClass());
        waitUntil(() -> !Study.texts(words, "morning").isEmpty());
        // The word hello must show exactly once in the list.
        assertEquals(1, Study.texts(words, "hello").size());
        AppDriver.png(words.getWindow().getDecorView(), "talkin-words-list");
        AppDriver.assertReadable(words.findViewById(R.id.imavBack), words.findViewById(R.id.tvTip), words.findViewById(R.id.recyclerView),
                words.findViewById(R.id.btnStartStudy));
        assertEquals("开始学习", ((TextView) words.findViewById(R.id.btnStartStudy)).getText().toString());
        tap(words, R.id.btnStartStudy);

        // Page 0 plays its word before the record button is used; page 1 asks for the word's
        // meaning.
        Study.hearPage(words, 0);
        Study.read(words, "hello");
        Study.tapNext(words);
        Study.hearPage(words, 1);
        Study.tapText(words, "早上");

        // The continue button can be found before it shows, so the test waits for it to be visible
        // as the sign the round is done.
        View goOn = Study.waitForView(words, R.id.btnContinueStudy);
        waitUntil(() -> goOn.getVisibility() == View.VISIBLE);
        JsonObject result = backend().roundResultOf(phone, 101, "WORDS");
        // Both subjects are posted right in round one, and the round is passed.
        assertTrue(result.get("passed").getAsBoolean());
        assertEquals("[{\"subjectId\":1032,\"correct\":true},{\"subjectId\":1033,\"correct\":true}]",
                result.getAsJsonObject("result").get("roundOne").toString());
        tap(words, R.id.btnContinueStudy);
        // Only the class name of the next screen is checked; the sentences screen is asked for but
        // not started.
        assertEquals(SentencesActivity.class.getName(), nextScreenName(words));
    }
}
