/*
 * Starts file downloads through the FileDownloader library and reports progress, completion and
 * failure to the caller's callback. The singleton must be given an Application through init before
 * down is called, because init picks the base folder that down writes into. Each call to down
 * checks free storage, builds a DownFile, starts a task and records the DownFile under the task
 * id. One shared listener then looks each event up by task id and forwards it to that DownFile's
 * callback. On errors it can restart the same task after a delay, counting attempts per task id.
 */
package cn.com.garlevel.common.download.common;

import android.app.Application;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;

import cn.com.garlevel.common.R;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.log.YXLog;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.util.HashMap;

import org.joda.time.DateTime;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 使用 FileDownloader
 */
public class CommonDownloadManager {
    private static final String TAG = "CommonDownloadManager";
    /**
     * Keys read from the map given to down; FILE_URL and FILE_NAME are required and the rest are
     * optional.
     */
    public static final String FILE_NAME = "fileName";
    public static final String FILE_URL = "fileUrl";
    public static final String FILE_DES = "fileDes";
    public static final String DOWNLOAD_DIR = "downloadDir";
    public static final String SHOW_NOTIFICATION = "showNotification";
    public static final String NEED_RETRY = "needRetry";

    /**
     * Returned by down in place of a task id when free space is below the minimum.
     */
    public static final int DOWNLOAD_STATUS_CAN_NOT = -1;

    // 300M
    private static final int DOWNLOAD_MIN_SPACE = 300;

    private static CommonDownloadManager mInstance;
    private static final Object mLock = new Object();

    private File baseDownloadFileDir;
    /**
     * Created on the first call to down and shared by every later task.
     */
    private LLFileDownloadSampleListener sampleListener;

    private Application mApp;
    /**
     * Task id to DownFile, read by the listener to route each event to the right callback.
     */
    private SparseArray<DownFile> downloadFiles;
    /**
     * Task id to the number of retries made since the task last reported progress.
     */
    private final SparseIntArray reDownloadCount = new SparseIntArray();

    private CommonDownloadManager() {
    }

    public static CommonDownloadManager getInstance() {
        // The lock makes lazy creation yield a single instance even when several threads call this
        // at once.
        synchronized (mLock) {
            if (mInstance == null) {
                mInstance = new CommonDownloadManager();
            }

            return mInstance;
        }
    }

    public void init(Application app) {
        this.mApp = app;

        baseDownloadFileDir = app.getExternalFilesDir("garlevel");

        // A null external folder or a failed mkdirs falls back to the app's internal files folder,
        // so the field is set whenever app.getFilesDir() returns a folder.
        if (baseDownloadFileDir == null) {
            baseDownloadFileDir = mApp.getFilesDir();
        } else if (!baseDownloadFileDir.exists()) {
            if (!baseDownloadFileDir.mkdirs()) {
                baseDownloadFileDir = mApp.getFilesDir();
            }
        }

        downloadFiles = new SparseArray<>(5);
    }

