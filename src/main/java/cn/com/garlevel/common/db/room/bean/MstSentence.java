/*
 * Holds one scored sentence and its word list, built directly or by fromEntity from a stored
 * sentence row. fromEntity fills recordId from the row's recordSentenceId and leaves words null,
 * so callers attach the words later with setWords.
 */
package cn.com.garlevel.common.db.room.bean;

import cn.com.garlevel.common.db.room.entity.MstAllDataSentenceEntity;

import java.util.List;

public class MstSentence {
    /**
     * Transient, so Java serialization and serializers that honor the modifier, such as Gson by
     * default, leave this local row id out of the output.
     */
    private transient long recordId;
    private List<MstWord> words;
    private long lessonId;
    private long sentenceId;
    private String dataType;
    private String text;
    private int score;

    public long getRecordId() {
        return recordId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public long getLessonId() {
        return lessonId;
    }

    public long getSentenceId() {
        return sentenceId;
    }

    public String getText() {
        return text;
    }

    public int getScore() {
        return score;
    }

    public List<MstWord> getWords() {
        return words;
    }

    public void setWords(List<MstWord> words) {
        this.words = words;
    }

    public MstSentence(long lessonId, long sentenceId, String dataType, String text, int score) {
        this.lessonId = lessonId;
        this.sentenceId = sentenceId;
        this.dataType = dataType;
        this.text = text;
        this.score = score;
    }

    public static MstSentence fromEntity(MstAllDataSentenceEntity entity) {
        MstSentence sentence =
                new MstSentence(entity.getLessonId(), entity.getSentenceId(), entity.getDataType(), entity.getText(), entity.getScore());
        // The row's recordSentenceId becomes recordId here, which ties this sentence to its stored
        // row so word rows keyed by that same id can be matched to it.
        sentence.setRecordId(entity.getRecordSentenceId());
        return sentence;
    }

    public String getDataType() {
        return dataType;
    }
}
