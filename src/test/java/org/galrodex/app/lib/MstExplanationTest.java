package org.galrodex.app.lib;

import static cn.com.garlevel.support.AppDriver.assertReadable;
import static cn.com.garlevel.support.AppDriver.assertToast;
import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.microphoneHears;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.png;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static org.galrodex.app.lib.MstShoppingLesson.EXPLANATION;
import static org.galrodex.app.lib.MstShoppingLesson.classroomOnTheLesson;
import static org.galrodex.app.lib.MstShoppingLesson.tapExercise;
import static org.galrodex.app.lib.MstShoppingLesson.tapShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.galrodex.app.lib.ui.MstMainActivity;
import org.galrodex.app.lib.ui.course.classtime.ClassTimeActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The explanation of a lesson: the teacher's video stops at each sentence to say after the teacher, the student's
 * reading is scored, and when the video ends the lesson's explanation score is handed in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MstExplanationTest {

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(8000, 0));
    }

    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
    }

    /** The score the video shows after the student said the sentence. */
    private static TextView shownScore(FragmentActivity video) {
        TextView score = video.findViewById(R.id.tvScore);
        waitUntil(() -> score.isShown() && score.getText().length() > 0);
        return score;
    }

    /** The lesson's explanation opened from the classroom: its list of videos, once shown. */
    private static FragmentActivity videoList() {
        MstMainActivity main = classroomOnTheLesson();
        tapExercise(main, EXPLANATION);
        FragmentActivity videos = next(main);
        RecyclerView list = videos.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        return videos;
    }

    @Test
    public void studentSaysTheSentencesAfterTheTeacherAndTheExplanationScoreIsStored() {
        FragmentActivity videos = videoList();
        RecyclerView list = videos.findViewById(R.id.recyclerView);
        assertEquals("视频1", ((TextView) list.getChildAt(0).findViewById(R.id.tvText)).getText().toString());
        microphoneHears(1300, 3000);
        tapShown(list.getChildAt(0).findViewById(R.id.vBg));

        FragmentActivity video = next(videos);
        // the back shows in the video's top left corner; it asks first whether to leave, and the student goes on
        View back = video.findViewById(R.id.imavBack);
        waitUntil(back::isShown);
        assertReadable(back);
        png(video.getWindow().getDecorView(), "mst-explanation-video");
        tap(back);
        tap(video, R.id.btnGoonStudy);
        assertFalse(video.findViewById(R.id.fcvBackTip).isShown());
        // the video stops at "Can I help you?" (2 s): a short reading
        TextView first = shownScore(video);
        png(video.getWindow().getDecorView(), "mst-explanation-score");
        int firstScore = Integer.parseInt(first.getText().toString());
        waitUntil(() -> !first.isShown());
        // then at "I want some apples, please." (5 s): a longer one
        microphoneHears(2600, 3000);
        TextView second = shownScore(video);
        int secondScore = Integer.parseInt(second.getText().toString());
        assertTrue(firstScore > 0 && secondScore > 0);

        assertToast("学习数据已提交");
        int stored = backend().mstBestScoreOf(MstShoppingLesson.student, 301, "COURSE_EXPLAIN");
        assertEquals("the best of each sentence, averaged", (firstScore + secondScore) / 2, stored);
    }

    /** The list's video, opened by a tap; the student leaves the app halfway, and Android closes the video. */
    private static ActivityController<ClassTimeActivity> openVideo(FragmentActivity videos, boolean recover) {
        RecyclerView list = videos.findViewById(R.id.recyclerView);
        tapShown(list.getChildAt(0).findViewById(R.id.vBg));
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(videos).getNextStartedActivity()) != null);
        ActivityController<ClassTimeActivity> video = Robolectric.buildActivity(ClassTimeActivity.class, started[0]).setup();
        if (recover) {
            // it asks whether to go on with the unfinished study
            waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
            tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        }
        return video;
    }

    /** Waits until the video's clock shows this second, then the student leaves the app and Android closes the video. */
    private static void leaveAt(ActivityController<ClassTimeActivity> video, String second) {
        TextView timer = video.get().findViewById(R.id.tvTimer);
        waitUntil(() -> timer.getText().toString().startsWith(second));
        video.pause().stop().destroy();
    }

    @Test
    public void theScoresOfAnExplanationLeftTwiceHalfwayAreAllHandedIn() {
        FragmentActivity videos = videoList();

        microphoneHears(1300, 3000);
        ActivityController<ClassTimeActivity> first = openVideo(videos, false);
        int firstScore = Integer.parseInt(shownScore(first.get()).getText().toString());
        leaveAt(first, "00:04");
        // back on the video, the student goes on from where it was, and leaves again before the next sentence
        leaveAt(openVideo(videos, true), "00:04");

        microphoneHears(2600, 3000);
        ActivityController<ClassTimeActivity> last = openVideo(videos, true);
        int secondScore = Integer.parseInt(shownScore(last.get()).getText().toString());
        assertNotEquals(firstScore, secondScore);
        assertToast("学习数据已提交");
        assertEquals("both sentences, averaged", (firstScore + secondScore) / 2,
                backend().mstBestScoreOf(MstShoppingLesson.student, 301, "COURSE_EXPLAIN"));
    }
}
