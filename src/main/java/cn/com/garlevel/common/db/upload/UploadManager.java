/*
 * Public singleton facade over the package-private UploadDB. Each method forwards its call
 * unchanged, so callers outside the package save upload states and list pending records through
 * it.
 */
package cn.com.garlevel.common.db.upload;

import java.util.List;

public class UploadManager {

    private static final UploadManager ourInstance = new UploadManager();

    private UploadDB mUploadDb;

    public static UploadManager getInstance() {
        return ourInstance;
    }

    private UploadManager() {
        mUploadDb = UploadDB.getInstance();
    }

    public void saveOrUpdateUploadItem(UploadBean uploadBean) {
        mUploadDb.saveOrUpdateUploadItem(uploadBean);
    }

    public List<UploadBean> readWaitUploadItem() {
        return mUploadDb.readWaitUploadItem();
    }
}
