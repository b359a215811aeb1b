package cn.com.garlevel.study;

import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.settle;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.com.garlevel.study.ui.activity.CourseActivity;
import cn.com.garlevel.study.ui.activity.TalkinCourseInfoActivity;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Talk in course: its start screen, then its units and their lessons. */
@RunWith(RobolectricTestRunner.class)
public class CourseListTest {

    @Test
    public void newStudentSeesTodaysSentenceThenTheUnitsAndLessons() {
        Study.student();
        TalkinCourseInfoActivity info = Study.courseInfo();
        TextView english = info.findViewById(R.id.tvEnglishContent);
        waitUntil(() -> english.getText().length() > 0);
        assertEquals("0", ((TextView) info.findViewById(R.id.tvScore)).getText().toString());
        assertEquals("0次", ((TextView) info.findViewById(R.id.tvRecordingTimes)).getText().toString());

        tap(info, R.id.tvEnter);
        FragmentActivity course = next(info);
        assertEquals(CourseActivity.class, course.getClass());
        TabLayout tabs = course.findViewById(R.id.tabLayout);
        waitUntil(() -> tabs.getTabCount() == 2);
        assertEquals("Level 1", tabs.getTabAt(0).getText().toString());
        settle(course);
        waitUntil(() -> !Study.texts(course, "自我介绍").isEmpty());
        assertEquals(1, Study.texts(course, "问候").size());
        assertEquals(1, Study.texts(course, "Level 1 级别知识点").size());
    }
}
