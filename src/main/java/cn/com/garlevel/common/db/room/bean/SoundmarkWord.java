/*
 * Holds one scored soundmark word, and fromEntity copies only text and score. recordSentenceId is
 * transient and nothing in this class assigns it, so here it keeps its default of 0.
 */
package cn.com.garlevel.common.db.room.bean;

import cn.com.garlevel.common.db.room.entity.SoundmarkWordEntity;

public class SoundmarkWord {
    private transient long recordSentenceId;
    private String text;
    private int score;

    public long getRecordSentenceId() {
        return recordSentenceId;
    }

    public String getText() {
        return text;
    }

    public int getScore() {
        return score;
    }

    public SoundmarkWord(String text, int score) {
        this.text = text;
        this.score = score;
    }

    public static SoundmarkWord fromEntity(SoundmarkWordEntity entity) {
        return new SoundmarkWord(entity.getText(), entity.getScore());
    }
}
