/*
 * Holds one scored soundmark sentence and its word list. fromEntity builds it from a stored row,
 * copying subjectId, score and the row's recordSentenceId as recordId, but it sets text to an
 * empty string and words to null, so the words must be attached with setWords.
 */
package cn.com.garlevel.common.db.room.bean;

import cn.com.garlevel.common.db.room.entity.SoundmarkSentenceEntity;

import java.util.List;

public class SoundmarkSentence {
    private transient long recordId;
    private long subjectId;
    /**
     * Transient like recordId, so a serializer that honors the modifier writes only subjectId,
     * score and words.
     */
    private transient String text;
    private int score;
    private List<SoundmarkWord> words;

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public long getRecordId() {
        return recordId;
    }

    public long getSubjectId() {
        return subjectId;
    }

    public int getScore() {
        return score;
    }

    public List<SoundmarkWord> getWords() {
        return words;
    }

    public void setWords(List<SoundmarkWord> words) {
        this.words = words;
    }

    public SoundmarkSentence(long subjectId, String text, int score, List<SoundmarkWord> words) {
        this.subjectId = subjectId;
        this.text = text;
        this.score = score;
        this.words = words;
    }

    public static SoundmarkSentence fromEntity(SoundmarkSentenceEntity entity) {
        SoundmarkSentence sentence = new SoundmarkSentence(entity.getSubjectId(), "", entity.getScore(), null);
        sentence.setRecordId(entity.getRecordSentenceId());
        return sentence;
    }
}
