/*
 * Walks a student from the home list into micro courses: a theme's course-type tabs, each type's
 * course list, a course's pages and teachers, and the studied mark a viewed course gets. setUp
 * registers the student and answers the first questions, so launching SplashActivity2 reaches the
 * main screen; everydayEnglish repeats that launch each time it is called. courses finds one
 * type's list among the fragments the tabs host. column reads one view from every row, scrolling
 * to each row so its holder exists.
 */
package cn.com.garlevel.weike;

import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.launch;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.nextScreenName;
import static cn.com.garlevel.support.AppDriver.settle;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.app.SplashActivity2;
import cn.com.garlevel.common.widget.fancycoverflow.LLFancyCoverFlow;
import cn.com.garlevel.study.Study;
import cn.com.garlevel.support.Registration;
import cn.com.garlevel.weike.student.PPTDetailActivity;
import cn.com.garlevel.weike.student.SPPTPreviewActivity;
import cn.com.garlevel.weike.student.SubModuleActivity;
import cn.com.garlevel.weike.student.SubModuleFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A student browses micro courses from the home list's course tiles: the course types of a theme, their courses, a
 * course's pages and the teachers who teach it.
 */
@RunWith(RobolectricTestRunner.class)
public class MicroCourseTest {
    @Before
    public void setUp() {
        freshInstall();
        nextScreenName(Registration.registerStudent(Registration.loginOrRegister(), Registration.newPhone(), "study-pass1"));
        // Answering the first questions on this launch lets later launches in the tests go
        // straight to the main screen.
        Registration.answerFirstQuestions(launch(SplashActivity2.class));
    }

    /** Everyday English (type 1), from its card's Greetings tile on the home list: its course types Greetings and Dining. */
    private SubModuleActivity everydayEnglish() {
        FragmentActivity main = next(launch(SplashActivity2.class));
        settle(main);
        // The tile tapped is sdvPic1 inside the row homeRow returns for this text and 0.
        View tile = Study.homeRow(main, "打招呼", 0).findViewById(R.id.sdvPic1);
        tap(tile);
        SubModuleActivity screen = next(main);
        // Two radio buttons, one per course type, show the types have loaded.
        waitUntil(() -> ((RadioGroup) screen.findViewById(R.id.wk_radioGroup)).getChildCount() == 2);
        return screen;
    }

    /** The course list of one course type's page, once loaded. */
    public static RecyclerView courses(FragmentActivity screen, int typeId) {
        // A one-element array lets the lambda store the list it finds, because locals a lambda
        // captures must be effectively final.
        RecyclerView[] list = new RecyclerView[1];
        waitUntil(() -> {
            settle(screen);
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                // Only a SubModuleFragment whose typeId argument matches and whose view exists is
                // used; if several match, the last one seen wins.
                if (f instanceof SubModuleFragment && f.getArguments().getInt("typeId") == typeId && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.wk_recyclerView);
                }
            }
            // An empty list keeps the wait going, so a returned list always has at least one row.
            return list[0] != null && list[0].getAdapter().getItemCount() > 0;
        });
        return list[0];
    }

    /** The text of a view in each row, scrolling the list to each row in turn. */
    private static List<String> column(RecyclerView list, int viewId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame: the list lays out
            // The holder exists only for a row that has been laid out, which is why each row is
            // scrolled to and the looper idled first.
            texts.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(viewId)).getText().toString());
        }
        return texts;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void studentBrowsesCourseTypesOpensACourseAndPagesThroughIt() {
        SubModuleActivity types = everydayEnglish();
        RadioGroup tabs = types.findViewById(R.id.wk_radioGroup);
        assertEquals("打招呼", ((TextView) tabs.getChildAt(0)).getText().toString());
        RecyclerView greetings = courses(types, 11);
        assertEquals(List.of("认识新朋友", "闲聊"), column(greetings, R.id.wk_title));
        // Both courses show an empty study mark before either has been opened.
        assertEquals(List.of("", ""), column(greetings, R.id.wk_study));

        tap(tabs.getChildAt(1));
        assertEquals(List.of("点餐"), column(courses(types, 12), R.id.wk_title));

        // The greetings list from the first tab is used again here; its first row opens that
        // course.
        tap(greetings.findViewHolderForAdapterPosition(0).itemView);
        PPTDetailActivity course = next(types);
        LLFancyCoverFlow pages = course.findViewById(R.id.wk_ppt);
        waitUntil(() -> pages.getAdapter().getCount() == 3); // two pages and the closing card
        RecyclerView teachers = course.findViewById(R.id.wk_recyclerView);
        waitUntil(() -> teachers.getAdapter().getItemCount() == 4);
        assertEquals(List.of("Emma", "Maria", "Daniel", "Sophie"), column(teachers, R.id.wk_name));

        // performItemClick at position 1 opens the preview on the second page, so it reads 2/3.
        pages.performItemClick(null, 1, 1);
        SPPTPreviewActivity preview = next(course);
        waitUntil(() -> "2/3".equals(text(preview, R.id.wk_pptNumber)));

        // Opening the course marks it: reopened from the home list, the first row shows the
        // studied text and the second stays empty.
        assertEquals(List.of("已学习", ""), column(courses(everydayEnglish(), 11), R.id.wk_study));
    }
}
