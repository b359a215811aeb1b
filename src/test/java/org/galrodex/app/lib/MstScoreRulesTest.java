/*
 * Checks the scoring rules of ScoreConstant. A sentence score is scaled by its rating and capped
 * at 100, and a skipable sentence is lifted to a passing floor. It also checks random scores for
 * rejected recordings and two different pass lines.
 */
package org.galrodex.app.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.galrodex.app.lib.util.ScoreConstant;
import org.junit.Test;

/** How a recording's score counts in the exercises. */
public class MstScoreRulesTest {

    @Test
    public void sentenceScoreIsWeightedByItsRatingAndCappedAt100() {
        // A rating of 0 leaves the score as it is rather than zeroing it.
        assertEquals(80, ScoreConstant.score2(80, false, 0));
        // 80 × 0.75 gives 60, and 90 × 1.5 gives 135, which is held to 100.
        assertEquals(60, ScoreConstant.score2(80, false, 0.75));
        assertEquals(100, ScoreConstant.score2(90, false, 1.5));
    }

    @Test
    public void skipableSentencePassesWhateverWasSaid() {
        assertEquals(ScoreConstant.RIGHT_LOW_SCORE, ScoreConstant.score2(12, true, 1));
        assertEquals(95, ScoreConstant.score2(95, true, 1));
    }

    @Test
    public void rejectedRecordingScoresLowAndPassLinesDiffer() {
        for (int i = 0; i < 50; i++) {
            int score = ScoreConstant.genErrorScore();
            assertTrue(score >= 1 && score <= 10);
        }
        // 76 passes isPass4Yyfxjh but 75 does not, while the icon rule already draws 60 as right
        // and 59 as wrong.
        assertTrue(ScoreConstant.isPass4Yyfxjh(76));
        assertFalse(ScoreConstant.isPass4Yyfxjh(75));
        assertEquals("59", ScoreConstant.getScoreIconRes(59).second);
        assertEquals(R.drawable.mst_app_view_bg_course_choose_error_item, (int) ScoreConstant.getScoreIconRes(59).first);
        assertEquals(R.drawable.mst_app_view_bg_course_choose_right_item, (int) ScoreConstant.getScoreIconRes(60).first);
    }
}
