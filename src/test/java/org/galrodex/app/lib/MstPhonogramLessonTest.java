package org.galrodex.app.lib;

import static cn.com.garlevel.support.AppDriver.animationsOff;
import static cn.com.garlevel.support.AppDriver.assertToast;
import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.microphoneHears;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.png;
import static cn.com.garlevel.support.AppDriver.settle;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static cn.com.garlevel.support.AppDriver.tap;
import static org.galrodex.app.lib.MstShoppingLesson.filledStars;
import static org.galrodex.app.lib.MstShoppingLesson.starScreen;
import static org.galrodex.app.lib.MstShoppingLesson.tapShown;
import static org.galrodex.app.lib.MstShoppingLesson.microphoneHearsSpeaking;
import static org.galrodex.app.lib.MstShoppingLesson.scenePlayerReady;
import static org.galrodex.app.lib.MstShoppingLesson.uploadNotice;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import android.app.Service;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.garlevel.common.Constant;
import cn.com.garlevel.common.qiniu.UploadService;
import cn.com.garlevel.common.utils.bizunit.Result;
import cn.com.garlevel.soundmark.bean.CategoryEnum;
import cn.com.garlevel.soundmark.net.PutStatsReq;
import cn.com.garlevel.soundmark.net.SoundmarkBiz;
import cn.com.garlevel.student.StudentMainActivity;

import com.liulishuo.filedownloader.services.FileDownloadService;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.HashSet;


import org.galrodex.app.lib.soundmarklesson.LessonActivity;
import org.galrodex.app.lib.soundmarklesson.ui.CellDataActivity;
import org.galrodex.app.lib.soundmarklesson.ui.LessonSectionActivity;
import org.galrodex.app.lib.soundmarklesson.ui.LessonSectionCheckResultActivity;
import org.galrodex.app.lib.soundmarklesson.ui.LessonSectionStudyActivity;
import org.galrodex.app.lib.soundmarklesson.ui.LessonSectionStudyFragment;
import org.galrodex.app.lib.soundmarklesson.viewmodel.LessonSectionStudyViewModel;
import org.galrodex.app.lib.soundmarklesson.viewmodel.LessonSectionViewModel;
import org.galrodex.app.lib.ui.course.repeat.CourseRepeatActivity;
import org.galrodex.app.lib.util.ScoreConstant;
import cn.com.garlevel.support.AppDriver;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;



import rx.Observable;

