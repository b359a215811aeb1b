/*
 * Plays the role play round. The student reads Anna's lines then Tom's, once after `vBgMan` and
 * again after `btnStartImitate`. The round then sends the recordings with the result to the
 * server. After closing the result dialog, the scene's question is answered and the continue
 * button must appear. The `ANNA` and `TOM` arrays give the lines in the order the screen asks for
 * them.
 */
package cn.com.garlevel.study;

import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.com.garlevel.study.ui.activity.RolePlayActivity;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;

/**
 * Role play: the student plays Anna then Tom, with and then without subtitles; the recordings are converted, joined
 * and uploaded, the result sent with them; then the scene's question.
 */
@RunWith(RobolectricTestRunner.class)
public class RolePlayTest {
    /**
     * Each array is read in order, one line per prompt from the screen.
     */
    private static final String[] ANNA = {"Hello, I'm Anna.", "Nice to meet you, Tom."};
    private static final String[] TOM = {"Hi Anna, I'm Tom.", "Nice to meet you too."};

    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
    }

    /**
     * Reads each line only when the screen asks for it, so the lines must match the prompts'
     * order.
     */
    private static void play(FragmentActivity screen, String[] lines) {
        for (String line : lines) {
            Study.readWhenAsked(screen, line);
        }
    }

    @Test
    public void bothRolesArePlayedTwiceThenTheRecordingsAreSentWithTheResult() {
        String phone = Study.student();
        // All four earlier rounds are passed on the server, so role play is unlocked.
        backend().passRounds(phone, 101, "LISTENING", "CLASS_TIME", "WORDS", "SENTENCES");
        FragmentActivity rolePlay = Study.round(Study.lessonOf(phone), R.id.itemRolePlay);
        assertEquals(RolePlayActivity.class, rolePlay.getClass());

        tap(Study.waitForView(rolePlay, R.id.vBgMan));
        play(rolePlay, ANNA);
        play(rolePlay, TOM);
        tap(Study.waitForView(rolePlay, R.id.btnStartImitate));
        play(rolePlay, ANNA);
        play(rolePlay, TOM);

        // The result dialog's close button appears once the recordings are processed. The test
        // polls until it is visible.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnCloseDialog) != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btnCloseDialog).getVisibility() == View.VISIBLE);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnCloseDialog));
        // The result reaches the server after the close, so the test waits for it. The recording
        // must have 4 data entries, and its `voiceLocalPath` must be an http URL.
        waitUntil(() -> backend().roundResultOf(phone, 101, "ROLE_PLAY") != null);
        JsonObject recording = backend().roundResultOf(phone, 101, "ROLE_PLAY").getAsJsonObject("recording");
        assertEquals(4, recording.getAsJsonArray("data").size());
        assertTrue(recording.get("voiceLocalPath").getAsString().startsWith("http"));

        // Continuing leads to the scene's question, where page 0 is heard and "Tom" is chosen.
        tap(rolePlay, R.id.btnContinue);
        Study.hearPage(rolePlay, 0);
        Study.tapText(rolePlay, "Tom");
        View goOn = Study.waitForView(rolePlay, R.id.btnContinueStudy);
        waitUntil(() -> goOn.getVisibility() == View.VISIBLE);
    }
}
