package org.galrodex.app.lib;

import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.launch;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.settle;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static org.galrodex.app.lib.MstCourseTest.studentSignedIn;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;

import org.galrodex.app.lib.ui.oraltest.prepare.PrepareTestActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The entrance oral test: ready, a picture chosen for a word and handed in, then the next question. */
@RunWith(RobolectricTestRunner.class)
public class MstOralTestTest {

    /** The shown question page holding a view with this id. */
    private static View question(FragmentActivity test, int id) {
        for (Fragment f : test.getSupportFragmentManager().getFragments()) {
            View v = f.getView() == null ? null : f.getView().findViewById(id);
            if (f.isResumed() && v != null && v.isShown()) {
                return f.getView();
            }
        }
        return null;
    }

    @Test
    public void studentChoosesAPictureAndGoesOnToTheNextQuestion() {
        String phone = studentSignedIn();
        FragmentActivity prepare = launch(PrepareTestActivity.class);
        settle(prepare);
        prepare.findViewById(R.id.btnStartTest).performClick();
        FragmentActivity test = next(prepare);

        waitUntil(() -> question(test, R.id.sdvPic1) != null);
        question(test, R.id.sdvPic1).findViewById(R.id.sdvPic1).performClick();

        // the answer is handed in and the sentence to read comes next
        waitUntil(() -> question(test, R.id.imavPlay) != null);
        assertEquals(Arrays.asList("VOCABULARY_TEST"), backend().mstOralAnswersOf(phone));
    }
}
