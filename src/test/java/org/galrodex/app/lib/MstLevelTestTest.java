/*
 * Walks a new student from the classroom's data tab through EnterTestActivity and the countdown
 * screen into the level test. The student answers a choice question and a spoken one, then the
 * test checks the stored level, the result page, the video upload and the row's changed state. The
 * question pages are fragments, so question() finds the current one by polling the fragment
 * manager for a resumed page that shows a given view. prepareScreen() is the common start of all
 * three tests; the other two cover going back during the countdown and recreating the test screen.
 */
package org.galrodex.app.lib;

import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.nextScreenName;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static cn.com.garlevel.support.AppDriver.assertToast;
import static org.galrodex.app.lib.MstRoute.follow;
import static org.galrodex.app.lib.MstRoute.page;
import static cn.com.garlevel.support.AppDriver.microphoneHears;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import org.galrodex.app.lib.ui.MstMainActivity;
import org.galrodex.app.lib.ui.level_test.EnterTestActivity;
import org.galrodex.app.lib.ui.level_test.LevelTestResultActivity;
import org.galrodex.app.lib.ui.level_test.OfficialLevelTestActivity;
import org.galrodex.app.lib.ui.level_test.UploadVideoActivity;
import cn.com.garlevel.support.AppDriver;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The level test from the data tab's row: a choice question, a sentence read aloud, the level the answers give on the
 * result page, the test video uploaded from it, the row then opening the result.
 */
@RunWith(RobolectricTestRunner.class)
public class MstLevelTestTest {

    @After
    public void tearDown() {
        // This is cleared after each test, so a source set by microphoneHears does not carry into
        // the next test.
        ShadowAudioRecord.clearSource();
    }

    /** The view of the question page holding a view with this id and text (or any text), once shown. */
    private static View question(FragmentActivity test, int id) {
        // Returns the whole fragment view rather than the matching child, so callers search it
        // again for the view they want; it returns null until a page qualifies.
        for (Fragment f : test.getSupportFragmentManager().getFragments()) {
            if (f.isResumed() && f.getView() != null && f.getView().findViewById(id) != null
                    && f.getView().findViewById(id).isShown()) {
                return f.getView();
            }
        }
        return null;
    }

    /** The spoken question, once shown: the student reads the sentence aloud and goes on. */
    private static void readAloudAndGoOn(FragmentActivity test) {
        waitUntil(() -> question(test, R.id.btnRecordVoice) != null);
        View spoken = question(test, R.id.btnRecordVoice);
        // The microphone input is set before the record button is tapped, so the recording that
        // the tap starts has sound to read.
        microphoneHears(1200, 6000);
        tap(AppDriver.slidIn(spoken.findViewById(R.id.btnRecordVoice)));
        View next = spoken.findViewById(R.id.btnRightImage);
        // Waiting for the next button to become visible is what marks the reading as finished
        // before it is tapped.
        waitUntil(() -> next.getVisibility() == View.VISIBLE);
        tap(AppDriver.slidIn(next));
    }

    /** A student in the classroom opens 数据 → the level test (未测试) → 进入测试: the screen that counts down to the test. */
    private static Activity prepareScreen(String phone) {
        MstMainActivity main = MstRoute.classroom(phone);
        tap(main, R.id.vClickAreaData);
        View row = main.findViewById(R.id.itemLevelTestResult);
        // The row must read 未测试 before the tap, which also shows that the data tab has loaded this
        // student's state.
        waitUntil(() -> "未测试".equals(((TextView) row.findViewById(R.id.tvSubMainText)).getText().toString()));
        tap(row.findViewById(R.id.rlRoot));
        Activity enter = next(main);
        assertEquals(EnterTestActivity.class, enter.getClass());
        tap(enter, R.id.btnEnterTest);
        return next(enter);
    }

