/*
 * Checks the student home tab against the backend. Each test first registers a fresh student and
 * answers the first questions, and start then launches from the splash screen into the main
 * activity. The helpers reach the home list through the main pager's first fragment, scroll rows
 * into view, and capture the intent a tap starts without creating that screen. The long test walks
 * the list titles, every banner, the shortcuts and a course card; the other two cover an
 * appointment countdown and the sentence of the day.
 */
package cn.com.garlevel.student;

import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.launch;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.nextScreenName;
import static cn.com.garlevel.support.AppDriver.settle;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static cn.com.garlevel.support.Registration.answerFirstQuestions;
import static cn.com.garlevel.support.Registration.loginOrRegister;
import static cn.com.garlevel.support.Registration.newPhone;
import static cn.com.garlevel.support.Registration.registerStudent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.com.garlevel.app.SplashActivity2;
import cn.com.garlevel.app.student.activity.SMyAppointmentActivity;
import cn.com.garlevel.student.activities.BannerDetailActivity;
import cn.com.garlevel.student.activities.StudentCourseActivity;
import cn.com.garlevel.student.activities.StudentEveryDaySentenceActivity;
import cn.com.garlevel.soundmark.ui.activity.BuyActivity;
import cn.com.garlevel.weike.student.SubModuleActivity;

