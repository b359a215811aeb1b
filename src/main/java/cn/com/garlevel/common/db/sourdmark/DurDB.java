/*
 * Gives singleton access to the single statistics row in t_soundmark_dur through ActiveAndroid
 * queries. getNow creates the row on first use through init. update then rewrites its time and
 * counter columns in place, matching on c_key.
 */
package cn.com.garlevel.common.db.sourdmark;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.activeandroid.query.Update;

import java.util.List;

/**
 * @Desc : 用户数据纪录
 */
public class DurDB {

    public final static String KEY = "e383743f-26bb-4307-9e29-fe610fad5e91";


    private static final DurDB ourInstance = new DurDB();

    public static DurDB getInstance() {
        return ourInstance;
    }

    private DurDB() {
    }

    /**
     * Deleting every row before inserting the default leaves exactly one zeroed row, which
     * getNow's get(0) relies on.
     */
    public void init() {
        new Delete().from(DurTable.class).execute();
        Dur.initData().toTable().save();
    }

    public void update(Dur dur) {
        dur.toTable();
        // Only the row whose c_key equals KEY changes; if that row does not exist yet nothing is
        // written, so getNow must have run first.
        new Update(DurTable.class)
                .set("c_start_time = ? , c_practice_time = ? , c_all_test_number = ? , c_true_test_number = ? , c_record_times = ? , c_valid_record_times = ? ",
                        dur.startTime,
                        dur.practiceTime,
                        dur.allTestNum,
                        dur.trueTestNum,
                        dur.recordTimes,
                        dur.validRecordTimes)
                .where("c_key = ? ", DurDB.KEY)
                .execute();
    }

    public Dur getNow() {
        // With rows present, the first one is returned as it stands; with none, init inserts the
        // default and the select is run again.
        List<DurTable> now = new Select().from(DurTable.class).execute();
        if (now == null || now.size() == 0) {
            init();
            now = new Select().from(DurTable.class).execute();
        }
        return Dur.fromTable(now.get(0));
    }

}
