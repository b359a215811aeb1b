package cn.com.garlevel.weike;

import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.launch;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.nextScreenName;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.type;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.app.SplashActivity2;
import cn.com.garlevel.common.component.ComponentManager;
import cn.com.garlevel.support.TeacherAppRunner;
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
 * A teacher's micro courses, as the teacher home's micro-course entry opens them (ComponentManager id
 * app_TeacherWeiKeMainActivity): the course types it teaches, their courses switched on or off, a course's pages and
 * knowledge points, dropping a course type.
 */
@RunWith(TeacherAppRunner.class)
public class TeacherWeiKeTest {
    private Activity login;

    /** Logs in as the teacher; the app goes on to the teacher home. */
    private void logIn(String phone) {
        Activity guide = next(launch(SplashActivity2.class));
        tap(guide, cn.com.garlevel.app.R.id.btnEnterApp);
        Activity entry = next(guide);
        tap(entry, cn.com.garlevel.user.R.id.bt_login);
        login = next(entry);
        type(login, cn.com.garlevel.user.R.id.etLoginUsername, phone);
        type(login, cn.com.garlevel.user.R.id.etLoginPassword, "teacher123");
        tap(login, cn.com.garlevel.user.R.id.btnLogin);
        nextScreenName(login);
    }

    @Before
    public void setUp() {
        freshInstall();
    }

    private TeacherWeiKeMainActivity myCourses() {
        ComponentManager.getInstance().startActivity(login, "app_TeacherWeiKeMainActivity");
        return next(login);
    }

    /** The rows of a list once it shows count of them, the list scrolled to each in turn. */
    private static List<View> rows(RecyclerView list, int count) {
        waitUntil(() -> list.getAdapter().getItemCount() == count);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame: the list lays out
            rows.add(list.findViewHolderForAdapterPosition(i).itemView);
        }
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Whether a view under root shows the text. */
    private static boolean shows(View root, String text) {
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
        logIn("13900000001"); // Emma teaches Greetings and Dining
        TeacherWeiKeMainActivity main = myCourses();
        List<View> types = rows(main.findViewById(R.id.wk_recyclerView), 2);
        assertEquals("Greetings", text(types.get(0), R.id.wk_title));
        assertEquals("Dining", text(types.get(1), R.id.wk_title));

        types.get(0).performClick();
        TeacherChooseDetailActivity greetings = next(main);
        List<View> courses = rows(greetings.findViewById(R.id.wk_recyclerView), 2);
        assertEquals("Small talk", text(courses.get(1), R.id.wk_title));
        CheckBox smallTalk = courses.get(1).findViewById(R.id.wk_cb);
        assertTrue(smallTalk.isChecked());
        smallTalk.performClick(); // Maria teaches it too
        waitUntil(() -> greetings.getString(R.string.t_wk_on_class).equals(smallTalk.getText().toString()));

        types.get(0).performClick();
        TeacherChooseDetailActivity again = next(main);
        CheckBox reopened = rows(again.findViewById(R.id.wk_recyclerView), 2).get(1).findViewById(R.id.wk_cb);
        assertFalse(reopened.isChecked());

        rows(again.findViewById(R.id.wk_recyclerView), 2).get(0).performClick();
        PPTPreviewActivity preview = next(again);
        waitUntil(() -> "1/2".equals(((TextView) preview.findViewById(R.id.wk_pptNumber)).getText().toString()));
        View drawer = preview.findViewById(R.id.frDrawer);
        waitUntil(() -> shows(drawer, "introduce"));
    }

    @Test
    public void teacherDropsACourseType() {
        logIn("13900000002"); // Oliver teaches Meetings and Interviews
        TeacherWeiKeMainActivity main = myCourses();
        RecyclerView list = main.findViewById(R.id.wk_recyclerView);
        rows(list, 2);

        tap(main, R.id.tv_right_title); // edit
        rows(list, 2).get(1).findViewById(R.id.wk_delete).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 1);

        assertEquals("Meetings", text(rows(myCourses().findViewById(R.id.wk_recyclerView), 1).get(0), R.id.wk_title));
    }
}
