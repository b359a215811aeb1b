/*
 * Walks a new student through the divide test on its screens. The test code dialog refuses an
 * unknown code and accepts another, and the level screen's basis test opens a paper of six
 * questions, each answered through its own views. The result screen then lists four parts with
 * scores and the vocabulary advice, with speaking still being marked and its result button
 * disabled. withText finds a view by exact text, choose taps a choice row, and question waits for
 * the pager to reach a page before returning its fragment.
 */
package cn.com.garlevel.exercises;

import static cn.com.garlevel.support.AppDriver.assertToast;
import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.nextScreenName;
import static cn.com.garlevel.support.AppDriver.settle;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.type;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static cn.com.garlevel.support.Registration.loginOrRegister;
import static cn.com.garlevel.support.Registration.newPhone;
import static cn.com.garlevel.support.Registration.registerStudent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.garlevel.exercises.widget.DivideTestCodeDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** The divide test from the home page's test code: the paper's questions one by one, the marked result. */
@RunWith(RobolectricTestRunner.class)
public class DivideTestTest {

    @Before
    public void setUp() {
        freshInstall();
        // Every media source is reported as 300 ms long with no preparation delay, so the
        // listening question's audio can play to its end under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    /** The view under root showing exactly this text. */
    static View withText(View root, String text) {
        // Pre-order search comparing the whole text exactly; the first match in layout order wins,
        // and null means none.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the row of a choice list that shows the text. */
    static void choose(Fragment page, String text) {
        ListView options = page.requireView().findViewById(R.id.clv_options);
        // The list fills after the question loads, so the text is waited for; the tap goes to the
        // text view's parent, the row, not to the text.
        waitUntil(() -> withText(options, text) != null);
        tap((View) withText(options, text).getParent());
    }

    /** Moves on once the paper shows its index-th question; returns it. */
    static Fragment question(FragmentActivity paper, int index) {
        ViewPager pages = paper.findViewById(R.id.viewpager);
        // Waiting on getCurrentItem means the paper itself moved to this question after the
        // previous answer; the adapter is then asked for that position's fragment.
        waitUntil(() -> pages.getAdapter() != null && pages.getCurrentItem() == index);
        settle(paper);
        return (Fragment) ((FragmentStatePagerAdapter) pages.getAdapter()).instantiateItem(pages, index);
    }

    @Test
    public void thePaperIsAnsweredAndMarkedByPart() {
        Activity from = registerStudent(loginOrRegister(), newPhone(), "secret-pass");
        nextScreenName(from);
        ShadowToast.reset();
        // The code dialog is built and shown directly on the screen registration left the student
        // on.
        DivideTestCodeDialog codeDialog = new DivideTestCodeDialog(from);
        codeDialog.show();
        waitUntil(() -> codeDialog.getWindow().getDecorView().getHeight() > 0); // drawn
        EditText code = codeDialog.findViewById(R.id.et_test_code);
        // After the refused code the same field is typed into again, so the dialog has to stay
        // open.
        type(code, "NOT-A-CODE");
        tap(codeDialog.findViewById(R.id.btn_confirm));
        assertToast("测试码无效");
        type(code, "LEVEL2024");
        tap(codeDialog.findViewById(R.id.btn_confirm));
        FragmentActivity levels = next(from);
        settle(levels);
        tap(levels, R.id.btn_basis_test);
        FragmentActivity paper = next(levels);

        choose(question(paper, 0), "This is an apple.");
        Fragment fillIn = question(paper, 1);
        type(fillIn.requireView().findViewById(R.id.et_input), "is");
        tap(fillIn.requireView().findViewById(R.id.btn_confirm));
        choose(question(paper, 2), "goes");
        Fragment order = question(paper, 3);
        // Words are tapped in sentence order, each through its parent view in the option flow.
        for (String word : new String[]{"I", "like", "apples"}) {
            tap((View) withText(order.requireView().findViewById(R.id.fl_options), word).getParent());
        }
        Fragment listen = question(paper, 4);
        // The choice is tapped again on each check until the pager moves to page 5, so a tap the
        // question has not acted on is retried.
        waitUntil(() -> {
            choose(listen, "A cat.");
            return ((ViewPager) paper.findViewById(R.id.viewpager)).getCurrentItem() == 5;
        });
        Fragment speak = question(paper, 5);
        assertNotNull(withText(speak.requireView(), "How many people are there?"));
        tap(speak.requireView().findViewById(R.id.btn_record));
        // Recording is started and stopped about 1.5 s apart by wall-clock time.
        long spoken = System.currentTimeMillis() + 1500;
        waitUntil(() -> System.currentTimeMillis() >= spoken);
        tap(speak.requireView().findViewById(R.id.btn_record));
        View handIn = speak.requireView().findViewById(R.id.btn_next);
        // The hand-in button is only tapped once it has become visible.
        waitUntil(() -> handIn.getVisibility() == View.VISIBLE);
        tap(handIn);

        FragmentActivity result = next(paper);
        ListView parts = result.findViewById(R.id.clv_content);
        // The result list must have all four part rows before rows are read by position.
        waitUntil(() -> parts.getAdapter() != null && parts.getAdapter().getCount() == 4);
        settle(result);
        assertEquals("50分", ((TextView) parts.getChildAt(0).findViewById(R.id.tv_score)).getText().toString());
        assertEquals("词汇量还比较少，先从日常高频词开始积累", ((TextView) parts.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        assertEquals("100分", ((TextView) parts.getChildAt(1).findViewById(R.id.tv_score)).getText().toString());
        assertEquals("100分", ((TextView) parts.getChildAt(2).findViewById(R.id.tv_score)).getText().toString());
        // The fourth row shows the marking-in-progress text instead of a score.
        assertEquals("测评中", ((TextView) parts.getChildAt(3).findViewById(R.id.tv_score)).getText().toString());
        Button spokenResult = result.findViewById(R.id.btn_check_spoken_result);
        assertFalse("no recording reached the service: no speaking result", spokenResult.isEnabled());
    }
}
