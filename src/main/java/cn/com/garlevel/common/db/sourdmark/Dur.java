/*
 * Holds an in-memory copy of the single soundmark practice-statistics row, and copies it field by
 * field to and from the DurTable model. DurDB uses these copies to reset, read and update that
 * row.
 */
package cn.com.garlevel.common.db.sourdmark;

/**
 * @Desc : 音标表信息  key =  e383743f-26bb-4307-9e29-fe610fad5e91
 */
public final class Dur {
    /**
     * Must equal DurDB.KEY, because DurDB.update only changes the row whose c_key matches that
     * constant.
     */
    public String key; // 主键
    public long startTime;  // 开始时间
    public long practiceTime;  // 练习时长
    public int allTestNum;  // 测试题总数
    public int trueTestNum;  // 测试正确数
    public int recordTimes;  // 录音朗读次数
    public int validRecordTimes;  // 录音有效朗读次数

    /**
     * Builds the default row with the fixed key and every time and counter field at zero;
     * DurDB.init saves it after clearing the table.
     */
    public static Dur initData() {
        Dur dur = new Dur();
        dur.key = "e383743f-26bb-4307-9e29-fe610fad5e91";
        dur.startTime = 0;  // 开始时间
        dur.practiceTime = 0;  // 练习时长
        dur.allTestNum = 0;
        dur.trueTestNum = 0;
        dur.recordTimes = 0;
        dur.validRecordTimes = 0;
        return dur;
    }

    /**
     * Copies every column of a loaded row; the table argument must not be null.
     */
    public static Dur fromTable(DurTable table) {
        Dur dur = new Dur();
        dur.key = table.key;
        dur.startTime = table.startTime;
        dur.practiceTime = table.practiceTime;
        dur.allTestNum = table.allTestNum;
        dur.trueTestNum = table.trueTestNum;
        dur.recordTimes = table.recordTimes;
        dur.validRecordTimes = table.validRecordTimes;
        return dur;
    }

    /**
     * Returns a new, unsaved model. Calling save() on it inserts a row rather than updating the
     * existing one.
     */
    public DurTable toTable() {
        DurTable table = new DurTable();
        table.key = this.key;
        table.startTime = this.startTime;
        table.practiceTime = this.practiceTime;
        table.allTestNum = this.allTestNum;
        table.trueTestNum = this.trueTestNum;
        table.recordTimes = this.recordTimes;
        table.validRecordTimes = this.validRecordTimes;
        return table;
    }

}
