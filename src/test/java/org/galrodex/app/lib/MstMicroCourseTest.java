/*
 * Drives the classroom's micro course tab under Robolectric: it opens the tab, waits for the kinds
 * to load, taps the first kind so the same list shows that kind's courses, then taps the third
 * course. It checks which screen starts and the courseId it is given. micro finds the tab's list
 * through the fragment manager, and rows reads the text of each row.
 */
package org.galrodex.app.lib;

import static cn.com.garlevel.support.AppDriver.nextScreenName;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.weike.student.PPTDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.galrodex.app.lib.ui.MstMainActivity;
import org.galrodex.app.lib.ui.course.micro_course.MstMicroCourseTypeFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The classroom's micro course tab: the kinds of courses, a kind's courses, a course opened. */
@RunWith(RobolectricTestRunner.class)
public class MstMicroCourseTest {

    /** The list of the micro course tab. */
    private static RecyclerView micro(MstMainActivity main) {
        // requireView throws if the fragment's view has not been created yet.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MstMicroCourseTypeFragment) {
                return f.requireView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no micro course tab");
    }

    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        // Only rows laid out as children are read, not every adapter item, so the expected lists
        // must fit on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.tvText)).getText().toString());
        }
        return rows;
    }

    @Test
    public void studentOpensAMicroCourseOfAKind() {
        MstMainActivity main = MstRoute.classroom();
        tap(main, R.id.vClickAreaMicroData);
        RecyclerView kinds = micro(main);
        waitUntil(() -> rows(kinds).equals(List.of("日常口语", "职场英语", "易习在线")));

        // Tapping a kind refills the same RecyclerView with that kind's courses.
        tap(kinds.getChildAt(0));
        waitUntil(() -> rows(kinds).equals(List.of("认识新朋友", "闲聊", "点餐")));
        tap(kinds.getChildAt(2));
        // peekNextStartedActivity leaves the intent in Robolectric's queue rather than taking it
        // out.
        Intent opened = shadowOf(main).peekNextStartedActivity();
        assertEquals(PPTDetailActivity.class.getName(), nextScreenName(main));
        // The default of 0 makes a missing extra fail against 111.
        assertEquals(111, opened.getIntExtra("courseId", 0));
    }
}
