package org.galrodex.app.lib.bean;

import com.google.gson.Gson;

import org.galrodex.app.lib.bean.resp.MstUnitLessonBean.LessonsBean.CategoriesBean.CategoryTypeEnum;

/**
 * What the star screen shows after an exercise: the left figure with its unit and caption, the
 * study time in seconds, the score that gives the stars and the exercise to study again. Passed
 * between screens as JSON.
 */
public class StudyGetStarBean {
    public int lessonId;
    public String leftTipText1;
    public String leftTipText2;
    public String leftTipText3;
    public int studyDur;
    public int score;
    public CategoryTypeEnum type;

    public StudyGetStarBean(int lessonId, String leftTipText1, String leftTipText2, String leftTipText3,
                            int studyDur, int score, CategoryTypeEnum type) {
        this.lessonId = lessonId;
        this.leftTipText1 = leftTipText1;
        this.leftTipText2 = leftTipText2;
        this.leftTipText3 = leftTipText3;
        this.studyDur = studyDur;
        this.score = score;
        this.type = type;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }

    public static StudyGetStarBean fromJson(String json) {
        return new Gson().fromJson(json, StudyGetStarBean.class);
    }
}
