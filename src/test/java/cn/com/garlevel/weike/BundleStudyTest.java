/*
 * Drives a registered student through a course bundle's screens under Robolectric: the level list,
 * a course's modules, reading words into the microphone, and the done marker a finished module
 * leaves. Each test opens BundleStudyListActivity through bundle, which starts it with
 * ComponentManager from home, builds it with Robolectric from the intent home fired, and records
 * its controller in opened. leave destroys those screens, both in tearDown and before a test
 * reopens the bundle to see what was saved. Rows and practice pages are read only after scrolling
 * and idling the main looper, since RecyclerView and ViewPager have no child views until they lay
 * out.
 */
package cn.com.garlevel.weike;

import static cn.com.garlevel.support.AppDriver.microphoneHears;
import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.nextScreenName;
import static cn.com.garlevel.support.AppDriver.settle;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.waitForToast;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.common.component.ComponentManager;
import cn.com.garlevel.support.AppDriver;
import cn.com.garlevel.support.Registration;
import cn.com.garlevel.weike.activities.bundling.BundleStudyListActivity;
import cn.com.garlevel.weike.activities.prepare.PatternActivity;
import cn.com.garlevel.weike.activities.prepare.YXStudyCompleteActivity;
import cn.com.garlevel.weike.activities.prepare.YXStudyWordListActivity;
import cn.com.garlevel.weike.widget.BuyTipClassDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * A student's course bundle, as the home page's bundle tile opens it (ComponentManager id app_BundleStudyListActivity
 * with the levels bought): its courses by level, a course's modules, reading its words aloud, the module marked done.
 */
@RunWith(RobolectricTestRunner.class)
public class BundleStudyTest {

