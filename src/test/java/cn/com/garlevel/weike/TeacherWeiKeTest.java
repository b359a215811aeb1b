/*
 * Drives the teacher app's mini-lesson screens under Robolectric, starting every test from a fresh
 * install and the shipped teacher's home screen. myCourses opens the lesson list from the home
 * grid, and each later screen is reached by tapping and taking the activity that tap started.
 * rows, addPage and the wait inside myCourses hold back each read until a list has loaded the
 * expected data, because lists fill asynchronously. The first test switches a course off and back
 * on, reopening its screen in between, then previews its slides. The second adds a course type,
 * finds it listed, and deletes it again.
 */
package cn.com.garlevel.weike;

import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.settle;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.tapItem;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.support.Registration;
import cn.com.garlevel.support.TeacherAppRunner;
import cn.com.garlevel.teacher.TeacherMainActivity;
import cn.com.garlevel.weike.teacher.AddCourseActivity;
import cn.com.garlevel.weike.teacher.CourseListActivity;
import cn.com.garlevel.weike.teacher.PPTPreviewActivity;
import cn.com.garlevel.weike.teacher.TeacherChooseDetailActivity;
import cn.com.garlevel.weike.teacher.TeacherWeiKeMainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/**
 * A teacher's mini lessons, from the teacher home's grid (its first entry, for a teacher whose introduction is approved):
 * the course types it teaches, their courses switched on or off, a course's pages and knowledge points, applying for a
 * course type and dropping it. Sophie teaches Greetings.
 */
@RunWith(TeacherAppRunner.class)
public class TeacherWeiKeTest {
    /**
     * Phone number of the shipped teacher, passed to Registration.loginTeacher on every login.
     */
    private static final String SOPHIE = "13900000005";
    /**
     * Set by setUp before each test; myCourses taps this screen's grid and takes the activity it
     * starts, so every test reaches its screens from here.
     */
    private TeacherMainActivity home;

    @Before
    public void setUp() {
        // Runs before every test, so no test starts from screens or data another test left behind.
        freshInstall();
        home = Registration.loginTeacher(SOPHIE);
    }

    /** The home grid's mini lessons entry, tapped once the teacher's state is known. */
    private TeacherWeiKeMainActivity myCourses() {
        GridView grid = home.findViewById(R.id.cgv_teacher_selection);
        // The grid fills asynchronously, so the tap happens only once it holds its six entries and
        // the first is shown. The tap repeats on each poll until an activity has started, so a tap
        // made before the item responds is tried again.
        waitUntil(() -> {
            if (grid.getChildCount() == 6 && grid.getChildAt(0).isShown()) {
                tapItem(grid, 0);
            }
            // peek leaves the started intent in place for next(home) to take.
            return shadowOf(home).peekNextStartedActivity() != null;
        });
        return next(home);
    }

