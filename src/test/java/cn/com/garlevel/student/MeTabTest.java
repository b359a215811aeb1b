/*
 * Checks the student's me tab against the backend for a student registered fresh in setUp. The
 * activity that registration returns is kept as home and used to start other screens. meTab
 * launches the app anew from the splash screen on each call, so a second call shows state reloaded
 * after whatever the test did in between. The tests cover the bundling entry after a code
 * purchase, the notice and its closing, and the weekly ranking.
 */
package cn.com.garlevel.student;

import static cn.com.garlevel.support.AppDriver.assertToast;
import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.launch;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.settle;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.type;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.app.SplashActivity2;
import cn.com.garlevel.student.activities.StudyPackageIndexActivity;
import cn.com.garlevel.support.Registration;
import cn.com.garlevel.weike.activities.bundling.BundleStudyListActivity;
import cn.com.garlevel.support.AppDriver;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The "me" tab of a new student: the notice of the day, the bundle a bought package opens, the ranking. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {
    /**
     * The activity registerStudent returns, used as the context that starts the package page.
     */
    private Activity home;
    private String phone;

    @Before
    public void setUp() {
        freshInstall();
        phone = Registration.newPhone();
        home = Registration.registerStudent(Registration.loginOrRegister(), phone, "me-pass1");
        Registration.answerFirstQuestions(home);
    }

    /**
     * Each call builds a new main activity from the launcher, so calling it again reflects state
     * saved since the previous call.
     */
    private static StudentMainActivity meTab() {
        StudentMainActivity main = next(launch(SplashActivity2.class));
        settle(main);
        tap(main, R.id.tab_me);
        return main;
    }

    @Test
    public void aPackageLevelBoughtWithACodeOpensItsBundleFromMe() {
        // A new student owns no package, so the bundling row must start hidden.
        assertEquals(View.GONE, meTab().findViewById(R.id.ll_bundling).getVisibility());

        // The package page is opened directly with combo type 1, the same type id the bundle
        // intent must carry further down.
        home.startActivity(new Intent().setClassName(home, StudyPackageIndexActivity.class.getName()).putExtra("comboTypeId", 1));
        StudyPackageIndexActivity page = next(home);
        settle(page);
        tap(page, R.id.btnCodePayment);
        // The code dialog is taken as the latest dialog Robolectric has recorded.
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog.findViewById(R.id.etCode), "BIZ002");
        tap(dialog.findViewById(R.id.btnOK));
        // The me tab is reloaded only after the redeem succeeds, so the purchase is what the
        // visible row is checked against.
        assertToast("兑换成功");

        StudentMainActivity main = meTab();
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_bundling).getVisibility());
        tap(main, R.id.ctl_bundling);
        // The intent is only read, not launched; its bundling_buy string and type id are what the
        // bundle list would receive.
        Intent bundle = shadowOf(main).getNextStartedActivity();
        assertEquals(BundleStudyListActivity.class.getName(), bundle.getComponent().getClassName());
        assertEquals("0,1,0", bundle.getStringExtra("bundling_buy"));
        assertEquals(1, bundle.getIntExtra("bundling_type_id", 0));
    }

    /** The students' latest notice shows until the student closes it; closed, it stays away. Tapped, it opens its page. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theNoticeShowsUntilClosed() throws IOException {
        StudentMainActivity main = meTab();
        // The notice is waited for before its text is read.
        waitUntil(() -> main.findViewById(R.id.rlNotice).getVisibility() == View.VISIBLE);
        assertEquals("预约老师前请先充值，预约需10元保证金。", ((TextView) main.findViewById(R.id.tvNotice)).getText().toString());
        // Native graphics mode, set on this test alone, gives the saved PNG real pixels.
        AppDriver.png(main.getWindow().getDecorView(), "student-me-tab");
        AppDriver.assertReadable(main.findViewById(R.id.tvNotice), main.findViewById(R.id.imavDeleteNotice));
        tap(main, R.id.tvNotice);
        String page = shadowOf(main).getNextStartedActivity().getStringExtra("pagerUrl");
        assertEquals(backend().url() + "/h5/inform/2", page);
        // The page is fetched over HTTP from the URL the app would load, and its body must contain
        // the notice text itself.
        try (InputStream in = new URL(page).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("预约老师前请先充值，预约需10元保证金。"));
        }
        tap(main, R.id.imavDeleteNotice);
        assertEquals(View.GONE, main.findViewById(R.id.rlNotice).getVisibility());

        StudentMainActivity again = meTab();
        // This allows about 1.5 s of real time for the relaunched tab's notice request to come
        // back; asserting GONE at once would pass even if the closed notice were about to
        // reappear.
        long answered = System.currentTimeMillis() + 1500;
        waitUntil(() -> System.currentTimeMillis() > answered);
        assertEquals(View.GONE, again.findViewById(R.id.rlNotice).getVisibility());
    }

    /** The week's ranking by call time: the student's own place on top, every student in the list. */
    @Test
    public void theRankingShowsTheStudentAmongTheOthers() {
        // A second student exists, so the ranking list must hold at least two entries.
        backend().newStudent(Registration.newPhone());
        StudentMainActivity main = meTab();
        tap(main, R.id.ctl_list);
        FragmentActivity ranking = next(main);
        settle(ranking);
        String me = backend().profileOf(phone, "nickname");
        waitUntil(() -> me.equals(((TextView) ranking.findViewById(R.id.tv_name)).getText().toString()));
        // A student with no calls this week shows zero hours.
        assertEquals("0 hour(s)", ((TextView) ranking.findViewById(R.id.tv_time)).getText().toString());
        // The expected range runs from this ISO week's Monday to today: on a Monday both ends are
        // today, and on a Sunday the start is six days back.
        String monday = LocalDate.now().with(DayOfWeek.MONDAY).toString();
        assertEquals(monday + "~" + LocalDate.now(), ((TextView) ranking.findViewById(R.id.tv_date)).getText().toString());

        RecyclerView list = ranking.findViewById(R.id.me_recyclerView);
        assertTrue(list.getAdapter().getItemCount() >= 2);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) AppDriver.row(list, i).findViewById(R.id.tv_name)).getText().toString());
        }
        // Membership, not order, is checked: the student and Lily must both be listed.
        assertTrue(names.contains(me));
        assertTrue(names.contains("Lily"));
    }
}