import com.tmall.ultraviewpager.UltraViewPager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.galrodex.app.lib.ui.enterinfo.WelcomeEnterInfoActivity;
import cn.com.garlevel.support.AppDriver;
import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The student's home tab (StudentHomeFragment2): the index the server sends and the screens its entries open. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    /**
     * One number per test instance; the appointment test books on it, so the booking belongs to
     * the student registered in setUp.
     */
    private final String phone = newPhone();
    private StudentMainActivity main;

    @Before
    public void setUp() {
        freshInstall();
        answerFirstQuestions(registerStudent(loginOrRegister(), phone, "home-pass1"));
    }

    /** The student starts the app: the main screen, its home tab first. */
    private void start() {
        main = next(launch(SplashActivity2.class));
        settle(main);
    }

    private Fragment tab(int index) {
        ViewPager pager = main.findViewById(R.id.viewPager);
        // The adapter is asked for the item at that index and the result is cast to Fragment;
        // index 0 is the home tab and, after tab_me is tapped, index 3 is the me tab.
        return (Fragment) pager.getAdapter().instantiateItem(pager, index);
    }

    /** A row of the home list, the list scrolled to it. */
    private View row(int position) {
        RecyclerView list = tab(0).getView().findViewById(R.id.recyclerView);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame: the list lays out
        // This is null if the row is still not laid out, which then surfaces as a
        // NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        TextView view = row.findViewById(id);
        // A missing view reads as an empty string, so the three fields can be joined into one
        // title for any kind of row.
        return view == null ? "" : view.getText().toString();
    }

    /** The screen a tap asks for, as the app asks for it. */
    private Intent opens(View view) {
        tap(view);
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records started intents instead of opening their screens; this takes the
        // next one from main's queue, so each tap's intent is read exactly once.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertTrue("the tap opens a screen", started != null);
        return started;
    }

    @Test
    public void homeShowsTheIndexAndEachEntryOpensItsScreen() {
        start();
        RecyclerView list = tab(0).getView().findViewById(R.id.recyclerView);
        // Thirteen items: the twelve rows read below plus a blank end row.
        waitUntil(() -> list.getAdapter().getItemCount() == 13);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < 12; i++) { // then the blank end of the list
            titles.add(text(row(i), R.id.tvTitle) + text(row(i), R.id.tvText1) + text(row(i), R.id.tvText2));
        }
        // Empty strings are rows with none of the three text views filled; row 3 is tapped below
        // as the phonetics entry, and rows 10 and 11 as a card's course type and its see-more
        // link.
        assertEquals(List.of("", "", "课程推荐", "", "易习专区", "易习在线", "日常口语", "打招呼用餐", "", "职场英语", "会议面试", ""), titles);

        // the banners: a page to read, the micro courses
        ViewPager pages = (ViewPager) ((UltraViewPager) row(0).findViewById(R.id.ultraViewpager)).getChildAt(0);
        Set<String> fromBanners = new HashSet<>();
        // The child count is read once, before the first swipe, and one banner is checked per
        // swipe.
        for (int i = 0, count = pages.getChildCount(); i < count; i++) {
            pages.setCurrentItem(pages.getCurrentItem() + 1); // the student swipes to the next banner
            // A one-slot array, because the lambda may only capture effectively final locals; if
            // several children are in the window, the last one found wins.
            View[] shown = new View[1];
            AppDriver.drawUntil(pages, () -> {
                for (int k = 0; k < pages.getChildCount(); k++) {
                    if (AppDriver.inWindow(pages.getChildAt(k))) {
                        shown[0] = pages.getChildAt(k);
                    }
                }
                return shown[0] != null;
            });
            // opens consumes the started intent, so the next swipe sees only its own banner's
            // screen.
            Intent intent = opens(shown[0].findViewById(R.id.sdvAdPic));
            fromBanners.add(intent.getComponent().getClassName());
            if (intent.getComponent().getClassName().equals(BannerDetailActivity.class.getName())) {
                // The detail screen is built from the captured intent so its web view's loaded URL
                // can be checked against the backend's page.
                BannerDetailActivity page = Robolectric.buildActivity(BannerDetailActivity.class, intent).setup().get();
                assertEquals(backend().url() + "/h5/bookTeacher", shadowOf((WebView) page.findViewById(R.id.wb_webview)).getLastLoadedUrl());
            }
        }
        // A set, so repeated banners collapse: across all the swipes, exactly these two screens
        // must have been reached.
        assertEquals(Set.of(BannerDetailActivity.class.getName(), StudentCourseActivity.class.getName()), fromBanners);

        // the shortcuts: the Mst classroom (a new student is welcomed to its test), the phonetics course, the micro courses
        tap(main, R.id.rlMst);
        // The Mst and phonetics targets are checked by name only; the phonetics shortcut's screen
        // is itself followed to the purchase screen.
        assertEquals(WelcomeEnterInfoActivity.class.getName(), nextScreenName(main));
        tap(main, R.id.rlYyffjh);
        assertEquals(BuyActivity.class.getName(), nextScreenName(next(main)));
        tap(main, R.id.rlWeike);
        StudentCourseActivity courses = next(main);
        settle(courses);
        // The micro-course screen must host the fragment under this tag once it has settled.
        assertTrue(courses.getSupportFragmentManager().findFragmentByTag("app_StudentWeiKeMainFragment").isAdded());

        // the phonetics course, not bought yet, offers it
        assertEquals(BuyActivity.class.getName(), opens(row(3)).getComponent().getClassName());

        // a course type of a card opens its theme on that type; "see more" the whole theme
        Intent course = opens(row(10).findViewById(R.id.sdvPic2));
        assertEquals(SubModuleActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(2, course.getIntExtra("typeId", 0));
        assertEquals(22, course.getIntExtra("courseId", 0));
        assertEquals("职场英语", course.getStringExtra("title"));
        // See-more carries no courseId, so getIntExtra returns its 0 default, whereas the card's
        // picture above carried 22.
        Intent more = opens(row(11).findViewById(R.id.rlRoot));
        assertEquals(2, more.getIntExtra("typeId", 0));
        assertEquals(0, more.getIntExtra("courseId", 0));
    }

    /** An appointment starting within half an hour shows on the home tab, with the time left, and opens the appointments. */
    @Test
    public void anAppointmentSoonShowsItsCountdown() {
        // Booked 20 min 30 s ahead (1,230,000 ms); the 30 s margin covers start-up and loading, so
        // the countdown can still read 00:20 when checked.
        backend().bookAppointment(phone, "13900000001", System.currentTimeMillis() + 20 * 60 * 1000 + 30_000);
        start();
        waitUntil(() -> main.findViewById(R.id.tvAppointmentTip).getVisibility() == View.VISIBLE);
        assertEquals("预约\n00:20", ((TextView) main.findViewById(R.id.tvAppointmentTip)).getText().toString());
        assertEquals(SMyAppointmentActivity.class.getName(), opens(main.findViewById(R.id.tvAppointmentTip)).getComponent().getClassName());
    }

    @Test
    public void theSentenceOfTheDayShowsTodaysSentence() {
        start();
        tap(main, R.id.tab_me);
        // Tapping tab_me moves the pager to index 3, whose fragment must be resumed before its
        // view is tapped.
        waitUntil(() -> tab(3).isResumed());
        tap(tab(3).getView().findViewById(R.id.ctl_day_sentence));
        StudentEveryDaySentenceActivity screen = next(main);
        // Waiting on the English text covers the screen's load of the sentence; the other fields
        // are read only after it appears.
        waitUntil(() -> "Well done is better than well said.".equals(text(screen.getWindow().getDecorView(), R.id.tvEnglishContent)));
        View content = screen.getWindow().getDecorView();
        assertEquals("说得好不如做得好。", text(content, R.id.tvChineseContent));
        assertEquals("-- Benjamin Franklin", text(content, R.id.tvAuthor));
        // Joda's pattern dd gives the two-digit day of the month, such as 05, in the default time
        // zone.
        assertEquals(new DateTime().toString("dd"), text(content, R.id.tvDay));

        tap(screen, R.id.imavBack);
        // Back must both lead to the main screen and finish the sentence screen; the two checks
        // come in this order.
        assertEquals(StudentMainActivity.class.getName(), nextScreenName(screen));
        assertTrue(screen.isFinishing());
    }
}
