/*
 * Builds the payload that reports time and recording counts for one learning stage of a lesson.
 * Only the four static factories can create it. Each factory sets the stage type plus the ids and
 * figures that stage has, while everything else keeps its default of null or 0.
 */
package org.galrodex.app.lib.bean.classroom;

import cn.com.garlevel.common.db.room.bean.MstClassroomData;

public final class MstLessonSubmitLearningReqBean {

    private Long lessonId;
    private Long sectionId;
    private Long sentenceId;

    /**
     * Counters default to 0, so stages that never set them report zero rather than leaving them
     * unset.
     */
    private int duration = 0;
    private int repeatDuration = 0;
    private int countRecord = 0;
    private int countValidRecord = 0;

    private LearningCategoryType learningCategoryType;

    private MstLessonSubmitLearningReqBean() {

    }


    public Long getLessonId() {
        return lessonId;
    }

    public Long getSectionId() {
        return sectionId;
    }

    public Long getSentenceId() {
        return sentenceId;
    }

    public int getDuration() {
        return duration;
    }

    public int getRepeatDuration() {
        return repeatDuration;
    }

    public int getCountRecord() {
        return countRecord;
    }

    public int getCountValidRecord() {
        return countValidRecord;
    }

    public LearningCategoryType getLearningCategoryType() {
        return learningCategoryType;
    }

    public static MstLessonSubmitLearningReqBean genLeadIn(Long lessonId, long dur) {
        MstLessonSubmitLearningReqBean bean = new MstLessonSubmitLearningReqBean();
        bean.lessonId = lessonId;
        bean.learningCategoryType = LearningCategoryType.LEADIN;
        // Casting long to int keeps only the low 32 bits, so 2147483648L becomes -2147483648.
        // Durations must stay within int range.
        bean.duration = (int) dur;
        return bean;
    }

    public static MstLessonSubmitLearningReqBean genReview(Long lessonId, long dur) {
        MstLessonSubmitLearningReqBean bean = new MstLessonSubmitLearningReqBean();
        bean.lessonId = lessonId;
        bean.learningCategoryType = LearningCategoryType.REVIEW;
        bean.duration = (int) dur;
        return bean;
    }

    /**
     * data must be non-null because its getters are called directly. Duration, attempt count and
     * right count come from it, while repeat duration stays 0.
     */
    public static MstLessonSubmitLearningReqBean genExtensive(Long lessonId, Long sectionId, MstClassroomData data) {
        MstLessonSubmitLearningReqBean bean = new MstLessonSubmitLearningReqBean();
        bean.lessonId = lessonId;
        bean.sectionId = sectionId;
        bean.learningCategoryType = LearningCategoryType.EXTENSIVE;
        bean.duration = (int) data.getDur();
        bean.countRecord = data.getCount();
        bean.countValidRecord = data.getRightCount();
        return bean;
    }

    /**
     * The only factory that fills repeatDuration and sentenceId, both recorded for one sentence of
     * a section.
     */
    public static MstLessonSubmitLearningReqBean genIntensive(Long lessonId, Long sectionId, Long sentenceId, MstClassroomData data) {
        MstLessonSubmitLearningReqBean bean = new MstLessonSubmitLearningReqBean();
        bean.lessonId = lessonId;
        bean.sectionId = sectionId;
        bean.sentenceId = sentenceId;
        bean.learningCategoryType = LearningCategoryType.INTENSIVE;
        bean.duration = (int) data.getDur();
        bean.repeatDuration = (int) data.getRepeatDur();
        bean.countRecord = data.getCount();
        bean.countValidRecord = data.getRightCount();
        return bean;
    }
}
