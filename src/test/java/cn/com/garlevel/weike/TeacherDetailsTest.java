/*
 * Tests a teacher's page as a registered student sees it: the introduction, comments and photo
 * album, following, the introduction video, and calls. setUp leaves the student on
 * StudentMainActivity, and open starts a teacher's page from there by the nickname the backend
 * holds for that teacher's phone. Tests set the teacher's online and video flags on the backend
 * before opening the page, so tearDown sets them back and logs out of Talk. Calls are checked
 * through MtcCall.ringingAt, which gives the id of the caller ringing a teacher, or null.
 */
package cn.com.garlevel.weike;

import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.waitForToast;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.com.garlevel.common.download.common.MD5Util;
import cn.com.garlevel.common.widget.loading.LoadingDialog;
import cn.com.garlevel.student.StudentMainActivity;
import cn.com.garlevel.support.Registration;
import cn.com.garlevel.talk.Talk;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.weike.activities.TeacherAlbumActivity;
import cn.com.garlevel.weike.activities.TeacherDetailsActivity;
import cn.com.garlevel.weike.http.result.TeacherCommentsResultBean;

import com.cyvabex.cloud.lemon.MtcCall;
import com.im.ChatUsers;
import com.cyvabex.cloud.lemon.MtcCli;
import com.liulishuo.filedownloader.services.FileDownloadService;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

/**
 * A student on a teacher's page, opened from the teachers tab: what the teacher says about itself, its photos and
 * comments, following it, calling it.
 */
@RunWith(RobolectricTestRunner.class)
public class TeacherDetailsTest {
    /**
     * Phones of two teachers on the backend, used to look up their nickname and id and to set
     * their flags.
     */
    private static final String EMMA = "13900000001";
    private static final String MARIA = "13900000003";

    private String phone;
    private StudentMainActivity main;

    @Before
    public void setUp() {
        freshInstall();
        phone = Registration.newPhone();
        // the main screen logs in to the call service; the overlay the call screen needs is allowed
        main = Registration.answerFirstQuestions(Registration.registerStudent(Registration.loginOrRegister(), phone, "study-pass1"));
        ShadowSettings.setCanDrawOverlays(true);
        // Toasts from registration are dropped so waitForToast only sees a test's own.
        ShadowToast.reset();
    }

    @After
    public void tearDown() {
        // Logs out of the call service the main screen logged in to.
        Talk.getInstance().logout();
        backend().setTeacherOnline(EMMA, false);
        backend().setTeacherOnline(MARIA, false);
        backend().setTeacherVideo(EMMA, false);
    }

