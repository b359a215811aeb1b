/*
 * Keeps at most one stored study-time row per module through ActiveAndroid queries. Each save
 * replaces the row by deleting it and then inserting a new one. The single instance is created
 * eagerly when the class loads.
 */
package cn.com.garlevel.common.db.studytime;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;

public class StudyTimeDb {

    private static StudyTimeDb ourInstance = new StudyTimeDb();

    public static StudyTimeDb getInstance() {
        return ourInstance;
    }


    private StudyTimeDb() {
    }

    /**
     * Does nothing when no row exists for the module, so a first row is never created here.
     */
    public void save(String module){
        StudyTimeTable table = new Select().from(StudyTimeTable.class).where("module = ?", module).executeSingle();
        if (table != null){
            if (!table.isUse()){
                delete(module);
                // The stored time plus now minus the stored start, e.g. 1000 + 5000 - 2000 = 4000 ms.
                StudyTime.genByTime(module,System.currentTimeMillis(),table.getStudyTime() + System.currentTimeMillis() - table.getStartTime()).toTable().save();

            }else {
                // A row flagged as in use is reset to a fresh record starting now, discarding its
                // accumulated time.
                delete(module);
                //开始
                StudyTime.init(module).toTable().save();
            }
        }
    }

    private void delete(String module){
        new Delete().from(StudyTimeTable.class).where("module = ?", module).execute();
    }

    public long getTime(String module){
        long time = 0;
        return time;
    }
}
