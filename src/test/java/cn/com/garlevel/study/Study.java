package cn.com.garlevel.study;

import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.settle;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static cn.com.garlevel.support.Registration.loginOrRegister;
import static cn.com.garlevel.support.Registration.newPhone;
import static cn.com.garlevel.support.Registration.registerStudent;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.com.garlevel.study.ui.activity.TalkinCourseInfoActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** A student's way into the Talk in course: a new student, the course screen the home list opens. */
final class Study {
    static final int COURSE = 1;

    private Study() {
    }

    /** A newly registered student (a new install), logged in. */
    static String student() {
        freshInstall();
        String phone = newPhone();
        next(registerStudent(loginOrRegister(), phone, "secret-pass"));
        return phone;
    }

    /** The course screen, opened as the student home list's Talk in item opens it. */
    static TalkinCourseInfoActivity courseInfo() {
        backend();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TalkinCourseInfoActivity.class).putExtra("courseId", COURSE);
        return Robolectric.buildActivity(TalkinCourseInfoActivity.class, intent).setup().get();
    }

    /** The TextViews showing exactly this text, under the screen's content. */
    static List<TextView> texts(Activity screen, String text) {
        List<TextView> found = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), text, found);
        return found;
    }

    private static void collect(View v, String text, List<TextView> found) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) {
            found.add((TextView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), text, found);
            }
        }
    }

    /** Waits until the screen shows the text, then taps it. */
    static void tapText(FragmentActivity screen, String text) {
        waitUntil(() -> !texts(screen, text).isEmpty());
        texts(screen, text).get(0).performClick();
        settle(screen);
    }
}
