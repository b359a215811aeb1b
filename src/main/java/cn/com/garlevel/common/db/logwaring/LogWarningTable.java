/*
 * ActiveAndroid model for one logged error. The constants hold the column names, so query strings
 * such as those in LogWarningDB use the same names the annotations declare.
 */
package cn.com.garlevel.common.db.logwaring;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;

public class LogWarningTable extends Model {

    public static final String COLUMN_ERROR_MSG = "error_msg";
    public static final String COLUMN_ERROR_CODE = "error_code";
    /**
     * LogWarningDB.addTask never sets this column, so rows it creates leave it null.
     */
    public static final String COLUMN_SUBMIT_COUNT = "submit_count";
    public static final String COLUMN_RECORD_TASK_ID = "task_id";
    public static final String COLUMN_RECORD_DATE = "record_date";

    @Column(name = COLUMN_ERROR_MSG)
    public String errorMsg;
    @Column(name = COLUMN_ERROR_CODE)
    public Integer errorCode;
    @Column(name = COLUMN_SUBMIT_COUNT)
    public Integer submitCount;
    @Column(name = COLUMN_RECORD_TASK_ID)
    public String taskId;
    @Column(name = COLUMN_RECORD_DATE)
    public String recordDate;

}