    /**
     * 関連性を作成してダウンロードを開始
     *
     * @return 現在のタスクID
     */
    public int down(HashMap<String, String> map, DownloadCallback callback) {
        YXLog.d(TAG, "update down time:" + DateTime.now().toString("yyyy-MM-dd--HH-mm-ss"), true);
        YXLog.d(TAG, "download map = " + map, true);

        if (map == null || map.size() == 0) {
            throw new IllegalArgumentException("没有下载信息");
        }

        if (!map.containsKey(FILE_URL) || !map.containsKey(FILE_NAME)) {
            throw new IllegalArgumentException("必需的下载信息不完全。下载信息：" + map.toString());
        }

        // 检查 存储空间
        long fileSize = checkSDCanUseSize();
        // Returns -1 without creating a task, so callers must check the result before treating it
        // as a task id.
        if (fileSize < DOWNLOAD_MIN_SPACE) {
            YXLog.d(TAG, "存储空间不足。下载信息：" + map, true);
            return DOWNLOAD_STATUS_CAN_NOT;
        }

        if (!baseDownloadFileDir.exists()) {
            baseDownloadFileDir.mkdirs();
        }

        File downloadFileDir = new File(baseDownloadFileDir.getPath());
        if (map.containsKey(DOWNLOAD_DIR)) {
            // The value is appended under the base folder, so "apk" gives baseDir/apk; the folder
            // is created if it does not exist.
            downloadFileDir = new File(downloadFileDir, map.get(DOWNLOAD_DIR));
            if (!downloadFileDir.exists()) {
                downloadFileDir.mkdirs();
            }
        }

        DownFile downFile = new DownFile(map.get(FILE_NAME),
                map.get(FILE_URL),
                downloadFileDir.getAbsolutePath() + File.separator + map.get(FILE_NAME),
                callback);

        if (sampleListener == null) {
            // Only the presence of NEED_RETRY counts, not its value, and because the listener is
            // built once, the first call's map sets retry behaviour for every later download.
            sampleListener = new LLFileDownloadSampleListener(map.containsKey(NEED_RETRY));
        }

        BaseDownloadTask baseDownloadTask = FileDownloader.getImpl().create(downFile.url)
                .setPath(downloadFileDir.getAbsolutePath() + File.separator + downFile.name)
                .setListener(sampleListener)
                .setForceReDownload(true);

        int taskId = baseDownloadTask.getId();
        // Starting at zero gives this task the full retry allowance in the listener's error
        // handler.
        reDownloadCount.put(taskId, 0);

        YXLog.d(TAG, "update start 1 time:" + DateTime.now().toString("yyyy-MM-dd--HH-mm-ss"));

        YXLog.d(TAG, "download start 。map = " + map, true);
        baseDownloadTask.start();

        YXLog.d(TAG, "update start 2 time:" + DateTime.now().toString("yyyy-MM-dd--HH-mm-ss"));

        if (downloadFiles == null) {
            downloadFiles = new SparseArray<>(5);
        }

        // The id is the key the listener uses in every callback to find this DownFile.
        downloadFiles.append(taskId, downFile);

        return taskId;
    }

    public File getDownloadFileDir(String downloadDir) {
        // Empty or null yields the base folder itself; otherwise the subfolder path is returned
        // without being created.
        if (TextUtils.isEmpty(downloadDir)) {
            return baseDownloadFileDir;
        } else {
            return new File(baseDownloadFileDir, downloadDir);
        }

    }

    /**
     * check sdcard的可用空间 单位MB
     */
    private long checkSDCanUseSize() {
        long sdSize = 0;
        // Measures the shared external storage root, not the folder the file is written to.
        StatFs statfs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long blockSize;
        long availableBlo;
        // The long getters exist only from API 18; older releases use the int versions.
        if (Build.VERSION.SDK_INT > 17) {
            blockSize = statfs.getBlockSizeLong();
            availableBlo = statfs.getAvailableBlocksLong();
        } else {
            blockSize = statfs.getBlockSize();
            availableBlo = statfs.getAvailableBlocks();
        }


        sdSize = blockSize * availableBlo;
        // Bytes to whole megabytes, rounded down: 4096-byte blocks times 100000 free blocks is
        // 409600000 bytes, which gives 390.
        sdSize = sdSize / 1024 / 1024;//单位M
        return sdSize;
    }

    public interface DownloadCallback {
        /**
         * 下载中的回调
         *
         * @param progress 下载进度（百分比）
         */
        void downloadRunning(DownFile downFile, double progress);

        /**
         * 下载错误的回调
         */
        default void downloadError(DownFile downFile) {
        }

        /**
         * 下载完成的回调
         */
        void downloadComplete(DownFile downFile);
    }

    /**
     * Inner, not static, so each instance holds a reference to the manager.
     */
    public class DownFile {
        public String name;
        public String url;
        /**
         * Full path of the target file: the download folder plus the file name.
         */
        public String sdAddress;

        DownloadCallback downloadCallback;

        DownFile(String name, String url, String sdAddress, DownloadCallback downloadCallback) {
            this.name = name;
            this.url = url;
            this.sdAddress = sdAddress;
            this.downloadCallback = downloadCallback;
        }

        @Override
        public String toString() {
            return "DownFile{" +
                    "name='" + name + '\'' +
                    ", url='" + url + '\'' +
                    ", sdAddress='" + sdAddress + '\'' +
                    ", downloadCallback=" + downloadCallback +
                    '}';
        }
    }

