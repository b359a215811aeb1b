package org.galrodex.app.lib;

import static cn.com.garlevel.support.AppDriver.assertReadable;
import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.launch;
import static cn.com.garlevel.support.AppDriver.microphoneHears;
import static cn.com.garlevel.support.AppDriver.png;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static org.galrodex.app.lib.MstCourseTest.exercise;
import static org.galrodex.app.lib.MstCourseTest.firstLesson;
import static org.galrodex.app.lib.MstCourseTest.studentSignedIn;
import static org.galrodex.app.lib.MstCourseTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.liulishuo.filedownloader.services.FileDownloadService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.galrodex.app.lib.service.CommonPlaySingleRawService;
import org.galrodex.app.lib.ui.MstMainActivity;
import org.galrodex.app.lib.ui.classroom.ResultActivity;
import org.galrodex.app.lib.ui.classroom.ReviewActivity;
import org.galrodex.app.lib.ui.classroom.extensive.ExtensiveListeningActivity;
import org.galrodex.app.lib.ui.classroom.leanin.LeadInActivity;
import org.galrodex.app.lib.ui.classroom.outline.CourseOutlineActivity;
import org.galrodex.app.lib.ui.classroom.sentence.ClassroomSentenceActivity;
import org.galrodex.app.lib.ui.course.unitlevel.UnitListActivity;
import cn.com.garlevel.support.AppDriver;
import cn.com.garlevel.support.ShadowFramesBetweenMessages;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowStatFs;

