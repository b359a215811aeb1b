package org.galrodex.app.lib;

import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.nextScreenName;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static org.galrodex.app.lib.MstRoute.page;
import static org.galrodex.app.lib.MstRoute.tapView;
import static cn.com.garlevel.support.AppDriver.microphoneHears;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.galrodex.app.lib.ui.MstMainActivity;
import org.galrodex.app.lib.ui.level_test.EnterTestActivity;
import org.galrodex.app.lib.ui.level_test.LevelTestResultActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;

/** The level test from the data tab's row: a choice question, a sentence read aloud, the level the answers give, the row then opening the result. */
@RunWith(RobolectricTestRunner.class)
public class MstLevelTestTest {

    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
    }

    /** The view of the question page holding a view with this id and text (or any text), once shown. */
    private static View question(FragmentActivity test, int id) {
        for (Fragment f : test.getSupportFragmentManager().getFragments()) {
            if (f.isResumed() && f.getView() != null && f.getView().findViewById(id) != null
                    && f.getView().findViewById(id).isShown()) {
                return f.getView();
            }
        }
        return null;
    }

    @Test
    public void studentTakesTheLevelTestFromTheDataTabAndGetsALevel() {
        String phone = MstRoute.newStudent();
        MstMainActivity main = MstRoute.classroom(phone);
        tap(main, R.id.vClickAreaData);
        View row = main.findViewById(R.id.itemLevelTestResult);
        waitUntil(() -> "未测试".equals(((TextView) row.findViewById(R.id.tvSubMainText)).getText().toString()));
        tapView(row.findViewById(R.id.rlRoot));
        Activity enter = next(main);
        assertEquals(EnterTestActivity.class, enter.getClass());
        tap(enter, R.id.btnEnterTest);
        Activity prepare = next(enter);
        tap(prepare, R.id.btnStartLevelTest);
        FragmentActivity test = next(prepare);

        waitUntil(() -> question(test, R.id.chooseAnswer) != null);
        ViewGroup options = question(test, R.id.chooseAnswer).findViewById(R.id.chooseAnswer);
        assertEquals("morning", options.getChildAt(0).getTag());
        options.getChildAt(0).performClick();

        waitUntil(() -> question(test, R.id.btnRecordVoice) != null);
        View spoken = question(test, R.id.btnRecordVoice);
        microphoneHears(1200, 6000);
        spoken.findViewById(R.id.btnRecordVoice).performClick();
        View next = spoken.findViewById(R.id.btnRightImage);
        waitUntil(() -> next.getVisibility() == View.VISIBLE);
        next.performClick();

        LevelTestResultActivity result = next(test);
        assertTrue(page(result).contains("<title>mst</title>"));
        String[] level = backend().mstLevelTestOf(phone).split(" ", 2);
        int score = Integer.parseInt(level[0]);
        assertTrue("the right choice counts 100 of the average", score >= 50);
        assertEquals(score >= 85 ? "Level 3 高级" : score >= 60 ? "Level 2 中级" : "Level 1 入门", level[1]);

        MstMainActivity again = MstRoute.classroom(phone);
        tap(again, R.id.vClickAreaData);
        View tested = again.findViewById(R.id.itemLevelTestResult);
        waitUntil(() -> "已测试".equals(((TextView) tested.findViewById(R.id.tvSubMainText)).getText().toString()));
        tapView(tested.findViewById(R.id.rlRoot));
        assertEquals(LevelTestResultActivity.class.getName(), nextScreenName(again));
    }
}