    private class LLFileDownloadSampleListener extends FileDownloadSampleListener {
        boolean isNeedRetry = false;

        public LLFileDownloadSampleListener(boolean need) {
            isNeedRetry = need;
            YXLog.d(TAG, "LLFileDownloadSampleListener() called");
        }

        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            super.pending(task, soFarBytes, totalBytes);
            YXLog.d(TAG, "pending() called with: task = [" + task + "], soFarBytes = [" + soFarBytes + "], totalBytes = [" + totalBytes + "]");
        }

        @Override
        protected void blockComplete(BaseDownloadTask task) {
            super.blockComplete(task);
            YXLog.d(TAG, "blockComplete() called with: task = [" + task + "]");
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            super.paused(task, soFarBytes, totalBytes);
            YXLog.d(TAG, "paused() called with: task = [" + task + "], soFarBytes = [" + soFarBytes + "], totalBytes = [" + totalBytes + "]");
        }


        @Override
        protected void completed(BaseDownloadTask task) {
            YXLog.d(TAG, "OnDownloadFinished() called with: taskId = [" + task.getId() + "]");
            // Ids not recorded by down have no entry, and their events are ignored.
            DownFile downFile = downloadFiles.get(task.getId());
            if (downFile == null) {
                return;
            }
            YXLog.d(TAG, "OnDownloadFinished() downFile : " + downFile.toString());
            downFile.downloadCallback.downloadComplete(downFile);
        }

        @Override
        protected void error(final BaseDownloadTask task, Throwable e) {
            super.error(task, e);
            YXLog.d(TAG, "error() called with: task = [" + task + "], e = [" + e + "]", e, true);
            // Without retry, an error goes straight to the callback.
            if (isNeedRetry) {
                final int count = reDownloadCount.get(task.getId(), 0);
                // Counts 0 through 4 each trigger a retry, so a task gets five restarts before a
                // sixth error reports failure.
                if (count < 5) {
                    YXLog.d(TAG, "error() called 重试 " + count, true);


                    ToastAlone.showShort(mApp.getString(R.string.ll_public_re_download, String.valueOf(count + 1)));

                    // The two-second sleep runs on a new thread so the main thread is not blocked;
                    // the restart is then posted back to the main thread.
                    Observable.just("").map(new Func1<String, String>() {
                        @Override
                        public String call(String s) {
                            try {
                                Thread.sleep(2000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            return "";
                        }
                    }).subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1<String>() {
                                @Override
                                public void call(String s) {
                                    // The count is raised only when the restart actually happens,
                                    // after the delay.
                                    reDownloadCount.put(task.getId(), count + 1);
                                    // reuse resets the finished task so the same object and id can
                                    // be started again.
                                    task.reuse();
                                    task.start();
                                }
                            });

                } else {
                    ToastAlone.showShort("下载失败，请检查网络或者存储空间。");
                    DownFile downFile = downloadFiles.get(task.getId());
                    if (downFile != null) {
                        downFile.downloadCallback.downloadError(downFile);
                    }
                }
            } else {
                DownFile downFile = downloadFiles.get(task.getId());
                if (downFile != null) {
                    downFile.downloadCallback.downloadError(downFile);
                }
            }
        }

        @Override
        protected void warn(BaseDownloadTask task) {
            super.warn(task);
            YXLog.d(TAG, "warn() called with: task = [" + task + "]");
        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            YXLog.d(TAG, "onDownloadProcess() called with: task.toString = [" + task.toString() + "]");
            DownFile downFile = downloadFiles.get(task.getId());

            if (downFile == null) {
                return;
            }

            YXLog.d(TAG, "onDownloadProcess() downFile : " + downFile.toString());
            // Bytes done over total times 100: 512 of 2048 bytes gives 25.0.
            downFile.downloadCallback.downloadRunning(downFile, (soFarBytes / (double) totalBytes) * 100);
            // Any progress resets the retry count, so the limit of five applies to failures in a
            // row without progress, not to the whole download.
            reDownloadCount.put(task.getId(), 0);
        }
    }
}
