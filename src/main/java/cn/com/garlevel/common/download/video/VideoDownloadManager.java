/*
 * Supplies local copies of remote videos. downVideo looks up the URL's MD5 in VideoDB and checks
 * that the recorded file still exists. If it does, a completion event is posted at once; otherwise
 * the request goes to the shared CommonDownloadManager with this object as callback.
 * downloadComplete later posts the event and records the URL's MD5 against the saved path, which
 * is the record later lookups find. Callers get results only through EventBus, never as return
 * values.
 */
package cn.com.garlevel.common.download.video;

import android.net.Uri;
import android.text.TextUtils;

import cn.com.garlevel.common.db.video.VideoDB;
import cn.com.garlevel.common.db.video.VideoFile;
import cn.com.garlevel.common.download.common.CommonDownloadManager;
import cn.com.garlevel.common.download.common.MD5Util;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.HashMap;

public class VideoDownloadManager implements CommonDownloadManager.DownloadCallback {

    private static final String TAG = "PPTDownloadManager";

    private static VideoDownloadManager mInstance;

    private static final Object mLock = new Object();

    private CommonDownloadManager downloadManager;

    private VideoDownloadManager() {
        downloadManager = CommonDownloadManager.getInstance();
    }

    /**
     * Creates the single instance on first use while holding mLock, so concurrent first calls
     * share one object.
     */
    public static VideoDownloadManager getInstance() {
        synchronized (mLock) {
            if (mInstance == null) mInstance = new VideoDownloadManager();
            return mInstance;
        }
    }

    /**
     * 下载视频文件
     *
     * @param fileUrlHashMap 要下载的文件
     */
    public void downVideo(HashMap<String, String> fileUrlHashMap) {

        // 检查文件是否下载过了
        HashMap<String, String> videoAddressHashMap = isDownload(fileUrlHashMap);

        // Null covers four cases: a missing fileUrl, no database record, a record with an empty
        // address, or a recorded file deleted from disk. All of them fall through to a fresh
        // download.
        if (videoAddressHashMap == null) {
            // 为空表示文件没下载过
            downloadManager.down(fileUrlHashMap, this);
        } else {
            // 表示文件已经下载过
            VideoDownloadCompleteEvent event = new VideoDownloadCompleteEvent();
            event.fileAddress = videoAddressHashMap.get("videoAddress");
            // The cached branch fills only fileAddress and fileUri, so subscribers cannot rely on
            // fileUrl here.
            event.fileUri = Uri.fromFile(new File(event.fileAddress)).toString();
            EventBus.getDefault().post(event);
        }
    }

    /**
     * 检测资源文件是否存在
     *
     * @param videoInfoMap 音视频资源地址
     * @return hashmap对象
     */
    private HashMap<String, String> isDownload(HashMap<String, String> videoInfoMap) {
        // Only the "fileUrl" key of the map is read; without it the lookup is skipped.
        if (TextUtils.isEmpty(videoInfoMap.get("fileUrl"))) {
            return null;
        } else {
            // The MD5 of the URL is the lookup key, and it must match the key that
            // downloadComplete saves.
            String md5 = MD5Util.md32(videoInfoMap.get("fileUrl"));
            // 根据文件url查文件地址，如果为null则表示没下载过，否则为下载过
            VideoFile videoFile = VideoDB.getInstance().findVideoFileInfoByUrlMd5(md5);
            if (videoFile == null || TextUtils.isEmpty(videoFile.videoAddress)) {
                return null;
            } else {
                // 检测文件存在否
                File file = new File(videoFile.videoAddress);
                // The database record alone is not trusted; the file must still exist at the
                // recorded path to count as downloaded.
                if (file.exists()) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("videoAddress", videoFile.videoAddress);
                    return hashMap;
                } else {
                    return null;
                }
            }
        }
    }


    // 视频下载中回调
    @Override
    public void downloadRunning(CommonDownloadManager.DownFile file, double percent) {

    }

    // 视频下载完成回调
    @Override
    public void downloadComplete(CommonDownloadManager.DownFile file) {

        // The event is posted before the record is saved, so a subscriber reacting at once could
        // call downVideo before the record exists.
        VideoDownloadCompleteEvent event = new VideoDownloadCompleteEvent();
        event.fileAddress = file.sdAddress;
        event.fileUri = Uri.fromFile(new File(file.sdAddress)).toString();
        event.fileUrl = file.url;
        EventBus.getDefault().post(event);

        VideoFile ppt = new VideoFile();
        // The record is stored under the URL's MD5, which lets isDownload find this file on the
        // next request for the same URL.
        ppt.videoUrlMd5 = MD5Util.md32(file.url);
        ppt.videoAddress = file.sdAddress;
        VideoDB.getInstance().save(ppt);
    }
}