    private TeacherDetailsActivity open(String teacherPhone) {
        // The backend's nickname for the phone is what ChatUsers.teacherPage uses to find the
        // teacher.
        return ChatUsers.teacherPage(main, backend().profileOf(teacherPhone, "nickname"));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static int followIcon(Activity screen) {
        // The follow state is only visible in the drawable resource the button was created from,
        // so tests compare resource ids.
        return shadowOf(((ImageButton) screen.findViewById(R.id.btn_top_collection)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void studentReadsAboutTheTeacherSeesItsPhotosAndCommentsAndFollowsIt() {
        // One comment is added first, so the list below must hold exactly one row.
        backend().comment(EMMA, 5, "Very patient");
        TeacherDetailsActivity screen = open(EMMA);
        assertEquals("I have taught spoken English for six years and love everyday conversation.",
                text(screen, R.id.txt_teacher_introduce));
        ListView comments = screen.findViewById(R.id.clv_comments);
        waitUntil(() -> comments.getAdapter().getCount() == 1);
        // The adapter's item is the comment bean, and its content is the text that was sent.
        assertEquals("Very patient", ((TeacherCommentsResultBean.CommentPageBean.RowsBean) comments.getAdapter().getItem(0)).content);

        tap(screen, R.id.iv_teacher_portrait);
        TeacherAlbumActivity album = next(screen);
        GridView photos = album.findViewById(R.id.pic_gridview);
        // The album shows two photos.
        waitUntil(() -> photos.getAdapter().getCount() == 2);

        assertEquals(R.mipmap.wk_collection, followIcon(screen));
        tap(screen, R.id.btn_top_collection);
        // Following swaps the icon to wk_collection_click; a page opened afterwards shows it too,
        // so the follow was saved and not only drawn.
        waitUntil(() -> followIcon(screen) == R.mipmap.wk_collection_click);
        TeacherDetailsActivity again = open(EMMA);
        assertEquals(R.mipmap.wk_collection_click, followIcon(again));
        // Tapping again unfollows and brings back wk_collection.
        tap(again, R.id.btn_top_collection);
        waitUntil(() -> followIcon(again) == R.mipmap.wk_collection);
    }

    @Test
    public void studentPlaysTheTeachersIntroductionVideoOnceItIsDownloaded() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName player = new ComponentName("a.player", "a.player.Play"); // the phone has a video player
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(player);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(player, IntentFilter.create(Intent.ACTION_VIEW, "video/*"));
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 100_000, 100_000); // room for it
        // getNextStartedService removes each service from the queue, so afterwards only services
        // the page starts are left.
        while (shadowOf(app).getNextStartedService() != null) {
            // the services the main screen started are running
        }
        backend().setTeacherVideo(EMMA, true);
        TeacherDetailsActivity screen = open(EMMA);
        // the page fetches the video quietly: Android starts the downloader's service the app asked for
        waitUntil(() -> shadowOf(app).peekNextStartedService() != null);
        // Robolectric does not run started services, so the downloader's service is built from
        // that intent and given startCommand(0, 1) to do the download.
        Robolectric.buildService(FileDownloadService.SharedMainProcessService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        Intent[] played = new Intent[1];
        // Play is tapped again on each try until it starts an activity, since it starts none until
        // the download is finished.
        waitUntil(() -> {
            tap(screen, R.id.btn_play);
            return (played[0] = shadowOf(screen).getNextStartedActivity()) != null;
        });
        assertEquals(Intent.ACTION_VIEW, played[0].getAction());
        // The expected URI is the file provider's path under downloads/garlevel, with the file
        // named by MD5Util.md32 of the video's URL on the backend.
        assertEquals("content://cn.com.garlevel.student.fileProvider/downloads/garlevel/"
                + MD5Util.md32(backend().url() + "/files/intro/" + EMMA + ".mp4"), played[0].getData().toString());
    }

    @Test
    public void studentCallsAnOnlineTeacherAndTheTeacherIsRung() {
        String emma = backend().profileOf(EMMA, "id");
        // A balance of 10 passes the app's balance check before calling.
        backend().credit(phone, 10);
        backend().setTeacherOnline(EMMA, true);
        // Logging the teacher in to the call service from elsewhere makes it reachable, unlike
        // MARIA in the timeout test.
        MtcCli.loginElsewhere(emma);
        TeacherDetailsActivity screen = open(EMMA);

        tap(screen, R.id.btn_call);
        // The call has rung when the caller ringing the teacher's id equals this student's user
        // id.
        waitUntil(() -> String.valueOf(UserManager.getUserId()).equals(MtcCall.ringingAt(emma)));
    }

    @Test
    public void callWithABalanceForLessThanAMinuteIsRefused() {
        backend().credit(phone, 1.5); // 2.0 a minute
        backend().setTeacherOnline(EMMA, true);
        TeacherDetailsActivity screen = open(EMMA);

        tap(screen, R.id.btn_call);
        // 1.5 at 2.0 a minute pays for 0.75 of a minute, less than one, so the call is refused
        // with this toast.
        assertEquals("余额不足一分钟，请先充值", waitForToast());
        assertNull(MtcCall.ringingAt(backend().profileOf(EMMA, "id")));
        // After the refusal, no LoadingDialog may still be showing.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof LoadingDialog && d.isShowing()));
    }

    @Test
    public void teacherNotReachableOnTheCallServiceIsWaitedForFortySecondsThenGivenUp() {
        String maria = backend().profileOf(MARIA, "id");
        backend().credit(phone, 10);
        backend().setTeacherOnline(MARIA, true);
        TeacherDetailsActivity screen = open(MARIA);

        tap(screen, R.id.btn_call);
        // MARIA is online on the backend but never logged in to the call service, so the app shows
        // its waiting dialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        // Idling 41 seconds passes the 40-second wait and lets the app give up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(41));
        // The last toast is read directly, and no call may have rung MARIA.
        assertEquals("很抱歉！暂时无法联系到老师", ShadowToast.getTextOfLatestToast());
        assertNull(MtcCall.ringingAt(maria));
    }

    @Test
    public void teacherNotTutoringCannotBeCalled() {
        // The balance is enough but the online flag stays false, so the refusal comes from the
        // teacher not tutoring.
        backend().credit(phone, 10);
        TeacherDetailsActivity screen = open(EMMA);

        tap(screen, R.id.btn_call);
        assertEquals("老师不在线", waitForToast());
    }
}
