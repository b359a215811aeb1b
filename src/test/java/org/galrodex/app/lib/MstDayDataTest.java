/*
 * Drives a student who has handed in exercises from the classroom's data tab to the study
 * calendar, reads the day's numbers from the shown DataFragment's page, and opens the share card
 * from the title bar's popup menu. today() searches the fragment manager again on every call, so
 * the waitUntil lambdas can poll it until a page is resumed and shown. num() reads the tvNum
 * inside a stat block. inside() checks that a value sits within the card's share area.
 * sharedPicture() taps share and turns the sent content URI back into the file under external
 * storage.
 */
package org.galrodex.app.lib;

import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.png;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static org.galrodex.app.lib.MstProgressTest.handIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.com.garlevel.common.widget.custom.CustomBar;

import java.io.File;

import org.galrodex.app.lib.ui.MstMainActivity;
import org.galrodex.app.lib.ui.daydata.DataFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

/** The study calendar's day data (minutes, stars) and the card the student shares of it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MstDayDataTest {

    /**
     * Each stat block holds its own tvNum, so the lookup goes through the block's id first; if the
     * block id is not found, the chained call throws a NullPointerException.
     */
    private static String num(View root, int id) {
        return ((TextView) root.findViewById(id).findViewById(R.id.tvNum)).getText().toString();
    }

    /** The page of the day's data, once shown. */
    static View today(FragmentActivity days) {
        // More than one DataFragment may be attached, so only a resumed one whose view is shown
        // counts. The method returns null until such a page exists, which is why callers poll it.
        for (Fragment f : days.getSupportFragmentManager().getFragments()) {
            if (f instanceof DataFragment && f.isResumed() && f.getView() != null && f.getView().isShown()) {
                return f.getView();
            }
        }
        return null;
    }

    /**
     * The walk starts at the view's parent, so passing the area itself gives false; only views
     * strictly inside the area count.
     */
    private static boolean inside(View view, View area) {
        for (ViewParent p = view.getParent(); p != null; p = p.getParent()) {
            if (p == area) {
                return true;
            }
        }
        return false;
    }

    /** The study calendar, reached from the classroom of the student (phone). */
    private static FragmentActivity studyCalendar(String phone) {
        MstMainActivity main = MstRoute.classroom(phone);
        // The data area is tapped before the calendar icon, and next() returns the screen that the
        // second tap started.
        tap(main, R.id.vClickAreaData);
        tap(main, R.id.imavStudyCal);
        return next(main);
    }

    /** Today's share card, from the calendar's share menu. */
    private static Activity todaysCard(FragmentActivity days) {
        // The share menu is a PopupWindow, not an activity, so its content comes from the
        // application's latest popup rather than from next().
        tap(((CustomBar) days.findViewById(R.id.titleBar)).getRightTitle());
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(menu.findViewById(R.id.tvToday));
        return next(days);
    }

    /**
     * The picture the screen's share button sends, the phone's SD card in: the chooser's send holds a content:// URI of
     * the app's file provider naming the picture saved under the SD card's mst/pic/level.
     */
    static File sharedPicture(Activity screen) {
        // External storage is marked mounted before the tap, because the file built below is
        // looked for under the external storage directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        tap(screen, R.id.vClickShare);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri sent = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The last segment is the file name. For example, a name p.png must give exactly the
        // provider URI ending /sdcard/mst/pic/level/p.png, so any other directory or authority
        // fails here before the File is built.
        assertEquals("content://cn.com.garlevel.student.fileProvider/sdcard/mst/pic/level/" + sent.getLastPathSegment(), sent.toString());
        return new File(Environment.getExternalStorageDirectory(), "mst/pic/level/" + sent.getLastPathSegment());
    }

    @Test
    public void theDaysDataShowsMinutesAndStarsAndItsShareCardHoldsThem() {
        String phone = MstRoute.newStudent();
        handIn(80);
        handIn(90); // two exercises of 120 s, the best score 90: four stars
        FragmentActivity days = studyCalendar(phone);

        // The two 120 s exercises make 240 s, shown as 4 minutes. today() is called again inside
        // the lambda because the page may not exist on the first poll.
        waitUntil(() -> today(days) != null && "4".equals(num(today(days), R.id.dataStudyDur)));
        assertEquals("4", num(today(days), R.id.data_study_record_count));
        png(days.getWindow().getDecorView(), "mst-day-data");

        // The card is a separate screen with its own copy of the numbers, so it is waited on again
        // before they are checked.
        Activity share = todaysCard(days);
        View card = share.findViewById(R.id.clShareArea);
        waitUntil(() -> "4".equals(num(share.getWindow().getDecorView(), R.id.dataStudyDur)));
        // Each of these views must lie inside clShareArea, so that the card, not just the screen,
        // holds them.
        for (int id : new int[]{R.id.dataStudyDur, R.id.data_study_record_count, R.id.tvData4Text1, R.id.tvUsername, R.id.tvSentenceEn}) {
            assertTrue(inside(share.findViewById(id), card));
        }
        assertEquals("4", num(card, R.id.data_study_record_count));
        assertEquals("2", ((TextView) card.findViewById(R.id.tvData4Text1)).getText().toString());
    }

    @Test
    public void todaysCardSharesItsPicture() {
        String phone = MstRoute.newStudent();
        handIn(80);
        Activity share = todaysCard(studyCalendar(phone));
        // One 120 s exercise shows as 2 minutes. Waiting for it makes sure the card has its data
        // before share is tapped.
        waitUntil(() -> "2".equals(num(share.getWindow().getDecorView(), R.id.dataStudyDur)));
        assertTrue(sharedPicture(share).isFile());
    }
}
