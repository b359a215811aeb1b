/*
 * Checks that the key-sentence exercise, the second row of the first lesson card, opens after one
 * exercise has been handed in. It also checks that picking the right choice stores a best score of
 * 100 for lesson 101. choices() polls the test's fragments for the resumed question whose choice
 * group is shown and filled, so options are read only after loading.
 */
package org.galrodex.app.lib;

import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.nextScreenName;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static cn.com.garlevel.support.AppDriver.tap;
import static org.galrodex.app.lib.MstCourseTest.exercise;
import static org.galrodex.app.lib.MstCourseTest.firstLesson;
import static org.galrodex.app.lib.MstProgressTest.handIn;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.galrodex.app.lib.ui.MstMainActivity;
import org.galrodex.app.lib.ui.course.StudyGetStarActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The key-sentence test of a lesson, open once the preview has a star: answered, scored, the score stored. */
@RunWith(RobolectricTestRunner.class)
public class MstKeySentenceTest {

    private static ViewGroup choices(FragmentActivity test) {
        for (Fragment f : test.getSupportFragmentManager().getFragments()) {
            // A fragment that has no view yet is skipped before findViewById is called on it.
            View v = f.getView() == null ? null : f.getView().findViewById(R.id.chooseAnswer);
            // The child-count check keeps an empty group that is still being filled from being
            // returned.
            if (f.isResumed() && v != null && v.isShown() && ((ViewGroup) v).getChildCount() > 0) {
                return (ViewGroup) v;
            }
        }
        return null;
    }

    @Test
    public void studentAnswersTheKeySentenceTestAndItsScoreIsStored() {
        String phone = MstRoute.newStudent();
        // This hands in the preview, so that exercise 1 is no longer locked.
        handIn(80);
        MstMainActivity main = MstRoute.classroom(phone);
        tap(exercise(firstLesson(main), 1));
        FragmentActivity test = next(main);

        waitUntil(() -> choices(test) != null);
        ViewGroup options = choices(test);
        assertEquals("Good morning, teacher.", options.getChildAt(0).getTag());
        tap(options.getChildAt(0));

        String started;
        // The answer may start other screens first, so started screens are taken one at a time
        // until the star screen comes up.
        do {
            started = nextScreenName(test);
        } while (!StudyGetStarActivity.class.getName().equals(started));
        assertEquals(100, backend().mstBestScoreOf(phone, 101, "KEY_SENTENCE"));
    }
}
