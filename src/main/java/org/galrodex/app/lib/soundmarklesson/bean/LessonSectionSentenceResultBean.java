/*
 * Read-only result for one answered scene-rehearsal sentence: its position, recording file path,
 * score and the sentence it answers. Its identity is the position alone.
 */
package org.galrodex.app.lib.soundmarklesson.bean;

import org.galrodex.app.lib.bean.resp.MstLessonRehearsalBean;

// 情景演练结果参数
public class LessonSectionSentenceResultBean {
    // 第几题
    private int pos;
    // 录音路径
    private String recordFilePath;
    // 分数
    private int score;

    private MstLessonRehearsalBean.SentencesBean sentencesBean;

    public LessonSectionSentenceResultBean(int pos, String recordFilePath, int score,MstLessonRehearsalBean.SentencesBean bean) {
        this.pos = pos;
        this.recordFilePath = recordFilePath;
        this.score = score;
        this.sentencesBean = bean;
    }

    public int getPos() {
        return pos;
    }

    public String getRecordFilePath() {
        return recordFilePath;
    }

    public int getScore() {
        return score;
    }

    public MstLessonRehearsalBean.SentencesBean getSentencesBean() {
        return sentencesBean;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LessonSectionSentenceResultBean that = (LessonSectionSentenceResultBean) o;

        return pos == that.pos;

    }

    @Override
    public int hashCode() {
        return pos;
    }
}
