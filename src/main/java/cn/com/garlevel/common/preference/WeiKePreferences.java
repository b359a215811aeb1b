/*
 * Declares one Favor-backed text flag, defaulting to "0", obtained through
 * PreferencesManager.getPreference.
 */
package cn.com.garlevel.common.preference;

import com.cocosw.favor.AllFavor;
import com.cocosw.favor.Default;

@AllFavor
public interface WeiKePreferences {

    /**
     * 是否显示逐词听写学习未解锁时的弹窗提示
     */
    @Default("0")
    String getListenWriteTip();
    void setListenWriteTip(String status);
}
