/*
 * Drives the student app through the YIXI zone under Robolectric. lucy logs in the shipped zone
 * student, and course opens the zone's only course from her main screen. open builds each started
 * screen through an ActivityController kept in screens; leave destroys those that finished, and
 * tearDown destroys the rest and clears ShadowAudioRecord's source. The first test runs the
 * modules in turn (words, the check, listen and write, class time, the summary) and checks after
 * each how the course page's start button has changed. The second downloads the class-time PDF and
 * shares it. The third checks that a student registered outside the zone gets a tip dialog instead
 * of the zone.
 */
package cn.com.garlevel.weike;

import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.launch;
import static cn.com.garlevel.support.AppDriver.microphoneHears;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.nextScreenName;
import static cn.com.garlevel.support.AppDriver.settle;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.type;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.com.garlevel.app.SplashActivity2;
import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.common.ui.GarleVelCommonWebViewActivity;
import cn.com.garlevel.study.Study;
import cn.com.garlevel.support.AppDriver;
import cn.com.garlevel.support.Registration;
import cn.com.garlevel.weike.activities.PicAndPdfActivity;
import cn.com.garlevel.weike.activities.prepare.PatternActivity;
import cn.com.garlevel.weike.activities.prepare.YXStudyCompleteActivity;
import cn.com.garlevel.weike.activities.prepare.YXStudyListenAndWriteActivity;
import cn.com.garlevel.weike.activities.prepare.YXStudyMainPageActivity;
import cn.com.garlevel.weike.activities.prepare.YXStudyWordListActivity;
import cn.com.garlevel.weike.student.SubModuleActivity;
import cn.com.garlevel.weike.student.SubModuleFragment;
import cn.com.garlevel.weike.student.prepare.FillFragment;
import cn.com.garlevel.weike.student.prepare.TranslateFragment;
import cn.com.garlevel.weike.widget.YiXiTipDialog;

import com.liulishuo.filedownloader.services.FileDownloadService;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

/**
 * The YIXI zone, from the student's home list: the zone's courses, a course's page and its modules (words, the check
 * pattern, listen and write, class time, the summary); a student who did not come by the zone is told it is for members.
 */
@RunWith(RobolectricTestRunner.class)
public class YiXiZoneTest {
    /** The shipped student who came by the YIXI zone (register source 1). */
    private static final String LUCY = "13800000001";

    /** The course's screens opened; Android destroys those the student leaves (Robolectric keeps them, and their listeners). */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    /**
     * Runs after every test, including one that failed partway.
     */
    @After
    public void tearDown() {
        // Clears the audio one test set up so it cannot feed another test's recorder.
        ShadowAudioRecord.clearSource();
        // Each screen still held goes through pause, stop and destroy in lifecycle order, so its
        // listeners are released.
        screens.forEach(screen -> screen.pause().stop().destroy());
    }

    /** Like AppDriver.next, keeping the screen to destroy once the student leaves it. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T open(Activity from) {
        // A one-element array, so the lambda can keep the intent it found.
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each started screen is opened
        // only once.
        waitUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        try {
            // The screen class is taken from the intent's component, and the intent itself is
            // passed on, so the screen sees its extras. setup moves the screen through create,
            // start and resume until it is visible.
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(
                    Class.forName(started[0].getComponent().getClassName()).asSubclass(Activity.class), started[0]).setup();
            // Kept so leave or tearDown can destroy it later.
            screens.add(screen);
            return (T) screen.get();
        } catch (ClassNotFoundException e) {
            // An intent naming a class that cannot be loaded fails the test.
            throw new AssertionError(e);
        }
    }

    /** The student leaves the screen (it finished, or the student taps its exit): the screens that finished are destroyed. */
    private void leave(Activity screen, int exit) {
        // A screen that already finished on its own needs no exit tap.
        if (!screen.isFinishing()) {
            tap(screen, exit);
        }
        // Every recorded screen is checked, not only this one, so any other screen that finished
        // along with it is destroyed too and removed from the list.
        screens.removeIf(s -> {
            if (s.get().isFinishing()) {
                s.pause().stop().destroy();
                return true;
            }
            return false;
        });
    }

