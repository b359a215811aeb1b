/*
 * Books, views and cancels appointments through the student screens, against a backend the tests
 * seed and inspect directly. setUp registers a new student, answers the first questions, gives
 * Emma six half-hour free times on tomorrow's weekday and opens the student main screen. Helpers
 * walk from the teachers tab to Emma's page, then to tomorrow's page of times, where slot finds a
 * time by scanning the boxes of each bound row. times is set on the way and read later by the
 * top-up test. Balances are compared as strings with one decimal: 25 credited minus a 10 deposit
 * reads "15.0".
 */
package cn.com.garlevel.app;

import static cn.com.garlevel.support.AppDriver.assertToast;
import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.launch;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.nextScreenName;
import static cn.com.garlevel.support.AppDriver.settle;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.type;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static cn.com.garlevel.support.Registration.answerFirstQuestions;
import static cn.com.garlevel.support.Registration.loginOrRegister;
import static cn.com.garlevel.support.Registration.newPhone;
import static cn.com.garlevel.support.Registration.registerStudent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.com.garlevel.app.student.activity.AppointmentTeacherActivity;
import cn.com.garlevel.app.student.activity.CancelAppointmentActivity;
import cn.com.garlevel.app.student.activity.MyBalanceActivity;
import cn.com.garlevel.app.student.activity.SMyAppointmentActivity;
import cn.com.garlevel.app.student.activity.StudentOtherActivity;
import cn.com.garlevel.student.StudentMainActivity;
import cn.com.garlevel.student.activities.ScreenTeacherActivity;
import cn.com.garlevel.weike.activities.TeacherDetailsActivity;
import cn.com.garlevel.support.AppDriver;

import com.google.android.material.tabs.TabLayout;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMTextMessageBody;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A student books a teacher's free time from the teacher's page, sees it among his appointments and cancels it. */
@RunWith(RobolectricTestRunner.class)
public class StudentAppointmentTest {
    /**
     * Emma's account: seeded with free times, booked through the backend and looked up for her id.
     */
    private static final String EMMA = "13900000001";
    /**
     * Evaluated once when the class loads, so the backend's free times, the expected strings and
     * the booked instants all use the same day.
     */
    private static final LocalDate TOMORROW = LocalDate.now().plusDays(1);

    /**
     * A fresh number per test, so bookings and balances never carry over between tests.
     */
    private String phone;
    private StudentMainActivity main;
    private AppointmentTeacherActivity times;

    /** A new student who answered the first questions, on the main screen; Emma is free tomorrow from 09:00 to 11:30. */
    @Before
    public void setUp() {
        freshInstall();
        phone = newPhone();
        answerFirstQuestions(registerStudent(loginOrRegister(), phone, "secret-pass"));
        // getDayOfWeek().getValue() gives 1 for Monday to 7 for Sunday, so the free times recur on
        // tomorrow's weekday.
        backend().setFreeTimes(EMMA, TOMORROW.getDayOfWeek().getValue(), "09:00", "09:30", "10:00", "10:30", "11:00", "11:30");
        main = next(launch(SplashActivity2.class));
        settle(main);
    }

