/*
 * Drives the course's study screens for a student who has bought the course and handed in an
 * entrance score of 70. studyScreen opens the unit list from home. openCell taps a cell of the
 * first unit, runs the file download service by hand on the intent the tap started, and taps again
 * to open the cell. Card pages are then read with currentPage and find. Card results are posted
 * with the app's own requests beforehand, so each test starts at the step it checks, and backend
 * failures are armed just before the request they target.
 */
package cn.com.garlevel.soundmark;

import static cn.com.garlevel.soundmark.Student.currentPage;
import static cn.com.garlevel.soundmark.Student.find;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.assertToast;
import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.settle;
import static cn.com.garlevel.support.AppDriver.slidIn;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.garlevel.common.widget.loading.LoadingDialog;
import cn.com.garlevel.soundmark.bean.CategoryEnum;
import cn.com.garlevel.soundmark.bean.CellCategory;
import cn.com.garlevel.soundmark.net.PutStatsReq;
import cn.com.garlevel.soundmark.net.SoundmarkBiz;
import cn.com.garlevel.soundmark.util.ResultUtil;
import cn.com.garlevel.soundmark.view.EveryDayStudyShowDialog;

import com.liulishuo.filedownloader.services.FileDownloadService;

import java.util.HashSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

/** Studying the course: the unit list, a unit's files downloaded, a sound's cards one after another. */
@RunWith(RobolectricTestRunner.class)
public class StudyUnitTest {

    @Before
    public void setUp() {
        freshInstall();
        // Every media source reports 300 ms and no preparing delay, so the sounds the cards play
        // end quickly.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        // StatFs for external storage reports 100,000 blocks total, free and available, so storage
        // queries made by the unit download get those figures.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 100_000, 100_000);
    }

    @After
    public void tearDown() {
        // Clears the recorder source that microphoneHears sets, so it does not carry into the next
        // test.
        ShadowAudioRecord.clearSource();
    }

    private static FragmentActivity studyScreen(Student student) {
        FragmentActivity study = student.fromHome();
        RecyclerView units = study.findViewById(R.id.recyclerView);
        // The list is expected to hold 3 rows; settling afterwards lays them out, so that
        // findViewByPosition finds them.
        waitUntil(() -> units.getAdapter().getItemCount() == 3);
        settle(study);
        return study;
    }

