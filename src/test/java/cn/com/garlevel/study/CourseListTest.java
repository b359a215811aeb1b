/*
 * Walks a new student through the Talk in course: the start screen with its daily sentence and
 * zero figures, the course's level tabs and lessons, and a lesson's download and rounds. A third
 * test corrupts the downloaded package and expects the lesson not to open. Each test sets up its
 * own student with `Study.student()` and reaches the course via `Study.courseInfo()` and
 * `Study.course(...)`. Screens are saved as PNGs for the layouts being drawn with native graphics.
 */
package cn.com.garlevel.study;

import static cn.com.garlevel.support.AppDriver.settle;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.com.garlevel.common.download.common.CommonDownloadManager;
import cn.com.garlevel.study.ui.activity.CourseActivity;
import cn.com.garlevel.study.ui.activity.ListeningActivity;
import cn.com.garlevel.study.ui.activity.StudyMainActivity;
import cn.com.garlevel.study.ui.activity.TalkinCourseInfoActivity;
import cn.com.garlevel.support.AppDriver;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/** The Talk in course: its start screen, then its units and their lessons. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CourseListTest {

    @Test
    public void newStudentSeesTodaysSentenceThenTheUnitsAndLessons() {
        Study.student();
        TalkinCourseInfoActivity info = Study.courseInfo();
        TextView english = info.findViewById(R.id.tvEnglishContent);
        // The daily sentence loads asynchronously, so the test waits until any English text is
        // shown.
        waitUntil(() -> english.getText().length() > 0);
        // A new student starts with a score of "0" and "0次" recordings.
        assertEquals("0", ((TextView) info.findViewById(R.id.tvScore)).getText().toString());
        assertEquals("0次", ((TextView) info.findViewById(R.id.tvRecordingTimes)).getText().toString());
        AppDriver.png(info.getWindow().getDecorView(), "talkin-course-info");
        AppDriver.reach(info.findViewById(R.id.imavShare));
        AppDriver.assertReadable(info.findViewById(R.id.imavShare), info.findViewById(R.id.vNewUser), info.findViewById(R.id.vSubCourse),
                info.findViewById(R.id.vWorkRecord), info.findViewById(R.id.vClass));

        FragmentActivity course = Study.course(info);
        assertEquals(CourseActivity.class, course.getClass());
        TabLayout tabs = course.findViewById(R.id.tabLayout);
        // Two level tabs are expected, and the first is labelled "Level 1".
        waitUntil(() -> tabs.getTabCount() == 2);
        assertEquals("Level 1", tabs.getTabAt(0).getText().toString());
        // The lessons load after the tabs. The test waits for one lesson title, then expects each
        // other title exactly once.
        waitUntil(() -> !Study.texts(course, "自我介绍").isEmpty());
        assertEquals(1, Study.texts(course, "问候").size());
        assertEquals(1, Study.texts(course, "Level 1 级别知识点").size());
        AppDriver.png(course.getWindow().getDecorView(), "talkin-course");
    }

    @Test
    public void aLessonIsDownloadedThenOpensOnItsRounds() {
        Study.student();
        FragmentActivity lesson = Study.openLesson(Study.course(Study.courseInfo()), "问候", "talkin-download");
        assertEquals(StudyMainActivity.class, lesson.getClass());
        assertFalse(Study.DOWNLOAD_SHOWN.isEmpty());
        // Each recorded download message is reduced to its number by the regex. For example,
        // "课程已下载 42.5%" gives 42.5, which must lie in 0..100. The last message must be exactly
        // 100.0%.
        for (String shown : Study.DOWNLOAD_SHOWN) {
            double percent = Double.parseDouble(shown.replaceAll("课程已下载 (.*)%", "$1"));
            assertTrue(shown, percent >= 0 && percent <= 100);
        }
        assertEquals("课程已下载 100.0%", Study.DOWNLOAD_SHOWN.get(Study.DOWNLOAD_SHOWN.size() - 1));
        // After start, the button's label names Listening as the next round, which shows the first
        // round opens first.
        tap(lesson, R.id.btnStart);
        settle(lesson);
        Button start = lesson.findViewById(R.id.btnStart);
        waitUntil(() -> start.getText().toString().equals("继续学习\nListening"));
        assertEquals("Greetings\n问候", ((TextView) lesson.findViewById(R.id.tvTitle)).getText().toString());

        // Words is still locked while listening is unpassed, so the lock message appears. The
        // dialog is dismissed so later `getLatestDialog` checks don't see it.
        tap(lesson, R.id.itemWords);
        assertEquals(lesson.getString(R.string.yx_study_alert_text_course_round_lock_msg),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        // Listening is open, so its action button starts ListeningActivity.
        tap(lesson, R.id.itemListening);
        settle(lesson);
        tap(lesson, R.id.btnAction);
        assertEquals(ListeningActivity.class, Study.nextScreen(lesson).getClass());
    }

    @Test
    public void aLessonWhosePackageIsDamagedDoesNotOpen() throws IOException {
        Study.student();
        FragmentActivity course = Study.course(Study.courseInfo());
        // Opening the lesson once downloads and unpacks its package before the package is damaged.
        Study.openLesson(course, "问候");
        // the phone's copy of the lesson's package is damaged at its start, and the files unpacked from it are gone
        for (File file : CommonDownloadManager.getInstance().getDownloadFileDir("yx_study/zip/").listFiles()) {
            if (file.isDirectory()) {
                for (File unpacked : file.listFiles()) {
                    unpacked.delete();
                }
            } else {
                try (RandomAccessFile zip = new RandomAccessFile(file, "rw")) {
                    zip.write(new byte[4]);
                }
            }
        }

        // Tapping again shows a dialog that must close on its own, and no activity may start.
        Study.tapLessonPicture(course, "问候");
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(course).getNextStartedActivity());
    }
}