    /**
     * The screen registration ends on; every bundle launch starts from it.
     */
    private Activity home;
    /** The bundle screens opened; the student leaves each (it is destroyed) before opening it again. */
    private final List<ActivityController<BundleStudyListActivity>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        freshInstall();
        home = Registration.registerStudent(Registration.loginOrRegister(), Registration.newPhone(), "study-pass1");
        nextScreenName(home); // the new student's first questions
    }

    @After
    public void tearDown() {
        // Clears Robolectric's static AudioRecord source, which would otherwise carry into the
        // next test.
        ShadowAudioRecord.clearSource();
        leave();
    }

    private void leave() {
        // Destroying each controller runs the screens' lifecycle to its end, so the next bundle
        // call builds a new screen instead of reusing one.
        opened.forEach(ActivityController::destroy);
        opened.clear();
    }

    /** Business starter (combo 1) with the levels bought given as "primary,middle,senior", once it shows that many rows. */
    private BundleStudyListActivity bundle(String bought, int rows) {
        // bundling_buy takes the comma string as given, and bundling_type_id 1 selects combo 1.
        HashMap<String, Object> params = new HashMap<>();
        params.put("bundling_buy", bought);
        params.put("bundling_type_id", 1);
        ComponentManager.getInstance().startActivity(home, "app_BundleStudyListActivity", params);
        // Robolectric does not start the activity itself: the intent home fired is taken from
        // home's shadow, and setup runs create, start and resume on the built screen.
        ActivityController<BundleStudyListActivity> controller = Robolectric.buildActivity(BundleStudyListActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        opened.add(controller);
        BundleStudyListActivity screen = controller.get();
        // The screen is returned only when the list holds the expected row count, for example 3
        // for "1,0,0", which is the level's two courses plus the practice row.
        waitUntil(() -> list(screen).getAdapter().getItemCount() == rows);
        return screen;
    }

    private static RecyclerView list(Activity screen) {
        return screen.findViewById(R.id.bunding_recyclerView);
    }

    /** A view of a row, the list scrolled to it. */
    private static <T extends View> T rowView(Activity screen, int position, int id) {
        list(screen).scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame: the list lays out
        // Without the idle, findViewHolderForAdapterPosition can return null for a row that has
        // not been laid out yet.
        return list(screen).findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** Level 1 holds two courses; the list adds the one-to-one practice row. */
    @Test
    public void studentReadsTheWordsOfABundledCourseAloudAndTheModuleIsMarkedDone() {
        BundleStudyListActivity screen = bundle("1,0,0", 3);
        // Row 0's parent item is tapped before its topic icon, because the icon is tapped on that
        // same row afterwards.
        assertEquals("Opening a meeting", ((TextView) rowView(screen, 0, R.id.tv_parent_class_title)).getText().toString());
        tap(rowView(screen, 0, R.id.rl_parent_item));
        tap(rowView(screen, 0, R.id.iv_topic_1)); // words

        YXStudyWordListActivity words = next(screen);
        ListView wordList = words.findViewById(R.id.lv_word_list);
        // A count of 2 means both words have loaded before practice starts.
        waitUntil(() -> wordList.getAdapter().getCount() == 2);
        tap(words, R.id.btn_start_practice);
        PatternActivity practice = next(words);

        // Each word is waited for as the current page, then read and committed; the wait for the
        // next word shows the commit moved the pager on.
        for (String word : new String[]{"schedule", "agenda"}) {
            waitUntil(() -> {
                settle(practice);
                // getFragments is checked first so current is not called before the pager's
                // fragments exist; a page whose view is still null keeps the wait going.
                View page = practice.getSupportFragmentManager().getFragments().isEmpty() ? null : current(practice);
                return page != null && word.equals(((TextView) page.findViewById(R.id.tv_word)).getText().toString());
            });
            View page = current(practice);
            // The first argument grows with the word: 120 + 60 × 8 = 600 for schedule and 120 + 60
            // × 6 = 480 for agenda, while 1000 stays the same.
            microphoneHears(120 + 60 * word.length(), 1000);
            tap(page.findViewById(R.id.ib_record));
            waitUntil(() -> page.findViewById(R.id.btn_commit).getVisibility() == View.VISIBLE);
            // The score text must parse as an integer of at least 60.
            assertTrue(Integer.parseInt(((TextView) page.findViewById(R.id.tv_score)).getText().toString()) >= 60);
            tap(page.findViewById(R.id.btn_commit));
        }
        YXStudyCompleteActivity done = next(practice);
        // Every non-digit is stripped, so only the count is left, which is 2 for the two words
        // read.
        assertEquals("2", ((TextView) done.findViewById(R.id.tv_question_num)).getText().toString().replaceAll("\\D", ""));

        // The first screen is destroyed before the bundle is reopened, so the new screen shows the
        // state the practice left.
        leave();
        BundleStudyListActivity again = bundle("1,0,0", 3);
        tap(rowView(again, 0, R.id.rl_parent_item));
        ImageView wordsDone = rowView(again, 0, R.id.iv_topic_bg_1);
        // The words module of course 0 now shows the bunding_class_item_topic_bg_1 drawable,
        // compared through the resource id it was created from.
        assertEquals(R.drawable.bunding_class_item_topic_bg_1, shadowOf(wordsDone.getDrawable()).getCreatedFromResId());
    }

    /** The page the practice screen shows now. */
    private static View current(PatternActivity practice) {
        androidx.viewpager.widget.ViewPager pager = practice.findViewById(R.id.viewpager);
        // getItem returns the adapter's fragment for the current item; its getView is null until
        // that fragment has a view, and callers check for that.
        cn.com.garlevel.study.Study.pagerSettles(practice, pager);
        return ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    /** A reading in which the microphone hears no voice is given up; the student reads the word again and is scored. */
    @Test
    public void aReadingThatHearsNoVoiceCanBeReadAgain() {
        BundleStudyListActivity screen = bundle("1,0,0", 3);
        tap(rowView(screen, 0, R.id.rl_parent_item));
        tap(rowView(screen, 0, R.id.iv_topic_1)); // words
        YXStudyWordListActivity words = next(screen);
        ListView wordList = words.findViewById(R.id.lv_word_list);
        waitUntil(() -> wordList.getAdapter().getCount() == 2);
        tap(words, R.id.btn_start_practice);
        PatternActivity practice = next(words);
        waitUntil(() -> {
            settle(practice);
            View page = practice.getSupportFragmentManager().getFragments().isEmpty() ? null : current(practice);
            return page != null && "schedule".equals(((TextView) page.findViewById(R.id.tv_word)).getText().toString());
        });
        View page = current(practice);

        microphoneHears(0, 1000);
        tap(page.findViewById(R.id.ib_record));
        // the evaluation gives up once the recording ends with no voice heard
        waitUntil(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> "ise-session".equals(t.getName())));

        // Uses the same formula as the first test: 120 + 60 × 8 = 600 for schedule.
        microphoneHears(120 + 60 * "schedule".length(), 1000);
        tap(page.findViewById(R.id.ib_record));
        waitUntil(() -> page.findViewById(R.id.btn_commit).getVisibility() == View.VISIBLE);
        assertTrue(Integer.parseInt(((TextView) page.findViewById(R.id.tv_score)).getText().toString()) >= 60);
    }

    @Test
    public void aCourseOpensOnlyOnceTheCourseBeforeItIsDone() {
        BundleStudyListActivity screen = bundle("1,0,0", 3);
        // Row 1 is the second course, tapped while the first is still unfinished, so it is refused
        // with a toast.
        tap(rowView(screen, 1, R.id.rl_parent_item));
        assertEquals("请先完成上一课再解锁", waitForToast());
    }

    @Test
    public void aLevelNotBoughtOffersTheBundle() {
        BundleStudyListActivity screen = bundle("0,1,0", 2); // opens on the middle level, the one bought
        // Tapping the introductory title switches to that level, which has 3 rows; "0,1,0" did not
        // buy it, so its first course opens a BuyTipClassDialog.
        tap(screen, R.id.tv_introductory_title);
        waitUntil(() -> list(screen).getAdapter().getItemCount() == 3);
        tap(rowView(screen, 0, R.id.rl_parent_item));
        assertTrue(ShadowDialog.getLatestDialog() instanceof BuyTipClassDialog);
    }

    /** The check's second question reads its sentence aloud; the student records while it plays, and it stops. */
    @Test
    public void recordingStopsTheSentenceReadAloud() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Each MediaPlayer created adds its shadow here, so the newest one is the player the
        // sentence uses.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // Every source reports a duration of 60,000 ms with no preparation delay, so playback
        // stays STARTED until something stops it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        BundleStudyListActivity screen = bundle("1,0,0", 3);
        tap(rowView(screen, 0, R.id.rl_parent_item));
        // iv_topic_2 opens the check module, not the words.
        tap(rowView(screen, 0, R.id.iv_topic_2)); // the check
        PatternActivity practice = next(screen);
        waitUntil(() -> {
            settle(practice);
            return !practice.getSupportFragmentManager().getFragments().isEmpty() && current(practice) != null;
        });
        View select = current(practice);
        // Row 1 of the first question is picked and committed, which moves on to the question that
        // is read aloud.
        tap(AppDriver.row((RecyclerView) select.findViewById(R.id.recyclerView), 1)); // the agenda, right
        tap(select.findViewById(R.id.btn_commit));
        waitUntil(() -> current(practice).findViewById(R.id.ib_record) != null);
        View follow = current(practice);
        // Counting the players first lets the wait pick out the player this tap creates.
        int before = players.size();
        tap(follow.findViewById(R.id.ib_play));
        waitUntil(() -> players.size() > before && players.get(players.size() - 1).getState() == ShadowMediaPlayer.State.STARTED);
        microphoneHears(1000, 1000);
        tap(follow.findViewById(R.id.ib_record));
        // Checked right after the record tap: the newest player must no longer be STARTED.
        assertNotEquals(ShadowMediaPlayer.State.STARTED, players.get(players.size() - 1).getState());
    }
}
