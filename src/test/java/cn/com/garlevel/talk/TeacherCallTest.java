package cn.com.garlevel.talk;

import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.settle;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.app.R;
import cn.com.garlevel.app.teacher.activity.TeacherCallNextActivity;
import cn.com.garlevel.common.db.download.PPT;
import cn.com.garlevel.common.db.download.PPTDB;
import cn.com.garlevel.common.download.common.MD5Util;
import cn.com.garlevel.common.utils.StrUtil;
import cn.com.garlevel.support.Registration;
import cn.com.garlevel.support.TeacherAppRunner;
import cn.com.garlevel.talk.weike.WeikeKnowledgeWordFragment;
import cn.com.garlevel.teacher.TeacherMainActivity;

import com.cyvabex.cloud.juscall.CallActivity;
import com.cyvabex.cloud.jusdoodle.DoodleActivity;
import com.cyvabex.cloud.lemon.MtcCall;
import com.cyvabex.cloud.lemon.MtcCli;
import com.google.gson.JsonObject;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * The teacher's side of a call: the teacher starts tutoring from the home screen, a student on another device calls,
 * the teacher answers or declines on the incoming call screen, and during a call about a course opens its courseware.
 */
@RunWith(TeacherAppRunner.class)
public class TeacherCallTest {
    private static final String DANIEL = "13900000004";

    private TeacherMainActivity main;
    private String daniel;
    private String student;

    @Before
    public void setUp() {
        freshInstall();
        String phone = Registration.newPhone();
        student = String.valueOf(backend().newStudent(phone));
        backend().credit(phone, 10);
        daniel = backend().profileOf(DANIEL, "id");
        main = Registration.loginTeacher(DANIEL);
        // starting to tutor logs the teacher in to the call service (the socket is not needed for calls)
        waitUntil(() -> main.findViewById(R.id.btn_online_state).isEnabled());
        tap(main, R.id.btn_online_state);
        waitUntil(() -> "1".equals(backend().profileOf(DANIEL, "onlineStatus")) && MtcCli.Mtc_CliGetState() == MtcCli.STATE_LOGINED);
    }

    @After
    public void tearDown() {
        Talk.getInstance().logout();
        backend().setTeacherOnline(DANIEL, false);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The student's device calls the teacher; the incoming call screen shows. */
    private CallActivity ringing() {
        MtcCli.loginElsewhere(student);
        MtcCall.callElsewhere(student, daniel, "{\"teacherAvailabletime\":\"3600\"}");
        CallActivity incoming = next(main);
        assertEquals(student, MtcCall.ringingAt(daniel));
        assertTrue(incoming.findViewById(R.id.call_answer).isShown());
        assertFalse(incoming.findViewById(R.id.call_menu_end).isShown());
        return incoming;
    }

    @Test
    public void teacherAnswersAStudentsCallTalksAndReachesTheCommentScreenWhenTheStudentHangsUp() {
        CallActivity call = ringing();
        tap(call, R.id.call_answer);
        assertNull("answered", MtcCall.ringingAt(daniel));
        assertFalse(call.findViewById(R.id.call_answer).isShown());
        waitUntil(() -> last(backend().callsOf(DANIEL)) != null
                && last(backend().callsOf(DANIEL)).get("studentId").getAsString().equals(student));
        assertEquals(0, last(backend().callsOf(DANIEL)).get("state").getAsInt());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(90_500));
        assertEquals("01:30", text(call, R.id.call_state));

        MtcCall.termElsewhere(student);
        TeacherCallNextActivity comment = next(main);
        assertTrue(call.isFinishing());
        settle(comment);
        waitUntil(() -> last(backend().callsOf(DANIEL)).get("state").getAsInt() == 1);
        JsonObject record = last(backend().callsOf(DANIEL));
        long sec = record.get("durationSec").getAsLong();
        waitUntil(() -> String.format("%02d:%02d:%02d", sec / 3600, sec / 60 % 60, sec % 60).equals(text(comment, R.id.tv_time)));
        assertEquals("Lily", text(comment, R.id.tv_name));
        assertEquals("¥" + record.get("totalAmount").getAsDouble(), text(comment, R.id.tv_fee));
    }

