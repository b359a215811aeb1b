/*
 * Mutable holder for one lesson's repeat content, made of the lesson id, a rating percentage and
 * the FullSentence list, each replaced through setters.
 */
package org.galrodex.app.lib.bean.repeat;

import cn.com.garlevel.common.utils.NullUtil;

import java.util.ArrayList;

public class RepeatData {
    private int lessonId;
    private float ratingPercentage;
    private ArrayList<FullSentence> fullSentences;

    public int getLessonId() {
        return lessonId;
    }

    public void setLessonId(int lessonId) {
        this.lessonId = lessonId;
    }

    public float getRatingPercentage() {
        return ratingPercentage;
    }

    public void setRatingPercentage(float ratingPercentage) {
        this.ratingPercentage = ratingPercentage;
    }

    public ArrayList<FullSentence> getFullSentences() {
        return fullSentences;
    }

    public void setFullSentences(ArrayList<FullSentence> fullSentences) {
        this.fullSentences = fullSentences;
    }

    /**
     * Sets lesson id -1 and rating 1 and passes the list to NullUtil.nonCallback with
     * ArrayList::clear. It then drops the reference, so getFullSentences returns null until it is
     * set again.
     */
    public void clear() {
        this.lessonId = -1;
        this.ratingPercentage = 1F;
        NullUtil.nonCallback(fullSentences, ArrayList::clear);
        this.fullSentences = null;
    }
}
