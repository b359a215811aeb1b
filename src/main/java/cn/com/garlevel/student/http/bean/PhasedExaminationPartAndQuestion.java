/*
 * Pairs one exam section with the questions under it. toString labels them part and
 * examinationQuestions rather than by their field names.
 */
package cn.com.garlevel.student.http.bean;

import java.util.ArrayList;

/**
 * 分阶段考核大题
 */

public class PhasedExaminationPartAndQuestion {
    public PhasedExaminationPart typeInfo;
    public ArrayList<PhasedExaminationQuestion> questionList;

    @Override
    public String toString() {
        return "PhasedExaminationPartAndQuestion{" +
                "part=" + typeInfo +
                ", examinationQuestions=" + questionList +
                '}';
    }
}
