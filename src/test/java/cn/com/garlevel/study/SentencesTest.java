/*
 * Plays the sentences round page by page. Page 0 is a sentence repeated aloud, page 1 an answer
 * chosen, page 2 a sentence built from tapped words, and page 3 a sentence read aloud. The test
 * then checks the server's result and that role play starts next. The first three rounds are
 * passed on the server, so only sentences is played.
 */
package cn.com.garlevel.study;

import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.nextScreenName;
import static cn.com.garlevel.support.AppDriver.settle;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.com.garlevel.study.ui.activity.RolePlayActivity;
import cn.com.garlevel.study.ui.activity.SentencesActivity;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;

/** The sentences round: a sentence repeated and scored, an answer chosen, a sentence put together, a sentence read; role play follows. */
@RunWith(RobolectricTestRunner.class)
public class SentencesTest {

    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void sentencesAreRepeatedChosenBuiltAndReadThenRolePlayFollows() {
        String phone = Study.student();
        backend().passRounds(phone, 101, "LISTENING", "CLASS_TIME", "WORDS");
        FragmentActivity sentences = Study.round(Study.lessonOf(phone), R.id.itemSentences);
        assertEquals(SentencesActivity.class, sentences.getClass());

        // Page 0 is a sentence heard and repeated, and `tapNext` moves on after the reading.
        Study.hearPage(sentences, 0);
        Study.read(sentences, "Good morning, Tom.");
        Study.tapNext(sentences);

        Study.onPage(sentences, 1);
        Study.tapText(sentences, "I'm fine, thank you.");

        Study.onPage(sentences, 2);
        // "to" then "meet" are tapped in that order to complete the sentence. The first commit
        // checks it and relabels the button "继续", and the second commit moves on.
        Study.tapText(sentences, "to");
        Study.tapText(sentences, "meet");
        tap(sentences, R.id.btnCommit);
        assertEquals("继续", ((android.widget.Button) sentences.findViewById(R.id.btnCommit)).getText().toString());
        tap(sentences, R.id.btnCommit);

        Study.onPage(sentences, 3);
        // The page is settled before reading so its record control is in place.
        settle(sentences);
        Study.read(sentences, "See you tomorrow.");
        Study.tapNext(sentences);

        View goOn = Study.waitForView(sentences, R.id.btnContinueStudy);
        waitUntil(() -> goOn.getVisibility() == View.VISIBLE);
        JsonObject result = backend().roundResultOf(phone, 101, "SENTENCES");
        assertTrue(result.get("passed").getAsBoolean());
        // `roundOne` must hold four entries, subjects 1042 to 1045, each marked correct.
        assertEquals("[{\"subjectId\":1042,\"correct\":true},{\"subjectId\":1043,\"correct\":true},"
                        + "{\"subjectId\":1044,\"correct\":true},{\"subjectId\":1045,\"correct\":true}]",
                result.getAsJsonObject("result").get("roundOne").toString());
        tap(sentences, R.id.btnContinueStudy);
        // Continuing must start RolePlayActivity, the round after sentences.
        assertEquals(RolePlayActivity.class.getName(), nextScreenName(sentences));
    }
}
