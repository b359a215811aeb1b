/*
 * Drives the listen-and-repeat exercise of the shopping lesson through its screen, with a
 * simulated microphone. setUp readies the scene player before each test, and tearDown clears the
 * audio source so that no test hears another's speech. readAloud feeds the microphone, taps record
 * and waits until a score shows and next is enabled. The first test repeats two sentences, leaves
 * the exercise, checks stars and best score, then runs the submit worker and checks what the
 * backend received. The second test leaves no storage space and expects the dialog that explains
 * the lesson cannot load.
 */
package org.galrodex.app.lib;

import static cn.com.garlevel.support.AppDriver.assertToast;
import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.microphoneHears;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.png;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static org.galrodex.app.lib.MstCourseTest.text;
import static org.galrodex.app.lib.MstShoppingLesson.REPETITION;
import static org.galrodex.app.lib.MstShoppingLesson.assertStarsRecorded;
import static org.galrodex.app.lib.MstShoppingLesson.starScreen;
import static org.galrodex.app.lib.MstShoppingLesson.classroomOnTheLesson;
import static org.galrodex.app.lib.MstShoppingLesson.runRequestedServices;
import static org.galrodex.app.lib.MstShoppingLesson.scenePlayerReady;
import static org.galrodex.app.lib.MstShoppingLesson.tapExercise;
import static org.galrodex.app.lib.MstShoppingLesson.tapShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import cn.com.garlevel.common.db.mstalldata.SubmitDataWorker;
import cn.com.garlevel.common.db.room.MstRoomDatabase;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import org.galrodex.app.lib.ui.MstMainActivity;
import org.galrodex.app.lib.ui.course.StudyGetStarActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

/** Listen and repeat: the scene is played sentence by sentence, each read aloud, scored and the result handed in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MstRepeatTest {

    @Before
    public void setUp() {
        scenePlayerReady();
    }

    @After
    public void tearDown() {
        // Clears the source microphoneHears set, so the next test starts with no simulated speech.
        ShadowAudioRecord.clearSource();
    }

    private static void readAloud(FragmentActivity repeat, int speechMs) {
        // Feeds speechMs of speech to the microphone before the take begins.
        microphoneHears(speechMs, 6000);
        View score = repeat.findViewById(R.id.tvScore);
        // The score is hidden first, so the wait below sees this take's score appear rather than
        // the previous take's score still showing.
        score.setVisibility(View.GONE);
        tapShown(repeat.findViewById(R.id.imavRecordVoice));
        waitUntil(() -> score.getVisibility() == View.VISIBLE && repeat.findViewById(R.id.imavNext).isEnabled());
    }

    @Test
    public void studentRepeatsEachSentenceAndTheScoreIsStored() {
        MstMainActivity main = classroomOnTheLesson();
        tapExercise(main, REPETITION);
        FragmentActivity repeat = next(main);
        // the first time, the screen shows how repeating works
        tapShown(repeat.findViewById(R.id.flTip).findViewById(R.id.imavClose));
        // Keeps running the services the screen asked to start until the scene's title has loaded.
        waitUntil(() -> {
            runRequestedServices();
            return "At the fruit shop".equals(text(repeat, R.id.titleEn));
        });
        // the scene plays from its first sentence once the player is up
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing() && repeat.findViewById(R.id.imavRecordVoice).isEnabled());

        // nothing said: the speech service hears no voice
        microphoneHears(0, 6000);
        // With no voice heard, only the retry toast is expected, and the sentence stays unscored.
        tapShown(repeat.findViewById(R.id.imavRecordVoice));
        assertToast("请重读");

        // Two sentences are read with different lengths of speech; the exercise is then left early
        // through close and the exit button.
        readAloud(repeat, 1400);
        tapShown(repeat.findViewById(R.id.imavNext));
        readAloud(repeat, 2600);

        tapShown(repeat.findViewById(R.id.imavClose));
        tapShown(repeat.findViewById(R.id.btnExitStudy));
        StudyGetStarActivity stars = starScreen(repeat);
        png(stars.getWindow().getDecorView(), "mst-star");
        // The best score stored for lesson 301's repetition must be above zero, which shows the
        // takes were handed in.
        int best = backend().mstBestScoreOf(MstShoppingLesson.student, 301, "REPETITION");
        assertTrue(best > 0);
        assertStarsRecorded(stars, REPETITION);

        // the takes' sentences and words go to the server (the app starts this once ten wait): kept there, marked sent here
        SubmitDataWorker.start();
        // Queries the Room DAO on another thread, since Room refuses main-thread queries by
        // default, until no sentence is left unsubmitted.
        waitUntil(() -> CompletableFuture.supplyAsync(() -> MstRoomDatabase.INSTANCE.mstAllDataSentenceDao().findUnSubmit().isEmpty()).get());
        List<String> sent = backend().mstLearnedOf(MstShoppingLesson.student);
        // Looks for the line of lesson 301, sentence 3101. If none matches, indexOf of the empty
        // string gives -1 unless an empty line exists, and the assertion prints the whole list.
        int take = sent.indexOf(sent.stream().filter(line -> line.startsWith("301 3101 Can I help you? ")).findFirst().orElse(""));
        // The four lines after the sentence are its words, and their first fields must read can,
        // i, help, you in that order.
        assertTrue(sent.toString(), take >= 0 && sent.subList(take + 1, take + 5).stream().map(word -> word.split(" ")[0])
                .collect(Collectors.toList()).equals(List.of("can", "i", "help", "you")));
    }

    @Test
    public void aLessonWhoseSentencesCannotBeDownloadedSaysSoInsteadOfLoadingOn() {
        MstMainActivity main = classroomOnTheLesson();
        // the phone has no room left for the sentences' recordings
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 0, 0);
        tapExercise(main, REPETITION);
        FragmentActivity repeat = next(main);
        tapShown(repeat.findViewById(R.id.flTip).findViewById(R.id.imavClose));
        // A one-element array lets the polling lambda keep the dialog it found.
        AlertDialog[] told = new AlertDialog[1];
        // Takes the first showing AlertDialog among all dialogs shown so far, skipping dialogs of
        // other kinds and those already closed.
        waitUntil(() -> (told[0] = (AlertDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof AlertDialog && d.isShowing()).findFirst().orElse(null)) != null);
        assertEquals("课程暂无内容，敬请期待", ((TextView) told[0].findViewById(android.R.id.message)).getText().toString());
    }
}
