/*
 * Fetches a file by URL into an automatically cleared cache directory, or reports it at once when
 * FileCacheTask already has a local path for it. A new download goes to CommonDownloadManager as a
 * parameter map and is written under a temp folder. It is then moved to a sibling use folder and
 * recorded in FileCacheDB against the original URL. Every outcome reaches the caller as a
 * CacheDownloadData through the Callback.
 */
package cn.com.garlevel.common.download.cache;

import android.text.TextUtils;

import cn.com.garlevel.common.db.filecache.FileCacheDB;
import cn.com.garlevel.common.download.common.CommonDownloadManager;
import cn.com.garlevel.common.download.common.MD5Util;
import cn.com.garlevel.common.task.FileCacheTask;
import cn.com.garlevel.common.utils.NullUtil;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public final class CacheDownload {

    private static final CacheDownload ourInstance = new CacheDownload();

    private final CommonDownloadManager downloadManager = CommonDownloadManager.getInstance();

    public static CacheDownload getInstance() {
        return ourInstance;
    }

    private CacheDownload() {
    }

    /**
     * A URL counts as cached when FileCacheTask returns a non-empty local path for it.
     */
    public boolean isDownload(String originUrl) {
        return !TextUtils.isEmpty(FileCacheTask.getInstance().localPath(originUrl));
    }

    /**
     * 自动清理的缓存目录
     */
    private static final String AUTO_CLEAR_CACHE_DIR = "autoClearCache";

    /**
     * For a cached URL the done report is delivered synchronously, before download returns; every
     * report is passed through NullUtil.nonCallback.
     */
    public void download(final String originUrl, final Callback callback) {
        if (isDownload(originUrl)) { //已缓存
            String localFilePath = FileCacheTask.getInstance().localPath(originUrl);
            NullUtil.nonCallback(callback, cb -> cb.callback(CacheDownloadData.done(originUrl, localFilePath)));
            return;
        }
        // The file is named by MD5Util.md32 of the URL, so the same URL always yields the same
        // file name, and it is written under autoClearCache/temp.
        HashMap<String, String> map = new HashMap<>();
        map.put("needRetry", "xx");
        map.put("fileUrl", originUrl);
        map.put("fileName", MD5Util.md32(originUrl));
        map.put("downloadDir", AUTO_CLEAR_CACHE_DIR + File.separator + "temp");
        if (downloadManager.down(map, new CommonDownloadManager.DownloadCallback() {
            @Override
            public void downloadRunning(CommonDownloadManager.DownFile file, double fraction) {
                NullUtil.nonCallback(callback, cb -> cb.callback(CacheDownloadData.progress(file.url, fraction)));
            }

            @Override
            public void downloadComplete(CommonDownloadManager.DownFile file) {
                File f = new File(file.sdAddress);
                // Two parent steps up from the file, then use. Example: a file at
                // .../autoClearCache/temp/abc moves to .../autoClearCache/use/abc.
                String newPath = f.getParentFile().getParentFile().getAbsolutePath() + "/use/" + FileUtils.getFileName(f);
                FileUtils.move(file.sdAddress, newPath);
                // Keyed by originUrl rather than file.url, so the record matches the URL the
                // caller asked for.
                FileCacheDB.getInstance().save(originUrl, newPath);
                NullUtil.nonCallback(callback, cb -> cb.callback(CacheDownloadData.done(file.url, newPath)));
            }

            @Override
            public void downloadError(CommonDownloadManager.DownFile file) {
                NullUtil.nonCallback(callback, cb -> cb.callback(CacheDownloadData.error(file.url)));
            }
        }) == -1) {
            NullUtil.nonCallback(callback, cb -> cb.callback(CacheDownloadData.error(originUrl)));
        }
    }

    /**
     * Receives the progress, done and error reports for one download call.
     */
    public interface Callback {
        void callback(CacheDownloadData data);
    }
}