    /** The course's slides and knowledge as the teacher's mini lessons downloaded and unpacked them before. */
    private static void downloaded(String zipUrl, int pages, String knowledge) throws IOException {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "ppt/" + MD5Util.md32(zipUrl));
        dir.mkdirs();
        for (int i = 1; i <= pages; i++) {
            Files.write(new File(dir, i + ".png").toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        Files.write(new File(dir, "knowledge_point.txt").toPath(), knowledge.getBytes(StandardCharsets.UTF_8));
        File zip = new File(dir.getParentFile(), MD5Util.md32(zipUrl) + ".zip");
        Files.write(zip.toPath(), new byte[0]);
        PPT ppt = new PPT();
        ppt.fileUrl = zipUrl;
        ppt.fileUrlMD5 = MD5Util.md32(zipUrl);
        ppt.fileDownloadAddress = zip.getPath();
        ppt.fileUnZipAddress = dir.getPath();
        ppt.fileNum = pages;
        PPTDB.getInstance().savePPTInfo(ppt);
    }

    /** The list of the knowledge panel's page of this kind, once it shows rows. */
    private static RecyclerView knowledge(DoodleActivity doodle, Class<?> page) {
        RecyclerView[] list = new RecyclerView[1];
        waitUntil(() -> {
            settle(doodle);
            for (Fragment f : doodle.getSupportFragmentManager().getFragments()) {
                if (page.isInstance(f) && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.recyclerView);
                }
            }
            return list[0] != null && list[0].getAdapter().getItemCount() > 0;
        });
        list[0].scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame: the list lays out
        return list[0];
    }

    @Test
    public void teacherOpensTheCoursewareDuringTheCallAndSendsAKnowledgeWordToTheStudentsChat() throws IOException {
        String zipUrl = backend().url() + "/files/ppt/201.zip";
        downloaded(zipUrl, 2, "{\"wordListMap\":[{\"id\":1,\"sourceText\":\"schedule\",\"translate\":\"日程；安排\",\"wordType\":1,"
                + "\"courseId\":201,\"pageNo\":1},{\"id\":2,\"sourceText\":\"agenda\",\"translate\":\"议程\",\"wordType\":1,"
                + "\"courseId\":201,\"pageNo\":1}],\"sentenceListMap\":[],\"patternListMap\":[]}");
        MtcCli.loginElsewhere(student);
        // what the student's app sends with a call about a course
        MtcCall.callElsewhere(student, daniel, "{\"courseId\":\"201\",\"weikeZipFileUrl\":\"" + zipUrl + "\",\"courseName\":\"主持会议\","
                + "\"courseTypeName\":\"商务英语\",\"WeiKeUrl\":[],\"teacherAvailabletime\":\"3600\"}");
        CallActivity call = next(main);
        tap(call, R.id.call_answer);
        waitUntil(() -> call.findViewById(R.id.iBtnSwitch2Weike).isShown());

        tap(call, R.id.iBtnSwitch2Weike);
        DoodleActivity doodle = next(call);
        settle(doodle);
        assertEquals("1/2", text(doodle, R.id.rlPager));
        tap(doodle, R.id.doodle_btn_next);
        assertEquals("2/2", text(doodle, R.id.rlPager));

        tap(doodle, R.id.iBtnMore); // the knowledge panel
        RecyclerView words = knowledge(doodle, WeikeKnowledgeWordFragment.class);
        assertEquals("a page header and the two words", 3, words.getAdapter().getItemCount());
        View schedule = words.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("schedule", ((TextView) schedule.findViewById(R.id.tvSource)).getText().toString());
        assertFalse("only students collect", schedule.findViewById(R.id.cbCollect).isShown());
        View send = schedule.findViewById(R.id.btnSend);
        assertTrue(send.isShown());
        send.performClick();

        // the student's device: the word is in its chat with the teacher
        EMClient.getInstance().login(StrUtil.getEaseId(Integer.parseInt(student)), "study", new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        EMMessage word = EMClient.getInstance().chatManager().getConversation(StrUtil.getEaseId(Integer.parseInt(daniel))).getLastMessage();
        assertEquals("schedule", ((EMTextMessageBody) word.getBody()).getMessage());
        assertEquals(5, word.getIntAttribute("groupBaseType", 0));
    }

    @Test
    public void teacherDeclinesAndTheCallEndsOnBothSides() {
        CallActivity call = ringing();
        tap(call, R.id.call_decline);
        assertTrue(call.isFinishing());
        assertNull(MtcCall.ringingAt(daniel));
        assertNull("nothing is left for the student's side", MtcCall.userDataAt(daniel));
        assertTrue("no call recorded", backend().callsOf(DANIEL).stream().noneMatch(k -> k.get("studentId").getAsString().equals(student)));
    }

    private static JsonObject last(List<JsonObject> calls) {
        return calls.isEmpty() ? null : calls.get(calls.size() - 1);
    }
}
