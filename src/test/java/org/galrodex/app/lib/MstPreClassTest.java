/*
 * A Robolectric test of a lesson's pre-class exercise. It reaches the exercise from the classroom
 * through shared MstShoppingLesson helpers and opens the introduction. It then answers a choice
 * question, changing the choice once, and a written question. Finally it hands in and checks that
 * the test backend keeps a best score of 100.
 */
package org.galrodex.app.lib;

import static cn.com.garlevel.support.AppDriver.assertToast;
import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.settle;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.type;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static org.galrodex.app.lib.MstShoppingLesson.PRE_CLASS;
import static org.galrodex.app.lib.MstShoppingLesson.classroomOnTheLesson;
import static org.galrodex.app.lib.MstShoppingLesson.tapExercise;
import static org.galrodex.app.lib.MstShoppingLesson.tapShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.galrodex.app.lib.ui.MstMainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The pre-class exercise of a lesson: its introduction, a choice and a written answer, handed in and marked. */
@RunWith(RobolectricTestRunner.class)
public class MstPreClassTest {

    /** The question rows once the list shows them: the title row, then one row a question. */
    private static RecyclerView questions(FragmentActivity preClass) {
        RecyclerView list = preClass.findViewById(R.id.recyclerview);
        // Three items are the title row and two questions. Waiting for position 1 to be laid out
        // makes its view available to findViewByPosition.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3
                && list.getLayoutManager().findViewByPosition(1) != null);
        return list;
    }

    @Test
    public void studentAnswersThePreClassQuestionsAndTheAnswersAreMarkedAndKept() {
        MstMainActivity main = classroomOnTheLesson();
        tapExercise(main, PRE_CLASS);
        FragmentActivity preClass = next(main);

        RecyclerView list = questions(preClass);
        // Tapping the description area expands the introduction text.
        tap(preClass, R.id.vOpenDesClick);
        assertEquals(View.VISIBLE, preClass.findViewById(R.id.tvDesInfo).getVisibility());
        assertTrue(((TextView) preClass.findViewById(R.id.tvDesInfo)).getText().toString().startsWith("看一看在商店里"));

        View choice = list.getLayoutManager().findViewByPosition(1);
        assertEquals("店员会怎样问你？", ((TextView) choice.findViewById(R.id.tvText)).getText().toString());
        ViewGroup options = choice.findViewById(R.id.llOptions);
        tapShown(options.getChildAt(1));
        // The second option is tapped, then the first, so the answer handed in is the first option
        // after a changed choice.
        tapShown(options.getChildAt(0));
        // the student scrolls down to the written answer
        list.scrollToPosition(2);
        // Scrolling only requests a layout. Settling lets that layout run, so row 2 has a view to
        // type into.
        settle(preClass);
        View answer = list.getLayoutManager().findViewByPosition(2);
        type(answer.findViewById(R.id.etContent), "I want some apples, please.");

        tap(preClass, R.id.btnSubmit);
        assertToast("提交成功");
        // A successful hand-in closes the exercise screen.
        assertTrue(preClass.isFinishing());
        // Lesson 301's best INTERVENE score is read from the test backend, which shows that the
        // marking was stored.
        assertEquals("the choice and the answer are both right", 100, backend().mstBestScoreOf(MstShoppingLesson.student, 301, "INTERVENE"));
    }
}
