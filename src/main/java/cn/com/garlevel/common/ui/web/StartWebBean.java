/*
 * Serializable launch settings for the web screen, passed as an intent extra. The shorter
 * constructors fill the missing fields with empty strings, which the screen treats as absent. An
 * empty title shows the page title, an empty share title hides the share button, and an empty
 * share URL falls back to url.
 */
package cn.com.garlevel.common.ui.web;

import java.io.Serializable;

public final class StartWebBean implements Serializable {
    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getSharePic() {
        return sharePic;
    }

    private String url;
    private String title;
    private String shareTitle;
    private String shareContent;
    private String sharePic;
    private String shareUrl;

    /**
     * Chains through the longer constructors, so no field is left null by them.
     */
    public StartWebBean(String url) {
        this(url, "");
    }

    public StartWebBean(String url, String title) {
        this(url, title, "", "", "", "");
    }

    public StartWebBean(String url, String title, String shareTitle, String shareContent, String sharePic, String shareUrl) {
        this.url = url;
        this.title = title;
        this.shareTitle = shareTitle;
        this.shareContent = shareContent;
        this.sharePic = sharePic;
        this.shareUrl = shareUrl;
    }
}
