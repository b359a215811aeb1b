package cn.com.garlevel.study;

import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.settle;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static cn.com.garlevel.support.Registration.loginOrRegister;
import static cn.com.garlevel.support.Registration.newPhone;
import static cn.com.garlevel.support.Registration.registerStudent;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.common.widget.download.DownloadDialog;

import cn.com.garlevel.study.ui.activity.TalkinCourseInfoActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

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

    /** The course's units and lessons, from the course screen's enter button. */
    static FragmentActivity course(TalkinCourseInfoActivity info) {
        tap(info, R.id.tvEnter);
        FragmentActivity course = next(info);
        settle(course);
        return course;
    }

    /**
     * Opens a lesson of the course's lesson list as a student does: the first tap downloads its package (the phone has
     * room for it), the next one opens the lesson.
     */
    static FragmentActivity openLesson(FragmentActivity course, String title) {
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 100_000, 100_000);
        tapLessonPicture(course, title);
        startDownloadService();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof DownloadDialog && !ShadowDialog.getLatestDialog().isShowing());
        tapLessonPicture(course, title);
        FragmentActivity lesson = next(course);
        settle(lesson);
        return lesson;
    }

    /** Starts the downloader's service that the app asked for, as Android does (Robolectric only records the request). */
    private static void startDownloadService() {
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        try {
            Robolectric.buildService(Class.forName(request.getComponent().getClassName()).asSubclass(Service.class), request)
                    .create().startCommand(0, 1);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void tapLessonPicture(FragmentActivity course, String title) {
        waitUntil(() -> !texts(course, title).isEmpty());
        View row = texts(course, title).get(0);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.sdvPic).performClick();
        settle(course);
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
