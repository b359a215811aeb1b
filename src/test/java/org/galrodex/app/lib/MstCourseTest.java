package org.galrodex.app.lib;

import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.nextScreenName;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.waitForToast;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static cn.com.garlevel.support.Registration.loginOrRegister;
import static cn.com.garlevel.support.Registration.newPhone;
import static cn.com.garlevel.support.Registration.registerStudent;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;



import org.galrodex.app.lib.ui.MstMainActivity;
import org.galrodex.app.lib.ui.course.lesson.SingleLessonLayout;
import org.galrodex.app.lib.ui.course.preview.CoursePreviewActivity;
import org.galrodex.app.lib.ui.course.unitlevel.UnitListActivity;
import cn.com.garlevel.support.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** The course tab of the Mst classroom: the unit being learned, its lessons and their exercises, the unit list. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MstCourseTest {

    /** A registered student who allowed the classroom the microphone, camera and storage when it asked. */
    static String studentSignedIn() {
        freshInstall();
        String phone = newPhone();
        // the new student is routed to the first questions, which this classroom does not need
        nextScreenName(registerStudent(loginOrRegister(), phone, "secret-pass"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        return phone;
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The card of the lesson the course pager shows first, once it is laid out. */
    static SingleLessonLayout firstLesson(Activity main) {
        RecyclerView pages = (RecyclerView) ((ViewPager2) main.findViewById(R.id.viewPagerAllCourse)).getChildAt(0);
        waitUntil(() -> pages.getChildCount() > 0);
        return (SingleLessonLayout) pages.getChildAt(0);
    }

    /** The row of the lesson card's exercise at this place. */
    static View exercise(SingleLessonLayout lesson, int pos) {
        return ((ViewGroup) lesson.findViewById(R.id.llAllStudyItem)).getChildAt(pos);
    }

    @Test
    public void studentSeesTheUnitItsLessonsAndSwitchesUnit() {
        MstMainActivity main = MstRoute.classroom();
        waitUntil(() -> "Greetings".equals(text(main, R.id.tvCourseTitle1)));
        assertEquals("1/2", text(main, R.id.tvCourseTitle2));

        SingleLessonLayout lesson = firstLesson(main);
        MstRoute.dismissTips(main);
        AppDriver.png(main.getWindow().getDecorView(), "mst-main");
        assertEquals("你好", ((TextView) lesson.findViewById(R.id.tvLessonTitleCn)).getText().toString());
        // the second exercise stays locked until the first has a star
        tap(exercise(lesson, 1));
        assertEquals("做到三颗星，才能做下一练习", waitForToast());
        // the first opens
        tap(exercise(lesson, 0));
        assertEquals(CoursePreviewActivity.class.getName(), nextScreenName(main));

        tap(main, R.id.imavCourseList);
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        UnitListActivity units = Robolectric.buildActivity(UnitListActivity.class, started.intent).setup().get();
        RecyclerView list = units.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 4);
        // the course's name and all its three units are on the screen
        waitUntil(() -> list.getChildCount() == 4);
        tap(list.getChildAt(2));
        Intent chosen = shadowOf(units).getResultIntent();
        assertEquals(201, chosen.getIntExtra("lessonId", 0));

        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, chosen);
        waitUntil(() -> "Family".equals(text(main, R.id.tvCourseTitle1)));
        assertEquals("1/1", text(main, R.id.tvCourseTitle2));
    }
}
