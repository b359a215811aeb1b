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
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.com.garlevel.common.widget.custom.CustomBar;

import org.galrodex.app.lib.ui.MstMainActivity;
import org.galrodex.app.lib.ui.daydata.DataFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The study calendar's day data (minutes, stars) and the card the student shares of it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MstDayDataTest {

    private static String num(View root, int id) {
        return ((TextView) root.findViewById(id).findViewById(R.id.tvNum)).getText().toString();
    }

    /** The page of the day's data, once shown. */
    static View today(FragmentActivity days) {
        for (Fragment f : days.getSupportFragmentManager().getFragments()) {
            if (f instanceof DataFragment && f.isResumed() && f.getView() != null && f.getView().isShown()) {
                return f.getView();
            }
        }
        return null;
    }

    private static boolean inside(View view, View area) {
        for (ViewParent p = view.getParent(); p != null; p = p.getParent()) {
            if (p == area) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theDaysDataShowsMinutesAndStarsAndItsShareCardHoldsThem() {
        String phone = MstRoute.newStudent();
        handIn(80);
        handIn(90); // two exercises of 120 s, the best score 90: four stars
        MstMainActivity main = MstRoute.classroom(phone);
        tap(main, R.id.vClickAreaData);
        tap(main, R.id.imavStudyCal);
        FragmentActivity days = next(main);

        waitUntil(() -> today(days) != null && "4".equals(num(today(days), R.id.dataStudyDur)));
        assertEquals("4", num(today(days), R.id.data_study_record_count));
        png(days.getWindow().getDecorView(), "mst-day-data");

        tap(((CustomBar) days.findViewById(R.id.titleBar)).getRightTitle());
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(menu.findViewById(R.id.tvToday));
        Activity share = next(days);
        View card = share.findViewById(R.id.clShareArea);
        waitUntil(() -> "4".equals(num(share.getWindow().getDecorView(), R.id.dataStudyDur)));
        for (int id : new int[]{R.id.dataStudyDur, R.id.data_study_record_count, R.id.tvData4Text1, R.id.tvUsername, R.id.tvSentenceEn}) {
            assertTrue(inside(share.findViewById(id), card));
        }
        assertEquals("4", num(card, R.id.data_study_record_count));
        assertEquals("2", ((TextView) card.findViewById(R.id.tvData4Text1)).getText().toString());
    }
}
