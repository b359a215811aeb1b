/*
 * Drives the complaint flow for a new student who opens a chat with the teacher Emma. It goes from
 * the chat's title button to the chat info, the complaint reasons and the submit form. The form
 * must refuse to submit before an event time is picked. The time is then set through the picker
 * dialog, and the stored complaint is read back from the backend.
 */
package com.chat;

import static cn.com.garlevel.support.AppDriver.assertToast;
import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.type;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static cn.com.garlevel.support.Registration.newPhone;
import static com.im.ChatUsers.TEACHER;
import static com.im.ChatUsers.chatWithTeacher;
import static com.im.ChatUsers.studentOnMainScreen;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import cn.com.garlevel.support.AppDriver;

import com.google.gson.JsonObject;
import com.im.R;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ComplaintTest {

    @Before
    public void setUp() {
        freshInstall();
    }

    /**
     * NATIVE graphics mode makes Robolectric draw views with real graphics, under which the picker
     * dialog is captured below.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void studentComplainsAboutTheUserOfAChat() {
        String student = newPhone();
        // studentOnMainScreen registers the phone and restarts the app, and get() takes its main
        // activity. From there chatWithTeacher goes through the teachers tab and the teacher's
        // page.
        Activity chat = chatWithTeacher(studentOnMainScreen(student).get(), "Emma");
        tap(chat, R.id.tv_right_title);
        // next returns the screen that the tap started, and each step of the flow hands its screen
        // on this way.
        Activity info = next(chat);
        tap(info, R.id.itemComplain);
        Activity reasons = next(info);
        tap(reasons, R.id.itemHarass);
        Activity submit = next(reasons);
        // The form repeats the chosen reason in its subtitle and names the teacher by nickname as
        // the reported person.
        assertEquals("投诉原因：该账号发布骚扰信息", ((TextView) submit.findViewById(R.id.tvSmallTitle)).getText().toString());
        assertEquals("Emma", ((TextView) submit.findViewById(R.id.tvPerson)).getText().toString());

        AppDriver.assertReadable(submit.findViewById(R.id.tvDate), submit.findViewById(R.id.tvContent));
        // the time of the event must be picked first
        type(submit, R.id.tvContent, "He keeps sending me adverts.");
        tap(submit, R.id.btnSubmit);
        // Content alone is not enough: without a time, the submit is refused with this toast.
        assertToast("请选择时间");

        tap(submit, R.id.tvDate);
        // The date field opens a dialog rather than a screen, so it is fetched as Robolectric's
        // latest dialog.
        Dialog picker = ShadowDialog.getLatestDialog();
        AppDriver.png(picker.getWindow().getDecorView(), "chat-complain-date");
        AppDriver.assertReadable(picker.findViewById(R.id.tvDate), picker.findViewById(R.id.tvTime), picker.findViewById(R.id.btnOk));
        ((DatePicker) picker.findViewById(R.id.datePicker)).updateDate(2026, 2, 9);
        tap(picker.findViewById(R.id.tvTime));
        ((TimePicker) picker.findViewById(R.id.timePicker)).setHour(20);
        ((TimePicker) picker.findViewById(R.id.timePicker)).setMinute(5);
        tap(picker.findViewById(R.id.btnOk));
        // DatePicker months count from zero, so the month index 2 set above shows as 03 in the
        // field.
        assertEquals("2026-03-09 20:05", ((TextView) submit.findViewById(R.id.tvDate)).getText().toString());

        // Clears the toasts recorded so far, so the earlier refusal is gone before the second
        // submit.
        ShadowToast.reset();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(submit, R.id.btnSubmit);
        assertToast("提交成功，我们会及时处理");
        // Exactly one stored complaint means the refused first submit stored nothing.
        List<JsonObject> complaints = backend().complaintsOf(student);
        assertEquals(1, complaints.size());
        assertEquals("该账号发布骚扰信息", complaints.get(0).get("reason").getAsString());
        assertEquals("2026-03-09 20:05", complaints.get(0).get("eventTime").getAsString());
        // The respondent is stored as the teacher's backend id, not as the nickname shown on the
        // form.
        assertEquals(backend().profileOf(TEACHER, "id"), complaints.get(0).get("respondent").getAsString());
        // A successful submit closes the form.
        waitUntil(submit::isFinishing);
    }
}