    /** The cell texts of a unit row of the list, in reading order. */
    private static String cells(RecyclerView units, int row) {
        // The row is read from the layout manager, so it must be laid out; findViewByPosition
        // returns null for a row that is not.
        LinearLayout lines = units.getLayoutManager().findViewByPosition(row).findViewById(R.id.llCells);
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < lines.getChildCount(); i++) {
            TextView left = lines.getChildAt(i).findViewById(R.id.tvLeft);
            TextView right = lines.getChildAt(i).findViewById(R.id.tvRight);
            // Children without a left cell are skipped, and a right cell counts only when visible.
            // Example for the first row: "/iː/ " + "/ɑː/ " + "总结复习 " + "老师点评 ", trimmed to the
            // string the tests assert.
            if (left != null) {
                texts.append(left.getText()).append(' ').append(right.getVisibility() == View.VISIBLE ? right.getText() + " " : "");
            }
        }
        return texts.toString().trim();
    }

    @Test
    public void theListShowsTheFirstUnitOpenAndTheNextLockedUntilItsSummary() {
        Student student = new Student();
        student.studying(70);
        FragmentActivity study = studyScreen(student);
        RecyclerView units = study.findViewById(R.id.recyclerView);

        View first = units.getLayoutManager().findViewByPosition(0);
        View second = units.getLayoutManager().findViewByPosition(1);
        assertEquals("第一单元 长元音", ((TextView) first.findViewById(R.id.tvTitle)).getText().toString());
        // Two sound cells sit on the first line, and the summary and teacher comment on the
        // second.
        assertEquals("/iː/ /ɑː/ 总结复习 老师点评", cells(units, 0));
        // The cover is gone on the first row and shown on the second, which stays locked.
        assertEquals(View.GONE, first.findViewById(R.id.vCover).getVisibility());
        assertEquals(View.VISIBLE, second.findViewById(R.id.vCover).getVisibility());

        // Tapping the cover answers with a toast saying the previous unit's summary review must be
        // finished first.
        tap(second.findViewById(R.id.vCover));
        assertToast("未解锁，需要完成上一个单元的总结复习模块");
    }

    @Test
    public void theUnitSummaryIsStudiedAndTheNextUnitOpens() {
        // The summary's start screen shows the first unit's name before studying begins.
        FragmentActivity study = unitSummaryOpened();
        assertEquals("第一单元 长元音", ((TextView) study.findViewById(R.id.tvUnitName)).getText().toString());
        tap(study.findViewById(R.id.btnStartStudy));

        throughTheSummary(study);

        waitUntil(() -> study.findViewById(R.id.tvCardText1) != null);
        // After the last page the completion card appears; half a second of real time passes
        // before Done is tapped.
        assertEquals("恭喜完成音标总结", ((TextView) study.findViewById(R.id.tvCardText1)).getText().toString());
        Student.pause(600);
        tap(study.findViewById(R.id.btnDone));
        // Done returns to the summary's start screen, and back then returns to the unit list. The
        // list is looked up afresh on each poll, since it may not exist right after going back,
        // until its second row has lost its cover.
        waitUntil(() -> study.findViewById(R.id.tvCardText1) == null && study.findViewById(R.id.btnStartStudy) != null);
        study.onBackPressed();
        waitUntil(() -> {
            RecyclerView list = study.findViewById(R.id.recyclerView);
            View second = list == null ? null : list.getLayoutManager().findViewByPosition(1);
            return second != null && second.findViewById(R.id.vCover).getVisibility() == View.GONE;
        });
        RecyclerView units = study.findViewById(R.id.recyclerView);
        // The first row's cells read the same after the summary as before it.
        assertEquals("/iː/ /ɑː/ 总结复习 老师点评", cells(units, 0));
    }

    @Test
    public void aSummaryTheServerFailsToCompleteLeavesNoLoadingDialog() {
        FragmentActivity study = unitSummaryOpened();
        tap(study.findViewById(R.id.btnStartStudy));

        waitUntil(() -> study.findViewById(R.id.iBtnClose) != null);
        // The failure is armed only once the summary has started, so the request that fails is the
        // one made on completing it.
        backend().failNextSoundmark("completeSummary");
        throughTheSummary(study);

        waitUntil(() -> study.findViewById(R.id.tvCardText1) != null);
        // The completion card still shows, the server-error toast appears, and the loading dialog
        // must not be left showing.
        assertToast("服务器错误");
        waitUntil(() -> !(ShadowDialog.getLatestDialog() instanceof LoadingDialog && ShadowDialog.getLatestDialog().isShowing()));
        Student.pause(600);
        tap(study.findViewById(R.id.btnDone));
        // Done still leads back to the start screen after the failure.
        waitUntil(() -> study.findViewById(R.id.tvCardText1) == null && study.findViewById(R.id.btnStartStudy) != null);
    }

    @Test
    public void theRecordShowsTheStudentsStarsAndStudyTime() {
        Student student = new Student();
        student.studying(70);
        // A practice stats record and a 4-star practice result are posted before the list opens;
        // the record screen's star count is expected to read that 4.
        Student.call(SoundmarkBiz.INSTANCE.putStats(new PutStatsReq(111, 11, CategoryEnum.PRACTICE, 90, 4, 3, 82, 75)));
        Student.call(SoundmarkBiz.INSTANCE.putResult(111, 11, CategoryEnum.PRACTICE, 4, new HashSet<>()));
        FragmentActivity study = studyScreen(student);
        tap(study.findViewById(R.id.imavData));
        FragmentActivity record = next(study);

        TextView stars = record.findViewById(R.id.tvScore);
        waitUntil(() -> "4".equals(stars.getText().toString()));
        assertEquals("1", ((TextView) record.findViewById(R.id.tvStudyDayNum)).getText().toString());
        assertEquals("2", ((TextView) record.findViewById(R.id.tvDuration)).getText().toString());
        // No medals have been earned, so the medal line reads zero.
        assertEquals("已获得 0 枚勋章　> ", ((TextView) record.findViewById(R.id.tvMedalNum)).getText().toString());
    }

    /** The study screen at the first unit's summary, its two sounds studied (explanation, practice and test). */
    private static FragmentActivity unitSummaryOpened() {
        Student student = new Student();
        student.studying(70);
        for (int cellId : new int[]{111, 112}) {
            Student.call(SoundmarkBiz.INSTANCE.putResult(cellId, 11, CategoryEnum.EXPLAIN, 0, new HashSet<>()));
            Student.call(SoundmarkBiz.INSTANCE.putResult(cellId, 11, CategoryEnum.PRACTICE, 3, new HashSet<>()));
            Student.call(SoundmarkBiz.INSTANCE.putResult(cellId, 11, CategoryEnum.NEW_TEST, 5, new HashSet<>()));
        }
        FragmentActivity study = studyScreen(student);
        openCell(study, 1, R.id.btnStartStudy);
        return study;
    }

    /** Once the summary has started, taps Next on each of its pages. */
    private static void throughTheSummary(FragmentActivity study) {
        // The close button appearing marks the summary screen as up. The summary has 3 pages, and
        // the loop waits for pages 1 and 2 in turn, tapping each page's Next once it is visible
        // and slid into view. Page 0 gets no tap here.
        waitUntil(() -> study.findViewById(R.id.iBtnClose) != null);
        ViewPager pages = study.findViewById(R.id.viewPager);
        waitUntil(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 3);
        for (int i = 1; i < 3; i++) {
            int words = i;
            waitUntil(() -> pages.getCurrentItem() == words);
            settle(study);
            View next = find(currentPage(pages), R.id.btnNext);
            waitUntil(() -> next.getVisibility() == View.VISIBLE);
            tap(slidIn(next));
        }
    }

    /**
     * Taps a cell of the first unit (its line of the grid, left side): the first time the unit's files are downloaded,
     * then the cell opens and shows the view with this id.
     */
    private static void openCell(FragmentActivity study, int line, int shownId) {
        RecyclerView units = study.findViewById(R.id.recyclerView);
        LinearLayout lines = units.getLayoutManager().findViewByPosition(0).findViewById(R.id.llCells);
        TextView cell = lines.getChildAt(line * 2).findViewById(R.id.tvLeft);
        tap(cell);
        // The first tap starts the downloader's service instead of opening the cell. Robolectric
        // only records started services, so the test takes the intent and runs the service's start
        // command itself.
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(FileDownloadService.SharedMainProcessService.class, download).create().startCommand(0, 1);
        assertToast("下载完成");
        // After the download-complete toast, 600 ms of real time pass before the second tap, which
        // opens the cell.
        Student.pause(600);
        tap(cell);
        waitUntil(() -> study.findViewById(shownId) != null);
        settle(study);
    }

    private static void openSound(FragmentActivity study) {
        openCell(study, 0, R.id.viewPager2);
    }

    @Test
    public void theExplanationIsHeardAndThenThePracticeOpens() {
        Student student = new Student();
        student.studying(70);
        FragmentActivity study = studyScreen(student);
        openSound(study);

        ViewPager2 cards = study.findViewById(R.id.viewPager2);
        // A sound has 4 cards; until the explanation is done, card 1 uses the disabled layout.
        waitUntil(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 4);
        settle(study);
        // The ViewPager2's first child is its internal RecyclerView, which is the way to reach the
        // card views.
        RecyclerView cardList = (RecyclerView) cards.getChildAt(0);
        assertEquals(R.layout.soundmark_layout_study_card_disabled, cards.getAdapter().getItemViewType(1));
        View explain = cardList.getLayoutManager().findViewByPosition(0);
        assertEquals("发音讲解", ((TextView) explain.findViewById(R.id.tvTitle)).getText().toString());
        tap(explain.findViewById(R.id.btnStartStudy));

        waitUntil(() -> study.findViewById(R.id.iBtnClose) != null);
        ViewPager pages = study.findViewById(R.id.viewPager);
        waitUntil(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 1);
        Fragment page = currentPage(pages);
        assertEquals("发 /iː/ 时嘴角向两边咧开，舌尖抵下齿，声音拉长。", ((TextView) find(page, R.id.tvText)).getText().toString());
        // The explanation has one page; its Next appears when the page is ready and is slid into
        // view before the tap.
        View next = find(page, R.id.btnNext);
        waitUntil(() -> next.getVisibility() == View.VISIBLE);
        tap(slidIn(next));

        // Finishing shows the weekly study dialog, which counts 1 day this week; its continue
        // button leads to the completion card.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof EveryDayStudyShowDialog);
        TextView week = ShadowDialog.getLatestDialog().findViewById(R.id.tvStudyTime);
        assertEquals("本周已学习1天", week.getText().toString());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnGoOn));

        waitUntil(() -> study.findViewById(R.id.tvCardText1) != null);
        assertEquals("恭喜完成发音讲解", ((TextView) study.findViewById(R.id.tvCardText1)).getText().toString());
        ShadowToast.reset();
        // Done returns to the cards: card 1 now uses the enabled layout while card 2 does not, and
        // the completion card is gone.
        tap(study.findViewById(R.id.btnDone));
        waitUntil(() -> study.findViewById(R.id.viewPager2) != null);
        ViewPager2 again = study.findViewById(R.id.viewPager2);
        waitUntil(() -> again.getAdapter() != null && again.getAdapter().getItemCount() == 4);
        assertEquals(R.layout.soundmark_layout_study_card_enable, again.getAdapter().getItemViewType(1));
        assertFalse(again.getAdapter().getItemViewType(2) == R.layout.soundmark_layout_study_card_enable);
        assertTrue(study.findViewById(R.id.tvCardText1) == null);
    }

    @Test
    public void aResultTheServerFailsToTakeIsSentAgain() {
        Student student = new Student();
        student.studying(70);
        FragmentActivity study = studyScreen(student);
        openSound(study);
        ViewPager2 cards = study.findViewById(R.id.viewPager2);
        waitUntil(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 4);
        settle(study);
        tap(((RecyclerView) cards.getChildAt(0)).getLayoutManager().findViewByPosition(0).findViewById(R.id.btnStartStudy));

        waitUntil(() -> study.findViewById(R.id.iBtnClose) != null);
        ViewPager pages = study.findViewById(R.id.viewPager);
        waitUntil(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 1);
        View next = find(currentPage(pages), R.id.btnNext);
        waitUntil(() -> next.getVisibility() == View.VISIBLE);
        // The failure is armed just before Next, so the explanation's result post is the request
        // that fails; the weekly dialog still shows, and continuing leads to the resubmit toast.
        backend().failNextSoundmark("putResult");
        tap(slidIn(next));
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof EveryDayStudyShowDialog);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnGoOn));

        assertToast("提交错误，请重新提交");
        waitUntil(() -> !(ShadowDialog.getLatestDialog() instanceof LoadingDialog && ShadowDialog.getLatestDialog().isShowing()));
        Student.pause(600);
        // After the loading dialog closes and 600 ms pass, tapping the same Next again sends the
        // result, this time reaching the completion card.
        tap(slidIn(next));
        waitUntil(() -> study.findViewById(R.id.tvCardText1) != null);
        assertEquals("恭喜完成发音讲解", ((TextView) study.findViewById(R.id.tvCardText1)).getText().toString());
    }

    @Test
    public void theTestIsReadAloudScoredAndItsStarsKept() {
        Student student = new Student();
        student.studying(70);
        // The explanation and a 4-star practice are already posted, so the test card at index 2
        // can be started.
        Student.call(SoundmarkBiz.INSTANCE.putResult(111, 11, CategoryEnum.EXPLAIN, 0, new HashSet<>()));
        Student.call(SoundmarkBiz.INSTANCE.putResult(111, 11, CategoryEnum.PRACTICE, 4, new HashSet<>()));
        FragmentActivity study = studyScreen(student);
        openSound(study);
        ViewPager2 cards = study.findViewById(R.id.viewPager2);
        waitUntil(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 4);
        settle(study);
        // The pager moves to card 2, and its view is slid in before its title is read.
        cards.setCurrentItem(2);
        View test = slidIn(((RecyclerView) cards.getChildAt(0)).getLayoutManager().findViewByPosition(2));
        assertEquals("发音测试", ((TextView) test.findViewById(R.id.tvTitle)).getText().toString());
        tap(test.findViewById(R.id.btnStartStudy));

        waitUntil(() -> study.findViewById(R.id.iBtnClose) != null);
        ViewPager pages = study.findViewById(R.id.viewPager);
        waitUntil(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 2);
        String[] texts = {"see tea", "I can see the sea."};
        for (int i = 0; i < texts.length; i++) {
            String text = texts[i];
            int shown = i;
            waitUntil(() -> pages.getCurrentItem() == shown);
            settle(study);
            Fragment page = currentPage(pages);
            View record = find(page, R.id.btnRecordVoice);
            // Recording waits until the play-and-stop area turns invisible; the audio is set
            // before the record tap, so the recorder hears it.
            waitUntil(() -> find(page, R.id.flPlayAndStop).getVisibility() == View.INVISIBLE);
            Student.reads(text);
            tap(slidIn(record));
            View next = find(page, R.id.btnNext);
            // Next must be both visible and enabled before it is tapped.
            waitUntil(() -> next.getVisibility() == View.VISIBLE && next.isEnabled());
            tap(slidIn(next));
        }

        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof EveryDayStudyShowDialog);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnGoOn));
        waitUntil(() -> study.findViewById(R.id.tvCardText1) != null);
        // Score and stars are read from ResultUtil after the test ends. Above 75 matches the
        // exercise pass mark in SoundmarkRulesTest, and the result card shows the same score with
        // the passed message.
        int score = ResultUtil.INSTANCE.getScoreAndStar().getFirst();
        int stars = ResultUtil.INSTANCE.getScoreAndStar().getSecond();
        assertTrue(score > 75);
        assertEquals(String.valueOf(score), ((TextView) study.findViewById(R.id.tvScore)).getText().toString());
        assertEquals("恭喜发音测试已达标", ((TextView) study.findViewById(R.id.tvCardText1)).getText().toString());
        // The stars are also kept on the server: item 2 of cell 111's subunits reports the same
        // count.
        CellCategory kept = Student.call(SoundmarkBiz.INSTANCE.getSubunitSet(111)).get(2);
        assertEquals(stars, kept.getStar());
    }
}
