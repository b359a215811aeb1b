package org.galrodex.app.lib;

import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.settle;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static org.galrodex.app.lib.MstCourseTest.text;
import static org.galrodex.app.lib.MstDayDataTest.today;
import static org.galrodex.app.lib.MstShoppingLesson.LISTENING;
import static org.galrodex.app.lib.MstShoppingLesson.LISTENING_VIDEO;
import static org.galrodex.app.lib.MstShoppingLesson.assertShows;
import static org.galrodex.app.lib.MstShoppingLesson.classroomOnTheLesson;
import static org.galrodex.app.lib.MstShoppingLesson.filledStars;
import static org.galrodex.app.lib.MstShoppingLesson.runRequestedServices;
import static org.galrodex.app.lib.MstShoppingLesson.scenePlayerReady;
import static org.galrodex.app.lib.MstShoppingLesson.starScreen;
import static org.galrodex.app.lib.MstShoppingLesson.tapExercise;
import static org.galrodex.app.lib.MstShoppingLesson.tapShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import java.time.Duration;

import org.galrodex.app.lib.ui.MstMainActivity;
import org.galrodex.app.lib.ui.course.StudyGetStarActivity;
import org.galrodex.app.lib.ui.course.repeat.CourseRepeatActivity;
import cn.com.garlevel.support.AppDriver;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Listening: the scene plays whole or sentence by sentence as the student picks, and the listening is handed in. */
@RunWith(RobolectricTestRunner.class)
public class MstListeningTest {

    @Before
    public void setUp() {
        scenePlayerReady();
    }

    private static boolean shows(FragmentActivity screen, int id, int drawable) {
        Drawable shown = ((ImageView) screen.findViewById(id)).getDrawable();
        return shown != null && shadowOf(shown).getCreatedFromResId() == drawable;
    }

    /** The play list marks the sentence playing. */
    private static boolean playing(View sentences, int id) {
        return shadowOf(sentences.findViewById(id).getBackground()).getCreatedFromResId() == R.drawable.mst_app_btn_bg_blue_radius_16;
    }

    @Test
    public void studentListensSentenceBySentenceAndTheListeningIsCounted() {
        MstMainActivity main = classroomOnTheLesson();
        tapExercise(main, LISTENING);
        FragmentActivity listening = next(main);
        // the first time, the screen shows how listening works
        tapShown(listening.findViewById(R.id.flTip).findViewById(R.id.imavClose));
        waitUntil(() -> {
            runRequestedServices();
            return "At the fruit shop".equals(text(listening, R.id.titleEn));
        });
        // the scene plays once the player is up
        waitUntil(() -> shows(listening, R.id.imavPlay, R.drawable.mst_app_repeat_btn_pause));

        // one sentence at a time: the student picks the first from the play list, then goes on to the second
        tapShown(listening.findViewById(R.id.imavCycle));
        assertTrue(shows(listening, R.id.imavCycle, R.drawable.mst_app_repeat_btn_single_cycle));
        ((ViewPager) listening.findViewById(R.id.viewPager)).setCurrentItem(1);
        View sentences = ((ViewGroup) listening.findViewById(R.id.llRootView)).getChildAt(0);
        TextView first = sentences.findViewById(R.id.tvSentence2);
        assertEquals("A1", first.getText().toString());
        tapShown(AppDriver.slidIn(first));
        assertTrue(playing(sentences, R.id.tvSentence2));
        tapShown(listening.findViewById(R.id.imavNext));
        assertTrue(playing(sentences, R.id.tvSentence3));
        assertFalse(playing(sentences, R.id.tvSentence2));
        tapShown(listening.findViewById(R.id.tvPlaySpeed));
        assertShows(listening, R.id.tvPlaySpeed, "1.2X");
        tapShown(listening.findViewById(R.id.imavPlay));
        // a sentence's end that the player reported just before the pause plays the sentence again: the student taps once more
        waitUntil(() -> {
            if (shows(listening, R.id.imavPlay, R.drawable.mst_app_repeat_btn_pause)) {
                tapShown(listening.findViewById(R.id.imavPlay));
            }
            return shows(listening, R.id.imavPlay, R.drawable.mst_app_repeat_btn_play);
        });

        tapShown(listening.findViewById(R.id.imavClose));
        tapShown(listening.findViewById(R.id.btnExitStudy));
        StudyGetStarActivity done = starScreen(listening);
        assertShows(done, R.id.tvStar, "本次精听练习");
        assertEquals(0, filledStars(done.getWindow().getDecorView()));
        // listening is handed in without a score
        assertEquals(0, backend().mstBestScoreOf(MstShoppingLesson.student, 301, "LISTENING"));

        // the day's data counts the listening handed in
        tapShown(done.findViewById(R.id.btnBackIndex));
        tap(main, R.id.vClickAreaData);
        tap(main, R.id.imavStudyCal);
        FragmentActivity days = next(main);
        waitUntil(() -> today(days) != null && "1".equals(((TextView) today(days).findViewById(R.id.tvData1Text1)).getText().toString()));
    }

    /** Android turns the screen as the app asked (it takes a moment), then tells the screen of its new orientation. */
    private static void turnAsAsked(ActivityController<?> screen, int requested, String qualifier) {
        assertEquals(requested, screen.get().getRequestedOrientation());
        RuntimeEnvironment.setQualifiers(qualifier);
        screen.configurationChange();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle((FragmentActivity) screen.get());
    }

    @Test
    public void studentWatchesTheSceneVideoFullScreenAndItIsHandedIn() {
        MstMainActivity main = classroomOnTheLesson();
        tapExercise(main, LISTENING_VIDEO);
        // the screen the course map starts, kept so that Android's turns can be applied to it
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
        ActivityController<CourseRepeatActivity> screen = Robolectric.buildActivity(CourseRepeatActivity.class, started[0]).setup();
        CourseRepeatActivity video = screen.get();
        tapShown(video.findViewById(R.id.flTip).findViewById(R.id.imavClose));
        waitUntil(() -> {
            runRequestedServices();
            return "At the fruit shop".equals(text(video, R.id.titleEn));
        });
        waitUntil(() -> shows(video, R.id.imavPlay, R.drawable.mst_app_repeat_btn_pause));

        // a double tap on the video: the screen turns and the video fills it
        View picture = video.findViewById(R.id.textureView);
        tapShown(picture);
        tapShown(picture);
        turnAsAsked(screen, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, "+land");
        View area = video.findViewById(R.id.flShowArea);
        assertTrue(area.isShown());
        assertFalse(video.findViewById(R.id.viewPager).isShown());
        assertTrue(video.findViewById(R.id.textureView).isShown());
        assertEquals(ConstraintLayout.LayoutParams.PARENT_ID, ((ConstraintLayout.LayoutParams) area.getLayoutParams()).rightToRight);

        // leaving turns the screen back first, then hands the watching in
        tapShown(video.findViewById(R.id.imavClose));
        turnAsAsked(screen, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, "+port");
        assertFalse(area.isShown());
        assertTrue(video.findViewById(R.id.textureView).isShown());
        tapShown(video.findViewById(R.id.imavClose));
        tapShown(video.findViewById(R.id.btnExitStudy));
        StudyGetStarActivity done = starScreen(video);
        assertShows(done, R.id.tvStar, "本次精听练习");
        assertEquals(0, backend().mstBestScoreOf(MstShoppingLesson.student, 301, "LISTENING_VIDEO"));
    }
}