    /** The rows of a list once it shows count of them, the list scrolled to each in turn. */
    private static List<View> rows(RecyclerView list, int count) {
        // Rows are read only once the adapter holds exactly count items.
        waitUntil(() -> list.getAdapter().getItemCount() == count);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // RecyclerView keeps view holders only for positions it has laid out. Scrolling to i
            // and letting the main looper run makes findViewHolderForAdapterPosition(i) find a
            // row. A later scroll may rebind the returned views, which is why later steps call
            // rows again rather than reuse old ones.
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame: the list lays out
            rows.add(list.findViewHolderForAdapterPosition(i).itemView);
        }
        return rows;
    }

    private static String text(View row, int id) {
        // The id must name a TextView inside row; if no such view exists, findViewById gives null
        // and getText throws.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Whether a view under root shows the text. */
    private static boolean shows(View root, String text) {
        // Depth-first search that stops at the first view whose whole text equals text; a partial
        // match does not count.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void teacherSeesItsCourseTypesSwitchesACourseOffAndPreviewsACourse() {
        TeacherWeiKeMainActivity main = myCourses();
        // The teacher starts with exactly one course type.
        List<View> types = rows(main.findViewById(R.id.wk_recyclerView), 1);
        assertEquals("Greetings", text(types.get(0), R.id.wk_title));

        tap(types.get(0));
        TeacherChooseDetailActivity greetings = next(main);
        List<View> courses = rows(greetings.findViewById(R.id.wk_recyclerView), 2);
        assertEquals("Small talk", text(courses.get(1), R.id.wk_title));
        CheckBox smallTalk = courses.get(1).findViewById(R.id.wk_cb);
        // The second course starts switched on.
        assertTrue(smallTalk.isChecked());
        tap(smallTalk); // Maria teaches it too
        // The switch-off has taken effect once the checkbox label reads the t_wk_on_class string.
        waitUntil(() -> greetings.getString(R.string.t_wk_on_class).equals(smallTalk.getText().toString()));

        // The main screen is still open under the detail screen, so tapping the type row captured
        // earlier opens a second detail screen, which loads the switch state again.
        tap(types.get(0));
        TeacherChooseDetailActivity again = next(main);
        CheckBox reopened = rows(again.findViewById(R.id.wk_recyclerView), 2).get(1).findViewById(R.id.wk_cb);
        // The course that was switched off is still off after reopening.
        assertFalse(reopened.isChecked());
        tap(reopened); // on again
        waitUntil(reopened::isChecked);

        // The rows are fetched again so the tap lands on the first course's current view. That row
        // opens the slide preview.
        tap(rows(again.findViewById(R.id.wk_recyclerView), 2).get(0));
        PPTPreviewActivity preview = next(again);
        // The page counter reads page 1 of 2 once the slides load.
        waitUntil(() -> "1/2".equals(((TextView) preview.findViewById(R.id.wk_pptNumber)).getText().toString()));
        View drawer = preview.findViewById(R.id.frDrawer);
        // The drawer is ready once a view in it shows the knowledge point text "introduce".
        waitUntil(() -> shows(drawer, "introduce"));
    }

    /** The course type rows of the add screen's page for a top course type (1 Everyday English), once loaded. */
    private static RecyclerView addPage(AddCourseActivity add, int typeId) {
        // A one-element array, because the lambda cannot assign a local variable.
        RecyclerView[] list = new RecyclerView[1];
        waitUntil(() -> {
            // settle runs on every poll so that pending fragment work is done before the fragments
            // are scanned.
            settle(add);
            for (Fragment f : add.getSupportFragmentManager().getFragments()) {
                // Matches the page by its typeId argument, and only once its view exists. If
                // several fragments match, the last one wins.
                if (f.getArguments() != null && f.getArguments().getInt("typeId") == typeId && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.wk_recyclerView);
                }
            }
            // A page that exists but has no rows yet keeps the wait going, so the caller reads
            // only loaded data.
            return list[0] != null && list[0].getAdapter().getItemCount() > 0;
        });
        return list[0];
    }

    @Test
    public void teacherAppliesForACourseTypeThatThenListsAndDropsIt() {
        TeacherWeiKeMainActivity main = myCourses();
        // Waits for the existing course type to load before tapping add.
        rows(main.findViewById(R.id.wk_recyclerView), 1);
        tap(main, R.id.wk_add);
        AddCourseActivity add = next(main);
        // The page for typeId 1 lists two course types. The first is already marked Added; the
        // second is Dining.
        List<View> everyday = rows(addPage(add, 1), 2);
        assertEquals("Added", text(everyday.get(0), R.id.wk_state));
        assertEquals("Dining", text(everyday.get(1), R.id.wk_title));
        tap(everyday.get(1));
        CourseListActivity dining = next(add);
        rows(dining.findViewById(R.id.wk_recyclerView), 1);
        // Adding all asks for confirmation, and the positive button confirms it.
        tap(dining, R.id.wk_add); // add all
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The add button becoming disabled marks the add-all as done.
        waitUntil(() -> !dining.findViewById(R.id.wk_add).isEnabled());
        // Closes both add screens. The home screen is still the one myCourses taps, and the new
        // lesson screen loads the list again.
        dining.finish();
        add.finish();

        TeacherWeiKeMainActivity again = myCourses();
        RecyclerView list = again.findViewById(R.id.wk_recyclerView);
        // The new type is listed second, after the original one.
        assertEquals("Dining", text(rows(list, 2).get(1), R.id.wk_title));
        // Switching to edit mode shows each row's delete button.
        tap(again, R.id.tv_right_title); // edit
        tap(rows(list, 2).get(1).findViewById(R.id.wk_delete));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame: the dialog lays out
        // The positive button confirms the delete.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The list drops back to one row once the delete is done.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // A fresh lesson screen, opened from the home grid, again shows only the original course
        // type.
        assertEquals("Greetings", text(rows(myCourses().findViewById(R.id.wk_recyclerView), 1).get(0), R.id.wk_title));
    }
}
