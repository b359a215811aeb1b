/*
 * Keeps a per-day log of distinct error messages through ActiveAndroid queries on one shared
 * instance. addTask writes a row only when today's date and the message are new, and returns the
 * task id it generated. queryError and deleteTask then find or remove that row by that id.
 */
package cn.com.garlevel.common.db.logwaring;

import cn.com.garlevel.common.errorsubmit.Error;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;

import java.util.List;
import java.util.UUID;

import org.joda.time.DateTime;

public class LogWarningDB {

    private LogWarningDB() {
    }

    private static final LogWarningDB ourInstance = new LogWarningDB();

    public static LogWarningDB getInstance() {
        return ourInstance;
    }

    /**
     * Returns null when a row for today with the same message already exists, so one message
     * repeated on one day yields one row. The day key is yyyy-MM-dd text, compared as a string.
     */
    public UUID addTask(Error error) {
        String curLogDate = DateTime.now().toString("yyyy-MM-dd");
        List<LogWarningTable> list = new Select().from(LogWarningTable.class).where("record_date = ? and error_msg = ? ", curLogDate, error.getErrorMsg()).execute();
        if (null == list || list.size() == 0) {
            UUID uuid = UUID.randomUUID();
            LogWarningTable table = new LogWarningTable();
            table.taskId = uuid.toString();
            table.errorCode = error.getErrorCode();
            table.errorMsg = error.getErrorMsg();
            table.recordDate = DateTime.now().toString("yyyy-MM-dd");
            table.save();
            return uuid;
        }
        return null;
    }

    /**
     * Takes the first match, or returns null when no row has the id.
     */
    public LogWarningTable queryError(String taskId) {
        List<LogWarningTable> list = new Select().from(LogWarningTable.class).where("task_id = ? ", taskId).execute();
        if (null == list || list.size() == 0) {
            return null;
        }
        return list.get(0);
    }

    public void deleteTask(String taskId) {
        new Delete().from(LogWarningTable.class).where("task_id = ? ", taskId).execute();
    }

}