    /**
     * Converts a local time to epoch milliseconds in the system zone, the form backend().book
     * takes.
     */
    private static long at(LocalDateTime time) {
        return time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static View item(Activity screen, int listId, int position) {
        RecyclerView list = screen.findViewById(listId);
        // The list is scrolled first so that the row is bound; the holder is null until it is laid
        // out.
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Emma's page, opened from the teachers tab. */
    private TeacherDetailsActivity emmasPage() {
        tap(main, R.id.tab_teacher);
        RecyclerView teachers = main.findViewById(R.id.home_recyclerView);
        // The teachers tab lists five teachers; the loop below relies on that count.
        waitUntil(() -> teachers.getAdapter().getItemCount() == 5);
        for (int i = 0; i < 5; i++) {
            View row = item(main, R.id.home_recyclerView, i);
            // Every row is checked, and the one showing Emma is tapped.
            if ("Emma".equals(text(row, R.id.tv_name))) {
                tap(row);
            }
        }
        TeacherDetailsActivity details = next(main);
        // The page opens before its data arrives; an empty name means it has not loaded yet.
        waitUntil(() -> !text(details.getWindow().getDecorView(), R.id.txt_teacher_name).isEmpty());
        return details;
    }

    /** The appointment button of Emma's page: the screen of Emma's times, on tomorrow's tab. */
    private View emmasTimesTomorrow() {
        TeacherDetailsActivity details = emmasPage();
        tap(details, R.id.btn_appointment);
        times = next(details);
        ViewPager days = times.findViewById(R.id.viewPager);
        // The times screen has seven day tabs, and tab 1 is titled tomorrow.
        assertEquals(7, days.getAdapter().getCount());
        assertEquals(times.getString(R.string.s_appointment_tomorrow), days.getAdapter().getPageTitle(1));
        tap(((TabLayout) times.findViewById(R.id.tabLayout)).getTabAt(1).view);
        // instantiateItem returns the fragment the pager already holds for tab 1, so its view is
        // the page on screen.
        View page = ((Fragment) days.getAdapter().instantiateItem(days, 1)).getView();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // The page is drawn until it has items, row 1 is bound and the page is inside the window,
        // so slot never scans a half-slid page.
        AppDriver.drawUntil(page, () -> list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(1) != null
                && AppDriver.inWindow(page)); // the day's page slid in
        return page;
    }

    /** The slot of a time on a page of times. */
    private static View slot(View page, String time) {
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // Each row holds up to three boxes, llTime1 to llTime3, labelled tvTime1 to tvTime3,
        // looked up by name. Hidden boxes and unbound rows are skipped.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            for (int k = 1; row != null && k <= 3; k++) {
                int n = k;
                ViewGroup box = row.itemView.findViewById(id("llTime" + n));
                if (box != null && box.getVisibility() == View.VISIBLE && time.equals(text(box, id("tvTime" + n)))) {
                    return box;
                }
            }
        }
        // Reached when no visible box shows the time, including when its row is not bound.
        throw new AssertionError("no time " + time);
    }

    /** Whether a slot shows the picture of the student who booked it. */
    private static boolean taken(View slot) {
        // Reads the visibility of the box's child at index 1, the booker's picture.
        return ((ViewGroup) slot).getChildAt(1).getVisibility() == View.VISIBLE;
    }

