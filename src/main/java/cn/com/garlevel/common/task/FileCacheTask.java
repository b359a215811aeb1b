package cn.com.garlevel.common.task;

import android.text.TextUtils;

import cn.com.garlevel.common.db.filecache.FileCacheDB;
import cn.com.garlevel.common.download.cache.CacheDownload;

/**
 * Keeps local copies of online files (audio, video, packages): a file is played or installed from
 * its copy once one is cached, else from its address while a copy is fetched.
 */
public final class FileCacheTask {
    private static final FileCacheTask ourInstance = new FileCacheTask();

    public static FileCacheTask getInstance() {
        return ourInstance;
    }

    private FileCacheTask() {
    }

    /**
     * @return the local copy of url, or null when there is none (yet)
     */
    public String localPath(String url) {
        return FileCacheDB.getInstance().isCanUse(url);
    }

    /**
     * Starts fetching a local copy of url, unless one exists.
     */
    public void cache(String url) {
        if (!TextUtils.isEmpty(url)) {
            CacheDownload.getInstance().download(url, null);
        }
    }
}
