/*
 * Lifecycle states of a cache download, as carried by CacheDownloadData reports.
 */
package cn.com.garlevel.common.download.cache;

public enum CacheDownloadEnum {

    /**
     * 正在进行缓存
     */
    PROGRESS,

    /**
     * 缓存失败
     */
    ERROR,

    /**
     * 缓存结束
     */
    DONE
}
