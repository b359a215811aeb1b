/*
 * Maps a file's network URL to a local cached copy recorded in FileCacheTable. isCanUse looks the
 * URL up and also deletes entries whose path is empty or whose file no longer exists on disk. save
 * runs that check first and inserts a row only when no usable entry remains.
 */
package cn.com.garlevel.common.db.filecache;

import android.text.TextUtils;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.blankj.utilcode.util.FileUtils;

/**
 * 文件缓存数据库单例访问器
 */
public final class FileCacheDB {
    private static FileCacheDB ourInstance = new FileCacheDB();

    public static FileCacheDB getInstance() {
        return ourInstance;
    }

    private FileCacheDB() {
    }

    /**
     * 根据文件网络地址，查询本地是否有缓存
     *
     * @param fileNetURL 文件网络地址
     * @return 本地文件地址
     */
    public String isCanUse(String fileNetURL) {
        // A null or empty URL returns null at once, without a query.
        if (TextUtils.isEmpty(fileNetURL)) {
            return null;
        }
        FileCacheTable fileCacheTable = new Select().from(FileCacheTable.class).where(FileCacheTable.COLUMN_URL + " = ?", fileNetURL).executeSingle();
        if (fileCacheTable == null) {
            return null;
        } else {
            // Stale rows are deleted here, so that a later save for the same URL inserts a fresh
            // entry instead of finding the dead one.
            if (TextUtils.isEmpty(fileCacheTable.localPath)) {
                delete(fileNetURL);
                return null;
            }
            if (FileUtils.isFileExists(fileCacheTable.localPath)) {
                return fileCacheTable.localPath;
            } else {
                delete(fileNetURL);
                return null;
            }
        }

    }

    private void delete(String fileNetURL) {
        if (TextUtils.isEmpty(fileNetURL)) {
            return;
        }
        new Delete().from(FileCacheTable.class).where(FileCacheTable.COLUMN_URL + " = ?", fileNetURL).execute();
    }

    /**
     * 保存缓存数据
     *
     * @param fileNetURL 文件网络地址
     * @param localPath  本地文件地址
     */
    public void save(String fileNetURL, String localPath) {
        String isCanUse = isCanUse(fileNetURL);
        // If a usable copy is already recorded, the new localPath is ignored and the existing row
        // stays.
        if (TextUtils.isEmpty(isCanUse)) {
            FileCacheTable fileCacheTable = new FileCacheTable();
            fileCacheTable.localPath = localPath;
            fileCacheTable.url = fileNetURL;
            fileCacheTable.save();
        }
    }
}
