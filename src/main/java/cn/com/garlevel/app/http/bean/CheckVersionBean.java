/*
 * Holds a version-check result: updateFlag says whether an update exists, and the nested Version
 * carries numeric codes that the helper methods turn into booleans. The download-loading flag is
 * local state that defaults to true.
 */
package cn.com.garlevel.app.http.bean;

public class CheckVersionBean {

    public boolean updateFlag;
    public Version version;
    private boolean isShowDownloadLoading = true;


    public boolean isShowDownloadLoading() {
        return isShowDownloadLoading;
    }

    public void setShowDownloadLoading(boolean showDownloadLoading) {
        isShowDownloadLoading = showDownloadLoading;
    }

    public boolean isNeedUpdate() {
        return updateFlag;
    }


    /**
     * 是否强制更新
     *
     * @return true: 强制更新
     * false: 不强制更新
     */
    public boolean isForceUpdate() {
        // Only level 2 means a forced update; level 1 or 0 gives false. Reads version directly, so
        // version must be set before this or the two helpers below are called.
        return 2 == version.level;
    }

    /**
     * 是否在启动页显示
     *
     * @return true: 是
     * false: 否
     */
    public boolean isShowInSplash() {
        // homeTip and autoDownLoad below both use 1 for yes and any other value for no.
        return 1 == version.homeTip;
    }

    /**
     * 是否静默下载
     *
     * @return true: 是
     * false: 否
     */
    public boolean isAutoDownload() {
        return 1 == version.autoDownLoad;
    }

    public static class Version {
        public int level;

        public int homeTip;

        public int autoDownLoad;

        public int versionNo;

        public String url;

        public String version;

        public String versionDesc;
    }
}
