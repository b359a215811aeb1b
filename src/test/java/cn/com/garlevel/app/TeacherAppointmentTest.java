/*
 * Tests a teacher's weekly free times and the bookings students made, running under
 * TeacherAppRunner as the teachers with phones EMMA and OLIVER. Each test logs in, reaches the
 * appointments list from item 5 of the home grid, and goes on either to the week of free times or
 * to a booking's cancel flow. The static helpers find views on those screens and wait for the data
 * to load. The backend is used both to seed a student, credit, free times and bookings and to
 * check afterwards what the app saved; after each test the shared Talk instance is logged out.
 */
package cn.com.garlevel.app;

import static cn.com.garlevel.support.AppDriver.assertToast;
import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.settle;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.tapItem;
import static cn.com.garlevel.support.AppDriver.type;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static cn.com.garlevel.support.Registration.loginTeacher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.app.student.activity.CancelAppointmentActivity;
import cn.com.garlevel.app.teacher.activity.AppointmentTimeActivity;
import cn.com.garlevel.app.teacher.activity.TeacherOtherActivity;
import cn.com.garlevel.support.Registration;
import cn.com.garlevel.support.TeacherAppRunner;
import cn.com.garlevel.talk.Talk;
import cn.com.garlevel.teacher.TeacherMainActivity;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

/** A teacher's appointments: the free times it sets for students to book, the bookings students made, cancelling one. */
@RunWith(TeacherAppRunner.class)
public class TeacherAppointmentTest {
    /**
     * Phones the tests log in with as teachers and use to address the backend.
     */
    private static final String EMMA = "13900000001";
    private static final String OLIVER = "13900000002";

    @Before
    public void setUp() {
        freshInstall();
    }

    @After
    public void tearDown() {
        // Talk is reached through getInstance, so its login is shared across tests; it is ended
        // here after each one.
        Talk.getInstance().logout();
    }

    private static TeacherMainActivity login(String phone) {
        TeacherMainActivity main = loginTeacher(phone);
        return main;
    }

    /** The home screen's Appointments entry: the list of the teacher's coming appointments, once loaded. */
    private static TeacherOtherActivity appointments(TeacherMainActivity main) {
        // The grid fills once loaded; waiting for six children keeps tapItem from hitting an empty
        // grid, and item 5, the sixth, opens the appointments.
        GridView grid = main.findViewById(R.id.cgv_teacher_selection);
        waitUntil(() -> grid.getChildCount() == 6);
        tapItem(grid, 5);
        TeacherOtherActivity list = next(main);
        // The title carries the count in parentheses after "My appointments", as the cancel test
        // checks, so matching the prefix fits any count.
        waitUntil(() -> title(list).startsWith("My appointments"));
        return list;
    }