/**
 * The classroom lesson (LEARNING) of the course map: lead-in video, the conversation's extensive
 * listening, its sentence (listened to, repeated, explained, repeated) and the review.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowFramesBetweenMessages.class)
public class MstClassroomTest {
    private static String phone;

    /** A signed-in student on the Mst course screen (where the home shortcut's route leads). */
    private static MstMainActivity classroom() {
        phone = MstRoute.newStudent();
        return MstRoute.classroom(phone);
    }

    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
    }

    /** Android starts the audio service for the screen that binds it (a new one after the last screen let it go). */
    private static void audioServiceStarts() {
        Application app = RuntimeEnvironment.getApplication();
        CommonPlaySingleRawService service = Robolectric.buildService(CommonPlaySingleRawService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CommonPlaySingleRawService.class),
                service.onBind(null));
    }

    /** The screen of this class the app starts next (the course screen's unit list, started before, is passed by). */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        return started(from, screen).get();
    }

    /** As next, kept so that what Android does to the screen later can be applied to it. */
    private static <T extends Activity> ActivityController<T> started(Activity from, Class<T> screen) {
        while (true) {
            Intent[] started = new Intent[1];
            waitUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
            if (screen.getName().equals(started[0].getComponent().getClassName())) {
                return Robolectric.buildActivity(screen, started[0]).setup();
            }
        }
    }

    /** Android starts the downloader's service the app asked for. */
    private static void downloaderStarts() {
        Application app = RuntimeEnvironment.getApplication();
        waitUntil(() -> shadowOf(app).peekNextStartedService() != null);
        Robolectric.buildService(FileDownloadService.SharedMainProcessService.class, shadowOf(app).getNextStartedService())
                .create().startCommand(0, 1);
    }

    private static boolean shown(Activity screen, int id) {
        AppDriver.drawFrame(screen.getWindow().getDecorView());
        View v = screen.findViewById(id);
        return v != null && v.isShown();
    }

    /** Plays the video on screen: over the mobile network when it asks. */
    private static void watch(Activity screen, int doneButton) {
        waitUntil(() -> {
            if (shown(screen, R.id.btnPlayNow)) {
                tap(screen, R.id.btnPlayNow);
            }
            return shown(screen, doneButton);
        });
    }

    /** Records an answer on the repeat page and returns the score it shows. */
    private static int answer(FragmentActivity sentence, int speechMs, int silenceMs) {
        // a moment after the last answer (a second tap at once is taken as the same tap)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        microphoneHears(speechMs, silenceMs);
        tap(sentence, R.id.imavRecord);
        View recording = sentence.findViewById(R.id.recordAnim);
        waitUntil(() -> recording.getVisibility() != View.VISIBLE);
        waitUntil(() -> shown(sentence, R.id.tvScore));
        return Integer.parseInt(text(sentence, R.id.tvScore));
    }

    /** The classroom lesson (the first exercise of the second unit's lesson), opened from the course screen: its lead-in. */
    private static LeadInActivity classroomLesson() {
        MstMainActivity main = classroom();
        tap(main, R.id.imavCourseList);
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        Activity units = Robolectric.buildActivity(UnitListActivity.class, started.intent).setup().get();
        RecyclerView list = units.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 4 && list.getChildCount() == 4);
        tap(list.getChildAt(2));
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(units).getResultIntent());
        waitUntil(() -> "我的家".equals(((TextView) firstLesson(main).findViewById(R.id.tvLessonTitleCn)).getText().toString()));
        MstRoute.dismissTips(main);
        tap(exercise(firstLesson(main), 0));
        return next(main, LeadInActivity.class);
    }

    private static ExtensiveListeningActivity extensiveListening() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 100_000, 100_000);
        LeadInActivity leadIn = classroomLesson();
        // lead-in: its video, then Start
        watch(leadIn, R.id.btnStart);
        tap(leadIn, R.id.btnStart);

        // the outline goes on with the conversation's extensive listening
        CourseOutlineActivity outline = next(leadIn, CourseOutlineActivity.class);
        waitUntil(() -> outline.<RecyclerView>findViewById(R.id.recyclerView).getAdapter().getItemCount() == 5);
        audioServiceStarts();
        tap(outline, R.id.btnStart);
        ExtensiveListeningActivity extensive = next(outline, ExtensiveListeningActivity.class);
        waitUntil(() -> shown(extensive, R.id.controlBtn));
        audioServiceStarts();
        return extensive;
    }

    @Test
    public void studentWorksThroughTheClassroomAndEachStepIsStored() {
        ExtensiveListeningActivity extensive = extensiveListening();
        tap(extensive, R.id.controlBtn);

        // the sentence: listened to three times, then the first repeat
        ClassroomSentenceActivity sentence = next(extensive, ClassroomSentenceActivity.class);
        // its explanation video is fetched first
        downloaderStarts();
        waitUntil(() -> shown(sentence, R.id.controlBtn));
        tap(sentence, R.id.controlBtn);
        waitUntil(() -> shown(sentence, R.id.imavRecord));
        int longAnswer = answer(sentence, 1800, 600);
        waitUntil(() -> shown(sentence, R.id.controlBtn));
        AppDriver.drawFrames(sentence.getWindow().getDecorView(), 400); // the controls' motion (300 ms) ends
        png(sentence.getWindow().getDecorView(), "mst-classroom-repeat");
        tap(sentence, R.id.controlBtn);

        // the explanation video, then the last repeat: two answers
        watch(sentence, R.id.btnStart);
        tap(sentence, R.id.btnStart);
        waitUntil(() -> shown(sentence, R.id.imavRecord));
        int shortAnswer = answer(sentence, 300, 600);
        int silence = answer(sentence, 0, 2000);
        assertTrue(longAnswer + " > " + shortAnswer, longAnswer > shortAnswer);
        assertEquals(0, silence);
        waitUntil(() -> shown(sentence, R.id.controlBtn));
        tap(sentence, R.id.controlBtn);

        // the review, then the result
        ReviewActivity review = next(sentence, ReviewActivity.class);
        watch(review, R.id.btnStart);
        tap(review, R.id.btnStart);
        ResultActivity result = next(review, ResultActivity.class);
        int right = (longAnswer >= 60 ? 1 : 0) + (shortAnswer >= 60 ? 1 : 0);
        waitUntil(() -> String.valueOf(right).equals(text(result, R.id.tvCount)));

        assertEquals(Arrays.asList("LEADIN", "EXTENSIVE", "INTENSIVE " + right + "/3", "REVIEW " + right * 100 / 3),
                backend().mstClassroomOf(phone, 201));
        assertEquals(right * 100 / 3, backend().mstBestScoreOf(phone, 201, "LEARNING"));
    }

    @Test
    public void aSentenceScreenCoveredForAMomentGoesOnToEachStepOnce() {
        ExtensiveListeningActivity extensive = extensiveListening();
        tap(extensive, R.id.controlBtn);

        ActivityController<ClassroomSentenceActivity> screen = started(extensive, ClassroomSentenceActivity.class);
        ClassroomSentenceActivity sentence = screen.get();
        downloaderStarts();
        waitUntil(() -> shown(sentence, R.id.controlBtn));
        // a system dialog comes over the sentence for a moment (the screen pauses, stays in sight and resumes)
        screen.pause().resume();
        tap(sentence, R.id.controlBtn);
        waitUntil(() -> shown(sentence, R.id.imavRecord));
        answer(sentence, 1800, 600);
        waitUntil(() -> shown(sentence, R.id.controlBtn));
        AppDriver.drawFrames(sentence.getWindow().getDecorView(), 400);
        tap(sentence, R.id.controlBtn);

        // the explanation comes once, with the listening page and one repeat page behind it
        watch(sentence, R.id.btnStart);
        NavController nav = null;
        for (Fragment f : sentence.getSupportFragmentManager().getFragments()) {
            if (f instanceof NavHostFragment) {
                nav = ((NavHostFragment) f).getNavController();
            }
        }
        List<Integer> pages = new ArrayList<>();
        for (NavBackStackEntry entry : nav.getBackStack()) {
            pages.add(entry.getDestination().getId());
        }
        assertEquals(Arrays.asList(nav.getGraph().getId(), R.id.classroomSentenceStudyPage, R.id.classroomSentenceStudyPage,
                R.id.classroomExplanationPage), pages);
    }

    @Test
    public void theOutlineOpensOnlyUnlockedStepsAndGoesOnFromTheLastOpenOne() {
        LeadInActivity leadIn = classroomLesson();
        waitUntil(() -> shown(leadIn, R.id.tvRightAction));
        tap(leadIn, R.id.tvRightAction);
        CourseOutlineActivity outline = next(leadIn, CourseOutlineActivity.class);
        RecyclerView rows = outline.findViewById(R.id.recyclerView);
        waitUntil(() -> rows.getAdapter().getItemCount() == 5 && rows.getChildCount() == 5);
        String[] shown = new String[5];
        for (int i = 0; i < 5; i++) {
            shown[i] = ((TextView) rows.getChildAt(i).findViewById(R.id.tvText)).getText().toString();
        }
        // before the lead-in is done only the lead-in opens
        assertEquals(Arrays.asList("Lean in", "Conversation 1 (未解锁)", "Tom's family (未解锁)", "This is my mother. (未解锁)",
                "Review (未解锁)"), Arrays.asList(shown));
        while (shadowOf(outline).getNextStartedActivity() != null) {
            // screens started before this one (the unit list, this outline)
        }
        tap(rows.getChildAt(2));
        tap(rows.getChildAt(4));
        waitUntil(() -> true);
        assertNull(shadowOf(outline).peekNextStartedActivity());
        // Start goes on from the last step open: the lead-in
        tap(outline, R.id.btnStart);
        next(outline, LeadInActivity.class);
        assertEquals(Arrays.asList(), backend().mstClassroomOf(phone, 201));
    }

    @Test
    public void aPhoneWithoutRoomForTheSentenceVideoOffersToRetryItsDownload() {
        ExtensiveListeningActivity extensive = extensiveListening();

        // the phone has filled up: under 300 MB free
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 10_000, 10_000);
        tap(extensive, R.id.controlBtn);
        next(extensive, ClassroomSentenceActivity.class);
        // the explanation video's download can't start: its dialog says so and offers a retry
        waitUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.btnReAction) != null
                    && dialog.findViewById(R.id.btnReAction).isShown();
        });
        assertEquals("下载失败：0.00%",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvTitle)).getText().toString());
        assertReadable(ShadowDialog.getLatestDialog().findViewById(R.id.tvTitle));
    }
}
