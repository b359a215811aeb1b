/*
 * Immutable report of one cache-download event. It is built only through the three static
 * factories, which set status, percent, URL and path together.
 */
package cn.com.garlevel.common.download.cache;

public final class CacheDownloadData {

    /**
     * 文件缓存的过程
     */
    private CacheDownloadEnum status;

    /**
     * 文件缓存的进度
     */
    private double percent;

    /**
     * 原始的下载地址
     */
    private String originUrl;

    /**
     * 本地文件缓存的地址
     */
    private String localFilePath;

    private CacheDownloadData() {
    }

    public CacheDownloadEnum getStatus() {
        return status;
    }

    public double getPercent() {
        return percent;
    }

    public String getOriginUrl() {
        return originUrl;
    }

    public String getLocalFilePath() {
        return localFilePath;
    }

    /**
     * Passes the download manager's fraction through unchanged and sets the path to an empty
     * string.
     */
    public static CacheDownloadData progress(String originUrl, double percent) {
        CacheDownloadData data = new CacheDownloadData();
        data.status = CacheDownloadEnum.PROGRESS;
        data.percent = percent;
        data.originUrl = originUrl;
        data.localFilePath = "";
        return data;
    }

    /**
     * A done report always carries percent 100 and the final local path, whether the file was
     * already cached or just moved into the use folder.
     */
    public static CacheDownloadData done(String originUrl, String localFilePath) {
        CacheDownloadData data = new CacheDownloadData();
        data.status = CacheDownloadEnum.DONE;
        data.percent = 100;
        data.originUrl = originUrl;
        data.localFilePath = localFilePath;
        return data;
    }

    /**
     * An error report carries percent 0 and an empty path rather than null, so getLocalFilePath
     * can be read without a null check.
     */
    public static CacheDownloadData error(String originUrl) {
        CacheDownloadData data = new CacheDownloadData();
        data.status = CacheDownloadEnum.ERROR;
        data.percent = 0;
        data.originUrl = originUrl;
        data.localFilePath = "";
        return data;
    }
}