    private static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.tv_title)).getText().toString();
    }

    private static View row(Activity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.appointment_recyclerView);
        // A RecyclerView has a holder only for a position that is laid out, so this waits until
        // the row exists before returning its view.
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row of a weekday (0 Monday) on the week of free times, once the times are loaded. */
    private static View day(Activity week, int position) {
        RecyclerView days = week.findViewById(R.id.recyclerView);
        // Seven rows, Monday at 0 through Sunday at 6, must be in the adapter, and the requested
        // row must be laid out.
        waitUntil(() -> days.getAdapter().getItemCount() == 7 && days.findViewHolderForAdapterPosition(position) != null);
        return days.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Searches the view tree depth first for a CheckBox whose text equals the time and returns the
     * first match, or null if none, so a missing slot shows up as a NullPointerException at the
     * caller's setChecked.
     */
    private static CheckBox box(ViewGroup parent, String time) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof CheckBox && time.equals(((CheckBox) child).getText().toString())) {
                return (CheckBox) child;
            }
            CheckBox found = child instanceof ViewGroup ? box((ViewGroup) child, time) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Epoch milliseconds of the given clock time tomorrow in the device's default zone; hour 10
     * and minute 30 give tomorrow at 10:30 local time.
     */
    private static long tomorrowAt(int hour, int minute) {
        return LocalDate.now().plusDays(1).atTime(hour, minute).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    @Test
    public void teacherSetsTheFreeTimesOfAWeekday() {
        TeacherOtherActivity list = appointments(login(EMMA));
        // The list's right title opens the week of free times.
        tap(list, R.id.tv_right_title);
        AppointmentTimeActivity week = next(list);
        View monday = day(week, 0);
        assertEquals("Monday", text(monday, R.id.tvTitle));
        // A weekday without times offers text_add; once it has times the same view shows
        // text_edit, as checked after saving.
        assertEquals(week.getString(R.string.text_add), text(monday, R.id.tvAddOrUpdateAction));

        tap(monday.findViewById(R.id.tvAddOrUpdateAction));
        settle(week);
        ViewGroup slots = week.findViewById(R.id.llContent);
        assertEquals("Monday", title(week));
        // Three slots are checked and saved from the right title. The backend numbers weekdays
        // from 1 for Monday while the list counts from 0, so Monday's times are read back as day
        // 1, in this order.
        box(slots, "09:00").setChecked(true);
        box(slots, "09:30").setChecked(true);
        box(slots, "20:00").setChecked(true);
        tap(week, R.id.tv_right_title);

        assertToast(week.getString(R.string.t_appointment_time_saved));
        assertEquals(Arrays.asList("09:00", "09:30", "20:00"), backend().freeTimesOf(EMMA, 1));
        // day() is called inside the wait, so each check reads a freshly bound Monday row after
        // the week reloads.
        waitUntil(() -> "09:00".equals(text(day(week, 0), R.id.tvTime1)));
        View shown = day(week, 0);
        assertEquals("09:30", text(shown, R.id.tvTime2));
        assertEquals("20:00", text(shown, R.id.tvTime3));
        assertEquals(week.getString(R.string.text_edit), text(shown, R.id.tvAddOrUpdateAction));

        tap(shown.findViewById(R.id.tvAddOrUpdateAction));
        settle(week);
        ViewGroup again = week.findViewById(R.id.llContent);
        // Reopening Monday must restore the saved choices: 09:30 checked, while 10:00, never
        // saved, stays unchecked.
        assertTrue(box(again, "09:30").isChecked());
        assertFalse(box(again, "10:00").isChecked());
        box(again, "09:30").setChecked(false);
        tap(week, R.id.tv_right_title);
        // Unchecking 09:30 and saving must leave exactly 09:00 and 20:00 on the backend.
        waitUntil(() -> backend().freeTimesOf(EMMA, 1).equals(Arrays.asList("09:00", "20:00")));
    }

    @Test
    public void teacherSeesTheTimesStudentsBookedAndCancelsAtMostThreeAMonth() {
        String student = Registration.newPhone();
        backend().newStudent(student);
        backend().credit(student, 40);
        // getDayOfWeek().getValue() numbers Monday 1 to Sunday 7, the same numbering as the
        // backend's weekday argument, so the free times land on tomorrow's weekday.
        int weekday = LocalDate.now().plusDays(1).getDayOfWeek().getValue();
        backend().setFreeTimes(OLIVER, weekday, "10:00", "10:30", "11:00", "11:30");
        // Minutes since midnight from 600 to 690 in steps of 30 give 10:00, 10:30, 11:00 and
        // 11:30: one booking per free time, all by the same student.
        for (int minutes = 600; minutes < 720; minutes += 30) {
            backend().book(student, OLIVER, tomorrowAt(minutes / 60, minutes % 60));
        }
        TeacherMainActivity main = login(OLIVER);
        ShadowNotificationManager notifications = shadowOf(main.getSystemService(NotificationManager.class));
        // Logging in must raise a single notification that counts all four new bookings.
        waitUntil(() -> notifications.size() == 1);
        assertEquals("You have 4 unread new appointments.", shadowOf(notifications.getAllNotifications().get(0)).getContentText());
        View remind = ((GridView) main.findViewById(R.id.cgv_teacher_selection)).getChildAt(5).findViewById(R.id.vRemindTip);
        // Item 5 of the grid shows its remind dot while bookings are unread.
        assertEquals(View.VISIBLE, remind.getVisibility());

        for (int cancelled = 0; cancelled < 3; cancelled++) {
            TeacherOtherActivity list = appointments(main);
            // Opening the list clears the notification, so none remain from the first round on.
            assertEquals(0, notifications.size());
            assertEquals("My appointments (" + (4 - cancelled) + ")", title(list));
            View first = row(list, 0);
            assertEquals("Lily", text(first, R.id.tv_student_name));
            // Each round cancels row 0 and the rows run oldest first, so round c shows the booking
            // at 10 + c/2 hours with minutes 00 for even c and 30 for odd c: 10:00, 10:30, 11:00.
            // substring(5) drops the year and its dash from the ISO date, leaving month-day.
            assertEquals(LocalDate.now().plusDays(1).toString().substring(5) + " " + (10 + cancelled / 2) + ":" + (cancelled % 2 == 0 ? "00" : "30"),
                    text(first, R.id.tv_time));
            tap(first.findViewById(R.id.tvCancel));
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            // The confirm dialog counts the chances left down: 3, then 2, then 1.
            assertTrue(text(dialog.getWindow().getDecorView(), android.R.id.message).contains((3 - cancelled) + " chance left"));
            tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
            CancelAppointmentActivity cancel = next(list);
            type(cancel, R.id.et_opinion, "I am ill");
            ShadowToast.reset(); // the last cancellation's toast is not this one's
            tap(cancel, R.id.btn_submit);
            assertToast(cancel.getString(R.string.cancel_appointment_done));
            // After each round the backend holds one appointment fewer: 3, 2, 1.
            assertEquals(3 - cancelled, backend().appointmentsOf(OLIVER).size());
        }
        // After three cancellations, the student's balance, credited 40 above, reads 30.0.
        assertEquals("30.0", backend().profileOf(student, "balance"));

        TeacherOtherActivity list = appointments(main);
        tap(row(list, 0).findViewById(R.id.tvCancel));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // With the three monthly cancellations used, the dialog only informs: it has no negative
        // button, and confirming it leaves the 11:30 booking in place.
        assertEquals("Sorry. No cancellation available this month. ", text(dialog.getWindow().getDecorView(), android.R.id.message));
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(Collections.singletonList(LocalDate.now().plusDays(1) + " 11:30 Lily"), backend().appointmentsOf(OLIVER));
    }
}
