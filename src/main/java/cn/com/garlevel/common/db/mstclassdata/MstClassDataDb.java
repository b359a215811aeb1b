/*
 * Reads unsubmitted MstClassDataTable rows for one data id through ActiveAndroid and converts each
 * with MstClassData.fromTable.
 */
package cn.com.garlevel.common.db.mstclassdata;

import android.text.TextUtils;

import com.activeandroid.query.Select;

import java.util.ArrayList;
import java.util.List;

public class MstClassDataDb {

    private MstClassDataDb() {
    }

    private static final MstClassDataDb ourInstance = new MstClassDataDb();

    static MstClassDataDb getInstance() {
        return ourInstance;
    }

    /**
     * Returns null, never an empty list, both for a null or empty id and when no unsubmitted row
     * matches. Callers test for null.
     */
    public List<MstClassData> findDataByDataIdUnSubmit(String dataId) {
        if (TextUtils.isEmpty(dataId)) {
            return null;
        }
        List<MstClassDataTable> list = new Select().from(MstClassDataTable.class).where("dataId = ? and submit=0", dataId).execute();
        if (null == list || list.size() == 0) {
            return null;
        }
        List<MstClassData> result = new ArrayList<>();
        for (MstClassDataTable table : list) {
            result.add(MstClassData.fromTable(table));
        }
        return result;
    }

}
