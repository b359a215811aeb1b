/*
 * Room entity for the soundmark_word table, holding one scored word of a sentence and linked to it
 * by recordSentenceId. genWordList turns a SoundmarkSentence into rows for SoundmarkWordDao, whose
 * insert turns the 0 recordWordId into a new key.
 */
package cn.com.garlevel.common.db.room.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import cn.com.garlevel.common.db.room.bean.SoundmarkSentence;
import cn.com.garlevel.common.db.room.bean.SoundmarkWord;

import java.util.ArrayList;
import java.util.List;

@Entity(tableName = "soundmark_word")
public class SoundmarkWordEntity {
    @PrimaryKey(autoGenerate = true)
    private long recordWordId;
    @ColumnInfo
    private long recordSentenceId;
    @ColumnInfo
    private String text;
    @ColumnInfo
    private int score;

    // used by Room to build entities from query results
    public SoundmarkWordEntity() {
    }

    public long getRecordWordId() {
        return recordWordId;
    }

    public void setRecordWordId(long recordWordId) {
        this.recordWordId = recordWordId;
    }

    public long getRecordSentenceId() {
        return recordSentenceId;
    }

    public void setRecordSentenceId(long recordSentenceId) {
        this.recordSentenceId = recordSentenceId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    /**
     * Returns an empty list when the sentence or its word list is null. For example, recordId 12
     * with words scored 60 and 90 yields two entities that share recordSentenceId 12 and copy each
     * text and score, with recordWordId still 0.
     */
    public static List<SoundmarkWordEntity> genWordList(SoundmarkSentence sentence) {
        if (sentence == null) {
            return new ArrayList<>();
        }
        if (sentence.getWords() == null) {
            return new ArrayList<>();
        }
        List<SoundmarkWordEntity> list = new ArrayList<>();
        for (SoundmarkWord word : sentence.getWords()) {
            list.add(new SoundmarkWordEntity(sentence.getRecordId(), word.getText(), word.getScore()));
        }
        return list;
    }

    /**
     * Used by genWordList; unlike the public constructor, it fills every field except the key.
     */
    private SoundmarkWordEntity(long recordSentenceId, String text, int score) {
        this.recordSentenceId = recordSentenceId;
        this.text = text;
        this.score = score;
    }

}
