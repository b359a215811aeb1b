/*
 * Drives the phase check of one course type, reached from the home tab's business English card.
 * setUp registers a student, taps the card's picture at row 10, and keeps the SubModuleActivity
 * that opens. checkRow waits for the type-22 fragment's two-row list and returns the check row;
 * startCheck opens it, checks the start screen, starts it and waits for the pager. question and
 * answer act on the page showing, and results reads the screen the finished check opens. The media
 * player timing set in setUp is replaced in the last test by a slow load.
 */
package cn.com.garlevel.student;

import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.settle;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.type;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.com.garlevel.student.activities.PhasedExaminationActivity;
import cn.com.garlevel.student.adapter.PhasedExaminationViewPagerAdapter;
import cn.com.garlevel.support.Registration;
import cn.com.garlevel.weike.student.SubModuleActivity;
import cn.com.garlevel.weike.student.SubModuleFragment;
import cn.com.garlevel.support.AppDriver;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * The phase check of a course type (Interviews: two words to write from hearing them, five points each), opened from
 * the course type's list as the home tab's card opens it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhasedExaminationTest {
    private Activity home;
    private SubModuleActivity interviews;
    /**
     * Set by startCheck or by the last test, and read by results to reach the screen the finished
     * check opens.
     */
    private PhasedExaminationActivity exam;

    @Before
    public void setUp() {
        freshInstall();
        // MediaInfo(300, 0): each clip lasts 300 ms and prepares with no delay, so words play at
        // once unless a test sets otherwise.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        home = Registration.registerStudent(Registration.loginOrRegister(), Registration.newPhone(), "check-pass1");
        // the home tab's card of business English, its Interviews type
        StudentMainActivity main = Registration.answerFirstQuestions(home);
        ViewPager tabs = main.findViewById(R.id.viewPager);
        RecyclerView list = ((Fragment) tabs.getAdapter().instantiateItem(tabs, 0)).getView().findViewById(R.id.recyclerView);
        // Thirteen home rows; row 10 is the card whose second picture opens the Interviews type.
        waitUntil(() -> list.getAdapter().getItemCount() == 13);
        list.scrollToPosition(10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame: the list lays out
        tap(list.findViewHolderForAdapterPosition(10).itemView.findViewById(R.id.sdvPic2));
        interviews = next(main);
    }

    /** The check's row (after the course) of the Interviews list, once loaded. */
    private View checkRow() {
        // A one-slot array so the lambda can set the list; it is looked up again on each retry,
        // while the fragment's view may still be missing.
        RecyclerView[] list = new RecyclerView[1];
        waitUntil(() -> {
            settle(interviews);
            for (Fragment f : interviews.getSupportFragmentManager().getFragments()) {
                // Only a SubModuleFragment whose arguments carry typeId 22 and that already has a
                // view is used; other types' pages are skipped.
                if (f instanceof SubModuleFragment && f.getArguments().getInt("typeId") == 22 && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.wk_recyclerView);
                }
            }
            // Two rows: the course at 0, the check at 1.
            return list[0] != null && list[0].getAdapter().getItemCount() == 2;
        });
        View row = AppDriver.row(list[0], 1);
        AppDriver.drawUntil(row, () -> AppDriver.inWindow(row)); // the type's page slides in
        return row;
    }

    /** Opens the check from its row and starts it: its pager, once the questions left have come. */
    private ViewPager startCheck(int pages) {
        assertEquals("面试阶段考核", ((TextView) checkRow().findViewById(R.id.wk_title)).getText().toString());
        // This second checkRow call repeats the whole wait before tapping.
        tap(checkRow());
        exam = next(interviews);
        settle(exam);
        assertEquals("Words of a job interview.", ((TextView) exam.findViewById(R.id.tvDes)).getText().toString());
        AppDriver.png(exam.getWindow().getDecorView(), "phased-examination-start");
        AppDriver.assertReadable(exam.findViewById(R.id.btnStart));
        assertTrue("the button under the title bar", exam.findViewById(R.id.btnStart).getTop() > exam.findViewById(R.id.cb_title).getBottom());
        tap(exam, R.id.btnStart);
        settle(exam);
        ViewPager pager = exam.findViewById(R.id.viewPager);
        // Page count is the part's opening page plus the questions left: 3 at a fresh start with
        // two words, and 2 after one word was answered and the check was left.
        waitUntil(() -> pager.getAdapter().getCount() == pages);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // the part's page moves on by itself
        return pager;
    }

    /** The page of the question showing. */
    private static View question(ViewPager pager, String hint) {
        View[] page = new View[1];
        AppDriver.drawUntil(pager, () -> {
            // The fragment at the current item may not exist yet; a null fragment or view just
            // makes drawUntil try again.
            Fragment f = ((PhasedExaminationViewPagerAdapter) pager.getAdapter()).getFragmentByPosition(pager.getCurrentItem());
            page[0] = f == null ? null : f.getView();
            // The hint must match too, so a page still on screen from before the swipe is not
            // taken for the awaited question.
            return page[0] != null && hint.equals(((TextView) page[0].findViewById(R.id.tvText)).getText().toString()) && AppDriver.inWindow(page[0]);
        });
        return page[0];
    }

    private static void answer(ViewPager pager, String hint, String word) {
        View page = question(pager, hint);
        type(page.findViewById(R.id.et_input), word);
        tap(page.findViewById(R.id.btn_confirm));
    }

    /** The results screen the finished check opens, with its total and its part's row once shown. */
    private RecyclerView results() {
        // The results screen is another PhasedExaminationActivity started by exam, so next(exam)
        // yields the same type.
        PhasedExaminationActivity screen = next(exam);
        settle(screen);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Two rows, the total at 0 and the part at 1; the short idle after this lays them out so
        // their view holders exist.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list;
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void aStudentAnswersTheCheckAndSeesTheResults() {
        ViewPager pager = startCheck(3);
        View first = question(pager, "面试");
        AppDriver.png(exam.getWindow().getDecorView(), "phased-examination-question");
        AppDriver.assertReadable(first.findViewById(R.id.tvText), first.findViewById(R.id.et_input), first.findViewById(R.id.btn_confirm));
        // Two words at five points each make ten for the part; a result of 5 means exactly one of
        // these two answers counted.
        answer(pager, "面试", "Interview");
        answer(pager, "薪水", "wages");
        RecyclerView results = results();
        assertEquals("5", text(results, 0, R.id.tvScore));
        assertEquals("听写单词(10)", text(results, 1, R.id.tvTitle));
        assertEquals("5分", text(results, 1, R.id.tvScore));
    }

    /** Leaving keeps the answers given; a question whose time runs out counts unanswered; a finished check shows its results. */
    @Test
    public void progressIsKeptAndAQuestionLeftUnansweredScoresNothing() {
        ViewPager pager = startCheck(3);
        // The first word is answered and the second question is reached before leaving, so only
        // one answer is stored.
        answer(pager, "面试", "interviews");
        question(pager, "薪水");
        tap(exam, R.id.btn_close);
        // The close dialog's negative button is the one expected to leave and finish the screen.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(exam.isFinishing());

        // Reopened, the pager holds 2 pages: the part's page and the one question not yet
        // answered.
        pager = startCheck(2);
        question(pager, "薪水");
        // 32 s of looper time with no input lets the question's timer run out, so the check ends
        // on its own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(32));
        RecyclerView results = results();
        // The done mark on the total row and 0 points for the part: the timed-out question scored
        // nothing, and neither did the earlier answer.
        assertEquals(View.VISIBLE, results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imavDone).getVisibility());
        assertEquals("0分", text(results, 1, R.id.tvScore));

        // Each try taps the row and reads the next started intent, repeating until the reloaded
        // list opens the check with pageType 2000, the value a finished check is expected to
        // carry.
        waitUntil(() -> { // the list reloads once the check is finished
            tap(checkRow());
            return shadowOf(interviews).getNextStartedActivity().getIntExtra("pageType", 0) == 2000;
        });
    }

    /** The student leaves the app while the word is still loading; back in the check, the word plays. */
    @Test
    public void theWordPlaysWhenTheStudentComesBackWhileItWasLoading() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every media player the app creates has its shadow added here, so the newest one can be
        // inspected.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // MediaInfo(10_000, 3_000): a 10 s clip that takes 3 s to prepare, leaving a window in
        // which the player is still preparing.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10_000, 3_000)); // a slow network
        tap(checkRow());
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(interviews).getNextStartedActivity()) != null);
        // The screen is built through an ActivityController rather than next, so the test can
        // drive pause, stop, restart and resume itself.
        ActivityController<PhasedExaminationActivity> screen = Robolectric.buildActivity(PhasedExaminationActivity.class, started[0]).setup();
        exam = screen.get();
        settle(exam);
        tap(exam, R.id.btnStart);
        settle(exam);
        ViewPager pager = exam.findViewById(R.id.viewPager);
        waitUntil(() -> pager.getAdapter().getCount() == 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // the part's page moves on by itself
        question(pager, "面试");
        // This waits until the newest player is PREPARING, that is inside its 3 s load, before the
        // student leaves.
        waitUntil(() -> !players.isEmpty() && players.get(players.size() - 1).getState() == ShadowMediaPlayer.State.PREPARING);

        screen.pause().stop(); // the student leaves the app
        screen.restart().resume();
        // The wait also ends on the loading toast, but the assertion below then fails unless the
        // player has in fact started.
        waitUntil(() -> players.get(players.size() - 1).getState() == ShadowMediaPlayer.State.STARTED
                || "加载音频中，请稍等".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(players.size() - 1).getState());
    }
}
