/*
 * ActiveAndroid row class for t_mst_class_data that holds one class's study record: an id, times
 * kept both as long values and as strings, a duration, a score with its JSON detail, two record
 * counts and a submit flag. Every column has a plain getter and setter with no checks, so nothing
 * here keeps the paired time fields in step or keeps validRecordCount at or below recordCount.
 */
package cn.com.garlevel.common.db.mstclassdata;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * Row of one class's study data; submit is 1 once sent to the server. The column names are those
 * of MstClassDataDb's queries.
 */
@Table(name = "t_mst_class_data")
public class MstClassDataTable extends Model {
    /**
     * The column names repeat the field names, so renaming a name in an annotation renames the
     * stored column.
     */
    @Column(name = "dataId")
    private String dataId;
    /**
     * The long time and its string form are separate columns; a caller that sets one has to set
     * the other.
     */
    @Column(name = "createTime")
    private long createTime;
    @Column(name = "createTimeStr")
    private String createTimeStr;
    @Column(name = "duration")
    private int duration;
    @Column(name = "updateTime")
    private long updateTime;
    @Column(name = "updateTimeStr")
    private String updateTimeStr;
    @Column(name = "score")
    private int score;
    /**
     * The detail is stored as raw text, and nothing here parses or checks it.
     */
    @Column(name = "scoreJson")
    private String scoreJson;
    @Column(name = "recordCount")
    private int recordCount;
    @Column(name = "validRecordCount")
    private int validRecordCount;
    /**
     * Stored as an int rather than a boolean; the setter takes any value, not only 0 and 1.
     */
    @Column(name = "submit")
    private int submit;

    public String getDataId() {
        return dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateTimeStr() {
        return updateTimeStr;
    }

    public void setUpdateTimeStr(String updateTimeStr) {
        this.updateTimeStr = updateTimeStr;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getScoreJson() {
        return scoreJson;
    }

    public void setScoreJson(String scoreJson) {
        this.scoreJson = scoreJson;
    }

    public int getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(int recordCount) {
        this.recordCount = recordCount;
    }

    public int getValidRecordCount() {
        return validRecordCount;
    }

    public void setValidRecordCount(int validRecordCount) {
        this.validRecordCount = validRecordCount;
    }

    public int getSubmit() {
        return submit;
    }

    public void setSubmit(int submit) {
        this.submit = submit;
    }
}