    /** Lucy logs in from the launcher and starts the app: its main screen. */
    private static FragmentActivity lucy() {
        freshInstall();
        Activity entry = Registration.loginOrRegister();
        // loginOrRegister gives the entry screen, and its login button opens the login form.
        tap(entry, cn.com.garlevel.user.R.id.bt_login);
        Activity login = next(entry);
        type(login, cn.com.garlevel.user.R.id.etLoginUsername, LUCY);
        type(login, cn.com.garlevel.user.R.id.etLoginPassword, "student123");
        tap(login, cn.com.garlevel.user.R.id.btnLogin);
        // Waits until the login starts its next screen.
        nextScreenName(login);
        // The first launch of the splash screen leads to the first questions, which are answered
        // here.
        Registration.answerFirstQuestions(launch(SplashActivity2.class));
        // A second launch of the splash screen, with the questions answered, leads to the main
        // screen.
        FragmentActivity main = next(launch(SplashActivity2.class));
        settle(main);
        return main;
    }

    /** The page the practice screen shows now. */
    private static Fragment page(PatternActivity practice) {
        ViewPager pager = practice.findViewById(R.id.viewpager);
        waitUntil(() -> {
            // settle runs on every poll so the pager's pending fragments are attached. The wait
            // ends only once there are pages and the current page has a view.
            settle(practice);
            return pager.getAdapter().getCount() > 0
                    && ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView() != null;
        });
        // The page is read again after the pager settles, so it is the page showing now rather
        // than one from before a page change.
        Study.pagerSettles(practice, pager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
    }

    /** Taps the shown word buttons of the page's word pool (fl_all) in this order. */
    private static void tapWords(View page, String... words) {
        ViewGroup pool = page.findViewById(R.id.fl_all);
        for (String word : words) {
            View found = null;
            for (int i = 0; i < pool.getChildCount(); i++) {
                // Each child of the pool is cast to Button. Disabled buttons are skipped, and if
                // several enabled buttons match, the last one is kept.
                if (word.equals(((Button) pool.getChildAt(i)).getText().toString()) && pool.getChildAt(i).isEnabled()) {
                    found = pool.getChildAt(i);
                }
            }
            // Fails if no enabled button carries the word or the button found is not shown.
            assertTrue("the word " + word + " is offered", found != null && found.isShown());
            tap(found);
        }
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String startLabel(YXStudyMainPageActivity course) {
        // The start button's label spans two lines, so "Start\nWords" becomes "Start Words".
        return text(course, R.id.btn_start).replace("\n", " ");
    }

    /** Lucy's zone course, from her main screen's zone row, its page shown. */
    private YXStudyMainPageActivity course() {
        FragmentActivity main = lucy();
        tap(Study.zoneRow(main));
        SubModuleActivity zone = next(main);
        assertEquals("1", zone.getIntent().getStringExtra("zoneFlag"));
        RecyclerView[] list = new RecyclerView[1];
        // The zone list lives in a SubModuleFragment, so each poll settles the screen and looks
        // for that fragment's view. The wait ends once its list holds the zone's single course.
        waitUntil(() -> {
            settle(zone);
            for (Fragment f : zone.getSupportFragmentManager().getFragments()) {
                if (f instanceof SubModuleFragment && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.wk_recyclerView);
                }
            }
            return list[0] != null && list[0].getAdapter().getItemCount() == 1;
        });
        // The row needs a view holder, that is, a laid-out position, before it can be tapped.
        waitUntil(() -> list[0].findViewHolderForAdapterPosition(0) != null);
        tap(list[0].findViewHolderForAdapterPosition(0).itemView);
        // Opened through open, so the course page is kept and destroyed at the end of the test.
        YXStudyMainPageActivity course = open(zone);
        // The course page has loaded once its topic shows the course's English and Chinese titles.
        waitUntil(() -> text(course, R.id.tv_topic).equals("At the airport\n在机场"));
        return course;
    }

    /**
     * Native graphics mode lets the screenshots taken through AppDriver.png render real pixels.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void zoneMemberStudiesACoursesModules() {
        YXStudyMainPageActivity course = course();
        // A new course starts with the words module.
        assertEquals("Start Words", startLabel(course));
        AppDriver.png(course.getWindow().getDecorView(), "yixi-course");
        for (int id : new int[]{R.id.ib_back, R.id.tv_topic, R.id.progressBar, R.id.piv_type, R.id.btn_start}) {
            AppDriver.reach(course.findViewById(id));
        }
        AppDriver.assertReadable(course.findViewById(R.id.piv_type).findViewById(R.id.imageView));
        assertFalse(course.findViewById(R.id.piv_role_play).isEnabled()); // no dialogue in this course

        // words: the course's two words read aloud
        tap(course, R.id.piv_words);
        YXStudyWordListActivity words = open(course);
        ListView wordList = words.findViewById(R.id.lv_word_list);
        // The word list loads the course's two words before practice starts.
        waitUntil(() -> wordList.getAdapter().getCount() == 2);
        tap(words, R.id.btn_start_practice);
        PatternActivity reading = open(words);
        for (String word : new String[]{"passport", "ticket"}) {
            // Waits until the current page shows this word, so each recording goes to the right
            // question.
            waitUntil(() -> word.equals(((TextView) page(reading).getView().findViewById(R.id.tv_word)).getText().toString()));
            View page = page(reading).getView();
            // The first argument grows with the word's length: "passport" gives 120 + 60 × 8 = 600
            // and "ticket" gives 480.
            microphoneHears(120 + 60 * word.length(), 1000);
            tap(page.findViewById(R.id.ib_record));
            // The commit button becomes visible once the recording has been scored.
            waitUntil(() -> page.findViewById(R.id.btn_commit).getVisibility() == View.VISIBLE);
            settle(reading);
            AppDriver.png(reading.getWindow().getDecorView(), "yixi-word-scored");
            AppDriver.assertReadable(page.findViewById(R.id.btn_commit), page.findViewById(R.id.tv_score));
            assertEquals("下一题", ((Button) page.findViewById(R.id.btn_commit)).getText().toString());
            tap(page.findViewById(R.id.btn_commit));
        }
        // After the last word, the practice screen opens the completion screen.
        YXStudyCompleteActivity read = open(reading);
        // Both words were read right, so the completion screen reports 2 right at 100 %.
        assertEquals("答对 2 题 正确率 100 %", text(read, R.id.tv_content));
        AppDriver.png(read.getWindow().getDecorView(), "yixi-complete");
        for (int id : new int[]{R.id.tv_complete, R.id.tv_content, R.id.tv_question_num}) {
            AppDriver.reach(read.findViewById(id));
        }
        // Leaving the completion screen returns to the course page, whose start button moves on to
        // the check.
        leave(read, R.id.btn_exit);
        waitUntil(() -> startLabel(course).equals("Start Check"));

        // the check: a sentence put in order (right), then a gap filled wrongly
        tap(course, R.id.btn_start);
        PatternActivity check = open(course);
        View translate = page(check).getView();
        // The check's first question is the word-ordering kind.
        assertEquals(TranslateFragment.class, page(check).getClass());
        AppDriver.png(check.getWindow().getDecorView(), "pattern-translate");
        AppDriver.assertReadable(translate.findViewById(R.id.tv_word), translate.findViewById(R.id.btn_tip));
        for (int hidden : new int[]{R.id.tv_answer, R.id.iv_result, R.id.btn_commit}) { // no answer before it is given
            assertFalse(translate.findViewById(hidden).isShown());
        }
        // The words are tapped in sentence order, and the order decides whether the answer is
        // right.
        tapWords(translate, "My", "passport", "is", "here");
        tap(translate.findViewById(R.id.btn_commit));
        // The result image is compared by the resource it was created from, here the correct mark.
        assertEquals(R.mipmap.wk_practice_correct, shadowOf(((ImageView) translate.findViewById(R.id.iv_result)).getDrawable()).getCreatedFromResId());
        tap(translate.findViewById(R.id.btn_commit)); // 下一题
        // The pager moves on asynchronously, so the test waits for the fill page.
        waitUntil(() -> page(check) instanceof FillFragment);
        View fill = page(check).getView();
        // "passport" is the wrong word for this gap.
        tapWords(fill, "passport");
        AppDriver.png(check.getWindow().getDecorView(), "yixi-check-fill");
        AppDriver.assertReadable(fill.findViewById(R.id.btn_commit));
        tap(fill.findViewById(R.id.btn_commit));
        assertEquals(R.mipmap.wk_practice_error, shadowOf(((ImageView) fill.findViewById(R.id.iv_result)).getDrawable()).getCreatedFromResId());
        // A wrong answer reveals the expected sentence.
        assertEquals("Where is my ticket?", ((TextView) fill.findViewById(R.id.tv_answer)).getText().toString());
        // This is the last question, so the button reads 完成 instead of 下一题.
        assertEquals("完成", ((Button) fill.findViewById(R.id.btn_commit)).getText().toString());
        tap(fill.findViewById(R.id.btn_commit));
        YXStudyCompleteActivity checked = open(check);
        // One of the two questions was right, giving 50 %.
        assertEquals("答对 1 题 正确率 50 %", text(checked, R.id.tv_content));
        leave(checked, R.id.btn_exit);
        // After the check, the start button offers class time next.
        waitUntil(() -> startLabel(course).equals("Start Class Time"));

        // listen and write: a wrong dictation, then the right one
        tap(course, R.id.piv_type);
        YXStudyListenAndWriteActivity dictation = open(course);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnUnderstand)); // how it works, shown the first time
        // The dictation has loaded once the progress bar's maximum is 1, that is, one item.
        waitUntil(() -> ((ProgressBar) dictation.findViewById(R.id.progressBar)).getMax() == 1);
        tap(dictation, R.id.iv_play);
        type(dictation, R.id.et_input, "Here is my ticket");
        tap(dictation, R.id.commit);
        // A wrong dictation starts no screen, so the student can try again on the same item.
        assertNull(shadowOf(dictation).getNextStartedActivity());
        // The right dictation ends with a full stop.
        type(dictation, R.id.et_input, "Here is my passport.");
        tap(dictation, R.id.commit);
        YXStudyCompleteActivity written = open(dictation);
        // The report shows 1 right at 100 %, although one earlier attempt was wrong.
        assertEquals("答对 1 题 正确率 100 %", text(written, R.id.tv_content));
        leave(written, R.id.btn_exit);

        // class time: the lesson's PDF; the summary: its page
        tap(course, R.id.piv_time);
        PicAndPdfActivity pdf = open(course);
        // The class-time screen gets the lesson PDF's address on the test backend through its
        // pagerPDFUrl extra.
        assertEquals(AppDriver.backend().url() + "/files/course/301/lesson.pdf", pdf.getIntent().getStringExtra("pagerPDFUrl"));
        AppDriver.png(pdf.getWindow().getDecorView(), "yixi-class-time-pdf");
        AppDriver.assertReadable(((CustomBar) pdf.findViewById(R.id.title)).getRightImage());
        // The title bar's left button leaves the PDF screen.
        leave(pdf, R.id.btn_left_btn);
        tap(course, R.id.piv_sumup);
        // The summary opens as a web page.
        assertEquals(GarleVelCommonWebViewActivity.class.getName(), nextScreenName(course));
        // Once the summary is done, the start button moves on to Speak Out.
        waitUntil(() -> startLabel(course).equals("Start Speak Out"));
    }

    @Test
    public void zoneMemberDownloadsTheClassTimePdfAndSharesIt() {
        Application app = RuntimeEnvironment.getApplication();
        // The block count, free blocks and available blocks are all 100 000 for the external
        // storage directory.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 100_000, 100_000); // room for it
        YXStudyMainPageActivity course = course();
        tap(course, R.id.piv_time);
        PicAndPdfActivity pdf = open(course);
        tap(((CustomBar) pdf.findViewById(R.id.title)).getRightImage());
        // After the download tap, either the downloader's service is started first or the dialog
        // is already showing.
        waitUntil(() -> shadowOf(app).peekNextStartedService() != null || ShadowDialog.getLatestDialog() instanceof AlertDialog);
        if (shadowOf(app).peekNextStartedService() != null) { // Android starts the downloader's service the app asked for
            // The service is created and sent its command with flags 0 and start id 1, so the
            // download actually runs.
            Robolectric.buildService(FileDownloadService.SharedMainProcessService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        }
        // The share dialog shows once the download has finished.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE)); // 分享
        // The share goes through a chooser that wraps the actual send intent.
        Intent chooser = shadowOf(pdf).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The file is shared through the app's FileProvider as a content URI, built from the
        // downloads path and the file's name.
        assertEquals("content://cn.com.garlevel.student.fileProvider/downloads/garlevel/filescourse301lesson.pdf",
                send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
    }

    @Test
    public void studentWhoCameByNoZoneIsToldTheZoneIsForItsMembers() {
        freshInstall();
        // Registers a brand-new student with a fresh phone number, who therefore did not come by
        // the zone.
        nextScreenName(Registration.registerStudent(Registration.loginOrRegister(), Registration.newPhone(), "zone-pass1"));
        Registration.answerFirstQuestions(launch(SplashActivity2.class));
        FragmentActivity main = next(launch(SplashActivity2.class));
        settle(main);
        tap(Study.zoneRow(main));
        // Tapping the zone row shows the tip dialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof YiXiTipDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // No activity starts, so the student stays on the main screen.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
