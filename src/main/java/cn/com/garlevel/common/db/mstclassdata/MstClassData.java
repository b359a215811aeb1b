/*
 * In-memory record of one data entry: its id, creation and update times (in millis and as text),
 * duration, score with score JSON, record counts and a submit flag. toTable and fromTable copy
 * every field to and from an MstClassDataTable row. genNewData builds a fresh, unsubmitted record
 * with zeroed counters. now supplies matching text and millis for the times.
 */
package cn.com.garlevel.common.db.mstclassdata;

import androidx.core.util.Pair;

import org.joda.time.DateTime;

public class MstClassData {

    private String dataId;
    private long createTime;
    private String createTimeStr;
    private int duration;
    private long updateTime;
    private String updateTimeStr;
    private int score;
    private String scoreJson;
    private int recordCount;
    private int validRecordCount;
    /**
     * Held as a boolean here and as the int 1 or 0 in the table row.
     */
    private boolean submit;

    public boolean isSubmit() {
        return submit;
    }

    public void setSubmit(boolean submit) {
        this.submit = submit;
    }

    public String getDataId() {
        return dataId;
    }

    /**
     * Private, so only fromTable and genNewData set the id and outside code cannot change it after
     * creation.
     */
    private void setDataId(String dataId) {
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

    /**
     * Copies field for field without saving. MstClassDataManager calls save on the returned row.
     */
    public MstClassDataTable toTable() {
        MstClassDataTable dataTable = new MstClassDataTable();
        dataTable.setDataId(this.dataId);
        dataTable.setCreateTime(this.createTime);
        dataTable.setCreateTimeStr(this.createTimeStr);
        dataTable.setScore(this.score);
        dataTable.setScoreJson(this.scoreJson);
        dataTable.setDuration(this.duration);
        dataTable.setUpdateTime(this.updateTime);
        dataTable.setUpdateTimeStr(this.updateTimeStr);
        dataTable.setRecordCount(this.recordCount);
        dataTable.setValidRecordCount(this.validRecordCount);
        dataTable.setSubmit(this.submit ? 1 : 0);
        return dataTable;
    }

    public static MstClassData fromTable(MstClassDataTable table) {
        MstClassData data = new MstClassData();
        data.setDataId(table.getDataId());
        data.setCreateTime(table.getCreateTime());
        data.setCreateTimeStr(table.getCreateTimeStr());
        data.setScore(table.getScore());
        data.setScoreJson(table.getScoreJson());
        data.setDuration(table.getDuration());
        data.setUpdateTime(table.getUpdateTime());
        data.setUpdateTimeStr(table.getUpdateTimeStr());
        data.setRecordCount(table.getRecordCount());
        data.setValidRecordCount(table.getValidRecordCount());
        // Only the stored value 1 reads back as true; 0 or any other number gives false.
        data.setSubmit(table.getSubmit() == 1);
        return data;
    }

    /**
     * Builds an unsaved record for dataId whose creation and update times come from one instant,
     * so the two pairs are equal at the start.
     */
    public static MstClassData genNewData(String dataId) {

        Pair<String, Long> pair = MstClassData.now();

        MstClassData data = new MstClassData();
        data.setDataId(dataId);
        data.setCreateTime(pair.second);
        data.setCreateTimeStr(pair.first);
        //默认给好人一个0分
        data.setScore(0);
        // A valid empty JSON array rather than null.
        data.setScoreJson("[]");
        //时长默认是0
        data.setDuration(0);
        data.setUpdateTime(pair.second);
        data.setUpdateTimeStr(pair.first);
        //记录个数默认是0
        data.setRecordCount(0);
        //有效记录个数默认是0
        data.setValidRecordCount(0);
        //默认没有提交
        data.setSubmit(false);

        return data;
    }

    /**
     * Reads the clock once and returns that instant twice: first as yyyy-MM-dd_HH-mm-ss_SSS text,
     * second as epoch millis. Callers that store both therefore get matching values.
     */
    public static Pair<String, Long> now() {
        DateTime dateTime = DateTime.now();
        return Pair.create(dateTime.toString("yyyy-MM-dd_HH-mm-ss_SSS"), dateTime.getMillis());
    }

}
