/*
 * Singleton that runs the ActiveAndroid queries on the t_upload table. The class is
 * package-private, so code outside this package reaches it through UploadManager.
 */
package cn.com.garlevel.common.db.upload;

import com.activeandroid.query.Select;
import com.activeandroid.query.Update;

import java.util.ArrayList;
import java.util.List;

class UploadDB {

    private static final UploadDB ourInstance = new UploadDB();

    public static UploadDB getInstance() {
        return ourInstance;
    }

    private UploadDB() {
    }

    /**
     * Uses qiniuPath as the record key. If no row matches, the whole bean is inserted. If a row
     * matches, only the upload state of matching rows changes, so new values in the other fields
     * of an existing record are not stored.
     */
    void saveOrUpdateUploadItem(UploadBean uploadBean) {
        UploadTable uploadTable = new Select().from(UploadTable.class)
                .where(UploadTable.C_QINIU_PATH + " = ? ", uploadBean.qiniuPath).executeSingle();
        if (uploadTable == null) {
            UploadTable.fromBean(uploadBean).save();
        } else {
            new Update(UploadTable.class)
                    .set(UploadTable.C_UPLOAD_STATE + " = ?", uploadBean.uploadState)
                    .where(UploadTable.C_QINIU_PATH + " = ?", uploadBean.qiniuPath).execute();
        }
    }

    /**
     * Upload states 0 and 1 both count as pending; any other state is left out of the result.
     */
    List<UploadBean> readWaitUploadItem() {
        // rows whose upload state is 0 or 1 still wait for upload
        List<UploadTable> rows = new Select()
                .from(UploadTable.class)
                .where(UploadTable.C_UPLOAD_STATE + " in (?,?)",
                        0, 1).execute();
        // Returns an empty list rather than null when nothing is waiting, so callers can iterate
        // without a check.
        if (rows == null || rows.size() == 0) {
            return new ArrayList<>();
        }
        List<UploadBean> beans = new ArrayList<>(rows.size());
        for (UploadTable row : rows) {
            beans.add(row.toBean());
        }
        return beans;
    }

}
