/*
 * Defines the ActiveAndroid model for t_soundmark_dur, with one column for each field of Dur. The
 * C_ constants name the columns, and DurDB.update repeats the same names as literal strings, so
 * both must be changed together.
 */
package cn.com.garlevel.common.db.sourdmark;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * @Desc : 音标表信息  key =  e383743f-26bb-4307-9e29-fe610fad5e91
 */
@Table(name = "t_soundmark_dur")
public final class DurTable extends Model {

    public static final String C_KEY = "c_key";
    public static final String C_START_TIME = "c_start_time";
    public static final String C_PRACTICE_TIME = "c_practice_time";
    public static final String C_ALL_TEST_NUMBER = "c_all_test_number";
    public static final String C_TRUE_TEST_NUMBER = "c_true_test_number";
    public static final String C_RECORD_TIMES = "c_record_times";
    public static final String C_VALID_RECORD_TIMES = "c_valid_record_times";

    /**
     * c_key holds the fixed key that DurDB.update matches on; the model's own row id is not used
     * for that lookup.
     */
    @Column(name = C_KEY)
    public String key; // 主键
    @Column(name = C_START_TIME)
    public long startTime;  // 开始时间
    @Column(name = C_PRACTICE_TIME)
    public long practiceTime;  // 练习时长
    @Column(name = C_ALL_TEST_NUMBER)
    public int allTestNum;  // 测试题总数
    @Column(name = C_TRUE_TEST_NUMBER)
    public int trueTestNum;  // 测试正确数
    @Column(name = C_RECORD_TIMES)
    public int recordTimes;  // 录音朗读次数
    @Column(name = C_VALID_RECORD_TIMES)
    public int validRecordTimes;  // 录音有效朗读次数
}
