/*
 * Checks that the countdown layout's first child shows max progress minus progress, clamped to
 * 0..max: with max 10, progress 3 shows 7, progress 12 shows 0 and progress -1 shows 10.
 */
package cn.com.garlevel.common;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import cn.com.garlevel.common.widget.SubjectCircleProgressLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SubjectCircleProgressLayoutTest {

    @Test
    public void secondsLeftStayWithinTheTimeAllowed() {
        SubjectCircleProgressLayout countDown = new SubjectCircleProgressLayout(RuntimeEnvironment.getApplication());
        countDown.setMaxProgress(10);
        countDown.setProgress(3);
        assertEquals("7", secondsLeft(countDown));
        countDown.setProgress(12);
        assertEquals("0", secondsLeft(countDown));
        countDown.setProgress(-1);
        assertEquals("10", secondsLeft(countDown));
    }

    /**
     * Reads the text of child 0, so the check holds only while the seconds label is the layout's
     * first child.
     */
    private static String secondsLeft(SubjectCircleProgressLayout countDown) {
        return ((TextView) countDown.getChildAt(0)).getText().toString();
    }
}
