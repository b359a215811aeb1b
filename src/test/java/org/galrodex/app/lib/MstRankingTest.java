package org.galrodex.app.lib;

import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static cn.com.garlevel.support.Registration.newPhone;
import static org.galrodex.app.lib.MstProgressTest.handIn;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.galrodex.app.lib.ui.MstMainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ranking the data tab opens: today's students by their study minutes, from what they handed in. */
@RunWith(RobolectricTestRunner.class)
public class MstRankingTest {

    private static List<String> rows(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.tvText)).getText().toString());
        }
        return rows;
    }

    /** The place of the row ending in this name and value, or -1. */
    private static int place(List<String> rows, String nameAndValue) {
        for (String row : rows) {
            if (row.endsWith(". " + nameAndValue)) {
                return Integer.parseInt(row.substring(0, row.indexOf('.')));
            }
        }
        return -1;
    }

    @Test
    public void theRankingPutsTheStudentWhoStudiedLongerFirst() {
        String other = newPhone();
        String otherName = "Tom" + other.substring(7);
        backend().newStudent(other);
        backend().request(other, "/account/setting/set", "nickname", otherName);
        backend().request(other, "/mst/lesson/submit", "lessonId", 101, "categoryType", "PREVIEW", "score", 90, "duration", 600);

        String phone = MstRoute.newStudent();
        String name = "Ann" + phone.substring(7);
        backend().request(phone, "/account/setting/set", "nickname", name);
        handIn(80); // 120 s
        MstMainActivity main = MstRoute.classroom(phone);
        tap(main, R.id.vClickAreaData);
        tap(main, R.id.sdvRankEnter);
        Activity ranking = next(main);

        RecyclerView list = ranking.findViewById(R.id.recyclerView);
        waitUntil(() -> place(rows(list), name + "  2") > 0);
        int theirs = place(rows(list), otherName + "  10");
        assertTrue(theirs > 0 && theirs < place(rows(list), name + "  2"));
    }
}
