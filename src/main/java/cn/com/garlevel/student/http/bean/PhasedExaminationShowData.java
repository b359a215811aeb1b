/*
 * Wraps either an exam section or a question as one display item. The constructor sets pageType to
 * say which field is filled, and the other field stays null.
 */
package cn.com.garlevel.student.http.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 直接用于展示的数据bean
 */

public class PhasedExaminationShowData {
    @PageType
    public int pageType;
    public PhasedExaminationPart part;
    public PhasedExaminationQuestion question;

    public PhasedExaminationShowData(PhasedExaminationPart part) {
        this.pageType = PageType.PAGE_TYPE_PART;
        this.part = part;
    }

    public PhasedExaminationShowData(PhasedExaminationQuestion question) {
        pageType = PageType.PAGE_TYPE_QUESTION;
        this.question = question;
    }

    /**
     * Only valid on question items. On a section item question is null, so this throws
     * NullPointerException.
     */
    public void setPhaseCheckId(int id) {
        question.phaseCheckId = id;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface PageType {
        int PAGE_TYPE_PART = 1;
        int PAGE_TYPE_QUESTION = 2;
    }
}
