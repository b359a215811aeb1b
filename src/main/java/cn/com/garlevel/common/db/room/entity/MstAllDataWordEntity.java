/*
 * Room entity for the mst_all_data_word table, holding one scored word of a sentence and linked to
 * it by recordSentenceId. genWordList turns an MstSentence and its words into rows that have not
 * been saved yet.
 */
package cn.com.garlevel.common.db.room.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import cn.com.garlevel.common.db.room.bean.MstSentence;
import cn.com.garlevel.common.db.room.bean.MstWord;

import java.util.ArrayList;
import java.util.List;

@Entity(tableName = "mst_all_data_word")
public class MstAllDataWordEntity {
    @PrimaryKey(autoGenerate = true)
    private long recordWordId;
    @ColumnInfo
    private long recordSentenceId;
    @ColumnInfo
    private String text;
    @ColumnInfo
    private int score;

    // used by Room to build entities from query results
    public MstAllDataWordEntity() {

    }

    /**
     * A null sentence or a null word list gives an empty list. For a sentence with recordId 7 and
     * words scored 80 and 95, it returns two entities with recordSentenceId 7 and those texts and
     * scores. recordWordId stays at 0, so autoGenerate assigns the key on insert.
     */
    public static List<MstAllDataWordEntity> genWordList(MstSentence sentence) {
        if (sentence == null) {
            return new ArrayList<>();
        }
        if (sentence.getWords() == null) {
            return new ArrayList<>();
        }
        List<MstAllDataWordEntity> list = new ArrayList<>();
        for (MstWord word : sentence.getWords()) {
            list.add(new MstAllDataWordEntity(sentence.getRecordId(), word.getText(), word.getScore()));
        }
        return list;
    }

    /**
     * Private, so that outside code builds rows through genWordList or through the no-argument
     * constructor and setters.
     */
    private MstAllDataWordEntity(long recordSentenceId, String text, int score) {
        this.recordSentenceId = recordSentenceId;
        this.text = text;
        this.score = score;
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

}
