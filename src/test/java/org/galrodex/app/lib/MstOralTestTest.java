package org.galrodex.app.lib;

import static cn.com.garlevel.support.AppDriver.assertToast;
import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.microphoneHears;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.settle;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static org.galrodex.app.lib.MstRoute.follow;
import static org.galrodex.app.lib.MstRoute.home;
import static org.galrodex.app.lib.MstRoute.newStudent;
import static org.galrodex.app.lib.MstRoute.page;
import static org.galrodex.app.lib.MstRoute.shortcut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.garlevel.common.ui.web.CommonWebActivity;
import cn.com.garlevel.support.AppDriver;
import cn.com.garlevel.student.StudentMainActivity;

import java.time.Duration;
import java.util.List;

import org.galrodex.app.lib.ui.MstMainActivity;
import org.galrodex.app.lib.ui.WebActivity;
import org.galrodex.app.lib.ui.enterinfo.EnterInfoActivity;
import org.galrodex.app.lib.ui.enterinfo.WelcomeEnterInfoActivity;
import org.galrodex.app.lib.ui.oraltest.official.OfficialTestActivity;
import org.galrodex.app.lib.ui.oraltest.prepare.PrepareTestActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;

/**
 * A new student through the classroom's route: the questions before the entrance oral test, the test (a wrong pick, a
 * sentence read aloud) and its result, the questions after it, waiting for a class, then the classroom.
 */
