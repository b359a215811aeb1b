/*
 * Holds one scored word of a sentence. fromEntity copies only text and score, so recordSentenceId
 * stays 0 until setRecordSentenceId links the word to its sentence row.
 */
package cn.com.garlevel.common.db.room.bean;

import cn.com.garlevel.common.db.room.entity.MstAllDataWordEntity;

import com.google.gson.annotations.Expose;

public class MstWord {
    /**
     * The field is transient and also marked not to serialize through Gson, so neither Gson nor
     * Java serialization writes this row link.
     */
    @Expose(serialize = false)
    private transient long recordSentenceId;
    private String text;
    private int score;

    public long getRecordSentenceId() {
        return recordSentenceId;
    }

    public void setRecordSentenceId(long recordSentenceId) {
        this.recordSentenceId = recordSentenceId;
    }

    public String getText() {
        return text;
    }

    public int getScore() {
        return score;
    }

    public MstWord(String text, int score) {
        this.text = text;
        this.score = score;
    }

    public static MstWord fromEntity(MstAllDataWordEntity entity) {
        return new MstWord(entity.getText(), entity.getScore());
    }
}
