/*
 * Drives the classroom's study data tab against the test backend. The first test hands in two
 * scored exercises, reads the average and totals, signs in, and reopens the classroom to see the
 * sign-in kept. The second makes the server fail one sign-in and checks the button still asks the
 * student to sign.
 */
package org.galrodex.app.lib;

import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static org.galrodex.app.lib.MstCourseTest.text;
import static org.galrodex.app.lib.MstProgressTest.handIn;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import org.galrodex.app.lib.ui.MstMainActivity;
import org.galrodex.app.lib.ui.study_data.DailyAttendanceActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The study data tab: what the student has done so far, and the daily sign-in. */
@RunWith(RobolectricTestRunner.class)
public class MstStudyDataTest {

    @Test
    public void studentSeesTheirStudyDataAndSignsIn() {
        String phone = MstRoute.newStudent();
        // Hand-ins of 80 and 90 give the average 85 that the tab is awaited for.
        handIn(80);
        handIn(90);

        MstMainActivity main = MstRoute.classroom(phone);
        tap(main, R.id.vClickAreaData);
        waitUntil(() -> "85".equals(text(main, R.id.tvScore)));
        View stars = main.findViewById(R.id.dataStarCount);
        assertEquals("4", ((TextView) stars.findViewById(R.id.tvNum)).getText().toString());
        View minutes = main.findViewById(R.id.dataStudyMin);
        assertEquals("4", ((TextView) minutes.findViewById(R.id.tvNum)).getText().toString());
        assertEquals("签到", text(main, R.id.btnSign));

        tap(main, R.id.btnSign);
        waitUntil(() -> "签到成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful sign-in opens the daily attendance card as the next started activity.
        DailyAttendanceActivity card = next(main);
        // put in class today: the first day
        waitUntil(() -> "已在迈斯通学习 1 天".equals(text(card, R.id.tvText1)));

        // A fresh classroom for the same phone must show 已签到, so the sign-in is read back rather
        // than held by the first screen's views.
        MstMainActivity again = MstRoute.classroom(phone);
        tap(again, R.id.vClickAreaData);
        waitUntil(() -> "已签到".equals(text(again, R.id.btnSign)));
    }

    @Test
    public void aSignInTheServerFailsLeavesTheStudentUnsigned() {
        String phone = MstRoute.newStudent();
        MstMainActivity main = MstRoute.classroom(phone);
        tap(main, R.id.vClickAreaData);
        waitUntil(() -> "签到".equals(text(main, R.id.btnSign)));
        // Only the next sign request fails, and the toast count is read before the tap so that the
        // wait below notices the new error toast, whatever toasts came earlier.
        backend().failNextMst("sign");
        int toasts = ShadowToast.shownToastCount();
        tap(main, R.id.btnSign);
        waitUntil(() -> ShadowToast.shownToastCount() > toasts);
        // the error is shown, and the student is still to sign
        assertEquals("签到", text(main, R.id.btnSign));
    }
}
