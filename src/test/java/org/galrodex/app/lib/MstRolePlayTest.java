package org.galrodex.app.lib;

import static cn.com.garlevel.support.AppDriver.assertToast;
import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.microphoneHears;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.settle;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static org.galrodex.app.lib.MstShoppingLesson.ROLE_PLAY;
import static org.galrodex.app.lib.MstShoppingLesson.assertStarsRecorded;
import static org.galrodex.app.lib.MstShoppingLesson.classroomOnTheLesson;
import static org.galrodex.app.lib.MstShoppingLesson.runRequestedServices;
import static org.galrodex.app.lib.MstShoppingLesson.starScreen;
import static org.galrodex.app.lib.MstShoppingLesson.tapExercise;
import static org.galrodex.app.lib.MstShoppingLesson.tapShown;
import static org.galrodex.app.lib.MstShoppingLesson.microphoneHearsSpeaking;
import static org.galrodex.app.lib.MstShoppingLesson.uploadNotice;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import java.io.File;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.common.Constant;

import org.galrodex.app.lib.arch.viewmodel.course.CourseRolePlayViewModel;
import org.galrodex.app.lib.bean.req.MstLessonSubmitReqBean;
import org.galrodex.app.lib.bean.resp.MstLessonRehearsalBean;
import org.galrodex.app.lib.ui.MstMainActivity;
import org.galrodex.app.lib.ui.course.role_play.CourseRolePlayActivity;
import org.galrodex.app.lib.ui.course.role_play.CourseRolePlayStudyFragment;
import org.galrodex.app.lib.ui.course.role_play.CourseRolePlayStudyTimeFragment;
import org.galrodex.app.lib.ui.course.role_play.CourseRolePlayWebResultFragment;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Role play: the student picks the dialogue and a role (pages of the screen's navigation graph) and says that
 * role's lines, each scored before the other role's line is played; then the other role's, and the result page comes.
 */
@RunWith(RobolectricTestRunner.class)
public class MstRolePlayTest {

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
    }

    /** The page the role play shows. */
    private static Fragment page(FragmentActivity play) {
        settle(play);
        NavHostFragment host = (NavHostFragment) play.getSupportFragmentManager().findFragmentById(R.id.my_nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Says the current line once the record button is on, and waits until it is scored and the next turn comes. */
    private static void say(FragmentActivity play, int sentenceId, int speechMs) {
        waitUntil(() -> page(play) instanceof CourseRolePlayStudyFragment
                && CourseRolePlayViewModel.getInstance(play).getCurrentSentence().sentenceId == sentenceId
                && page(play).requireView().findViewById(R.id.imavBtnRecordAudio).isEnabled());
        View record = page(play).requireView().findViewById(R.id.imavBtnRecordAudio);
        microphoneHears(speechMs, 6000);
        Object line = CourseRolePlayViewModel.getInstance(play).getCurrentSentence();
        tapShown(record);
        // the speech service may score the take and the next line may play within one step of the clock
        waitUntil(() -> CourseRolePlayViewModel.getInstance(play).getCurrentSentence() != line
                || !(page(play) instanceof CourseRolePlayStudyFragment));
    }

    @Test
    public void studentChoosesTheDialogueAndSaysTheLinesOfBothRoles() {
        MstMainActivity main = classroomOnTheLesson("REPETITION");
        tapExercise(main, ROLE_PLAY);
        FragmentActivity play = next(main);

        waitUntil(() -> {
            RecyclerView sections = page(play).requireView().findViewById(R.id.recyclerView);
            return sections.getAdapter().getItemCount() == 1 && sections.getChildCount() == 1;
        });
        RecyclerView sections = page(play).requireView().findViewById(R.id.recyclerView);
        assertEquals("对话1", ((TextView) sections.getChildAt(0).findViewById(R.id.tvText)).getText().toString());
        tapShown(sections.getChildAt(0));
        // the role that speaks first: the shop assistant
        tapShown(page(play).requireView().findViewById(R.id.vBgMan));
        assertToast("请点击开始录音");

        // a take the student stops within a second is not scored: the line is said again
        waitUntil(() -> page(play).requireView().findViewById(R.id.imavBtnRecordAudio).isEnabled());
        microphoneHearsSpeaking();
        tapShown(page(play).requireView().findViewById(R.id.imavBtnRecordAudio));
        // the button turns white while the microphone is on
        waitUntil(() -> shadowOf(page(play).requireView().findViewById(R.id.imavBtnRecordAudio).getBackground())
                .getCreatedFromResId() == R.drawable.mst_app_view_bg_write_round);
        tapShown(page(play).requireView().findViewById(R.id.imavBtnRecordAudio));
        assertToast("录音无效！\n请录音超过1秒");
        // a moment later the take is still unscored
        long stopped = SystemClock.uptimeMillis();
        waitUntil(() -> SystemClock.uptimeMillis() - stopped >= 1000);
        assertTrue(CourseRolePlayViewModel.getInstance(play).getLocalStudyData().isEmpty());

        say(play, 3201, 1400);   // Can I help you?
        // scored: the customer's line is played next, on the same study page
        assertTrue(page(play) instanceof CourseRolePlayStudyFragment);
        assertTrue(CourseRolePlayViewModel.getInstance(play).getLocalStudyData().get(0).score > 0);
        say(play, 3203, 1200);   // Here you are.
        assertTrue(CourseRolePlayViewModel.getInstance(play).getLocalStudyData().get(2).score > 0);

        // the customer's last line ends the first round; after a pause the student takes the customer's role,
        // once the assistant's first line is played
        waitUntil(() -> !CourseRolePlayViewModel.getInstance(play).isRoleOne());
        say(play, 3202, 2200);   // I want some apples, please.
        say(play, 3204, 1000);   // Thank you.
        assertTrue(CourseRolePlayViewModel.getInstance(play).getLocalStudyData().get(1).score > 0);
        assertTrue(CourseRolePlayViewModel.getInstance(play).getLocalStudyData().get(3).score > 0);

        // the last line ends the dialogue: the result page joins the lines' recordings and queues them for upload
        waitUntil(() -> page(play) instanceof CourseRolePlayWebResultFragment);
        AlertDialog notice = uploadNotice(play);
        runRequestedServices();
        tapShown(notice.getButton(DialogInterface.BUTTON_POSITIVE));
        // handed in: the page shows the performance the server keeps, its score the lines' average
        waitUntil(() -> page(play).requireView().findViewById(R.id.imavShare).isShown());
        int sum = 0;
        for (MstLessonSubmitReqBean.Detail line : CourseRolePlayViewModel.getInstance(play).getLocalStudyData().values()) {
            sum += line.score;
        }
        MstLessonRehearsalBean.StudentRehearsal kept = CourseRolePlayViewModel.getInstance(play)
                .mstLessonRehearsal4ResultLiveData().getValue().getData().studentRehearsal;
        assertEquals(sum / 4, kept.score);
        assertEquals(sum / 4, backend().mstBestScoreOf(MstShoppingLesson.student, 301, "ROLE_REHEARSAL"));
        // the recording handed in is the one the upload service sends to the file cloud
        assertTrue(kept.audio.startsWith(Constant.Net.FILE_URL));
        waitUntil(() -> backend().uploadOf(kept.audio.substring(Constant.Net.FILE_URL.length())) != null);

        tapShown(page(play).requireView().findViewById(R.id.btnNext));
        assertStarsRecorded(starScreen(play), ROLE_PLAY);
    }

    /** Picks the one dialogue and the role that speaks first (the shop assistant). */
    private static void chooseTheAssistant(FragmentActivity play) {
        waitUntil(() -> {
            RecyclerView sections = page(play).requireView().findViewById(R.id.recyclerView);
            return sections.getAdapter().getItemCount() == 1 && sections.getChildCount() == 1;
        });
        tapShown(((RecyclerView) page(play).requireView().findViewById(R.id.recyclerView)).getChildAt(0));
        tapShown(page(play).requireView().findViewById(R.id.vBgMan));
    }

    @Test
    public void studentWhoLeavesTheAppOnTheTurnPageGoesOnInTheOtherRole() {
        MstMainActivity main = classroomOnTheLesson("REPETITION");
        tapExercise(main, ROLE_PLAY);
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
        ActivityController<CourseRolePlayActivity> screen = Robolectric.buildActivity(CourseRolePlayActivity.class, started[0]).setup();
        FragmentActivity play = screen.get();
        chooseTheAssistant(play);
        say(play, 3201, 1400);   // Can I help you?
        say(play, 3203, 1200);   // Here you are.

        // the first round ends on the turn page; the student leaves the app while it shows and comes back
        waitUntil(() -> page(play) instanceof CourseRolePlayStudyTimeFragment);
        screen.pause().stop();
        screen.restart().resume();
        // the second round starts all the same, the student now the customer
        waitUntil(() -> page(play) instanceof CourseRolePlayStudyFragment && !CourseRolePlayViewModel.getInstance(play).isRoleOne());
    }

    @Test
    public void recordingsThatCannotBeJoinedAreReportedOnTheResultPage() {
        MstMainActivity main = classroomOnTheLesson("REPETITION");
        tapExercise(main, ROLE_PLAY);
        FragmentActivity play = next(main);
        chooseTheAssistant(play);
        say(play, 3201, 1400);
        // the first line's recording is gone before the lines are joined
        assertTrue(new File(CourseRolePlayViewModel.getInstance(play).getLocalStudyData().get(0).audio).delete());
        say(play, 3203, 1200);
        waitUntil(() -> !CourseRolePlayViewModel.getInstance(play).isRoleOne());
        say(play, 3202, 2200);
        say(play, 3204, 1000);

        waitUntil(() -> page(play) instanceof CourseRolePlayWebResultFragment
                && "数据转换失败".equals(((TextView) page(play).requireView().findViewById(R.id.tvProgressTip)).getText().toString()));
    }

    @Test
    public void theUploadNoticeShowsOnceHoweverOftenTheResultPageIsDrawn() {
        MstMainActivity main = classroomOnTheLesson("REPETITION");
        tapExercise(main, ROLE_PLAY);
        FragmentActivity play = next(main);
        chooseTheAssistant(play);
        say(play, 3201, 1400);
        say(play, 3203, 1200);
        waitUntil(() -> !CourseRolePlayViewModel.getInstance(play).isRoleOne());
        say(play, 3202, 2200);
        say(play, 3204, 1000);

        waitUntil(() -> page(play) instanceof CourseRolePlayWebResultFragment);
        AlertDialog notice = uploadNotice(play);
        // the page behind the notice is drawn again: no second notice (each would hand the lesson in once more)
        View screen = play.getWindow().getDecorView();
        screen.draw(new Canvas(Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), Bitmap.Config.ARGB_8888)));
        settle(play);
        assertSame(notice, ShadowDialog.getLatestDialog());
    }
}
