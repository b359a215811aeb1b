/*
 * Registers a new student in setUp, which must land on ChooseSexActivity, then walks the three
 * first questions (sex, age, learning target). It checks what the backend stores and where the
 * next launch of SplashActivity2 leads. Two tests make one backend call fail to check that the
 * splash still moves on to a screen.
 */
package cn.com.garlevel.app;

import static cn.com.garlevel.support.AppDriver.assertToast;
import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.launch;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.nextScreenName;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.Registration.loginOrRegister;
import static cn.com.garlevel.support.Registration.newPhone;
import static cn.com.garlevel.support.Registration.registerStudent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import cn.com.garlevel.app.ui.ChooseSexActivity;
import cn.com.garlevel.student.StudentMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FirstQuestionsTest {
    /**
     * The screen expected after the questions are answered, or at launch once they were.
     */
    private static final Class<?> STUDENT_MAIN = StudentMainActivity.class;

    private String phone;
    private Activity sex;

    /** A new student registers and lands on the first question. */
    @Before
    public void setUp() {
        freshInstall();
        phone = newPhone();
        // Registration's next screen is kept in a field, so every test begins on the sex question.
        sex = next(registerStudent(loginOrRegister(), phone, "secret-pass"));
        assertEquals(ChooseSexActivity.class, sex.getClass());
    }

    @Test
    public void newStudentAnswersSexAgeAndTargetThenReachesTheMainScreen() {
        tap(sex, R.id.rb_women);
        tap(sex, R.id.btn_sure_sex);
        Activity age = next(sex);
        tap(age, R.id.rb_age2);
        tap(age, R.id.btn_sure_age);
        Activity target = next(age);
        tap(target, R.id.cb_work);
        tap(target, R.id.cb_abroad);
        tap(target, R.id.btn_sure_target);
        assertEquals(STUDENT_MAIN, next(target).getClass());

        // The women answer is stored as "2" and the second age choice as "2".
        assertEquals("2", backend().profileOf(phone, "sex"));
        assertEquals("2", backend().profileOf(phone, "ageRegion"));
        // The target is stored as six comma-separated flags; the two checked boxes give two 1s.
        assertEquals("0,0,1,0,0,1", backend().profileOf(phone, "learnTarget"));
        // Once the answers are stored, a new launch skips the questions and goes straight to the
        // main screen.
        assertEquals(STUDENT_MAIN, next(launch(SplashActivity2.class)).getClass());
    }

    @Test
    public void eachQuestionWantsAnAnswerAndPreviousGoesBack() {
        // Confirming with no answer shows the prompt and stays on the screen.
        tap(sex, R.id.btn_sure_sex);
        assertToast(sex.getString(R.string.s_sex_prompt));
        tap(sex, R.id.rb_men);
        tap(sex, R.id.btn_sure_sex);
        Activity age = next(sex);

        // Earlier toasts are cleared so that the check that follows can only match this screen's
        // prompt.
        ShadowToast.reset();
        tap(age, R.id.btn_sure_age);
        assertToast(age.getString(R.string.s_age_prompt));
        tap(age, R.id.rb_age1);
        tap(age, R.id.btn_sure_age);
        Activity target = next(age);

        ShadowToast.reset();
        tap(target, R.id.btn_sure_target);
        assertToast(target.getString(R.string.s_target_prompt));
        // Each previous button finishes its own screen, walking back one question at a time.
        tap(target, R.id.btn_target_on);
        assertTrue(target.isFinishing());
        tap(age, R.id.btn_age_on);
        assertTrue(age.isFinishing());

        // nothing was stored: the next launch asks again
        assertEquals("", backend().profileOf(phone, "learnTarget"));
        // The next screen's name is compared, not its class, since this launch is only checked for
        // where it leads.
        assertEquals(ChooseSexActivity.class.getName(), nextScreenName(launch(SplashActivity2.class)));
    }

    @Test
    public void failedEvaluationCheckAtLaunchStillLeavesTheSplash() {
        // With the evaluation check failing once, launch still reaches the main screen.
        backend().failNext("/account/setting/confirmEvaluation");
        assertEquals(STUDENT_MAIN, next(launch(SplashActivity2.class)).getClass());
    }

    @Test
    public void failedProfileAtLaunchStillLeavesTheSplash() {
        // A failed profile load at launch still leaves the splash, here for the first question.
        backend().failNext("/account/home/profile");
        assertEquals(ChooseSexActivity.class.getName(), nextScreenName(launch(SplashActivity2.class)));
    }
}
