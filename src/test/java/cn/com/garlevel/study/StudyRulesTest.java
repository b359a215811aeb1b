/*
 * Checks two rules of the study code as plain JUnit tests, with no Robolectric runner: how the
 * study result manager files a lesson's answers into rounds and starts over on init, and how whole
 * numbers are written in Chinese numerals. The manager is a shared singleton, so each check sets
 * it up first.
 */
package cn.com.garlevel.study;

import static org.junit.Assert.assertEquals;

import cn.com.garlevel.study.bean.RoundTypeEnum;
import cn.com.garlevel.study.util.NumberToChineseUtil;
import cn.com.garlevel.study.util.StudyResultDataManger;
import cn.com.garlevel.study.util.StudyResultInitData;
import cn.com.garlevel.study.util.StudyResultSubmitData;

import org.junit.Test;

/** The rules the study screens rest on: answers by rounds, numbers in Chinese. */
public class StudyRulesTest {

    @Test
    public void aSubjectAnsweredAgainGoesToTheSecondRoundAndANewRoundStartsEmpty() {
        // Init comes first because the manager is shared; the lesson id and category given here
        // are what the submit data reports.
        StudyResultDataManger.INSTANCE.init(new StudyResultInitData(101, RoundTypeEnum.TEST));
        StudyResultDataManger.INSTANCE.addSubject(1, false);
        StudyResultDataManger.INSTANCE.addSubject(2, true);
        // Subject 1 is answered twice more; the expected lists keep its first answer in round one
        // and only its last, correct answer in round two.
        StudyResultDataManger.INSTANCE.addSubject(1, false);
        StudyResultDataManger.INSTANCE.addSubject(1, true);
        StudyResultSubmitData result = StudyResultDataManger.INSTANCE.getStudyResultSubmitData();
        assertEquals(RoundTypeEnum.TEST, result.getCategory());
        assertEquals("[StudyResultSubject(subjectId=1, correct=false), StudyResultSubject(subjectId=2, correct=true)]",
                result.getResult().getRoundOne().toString());
        assertEquals("[StudyResultSubject(subjectId=1, correct=true)]", result.getResult().getRoundTwo().toString());

        // A new init for lesson 102 must leave round one empty, so no answer of lesson 101 carries
        // over.
        StudyResultDataManger.INSTANCE.init(new StudyResultInitData(102, RoundTypeEnum.WORDS));
        assertEquals(102, StudyResultDataManger.INSTANCE.getStudyResultSubmitData().getLessonId());
        assertEquals(0, StudyResultDataManger.INSTANCE.getStudyResultSubmitData().getResult().getRoundOne().size());
    }

    @Test
    public void numbersAreWrittenInChineseNumerals() {
        // Paired by index with the numbers below: 10 is 十 with no leading 一, yet 110 is 一百一十, and
        // a skipped place reads 零, as in 105 and 1010.
        String[] expected = {"零", "一", "十", "十一", "二十", "二十一", "一百零五", "一百一十", "一千零一十", "九千九百九十九"};
        int[] numbers = {0, 1, 10, 11, 20, 21, 105, 110, 1010, 9999};
        for (int i = 0; i < numbers.length; i++) {
            assertEquals(expected[i], NumberToChineseUtil.INSTANCE.toChineseLower(numbers[i]));
        }
    }
}