    @Test
    public void studentTakesTheLevelTestFromTheDataTabAndGetsALevel() throws IOException {
        String phone = MstRoute.newStudent();
        Activity prepare = prepareScreen(phone);
        tap(prepare, R.id.btnStartLevelTest);
        FragmentActivity test = next(prepare);

        waitUntil(() -> question(test, R.id.chooseAnswer) != null);
        ViewGroup options = question(test, R.id.chooseAnswer).findViewById(R.id.chooseAnswer);
        assertEquals("morning", options.getChildAt(0).getTag());
        tap(options.getChildAt(0));

        readAloudAndGoOn(test);

        LevelTestResultActivity result = next(test);
        // The stored result is the score followed by the level name. It is split at the first
        // space only, so a name such as Level 2 中级 stays whole.
        String[] level = backend().mstLevelTestOf(phone).split(" ", 2);
        int score = Integer.parseInt(level[0]);
        assertTrue("the right choice counts 100 of the average", score >= 50);
        // The bands go by score: for example, 90 gives Level 3 高级, 70 gives Level 2 中级 and 55
        // gives Level 1 入门.
        assertEquals(score >= 85 ? "Level 3 高级" : score >= 60 ? "Level 2 中级" : "Level 1 入门", level[1]);
        // the result page shows the score and the level, and takes the test video
        assertTrue(page(result).contains("<p>得分 " + score + "</p><p>等级 " + level[1] + "</p>"));
        // The link is followed as if it were tapped. The upload screen is opened for a result, so
        // its request is kept to pass the result back below.
        follow(result, "yixi://milestone_test_video");
        ShadowActivity.IntentForResult opened = shadowOf(result).getNextStartedActivityForResult();
        UploadVideoActivity upload = next(result);
        // The file is written to the upload screen's cache dir, so that the picked media has a
        // real path.
        File video = new File(upload.getCacheDir(), "my-test.mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2', 5, 6, 7, 8});
        tap(upload, R.id.btnChooseVideo);
        ShadowActivity.IntentForResult gallery = shadowOf(upload).getNextStartedActivityForResult();
        shadowOf(upload).getNextStartedActivity(); // the gallery is not a screen of the app's
        LocalMedia media = new LocalMedia();
        media.setPath(video.getPath());
        media.setRealPath(video.getPath());
        // The picker's result is built with PictureSelector's own helper and holds the one
        // LocalMedia whose path and real path both point at the written file.
        shadowOf(upload).receiveResult(gallery.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        waitUntil(() -> upload.findViewById(R.id.btnSubmitVideo).isShown());
        // The first submit uploads the video and shows the toast; the second tap, after the
        // upload, finishes the screen.
        tap(upload, R.id.btnSubmitVideo);
        assertToast("视频上传完成");
        tap(upload, R.id.btnSubmitVideo);
        assertTrue(upload.isFinishing());
        // The upload's result code and intent are handed to the result screen by hand, matched to
        // the request intent saved earlier.
        shadowOf(result).receiveResult(opened.intent, shadowOf(upload).getResultCode(), shadowOf(upload).getResultIntent());
        waitUntil(() -> page(result).contains("测试视频已上传"));
        follow(result, "yixi://milestone_test_finished");

        // A fresh classroom reads the state again. The row now reads 已测试 and opens the result
        // screen instead of EnterTestActivity.
        MstMainActivity again = MstRoute.classroom(phone);
        tap(again, R.id.vClickAreaData);
        View tested = again.findViewById(R.id.itemLevelTestResult);
        waitUntil(() -> "已测试".equals(((TextView) tested.findViewById(R.id.tvSubMainText)).getText().toString()));
        tap(tested.findViewById(R.id.rlRoot));
        assertEquals(LevelTestResultActivity.class.getName(), nextScreenName(again));
    }

    @Test
    public void goingBackDuringTheCountdownDoesNotOpenTheLevelTest() {
        Activity prepare = prepareScreen(MstRoute.newStudent());
        // the phone draws its frames as its clock runs, so the countdown takes its three seconds
        ShadowChoreographer.setPaused(true);
        tap(prepare, R.id.btnStartLevelTest);
        // the countdown runs (3, 2, 1 a second each); the student goes back at 3
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        prepare.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(prepare.isFinishing());
        assertNull(shadowOf(prepare).getNextStartedActivity());
    }

    @Test
    public void theLevelTestGoesOnAfterThePhoneIsTurned() {
        Activity prepare = prepareScreen(MstRoute.newStudent());
        tap(prepare, R.id.btnStartLevelTest);
        Intent[] started = new Intent[1];
        // The countdown runs before the test screen starts, so the started intent is caught by
        // polling and the screen is then built from it by hand.
        waitUntil(() -> (started[0] = shadowOf(prepare).getNextStartedActivity()) != null);
        AppDriver.destroyFinished();
        ActivityController<OfficialLevelTestActivity> screen = Robolectric.buildActivity(OfficialLevelTestActivity.class, started[0]).setup();
        waitUntil(() -> question(screen.get(), R.id.chooseAnswer) != null);

        // the student turns the phone: the screen is made again from its saved state, its questions with it
        screen.recreate();
        // After recreate() the controller holds a new activity, so the screen is taken again from
        // get() and its questions are looked up afresh.
        FragmentActivity test = screen.get();
        waitUntil(() -> question(test, R.id.chooseAnswer) != null);
        tap(((ViewGroup) question(test, R.id.chooseAnswer).findViewById(R.id.chooseAnswer)).getChildAt(0));
        readAloudAndGoOn(test);
        assertEquals(LevelTestResultActivity.class, next(test).getClass());
    }
}
