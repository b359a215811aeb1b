/*
 * Request for submitting lesson results. The constructor fixes the lesson id, category type,
 * score, duration and record counts, which have getters only, while section, explanation, media
 * and per-item details are public fields the caller sets after construction.
 */
package org.galrodex.app.lib.bean.req;

import java.util.ArrayList;

import org.galrodex.app.lib.bean.resp.MstUnitLessonBean;

public class MstLessonSubmitReqBean {
    /**
     * Boxed types here and below, so any of these stays null when the caller does not assign it.
     */
    public Integer sectionId;
    public Long sysExplainId;
    public String video;
    public String audio;
    /**
     * One entry per scored item; it stays null unless the caller assigns a list.
     */
    public ArrayList<Detail> details;

    private Integer lessonId;
    private MstUnitLessonBean.LessonsBean.CategoriesBean.CategoryTypeEnum categoryType;
    private Integer score;
    private Long duration;
    private Integer countRecord;
    private Integer countValidRecord;


    public Integer getLessonId() {
        return lessonId;
    }

    public MstUnitLessonBean.LessonsBean.CategoriesBean.CategoryTypeEnum getCategoryType() {
        return categoryType;
    }

    public Integer getScore() {
        return score;
    }

    public Long getDuration() {
        return duration;
    }

    public Integer getCountValidRecord() {
        return countValidRecord;
    }

    public Integer getCountRecord() {
        return countRecord;
    }

    /**
     * Parameter order differs from field order: score and duration come before categoryType, so
     * check positions when adding or moving arguments.
     */
    public MstLessonSubmitReqBean(Integer lessonId, Integer score, Long duration
            , MstUnitLessonBean.LessonsBean.CategoriesBean.CategoryTypeEnum categoryType
            , Integer countRecord, Integer countValidRecord) {
        this.lessonId = lessonId;
        this.categoryType = categoryType;
        this.score = score;
        this.duration = duration;
        this.countRecord = countRecord;
        this.countValidRecord = countValidRecord;
    }


    /**
     * Per-item result with an id, a recorded audio and a score; toString prints audio before id.
     */
    public static class Detail {
        public Integer id;
        public String audio;
        public Integer score;

        @Override
        public String toString() {
            return "Detail{" +
                    "audio='" + audio + '\'' +
                    ", id=" + id +
                    ", score=" + score +
                    '}';
        }
    }
}
