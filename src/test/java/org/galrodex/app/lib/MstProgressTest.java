/*
 * Checks, through the repository's requests, how handing in the first lesson's preview changes
 * that lesson's exercises. result observes a request, waits for its first value, asserts it came
 * back RIGHT and returns its data. handIn and exercisesOfFirstLesson both go through result, so
 * each call blocks until the backend answers. The test signs a student in first, because the
 * requests run as that student. It then hands in three scores and reads the unit back after each
 * step.
 */
package org.galrodex.app.lib;

import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static org.galrodex.app.lib.MstCourseTest.studentSignedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import cn.com.garlevel.common.arch.ArchReturnData;
import cn.com.garlevel.common.arch.ArchReturnDataType;

import java.util.ArrayList;
import java.util.List;

import org.galrodex.app.lib.bean.req.MstLessonSubmitReqBean;
import org.galrodex.app.lib.bean.resp.MstUnitLessonBean;
import org.galrodex.app.lib.bean.resp.MstUnitLessonBean.LessonsBean.CategoriesBean;
import org.galrodex.app.lib.bean.resp.MstUnitLessonBean.LessonsBean.CategoriesBean.CategoryTypeEnum;
import org.galrodex.app.lib.http.repository.MstDataRepository;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What a handed-in exercise does to the lesson: stars from the best score, the next exercise opened. */
@RunWith(RobolectricTestRunner.class)
public class MstProgressTest {

    /**
     * Every value the LiveData emits is added to the list, but only the first is checked and
     * returned. If it is not RIGHT, the assertion message is the response's friendly error text.
     */
    private static <T> T result(LiveData<ArchReturnData<T>> request) {
        List<ArchReturnData<T>> got = new ArrayList<>();
        request.observeForever(got::add);
        waitUntil(() -> !got.isEmpty());
        assertEquals(got.get(0).getFriendErrorMsg(), ArchReturnDataType.RIGHT, got.get(0).getDataType());
        return got.get(0).getData();
    }

    /**
     * Hands in lesson 101's preview with the given score and a 120-second duration. The ranking
     * test counts this duration as 2 minutes.
     */
    static void handIn(int score) {
        result(MstDataRepository.getInstance().requestMstLessonSubmit(
                new MstLessonSubmitReqBean(101, score, 120L, CategoryTypeEnum.PREVIEW, 4, 3), true));
    }

    /**
     * Requests unit 101 afresh on each call, so each read shows the state after the latest
     * hand-in. The test reads the categories as index 0 the preview, 1 the next exercise and 2 the
     * lesson's data.
     */
    private static List<CategoriesBean> exercisesOfFirstLesson() {
        MstUnitLessonBean unit = result(MstDataRepository.getInstance().requestMstCourseUnit(101));
        return unit.lessons.get(0).categories;
    }

    @Test
    public void bestScoreGivesTheStarsAndOpensTheNextExercise() {
        String phone = studentSignedIn();
        assertFalse(exercisesOfFirstLesson().get(1).unLocked);

        // A score of 55 earns one star, and the assertion below expects that to leave the next
        // exercise locked.
        handIn(55);
        assertEquals(1, exercisesOfFirstLesson().get(0).obtainedStar);
        assertFalse("one star of three, the next stays locked", exercisesOfFirstLesson().get(1).unLocked);

        // The later 40 must not lower the stars. The three stars, the completion, the unlocked
        // exercise and the backend's best of 80 all come from the 80.
        handIn(80);
        handIn(40);
        List<CategoriesBean> exercises = exercisesOfFirstLesson();
        assertEquals("the best of 55, 80, 40 counts", 3, exercises.get(0).obtainedStar);
        assertTrue(exercises.get(0).completed);
        assertTrue(exercises.get(1).unLocked);
        assertTrue("the lesson's data is always open", exercises.get(2).unLocked);
        assertEquals(80, backend().mstBestScoreOf(phone, 101, "PREVIEW"));
    }
}