/**
 * The phonetics course's phonogram lesson (after its unit, once the unit is open) and a sound's data card, both
 * opened by their actions from the course's screens; the lesson's rehearsal of a dialogue, open once its repetition
 * has three stars.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MstPhonogramLessonTest {
    /** The lesson's id (data.json mst "phonogramLessons"). */
    private static final int LESSON = 1201;

    private String phone;

    /** A request of the app's own course code, for the steps taken as given. */
    private static <T> void call(Observable<Result<T>> request) {
        ArrayList<Result<T>> results = new ArrayList<>();
        request.subscribe(results::add);
        waitUntil(() -> !results.isEmpty());
    }

    /** The screen an implicit intent the screen started resolves to, started as Android would. */
    private static <T extends Activity> T resolved(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertEquals(expected.getName(), target.activityInfo.name);
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** How many shown words of the screen read this. */
    private static int shown(View view, String text) {
        int n = view.isShown() && view instanceof TextView && text.equals(((TextView) view).getText().toString()) ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            n += shown(((ViewGroup) view).getChildAt(i), text);
        }
        return n;
    }

    private static String num(View root, int id) {
        return ((TextView) root.findViewById(id).findViewById(R.id.tvNum)).getText().toString();
    }

    @Before
    public void setUp() {
        scenePlayerReady();
    }

    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
    }

    /**
     * A new student (phone) who bought the course, took its test, studied and summed up the first unit, so the second
     * (with the lesson) is open: the course's units, reached from the home screen.
     */
    private FragmentActivity courseUnits() {
        phone = MstRoute.newStudent();
        // bought, tested, the first unit studied and summed up, so the second (with the lesson) is open
        backend().credit(phone, 99);
        call(SoundmarkBiz.INSTANCE.payForCourse(1));
        call(SoundmarkBiz.INSTANCE.putEntranceTestResult(1, "", null, new ArrayList<>(), 1, 70));
        for (int cellId : new int[]{111, 112}) {
            call(SoundmarkBiz.INSTANCE.putResult(cellId, 11, CategoryEnum.EXPLAIN, 0, new HashSet<>()));
            call(SoundmarkBiz.INSTANCE.putResult(cellId, 11, CategoryEnum.PRACTICE, 3, new HashSet<>()));
            call(SoundmarkBiz.INSTANCE.putResult(cellId, 11, CategoryEnum.NEW_TEST, 5, new HashSet<>()));
        }
        call(SoundmarkBiz.INSTANCE.putStats(new PutStatsReq(111, 11, CategoryEnum.PRACTICE, 150, 4, 3, 82, 75)));
        call(SoundmarkBiz.INSTANCE.completeSummary(11));

        StudentMainActivity main = MstRoute.home();
        tap(main.findViewById(cn.com.garlevel.student.R.id.rlYyffjh));
        FragmentActivity study = next(next(main));
        RecyclerView units = study.findViewById(R.id.recyclerView);
        waitUntil(() -> units.getAdapter().getItemCount() == 4);
        settle(study);
        return study;
    }

    /** The lesson, opened from its unit. */
    private static LessonActivity lesson(FragmentActivity study) {
        RecyclerView units = study.findViewById(R.id.recyclerView);
        units.scrollToPosition(2);
        waitUntil(() -> units.getLayoutManager().findViewByPosition(2) != null);
        tap(units.getLayoutManager().findViewByPosition(2).findViewById(R.id.tvTitle));
        LessonActivity lesson = resolved(study, LessonActivity.class);
        waitUntil(() -> "短元音练习".equals(((TextView) lesson.findViewById(R.id.tvLessonTitleCn)).getText().toString()));
        png(lesson.getWindow().getDecorView(), "mst-phonetics-lesson");
        return lesson;
    }

    /** The first sound's data, its last card, from the course's units (study); the unit's files downloaded first. */
    private static CellDataActivity soundsData(FragmentActivity study) {
        RecyclerView units = study.findViewById(R.id.recyclerView);
        units.scrollToPosition(0);
        waitUntil(() -> units.getLayoutManager().findViewByPosition(0) != null);
        LinearLayout lines = units.getLayoutManager().findViewByPosition(0).findViewById(R.id.llCells);
        TextView sound = lines.getChildAt(0).findViewById(R.id.tvLeft);
        tap(sound);
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(FileDownloadService.SharedMainProcessService.class, download).create().startCommand(0, 1);
        assertToast("下载完成");
        long later = System.currentTimeMillis() + 600;
        waitUntil(() -> System.currentTimeMillis() >= later);
        tap(sound);
        waitUntil(() -> study.findViewById(R.id.viewPager2) != null);
        ViewPager2 cards = study.findViewById(R.id.viewPager2);
        waitUntil(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 4);
        settle(study);
        cards.setCurrentItem(3);
        tap(AppDriver.slidIn(((RecyclerView) cards.getChildAt(0)).getLayoutManager().findViewByPosition(3)).findViewById(R.id.btnStartStudy));
        return resolved(study, CellDataActivity.class);
    }

    @Test
    public void theLessonAfterAnOpenUnitAndASoundsDataCard() {
        FragmentActivity study = courseUnits();
        LessonActivity lesson = lesson(study);
        ViewGroup exercises = lesson.findViewById(R.id.llAllStudyItem);
        assertEquals(2, exercises.getChildCount());
        tap(exercises.getChildAt(1));
        assertToast("做到三颗星，才能做下一练习");
        tap(exercises.getChildAt(0));
        assertEquals(CourseRepeatActivity.class.getName(), shadowOf(lesson).getNextStartedActivity().getComponent().getClassName());

        CellDataActivity data = soundsData(study);
        waitUntil(() -> "2".equals(num(data.getWindow().getDecorView(), R.id.dataStudyTime)));
        assertEquals("8", num(data.getWindow().getDecorView(), R.id.data_study_star_count));
        assertEquals("82", num(data.getWindow().getDecorView(), R.id.data_study_exercise_score));
        assertEquals("75", num(data.getWindow().getDecorView(), R.id.data_study_valid_record_rate));
        // each figure's label shows once
        for (String label : new String[]{"练习时长", "发音练习", "发音测试", "获得星星数", "录音次数", "发音有效率"}) {
            assertEquals(label, 1, shown(data.getWindow().getDecorView(), label));
        }
    }

    @Test
    public void aSoundsDataCardSharesItsPicture() {
        assertTrue(MstDayDataTest.sharedPicture(soundsData(courseUnits())).isFile());
    }

    /**
     * Runs the services of this kind the app has asked for since, as Android does (Robolectric only records the
     * requests; those of other kinds are not needed here).
     */
    private static void runRequested(Class<? extends Service> kind) {
        Intent started;
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (kind.getName().equals(started.getComponent().getClassName())) {
                Robolectric.buildService(kind, started).create().startCommand(0, 1);
            }
        }
    }

    /** The page of the line at pos, once the rehearsal shows it. */
    private static LessonSectionStudyFragment line(LessonSectionStudyActivity rehearsal, int pos) {
        settle(rehearsal);
        return (LessonSectionStudyFragment) rehearsal.getSupportFragmentManager().findFragmentByTag("f" + pos);
    }

    /** Once the line at pos is shown and played, the student taps to record, says it for speechMs and taps to stop. */
    private static void say(LessonSectionStudyActivity rehearsal, int pos, String text, int speechMs) {
        ViewPager2 pages = rehearsal.findViewById(R.id.viewPager2);
        waitUntil(() -> pages.getCurrentItem() == pos && line(rehearsal, pos) != null && line(rehearsal, pos).isResumed());
        View page = line(rehearsal, pos).requireView();
        assertEquals(text, ((TextView) page.findViewById(R.id.tvContent)).getText().toString());
        long played = SystemClock.uptimeMillis() + 600;
        waitUntil(() -> SystemClock.uptimeMillis() >= played);
        View record = page.findViewById(R.id.imavBtnRecordAudio);
        microphoneHearsSpeaking();
        tapShown(record);
        // the button turns white while the microphone is on
        waitUntil(() -> shadowOf(record.getBackground()).getCreatedFromResId() == R.drawable.mst_app_view_bg_write_round);
        long said = SystemClock.uptimeMillis() + speechMs;
        waitUntil(() -> SystemClock.uptimeMillis() >= said);
        tapShown(record);
        // scored and kept, the next line comes
        waitUntil(() -> LessonSectionStudyViewModel.getInstance(rehearsal).getResultData().size() > pos);
        assertEquals(View.VISIBLE, page.findViewById(R.id.tvScore).getVisibility());
    }

    /** The lesson's dialogues, once the repetition has three stars, reached from the course's units (study). */
    private static LessonSectionActivity dialogues(FragmentActivity study) {
        // the repetition first: its sentence, once played, read aloud well earns three stars
        LessonActivity lesson = lesson(study);
        tap(((ViewGroup) lesson.findViewById(R.id.llAllStudyItem)).getChildAt(0));
        FragmentActivity repeat = next(lesson);
        animationsOff();
        tapShown(repeat.findViewById(R.id.flTip).findViewById(R.id.imavClose));
        waitUntil(() -> {
            runRequested(FileDownloadService.SharedMainProcessService.class);
            return "A big ship".equals(((TextView) repeat.findViewById(R.id.titleEn)).getText().toString());
        });
        waitUntil(() -> repeat.findViewById(R.id.imavRecordVoice).isEnabled());
        long played = SystemClock.uptimeMillis() + 2000;
        waitUntil(() -> SystemClock.uptimeMillis() >= played);
        microphoneHears(1450, 6000);
        tapShown(repeat.findViewById(R.id.imavRecordVoice));
        waitUntil(() -> repeat.findViewById(R.id.tvScore).getVisibility() == View.VISIBLE);
        tapShown(repeat.findViewById(R.id.imavClose));
        tapShown(repeat.findViewById(R.id.btnExitStudy));
        assertTrue(filledStars(starScreen(repeat).getWindow().getDecorView()) >= 3);

        // back on the lesson, the rehearsal is open
        lesson = lesson(study);
        ViewGroup exercises = lesson.findViewById(R.id.llAllStudyItem);
        tap(exercises.getChildAt(1));
        LessonSectionActivity sections = next(lesson);
        RecyclerView dialogues = sections.findViewById(R.id.recyclerView);
        waitUntil(() -> dialogues.getAdapter().getItemCount() == 1 && dialogues.getChildCount() == 1);
        assertEquals("对话1", ((TextView) dialogues.getChildAt(0).findViewById(R.id.tvText)).getText().toString());
        return sections;
    }

    @Test
    public void theRehearsalOnceTheRepetitionHasThreeStars() {
        FragmentActivity study = courseUnits();
        LessonSectionActivity sections = dialogues(study);
        tapShown(((RecyclerView) sections.findViewById(R.id.recyclerView)).getChildAt(0));
        LessonSectionStudyActivity rehearsal = next(sections);

        // both roles' lines, each heard, said and scored
        say(rehearsal, 0, "Is this your ship?", 1400);
        say(rehearsal, 1, "Yes, it is a big ship.", 1600);
        say(rehearsal, 2, "Can I sit in it?", 1300);
        say(rehearsal, 3, "Yes, sit with me.", 1250);

        // the last line ends the dialogue: the lines' recordings are joined and queued for upload, then handed in
        AlertDialog notice = uploadNotice(rehearsal);
        // the screen drawn again, its bar still full, asks once only
        AppDriver.drawFrame(rehearsal.getWindow().getDecorView());
        assertEquals(notice, ShadowDialog.getLatestDialog());
        runRequested(UploadService.class);
        tapShown(notice.getButton(DialogInterface.BUTTON_POSITIVE));
        assertToast("数据提交成功");
        assertTrue(rehearsal.isFinishing());
        int score = LessonSectionStudyViewModel.getInstance(rehearsal).getScoreAndCount().getScore();
        assertTrue(score >= ScoreConstant.YYFXJH_PASS_SCORE);
        assertEquals(score, backend().mstBestScoreOf(phone, LESSON, "ROLE_REHEARSAL"));

        // the result kept: the dialogue's score, its recording the one the upload service sent to the file cloud
        tapShown(sections.findViewById(R.id.tvCheckIntro));
        LessonSectionCheckResultActivity results = next(sections);
        LinearLayout rows = results.findViewById(R.id.linearLayout);
        waitUntil(() -> rows.getChildCount() == 1);
        assertEquals("Section: 1", ((TextView) rows.getChildAt(0).findViewById(R.id.tvSort)).getText().toString());
        assertEquals(String.valueOf(score), ((TextView) rows.getChildAt(0).findViewById(R.id.tvScore)).getText().toString());
        String audio = LessonSectionViewModel.getInstance(results).lessonCategoryListLiveData().getValue().getData().get(0).studentRehearsal.audio;
        assertTrue(audio.startsWith(Constant.Net.FILE_URL));
        waitUntil(() -> backend().uploadOf(audio.substring(Constant.Net.FILE_URL.length())) != null);
    }

    @Test
    public void recordingsThatCannotBeJoinedAreReportedOnTheRehearsalsEnd() throws Exception {
        LessonSectionActivity sections = dialogues(courseUnits());
        tapShown(((RecyclerView) sections.findViewById(R.id.recyclerView)).getChildAt(0));
        LessonSectionStudyActivity rehearsal = next(sections);
        say(rehearsal, 0, "Is this your ship?", 1400);
        // the first line's recording is spoilt (emptied) before the lines are joined
        new FileOutputStream(LessonSectionStudyViewModel.getInstance(rehearsal).getResultData().get(0).getRecordFilePath()).close();
        say(rehearsal, 1, "Yes, it is a big ship.", 1600);
        say(rehearsal, 2, "Can I sit in it?", 1300);
        say(rehearsal, 3, "Yes, sit with me.", 1250);

        waitUntil(() -> rehearsal.findViewById(R.id.tvProgressTip) != null
                && "数据转换失败".equals(((TextView) rehearsal.findViewById(R.id.tvProgressTip)).getText().toString()));
    }

    @Test
    public void leavingTheRehearsalJustAfterTappingRecordDoesNotCrashTheApp() {
        LessonSectionActivity sections = dialogues(courseUnits());
        tapShown(((RecyclerView) sections.findViewById(R.id.recyclerView)).getChildAt(0));
        LessonSectionStudyActivity rehearsal = next(sections);
        ViewPager2 pages = rehearsal.findViewById(R.id.viewPager2);
        waitUntil(() -> pages.getCurrentItem() == 0 && line(rehearsal, 0) != null && line(rehearsal, 0).isResumed());
        long played = SystemClock.uptimeMillis() + 600;
        waitUntil(() -> SystemClock.uptimeMillis() >= played);
        // what the main thread does not handle ends the app on a phone
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler phone = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            // the student taps record and at once goes back, confirming to leave
            tap(line(rehearsal, 0).requireView().findViewById(R.id.imavBtnRecordAudio));
            rehearsal.onBackPressed();
            waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
            AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("是否退出学习？现在退出数据不会保存！", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
            tap(ask.getButton(DialogInterface.BUTTON_POSITIVE));
            assertTrue(rehearsal.isFinishing());
            AppDriver.destroyFinished();
            // the half second before recording would start passes
            long later = SystemClock.uptimeMillis() + 1000;
            waitUntil(() -> SystemClock.uptimeMillis() >= later);
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(phone);
        }
        assertEquals(new ArrayList<>(), crashes);
    }

    @Test
    public void theRehearsalsLinePlaysAfterThePhoneIsTurnedWhileTheDialogueCannotReload() {
        LessonSectionActivity sections = dialogues(courseUnits());
        tapShown(((RecyclerView) sections.findViewById(R.id.recyclerView)).getChildAt(0));
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(sections).getNextStartedActivity()) != null);
        AppDriver.destroyFinished();
        ActivityController<LessonSectionStudyActivity> screen = Robolectric.buildActivity(LessonSectionStudyActivity.class, started[0]).setup();
        say(screen.get(), 0, "Is this your ship?", 1400);
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        waitUntil(() -> !players.isEmpty());

        // the second line played, the student turns the phone; the screen made again cannot load the dialogue anew
        players.clear();
        backend().failNextMst("phonogramRehearsal");
        screen.recreate();
        long later = SystemClock.uptimeMillis() + 1000;
        waitUntil(() -> SystemClock.uptimeMillis() >= later);
        // still on the second line, its restored page plays it
        LessonSectionStudyActivity turned = screen.get();
        assertEquals(1, ((ViewPager2) turned.findViewById(R.id.viewPager2)).getCurrentItem());
        assertTrue(!players.isEmpty());
        assertEquals(LessonSectionStudyViewModel.getInstance(turned).getStudySentence(1).audio, players.get(players.size() - 1).getSourceUri().toString());
    }
}
