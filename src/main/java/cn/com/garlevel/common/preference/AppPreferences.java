/*
 * Declares app-wide stored settings as getter/setter pairs that the Favor library turns into a
 * working implementation, obtained through PreferencesManager.getPreference.
 */
package cn.com.garlevel.common.preference;

import com.cocosw.favor.AllFavor;
import com.cocosw.favor.Default;

@AllFavor
public interface AppPreferences {

    /**
     * 七牛token
     */
    @Default("")
    String getAppQiniuToken();
    void setAppQiniuToken(String qiniuToken);

    /**
     * 七牛token有效时长
     */
    long getQiniuDeadline();
    void setQiniuDeadline(long deadline);

    /**
     * 七牛bucket名称
     */
    @Default("")
    String getAppQiniuTokenBucket();
    void setAppQiniuTokenBucket(String bucket);

    /**
     * 极光推送的token
     */
    @Default("")
    String getAppJpushToken();
    void setAppJpushToken(String token);

    /**
     * 小米推送的token
     */
    @Default("")
    String getXiaoMiAppJpushToken();
    void setXiaoMiAppJpushToken(String token);

    /**
     * 第一次安装的渠道名称
     */
    @Default("")
    String getAppFirstInstallChannelName();
    void setAppFirstInstallChannelName(String channelName);

    /**
     * 第一次安装的状态
     */
    @Default("0")
    String getAppFirstInstallStatus();
    /**
     * Install status is a String defaulting to "0", not a number, so callers compare it as text.
     */
    void setAppFirstInstallStatus(String installStatus);

    /**
     * App版本号
     * 做版本更新时使用
     */
    int getAppVersionCode();
    void setAppVersionCode(int version);

    /**
     * App版本号
     * 是否展示引导页
     */
    @Default("0")
    int getShowGuideAppVersionCode();
    void setShowGuideAppVersionCode(int version);

    /**
     * 修改设置的时区
     */
    @Default("")
    String getTimeZoneChange();
    void setTimeZoneChange(String timeZone);

    /**
     * 是否展示通知
     */
    @Default("")
    String getIsShowNotice();
    void setIsShowNotice(String is);
}
