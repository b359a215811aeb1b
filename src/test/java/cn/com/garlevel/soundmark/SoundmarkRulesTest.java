/*
 * Checks the course rules without going through screens. The scoring utilities are called
 * directly. The unlocking rules are driven through the app's own course requests for a student
 * registered in the app. Student.call waits for each request's first result, and Student.refused
 * returns the toast the app shows when one is refused.
 */
package cn.com.garlevel.soundmark;

import static cn.com.garlevel.support.AppDriver.freshInstall;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.com.garlevel.soundmark.bean.CategoryEnum;
import cn.com.garlevel.soundmark.bean.SingleUnit;
import cn.com.garlevel.soundmark.bean.Unit;
import cn.com.garlevel.soundmark.net.SoundmarkBiz;
import cn.com.garlevel.soundmark.util.ResultUtil;
import cn.com.garlevel.soundmark.util.ScoreUtil;

import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The course's rules: how scores make stars, when a subject passes, what opens when. */
@RunWith(RobolectricTestRunner.class)
public class SoundmarkRulesTest {

    @Before
    public void setUp() {
        freshInstall();
    }

    @Test
    public void scoresUnder80CountForNothingAndTheAverageGivesTheStars() {
        ResultUtil.INSTANCE.clearData();
        ResultUtil.INSTANCE.addScore(1, 85);
        ResultUtil.INSTANCE.addScore(1, 60);
        ResultUtil.INSTANCE.addScore(2, 70);
        ResultUtil.INSTANCE.addScore(3, 90);
        // As the assertions read, the 60 and 70 count as nothing while sentence 1 keeps its 85.
        // The three sentences then average (85 + 0 + 90) / 3 = 58.3, which is shown as 58 and is
        // worth 3 stars.
        assertEquals(58, (int) ResultUtil.INSTANCE.getScoreAndStar().getFirst());
        assertEquals(3, (int) ResultUtil.INSTANCE.getScoreAndStar().getSecond());
        // An 81 for sentence 2 replaces its nothing: (85 + 81 + 90) / 3 = 85.3, which gives 5
        // stars.
        ResultUtil.INSTANCE.addScore(2, 81);
        assertEquals(5, (int) ResultUtil.INSTANCE.getScoreAndStar().getSecond());

        // Exercise pass mark: 76 passes and 75 fails; the second argument is the try number.
        assertTrue(ScoreUtil.INSTANCE.exerciseIsTrue(76, 1));
        assertFalse(ScoreUtil.INSTANCE.exerciseIsTrue(75, 2));
        assertTrue("the third try passes whatever its score", ScoreUtil.INSTANCE.exerciseIsTrue(10, 3));
        // The explanation pass mark sits between 69 and 70.
        assertTrue(ScoreUtil.INSTANCE.explainIsTrue(70, 1));
        assertFalse(ScoreUtil.INSTANCE.explainIsTrue(69, 1));
    }

    private static SingleUnit unit(int index) {
        Unit units = Student.call(SoundmarkBiz.INSTANCE.getUnitSet(Student.COURSE));
        return units.getUnitList().get(index);
    }

    private static void cards(int cellId, int testStars) {
        // Marks one cell's three cards done: the explanation with 0 stars, the practice with 3 and
        // the test with the given stars, all under the same 11 that completeSummary takes below.
        Student.call(SoundmarkBiz.INSTANCE.putResult(cellId, 11, CategoryEnum.EXPLAIN, 0, new HashSet<>()));
        Student.call(SoundmarkBiz.INSTANCE.putResult(cellId, 11, CategoryEnum.PRACTICE, 3, new HashSet<>()));
        Student.call(SoundmarkBiz.INSTANCE.putResult(cellId, 11, CategoryEnum.NEW_TEST, testStars, new HashSet<>()));
    }

    @Test
    public void theSummaryOpensAt3StarsACardAndItOpensTheNextUnit() {
        Student student = new Student();
        // Before buying, the entrance test request is refused with the message asking to buy the
        // course first.
        assertEquals("请先购买课程", Student.refused(SoundmarkBiz.INSTANCE.getEntranceTestInfo(Student.COURSE, 1)));
        student.studying(70);
        // After buying and an entrance score of 70, the second unit and item 1 of cell 111's
        // subunits both report state 1.
        assertEquals(1, unit(1).getUnitState());
        assertEquals(1, Student.call(SoundmarkBiz.INSTANCE.getSubunitSet(111)).get(1).getState());

        cards(111, 3);
        cards(112, 2);
        // With 112's test at 2 stars, the summary item (index 2 of the first unit) stays at state
        // 1, and completing it is refused with the three-stars-per-card message.
        assertEquals(1, unit(0).getList().get(2).getState());
        assertEquals("解锁总结／复习，请先完成本单元的课程学习，并且每个卡片至少获得3颗星。",
                Student.refused(SoundmarkBiz.INSTANCE.completeSummary(11)));

        // Posting 112's test again at 4 stars lifts the summary to state 2; completing it returns
        // 1, moves the summary to 3 and the second unit to 2.
        cards(112, 4);
        assertEquals(2, unit(0).getList().get(2).getState());
        assertEquals(1, (int) Student.call(SoundmarkBiz.INSTANCE.completeSummary(11)));
        assertEquals(3, unit(0).getList().get(2).getState());
        assertEquals(2, unit(1).getUnitState());
    }
}
