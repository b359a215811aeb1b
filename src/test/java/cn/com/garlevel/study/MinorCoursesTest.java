/*
 * Checks the themed classes: the course screen lists only the coming one, and the themed class
 * list shows the coming one on its first tab and the past one on its second.
 */
package cn.com.garlevel.study;

import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import cn.com.garlevel.study.ui.activity.MinorsCourseActivity;
import cn.com.garlevel.study.ui.activity.TalkinCourseInfoActivity;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The themed classes: the coming ones on the course screen, then coming and past ones in their list. */
@RunWith(RobolectricTestRunner.class)
public class MinorCoursesTest {

    @Test
    public void comingAndPastThemedClassesAreListed() {
        Study.student();
        TalkinCourseInfoActivity info = Study.courseInfo();
        // Only the coming class appears on the course screen, and the past one is absent.
        waitUntil(() -> Study.texts(info, "Small talk at work").size() == 1);
        assertEquals(0, Study.texts(info, "Ordering in a restaurant").size());

        tap(info, R.id.vSubCourse);
        FragmentActivity minors = Study.nextScreen(info);
        assertEquals(MinorsCourseActivity.class, minors.getClass());
        waitUntil(() -> Study.texts(minors, "Small talk at work").size() == 1);
        TabLayout tabs = minors.findViewById(R.id.tabLayout);
        // Selecting the second tab must move the pager to page 1, where the past class is listed
        // once.
        tabs.getTabAt(1).select();
        ViewPager pager = minors.findViewById(R.id.viewPager);
        waitUntil(() -> pager.getCurrentItem() == 1 && Study.texts(minors, "Ordering in a restaurant").size() == 1);
    }
}
