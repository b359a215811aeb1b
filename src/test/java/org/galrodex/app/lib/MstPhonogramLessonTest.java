package org.galrodex.app.lib;

import static cn.com.garlevel.support.AppDriver.assertToast;
import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.settle;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static org.galrodex.app.lib.MstRoute.tapView;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.garlevel.common.utils.bizunit.Result;
import cn.com.garlevel.soundmark.bean.CategoryEnum;
import cn.com.garlevel.soundmark.net.PutStatsReq;
import cn.com.garlevel.soundmark.net.SoundmarkBiz;
import cn.com.garlevel.student.StudentMainActivity;

import com.liulishuo.filedownloader.services.FileDownloadService;

import java.util.ArrayList;
import java.util.HashSet;

import org.galrodex.app.lib.soundmarklesson.LessonActivity;
import org.galrodex.app.lib.soundmarklesson.ui.CellDataActivity;
import org.galrodex.app.lib.ui.course.repeat.CourseRepeatActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowStatFs;

import rx.Observable;

/**
 * The phonetics course's phonogram lesson (after its unit, once the unit is open) and a sound's data card, both
 * opened by their actions from the course's screens.
 */
@RunWith(RobolectricTestRunner.class)
public class MstPhonogramLessonTest {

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

    private static String num(View root, int id) {
        return ((TextView) root.findViewById(id).findViewById(R.id.tvNum)).getText().toString();
    }

    @Test
    public void theLessonAfterAnOpenUnitAndASoundsDataCard() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 100_000, 100_000);
        String phone = MstRoute.newStudent();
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
        tapView(main.findViewById(cn.com.garlevel.student.R.id.rlYyffjh));
        FragmentActivity study = next(next(main));
        RecyclerView units = study.findViewById(R.id.recyclerView);
        waitUntil(() -> units.getAdapter().getItemCount() == 4);
        settle(study);
        units.scrollToPosition(2);
        waitUntil(() -> units.getLayoutManager().findViewByPosition(2) != null);
        tapView(units.getLayoutManager().findViewByPosition(2).findViewById(R.id.tvTitle));
        LessonActivity lesson = resolved(study, LessonActivity.class);
        waitUntil(() -> "短元音练习".equals(((TextView) lesson.findViewById(R.id.tvLessonTitleCn)).getText().toString()));
        ViewGroup exercises = lesson.findViewById(R.id.llAllStudyItem);
        assertEquals(2, exercises.getChildCount());
        tapView(exercises.getChildAt(1));
        assertToast("做到三颗星，才能做下一练习");
        tapView(exercises.getChildAt(0));
        assertEquals(CourseRepeatActivity.class.getName(), shadowOf(lesson).getNextStartedActivity().getComponent().getClassName());

        // the first sound's cards (its unit's files downloaded first), the last one its data
        units.scrollToPosition(0);
        waitUntil(() -> units.getLayoutManager().findViewByPosition(0) != null);
        LinearLayout lines = units.getLayoutManager().findViewByPosition(0).findViewById(R.id.llCells);
        TextView sound = lines.getChildAt(0).findViewById(R.id.tvLeft);
        tapView(sound);
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(FileDownloadService.SharedMainProcessService.class, download).create().startCommand(0, 1);
        assertToast("下载完成");
        long later = System.currentTimeMillis() + 600;
        waitUntil(() -> System.currentTimeMillis() >= later);
        tapView(sound);
        waitUntil(() -> study.findViewById(R.id.viewPager2) != null);
        ViewPager2 cards = study.findViewById(R.id.viewPager2);
        waitUntil(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 4);
        settle(study);
        tapView(((RecyclerView) cards.getChildAt(0)).getLayoutManager().findViewByPosition(3).findViewById(R.id.btnStartStudy));
        CellDataActivity data = resolved(study, CellDataActivity.class);
        waitUntil(() -> "2".equals(num(data.getWindow().getDecorView(), R.id.dataStudyTime)));
        assertEquals("8", num(data.getWindow().getDecorView(), R.id.data_study_star_count));
        assertEquals("82", num(data.getWindow().getDecorView(), R.id.data_study_exercise_score));
        assertEquals("75", num(data.getWindow().getDecorView(), R.id.data_study_valid_record_rate));
    }
}