@RunWith(RobolectricTestRunner.class)
public class MstOralTestTest {

    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
    }

    /** The shown page (question) holding a view with this id. */
    private static View shown(FragmentActivity screen, int id) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            View v = f.getView() == null ? null : f.getView().findViewById(id);
            if (f.isResumed() && v != null && v.isShown()) {
                return f.getView();
            }
        }
        return null;
    }

    private static Button option(View page, String text) {
        ViewGroup items = page.findViewById(R.id.itemsLayout);
        for (int i = 0; i < items.getChildCount(); i++) {
            if (items.getChildAt(i) instanceof Button && text.equals(((Button) items.getChildAt(i)).getText().toString())) {
                return (Button) items.getChildAt(i);
            }
        }
        return null;
    }

    /** Picks the options with these texts on the question shown, then hands it in. */
    private static void answer(FragmentActivity info, String... picks) {
        waitUntil(() -> shown(info, R.id.itemsLayout) != null && option(shown(info, R.id.itemsLayout), picks[0]) != null);
        View question = shown(info, R.id.itemsLayout);
        for (String pick : picks) {
            tap(option(question, pick));
        }
        tap(question.findViewById(R.id.btnSubmit));
    }

    /** From the welcome, the two questions before the test answered: the test's information. */
    private static FragmentActivity testInfo(Activity welcome) {
        tap(welcome, R.id.btnStart);
        FragmentActivity before = next(welcome);
        answer(before, "旅行");
        answer(before, "运动", "美食");

        FragmentActivity prepare = next(before);
        settle(prepare);
        return prepare;
    }

    /** The test started from its information: its first question (pictures) shown and taking answers (the cover gone). */
    private static FragmentActivity started(FragmentActivity prepare) {
        tap(prepare, R.id.btnStartTest);
        FragmentActivity test = next(prepare);
        // each question takes answers once its time runs (the screen's cover gone)
        waitUntil(() -> shown(test, R.id.sdvPic1) != null && !shown(test, R.id.sdvPic1).findViewById(R.id.vScreenClick).isShown());
        return test;
    }

    @Test
    public void newStudentEnrolsTakesTheOralTestAndIsPutInAClass() {
        String phone = newStudent();
        StudentMainActivity main = home();
        Activity welcome = shortcut(main);
        assertEquals(WelcomeEnterInfoActivity.class, welcome.getClass());
        FragmentActivity test = started(testInfo(welcome));
        // the picture that is not 早晨 (morning), then the sentence read aloud
        View choice = shown(test, R.id.sdvPic1);
        View first = choice.findViewById(R.id.sdvPic1);
        boolean firstIsWrong = String.valueOf(((com.facebook.drawee.view.SimpleDraweeView) first).getController()).contains("evening");
        tap(firstIsWrong ? first : choice.findViewById(R.id.sdvPic2));
        waitUntil(() -> shown(test, R.id.imavPlay) != null && !shown(test, R.id.imavPlay).findViewById(R.id.vScreenClick).isShown());
        microphoneHears(1200, 6000);
        tap(shown(test, R.id.imavPlay).findViewById(R.id.imavPlay));

        WebActivity result = next(test);
        List<String> answers = backend().mstOralAnswersOf(phone);
        assertEquals("VOCABULARY_TEST wrong", answers.get(0));
        assertTrue(answers.get(1).startsWith("RETELLING_FOLLOWING"));
        assertTrue(page(result).contains("<p>答对 " + (answers.get(1).endsWith("wrong") ? 0 : 1) + " / 2 题</p>"));
        follow(result, "yixi://mst_oral_test_finish");
        FragmentActivity after = next(result);
        answer(after, "2到5小时");
        // the result again, now without the way back into the questions after the test
        WebActivity waiting = next(after);
        assertTrue(page(waiting).contains("<p>请等待老师为你分班</p>"));
        assertFalse(page(waiting).contains("yixi://mst_oral_test_finish"));
        assertEquals(List.of("study_purpose=purpose_travel", "study_topic=topic_sport,topic_food"),
                backend().mstEnterInfoOf(phone, "ENROL_TEST_BEFORE"));
        assertEquals(List.of("study_hours=hours_5"), backend().mstEnterInfoOf(phone, "ENROL_TEST_AFTER"));

        // until the staff put the student into a class, the route shows the test's result
        assertEquals(CommonWebActivity.class, shortcut(main).getClass());
        backend().putInClass(phone);
        assertEquals(MstMainActivity.class, shortcut(main).getClass());
    }

    @Test
    public void theQuestionsBeforeTheTestGoOnAfterThePhoneIsTurned() {
        newStudent();
        Activity welcome = shortcut(home());
        tap(welcome, R.id.btnStart);
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(welcome).getNextStartedActivity()) != null);
        AppDriver.destroyFinished();
        ActivityController<EnterInfoActivity> screen = Robolectric.buildActivity(EnterInfoActivity.class, started[0]).setup();
        waitUntil(() -> shown(screen.get(), R.id.itemsLayout) != null);

        // the student turns the phone: the screen is made again, its question pages restored with it
        screen.recreate();
        FragmentActivity before = screen.get();
        answer(before, "旅行");
        answer(before, "运动", "美食");
        assertEquals(PrepareTestActivity.class, next(before).getClass());
    }

    @Test
    public void goingBackFromTheCountdownLeavesTheTestInfoUsable() {
        newStudent();
        FragmentActivity prepare = testInfo(shortcut(home()));
        tap(prepare, R.id.btnStartTest);
        // the countdown runs (3, 2, 1 a second each); the student goes back to the test's information at 3
        new Handler(Looper.getMainLooper()).postDelayed(prepare::onBackPressed, 700);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        settle(prepare);
        tap(prepare, R.id.btnStartTest);
        assertEquals(OfficialTestActivity.class, next(prepare).getClass());
    }

    @Test
    public void anAnswerTheServerFailsToTakeDoesNotGoOnToTheNextQuestion() {
        newStudent();
        FragmentActivity test = started(testInfo(shortcut(home())));
        backend().failNext("/mst/enrol/test/submit");
        tap(shown(test, R.id.sdvPic1).findViewById(R.id.sdvPic1));
        assertToast("服务器错误: 1000: -1");
        assertEquals(0, ((ViewPager2) test.findViewById(R.id.viewPager2)).getCurrentItem());
    }
}