    private static int id(String name) {
        try {
            // Reads the static R.id field by reflection; an unknown name fails the test as an
            // AssertionError.
            return R.id.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps a free time and confirms the deposit dialog. */
    private static void book(View slot) {
        tap(slot);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The confirmation must mention the ¥10 deposit before it is accepted.
        assertTrue(text(confirm.getWindow().getDecorView(), android.R.id.message).contains("¥10保证金"));
        tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private SMyAppointmentActivity myAppointments() {
        tap(main, R.id.tab_me);
        // Settling after the tab change lets the me tab lay out its appointment row before it is
        // tapped.
        settle(main);
        tap(main, R.id.ctl_appointment);
        SMyAppointmentActivity screen = next(main);
        // The title carries the count, as in "我的预约(1)", so only its start is waited for.
        waitUntil(() -> text(screen.getWindow().getDecorView(), R.id.tv_title).startsWith("我的预约"));
        return screen;
    }

    /** The names on the teachers tab; fewer when the list is reloaded shorter during the read, so that a wait reads again. */
    private List<String> teacherNames() {
        List<String> names = new ArrayList<>();
        RecyclerView teachers = main.findViewById(R.id.home_recyclerView);
        for (int i = 0; i < teachers.getAdapter().getItemCount(); i++) {
            int position = i;
            teachers.scrollToPosition(position);
            // The wait also ends if the list shrank below this position during a reload.
            waitUntil(() -> teachers.findViewHolderForAdapterPosition(position) != null
                    || position >= teachers.getAdapter().getItemCount());
            RecyclerView.ViewHolder row = teachers.findViewHolderForAdapterPosition(position);
            // Stopping at a missing row returns a short list, so a caller waiting on the list
            // reads again instead of failing.
            if (row == null) {
                break;
            }
            names.add(text(row.itemView, R.id.tv_name));
        }
        return names;
    }

    @Test
    public void studentFiltersTheTeachersAndFindsOneByName() {
        tap(main, R.id.tab_teacher);
        // The full, unfiltered list of five is waited for first.
        waitUntil(() -> teacherNames().size() == 5);
        tap(main, R.id.ib_search);
        ScreenTeacherActivity filter = next(main);
        tap(filter.getWindow().getDecorView().findViewWithTag("12000")); // women
        tap(filter.getWindow().getDecorView().findViewWithTag("43000")); // dearest first
        tap(filter, R.id.screening_sure);
        assertTrue(filter.isFinishing());
        // The filter leaves three teachers in this order.
        waitUntil(() -> teacherNames().equals(Arrays.asList("Sophie", "Emma", "Maria")));
        ImageButton filterButton = main.findViewById(R.id.ib_search);
        // With a filter applied, the filter button shows the wk_home_screen2 picture.
        assertEquals(R.mipmap.wk_home_screen2, shadowOf(filterButton.getDrawable()).getCreatedFromResId());

        tap(main, R.id.ib_search);
        ScreenTeacherActivity search = next(main);
        tap(search, R.id.btn_screening_search);
        settle(search);
        type(search, R.id.et_name, "oli");
        ((TextView) search.findViewById(R.id.et_name)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        tap(item(search, R.id.home_recyclerView, 0));
        TeacherDetailsActivity details = next(search);
        waitUntil(() -> "Oliver".equals(text(details.getWindow().getDecorView(), R.id.txt_teacher_name)));

        details.onBackPressed();
        type(search, R.id.et_name, "zzq");
        ((TextView) search.findViewById(R.id.et_name)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.home_recyclerView);
        // A name with no match leaves no child views in the results.
        AppDriver.drawUntil(found, () -> found.getChildCount() == 0); // no teacher's name holds zzq: Oliver's row is gone, none shows
    }

    @Test
    public void studentBooksAFreeTimeOfATeacherAndBothSeeIt() {
        // 25 covers the 10 deposit and leaves 15.
        backend().credit(phone, 25);
        View page = emmasTimesTomorrow();
        book(slot(page, "09:00"));

        assertToast("预约成功");
        // LocalDate's toString is yyyy-MM-dd, the form the backend's appointment lists use.
        String when = TOMORROW + " 09:00";
        assertEquals(Collections.singletonList(when + " Emma"), backend().appointmentsOf(phone));
        assertTrue(backend().appointmentsOf(EMMA).contains(when + " Lily"));
        // The deposit is taken at booking: 25 - 10 = 15.0.
        assertEquals("15.0", backend().profileOf(phone, "balance"));
        // The page refreshes after booking, so only the booked time turns taken, not the next one.
        waitUntil(() -> taken(slot(page, "09:00")));
        assertFalse(taken(slot(page, "09:30")));

        SMyAppointmentActivity mine = myAppointments();
        assertEquals("我的预约(1)", text(mine.getWindow().getDecorView(), R.id.tv_title));
        View row = item(mine, R.id.appointment_recyclerView, 0);
        assertEquals("Emma", text(row, R.id.tv_teacher_name));
        // The appointments list shows the date as MM-dd with the time.
        assertEquals(TOMORROW.format(DateTimeFormatter.ofPattern("MM-dd")) + " 09:00", text(row, R.id.tv_time));
    }

    @Test
    public void aStudentWhoBookedTheTeacherWritesToItInsteadOfBookingAgain() {
        backend().credit(phone, 10);
        // Booked straight at the backend, so the app finds an existing appointment.
        backend().book(phone, EMMA, at(TOMORROW.atTime(11, 30)));
        // The chat login must finish before the message below can be sent.
        waitUntil(() -> EMClient.getInstance().isLoggedInBefore());
        TeacherDetailsActivity details = emmasPage();
        tap(details, R.id.btn_appointment);
        // With an appointment already held, the same button opens a message screen instead of the
        // times.
        StudentOtherActivity write = next(details);
        String prefilled = "您已预约 " + TOMORROW.format(DateTimeFormatter.ofPattern("MM-dd")) + " 11:30";
        assertEquals(prefilled, ((TextView) write.findViewById(R.id.et_opinion)).getText().toString());
        tap(write, R.id.btn_submit);
        assertTrue(write.isFinishing());
        // The conversation id is "garlevel_" followed by Emma's id in the backend.
        EMConversation chat = EMClient.getInstance().chatManager().getConversation("garlevel_" + backend().profileOf(EMMA, "id"));
        assertEquals(prefilled, ((EMTextMessageBody) chat.getLastMessage().getBody()).getMessage());
    }

    @Test
    public void studentCancelsWithAReasonAndGetsTheDepositBack() {
        backend().credit(phone, 10);
        backend().book(phone, EMMA, at(TOMORROW.atTime(11, 0)));
        SMyAppointmentActivity mine = myAppointments();
        tap(item(mine, R.id.appointment_recyclerView, 0).findViewById(R.id.tvCancel));
        AlertDialog sure = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定要取消本次预约吗?", text(sure.getWindow().getDecorView(), android.R.id.message));
        tap(sure.getButton(DialogInterface.BUTTON_POSITIVE));
        CancelAppointmentActivity cancel = next(mine);

        // Submitting without a reason is refused with a prompt.
        tap(cancel, R.id.btn_submit);
        assertToast(cancel.getString(R.string.cancel_appointment_reason));
        type(cancel, R.id.et_opinion, "我要考试");
        tap(cancel, R.id.btn_submit);
        assertToast(cancel.getString(R.string.cancel_appointment_done));
        assertTrue(cancel.isFinishing());
        assertEquals(Collections.emptyList(), backend().appointmentsOf(phone));
        // Cancelled well ahead, the full deposit returns: the balance is 10.0 again.
        assertEquals("10.0", backend().profileOf(phone, "balance"));
        // The tip is shown when the list of appointments is empty.
        assertEquals(View.VISIBLE, myAppointments().findViewById(R.id.tv_tip).getVisibility());
    }

    @Test
    public void cancellingWithinTwoHoursKeepsHalfTheDeposit() {
        LocalDateTime now = LocalDateTime.now().withSecond(0).withNano(0);
        // Moves to a half-hour mark 30 to 60 minutes ahead, so the cancel falls within two hours.
        // Example: 14:10 gives 60 - 10 = 50 minutes, so 15:00; 14:30 gives 60, so 15:30.
        LocalDateTime soon = now.plusMinutes(60 - now.getMinute() % 30);
        // The free time is set on soon's own weekday, which is tomorrow's when the time passes
        // midnight.
        backend().setFreeTimes(EMMA, soon.getDayOfWeek().getValue(), soon.toLocalTime().toString());
        backend().credit(phone, 10);
        backend().book(phone, EMMA, at(soon));
        SMyAppointmentActivity mine = myAppointments();
        tap(item(mine, R.id.appointment_recyclerView, 0).findViewById(R.id.tvCancel));
        AlertDialog sure = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("由于您取消预约在原定预约2小时内,所以扣除您¥5保证金.", text(sure.getWindow().getDecorView(), android.R.id.message));
        tap(sure.getButton(DialogInterface.BUTTON_POSITIVE));
        CancelAppointmentActivity cancel = next(mine);
        type(cancel, R.id.et_opinion, "堵车");
        tap(cancel, R.id.btn_submit);
        assertToast(cancel.getString(R.string.cancel_appointment_done));
        // Half the deposit is kept: 10 - 5 = 5.0.
        assertEquals("5.0", backend().profileOf(phone, "balance"));
    }

    @Test
    public void aTimeAnotherStudentBookedIsShownTakenAndCannotBeBookedAgain() {
        backend().credit(phone, 10);
        String other = newPhone();
        // A second student books 10:00 before the page opens.
        backend().newStudent(other);
        backend().credit(other, 20);
        backend().book(other, EMMA, at(TOMORROW.atTime(10, 0)));
        View page = emmasTimesTomorrow();
        View taken = slot(page, "10:00");
        assertTrue(taken(taken));
        Dialog before = ShadowDialog.getLatestDialog();
        tap(taken);
        // Tapping a taken time opens no dialog: the latest dialog is still the one from before.
        assertSame(before, ShadowDialog.getLatestDialog());

        // This booking lands after the page was loaded, so 10:30 still looks free.
        backend().book(other, EMMA, at(TOMORROW.atTime(10, 30))); // while the student looks at the times
        book(slot(page, "10:30"));
        assertToast("该时间已被预约");
        assertEquals(Collections.emptyList(), backend().appointmentsOf(phone));
        // The refused booking leaves no appointment and the balance untouched.
        assertEquals("10.0", backend().profileOf(phone, "balance"));
    }

    @Test
    public void bookingWithoutTheDepositOffersATopUp() {
        // No credit here, so the 10 deposit cannot be paid.
        View page = emmasTimesTomorrow();
        book(slot(page, "09:30"));
        // The top-up dialog comes after the failed booking, so it is waited for.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && "余额不足，请先充值".equals(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message)));
        AlertDialog topUp = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("充值", topUp.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        tap(topUp.getButton(DialogInterface.BUTTON_POSITIVE));
        // The times screen, kept in the field by emmasTimesTomorrow, starts the balance screen.
        assertEquals(MyBalanceActivity.class.getName(), nextScreenName(times));
        assertEquals(Collections.emptyList(), backend().appointmentsOf(phone));
    }
}
