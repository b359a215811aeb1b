/*
 * Registers a new student and follows the home shortcut to the purchase screen, checking its title
 * and price. It then taps pay twice: first before any credit, expecting the shortage toast, and
 * again after the backend credits the account, expecting the entrance test and a reduced balance.
 */
package cn.com.garlevel.soundmark;

import static cn.com.garlevel.support.AppDriver.png;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.assertToast;
import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.nextScreenName;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.soundmark.ui.activity.CourseTestActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Buying the course from the home page's shortcut: unpaid while the balance is short, then its entrance test. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BuyCourseTest {

    @Before
    public void setUp() {
        freshInstall();
    }

    @Test
    public void theCourseIsPaidFromTheBalanceAndItsEntranceTestFollows() {
        Student student = new Student();
        Activity buy = student.fromHome();

        CustomBar bar = buy.findViewById(R.id.cb_title);
        TextView pay = bar.getRightTitle();
        // The pay label fills in after the course loads, so the checks and the screenshot wait
        // until it is shown with text.
        waitUntil(() -> pay.isShown() && pay.getText().length() > 0);
        png(buy.getWindow().getDecorView(), "soundmark-buy");
        assertEquals("语音飞行计划·国际音标", bar.getTitle().getText().toString());
        assertEquals("购买 ¥99.00", pay.getText().toString());

        tap(pay);
        assertToast("余额不足，请先充值");

        backend().credit(student.phone, 120);
        // The toast record is cleared, so the refused tap's toast does not carry into the next
        // checks.
        ShadowToast.reset();
        Student.pause(1100);
        tap(pay);
        assertEquals(CourseTestActivity.class.getName(), nextScreenName(buy));
        // Worked numbers: crediting 120 and paying the 99.00 price leaves 120 - 99 = 21, which the
        // backend reports as "21.0".
        assertEquals("21.0", backend().profileOf(student.phone, "balance"));
    }
}
