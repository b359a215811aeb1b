/*
 * Drives the ranking screen end to end. Three students are created directly on the backend, each
 * with a nickname, a preview hand-in and a level test; a fourth reaches the ranking through the
 * classroom's data tab. shown turns what the screen displays into strings, waitShown polls until
 * they match an expected list, and page switches among the three metric tabs. The first test sets
 * the level filter through the filter screen's result, then checks every tab for both time ranges.
 * The second recreates the filter screen while it loads and checks that its row count stays exact.
 */
package org.galrodex.app.lib;

import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static cn.com.garlevel.support.Registration.newPhone;
import static org.galrodex.app.lib.MstProgressTest.handIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;


import java.util.ArrayList;
import java.util.List;

import org.galrodex.app.lib.ui.MstMainActivity;
import org.galrodex.app.lib.ui.course.rank.RankScreenActivity;
import org.galrodex.app.lib.ui.course.rank.RankingListActivity;
import cn.com.garlevel.support.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * The rankings the data tab opens: the students who studied today or this week by study minutes, average score and
 * stars, from what they handed in; the top three, the rest below them, the student's own place; a level filter.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MstRankingTest {

    /**
     * Casts the view found under root to TextView, so a missing id or a view of another kind fails
     * the test with an exception.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The ranking the screen shows: the top three, the rows of its list below them, then "me" and the student's own place. */
    private static List<String> shown(RankingListActivity screen) {
        List<String> shown = new ArrayList<>();
        // Pairs each podium name view with its value view. A place is listed only when its name
        // view is shown, so fewer than three ranked students give fewer entries, each read as
        // "rank name value", for example "1 Tom1234 10分钟".
        int[][] top = {{R.id.tvName1, R.id.tvContent1}, {R.id.tvName2, R.id.tvContent2}, {R.id.tvName3, R.id.tvContent3}};
        for (int i = 0; i < top.length; i++) {
            if (screen.findViewById(top[i][0]).isShown()) {
                shown.add((i + 1) + " " + text(screen.getWindow().getDecorView(), top[i][0]) + " " + text(screen.getWindow().getDecorView(), top[i][1]));
            }
        }
        // Only resumed fragments with a view are read, which limits the list to the tab page on
        // screen. Rows with no username view are skipped.
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (page.isResumed() && page.getView() != null) {
                RecyclerView list = page.getView().findViewById(R.id.recyclerView);
                for (int i = 0; i < list.getChildCount(); i++) {
                    View row = list.getChildAt(i);
                    if (row.findViewById(R.id.tvUsername) != null) {
                        shown.add(text(row, R.id.tvRank) + " " + text(row, R.id.tvUsername) + " " + text(row, R.id.tvContent));
                    }
                }
            }
        }
        // The student's own row gives her rank when it is shown and the not-on-top text otherwise.
        // Her name and value follow only when the username view is shown, for example "me 4
        // Ann1234 2分钟".
        View me = screen.findViewById(R.id.rlMyselfData);
        shown.add("me " + (me.findViewById(R.id.tvRank).isShown() ? text(me, R.id.tvRank) : text(me, R.id.tvNotOnTop))
                + (me.findViewById(R.id.tvUsername).isShown() ? " " + text(me, R.id.tvUsername) + " " + text(me, R.id.tvContent) : ""));
        return shown;
    }

    /**
     * Polls until the screen matches. If waitUntil gives up with an AssertionError, assertEquals
     * runs once more so that the failure message shows both the expected and the actual list.
     */
    private static void waitShown(RankingListActivity screen, List<String> expected) {
        try {
            waitUntil(() -> expected.equals(shown(screen)));
        } catch (AssertionError e) {
            assertEquals(expected, shown(screen));
        }
    }

    /** A student of this name who handed in the first lesson's preview with this score and time, and took the level test. */
    private static String student(String name, int score, int seconds) {
        // The nickname is the name plus the phone's characters from index 7 on, so students made
        // in one run get different names. The same string is returned for the expected lists.
        String phone = newPhone();
        backend().newStudent(phone);
        backend().request(phone, "/account/setting/set", "nickname", name + phone.substring(7));
        // The duration is in seconds and the screen shows it in minutes: 600 gives 10分钟 and 180
        // gives 3分钟. The score is the value the average-score tab lists.
        backend().request(phone, "/mst/lesson/submit", "lessonId", 101, "categoryType", "PREVIEW", "score", score, "duration", seconds);
        // Every student takes the level test with a score of 90. The first test then expects all
        // four students to remain once the filter keeps Level 3.
        backend().request(phone, "/mst/test/submit", "score", 90, "duration", 60, "details", List.of());
        return name + phone.substring(7);
    }

    private static void page(RankingListActivity screen, int tab) {
        // The TabLayout's first child holds the tab views. Index 0 is minutes, 1 is average score
        // and 2 is stars, as the expected values below show.
        tap(((ViewGroup) ((ViewGroup) screen.findViewById(R.id.tabLayout)).getChildAt(0)).getChildAt(tab));
    }

    @Test
    public void theRankingsOfTodayAndTheWeekPutTheStudentsInOrderAndTheFilterKeepsALevel() {
        String tom = student("Tom", 90, 600); // 10 minutes, 4 stars
        String amy = student("Amy", 60, 300); // 5 minutes, 2 stars
        String bob = student("Bob", 70, 180); // 3 minutes, 2 stars

        String phone = MstRoute.newStudent();
        String ann = "Ann" + phone.substring(7);
        backend().request(phone, "/account/setting/set", "nickname", ann);
        // Ann hands in through the app's repository as the signed-in student, not through a direct
        // backend call. Her 120 seconds show as 2分钟.
        handIn(80); // 2 minutes, 3 stars
        backend().request(phone, "/mst/test/submit", "score", 90, "duration", 60, "details", List.of());
        MstMainActivity main = MstRoute.classroom(phone);
        tap(main, R.id.vClickAreaData);
        tap(main, R.id.sdvRankEnter);
        RankingListActivity ranking = next(main);

        // all students of today: others ahead or not, the student's own place shows her minutes
        waitUntil(() -> shown(ranking).get(shown(ranking).size() - 1).endsWith(" " + ann + " 2分钟"));

        // the filter keeps the students of the third level (the four above took the level test)
        tap(ranking, R.id.tvScreen);
        // The filter screen is started for a result, so the test builds it from the captured
        // intent. Its result is later handed back to the ranking screen by hand.
        ShadowActivity.IntentForResult started = shadowOf(ranking).getNextStartedActivityForResult();
        RankScreenActivity filter = Robolectric.buildActivity(RankScreenActivity.class, started.intent).setup().get();
        RecyclerView levels = filter.findViewById(R.id.recyclerView);
        // A one-element array lets the polling lambda record the row it found.
        View[] level3 = new View[1];
        waitUntil(() -> {
            for (int i = 0; i < levels.getChildCount(); i++) {
                // Every row is checked on each poll, and the last row with this text is kept.
                if ("Level 3 高级".equals(((TextView) levels.getChildAt(i)).getText().toString())) {
                    level3[0] = levels.getChildAt(i);
                }
            }
            return level3[0] != null;
        });
        // The first row is the "等级" heading, not a level option.
        assertEquals("等级", ((TextView) levels.getChildAt(0)).getText().toString());
        tap(level3[0]);
        assertTrue(level3[0].isSelected());
        tap(filter, R.id.btnOK);
        // Delivers the filter's result code and intent to the ranking screen, as the framework
        // would when the filter finishes.
        shadowOf(ranking).receiveResult(started.intent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());

        // Both ranges are expected to give the same order, because every hand-in above was made
        // during the test.
        for (int time : new int[]{R.id.tvDay, R.id.tvWeek}) {
            tap(ranking, time);
            assertTrue(ranking.findViewById(time).isSelected());
            page(ranking, 0);
            // Minutes of 10, 5, 3 and 2 put Ann fourth, which her own row repeats.
            waitShown(ranking, List.of("1 " + tom + " 10分钟", "2 " + amy + " 5分钟", "3 " + bob + " 3分钟",
                    "4 " + ann + " 2分钟", "me 4 " + ann + " 2分钟"));
            page(ranking, 1);
            // Scores of 90, 80, 70 and 60 put Ann second.
            waitShown(ranking, List.of("1 " + tom + " 90分", "2 " + ann + " 80分", "3 " + bob + " 70分",
                    "4 " + amy + " 60分", "me 2 " + ann + " 80分"));
            page(ranking, 2);
            // Stars of 4, 3, 2 and 2 put Ann second. The expected order places Amy ahead of Bob,
            // though both have 2 stars.
            waitShown(ranking, List.of("1 " + tom + " 4", "2 " + ann + " 3", "3 " + amy + " 2",
                    "4 " + bob + " 2", "me 2 " + ann + " 3"));
        }
        AppDriver.png(ranking.getWindow().getDecorView(), "mst-ranking");
    }

    @Test
    public void theFilterTurnedWhileItLoadsShowsEachLevelAndSchoolOnce() {
        String phone = MstRoute.newStudent();
        // The expected row count is the backend's level and school entries plus 2 further rows;
        // one of those is the "等级" heading the first test reads.
        int rows = 2 + backend().request(phone, "/mst/rank/level").getAsJsonArray().size()
                + backend().request(phone, "/mst/rank/school").getAsJsonArray().size();
        MstMainActivity main = MstRoute.classroom(phone);
        tap(main, R.id.vClickAreaData);
        tap(main, R.id.sdvRankEnter);
        RankingListActivity ranking = next(main);
        tap(ranking, R.id.tvScreen);
        ShadowActivity.IntentForResult started = shadowOf(ranking).getNextStartedActivityForResult();
        ActivityController<RankScreenActivity> filter = Robolectric.buildActivity(RankScreenActivity.class, started.intent).setup();
        // the student turns the phone while the levels load
        filter.recreate();
        RecyclerView list = filter.get().findViewById(R.id.recyclerView);
        // The first wait returns once the expected count is reached. The further second gives a
        // load repeated after the recreate time to add rows, which the exact count would then
        // catch.
        waitUntil(() -> list.getAdapter().getItemCount() >= rows);
        long end = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() > end);
        assertEquals(rows, list.getAdapter().getItemCount());
    }
}
