/*
 * In-memory config entry passed between ConfigManager and ConfigDB; creating one stamps
 * createTime, and updateTime stays empty until ConfigDB overwrites an existing key.
 */
package cn.com.garlevel.common.db.config;

import org.joda.time.DateTime;

class ConfigBean {
    public String key;
    public String value;
    public String createTime;
    public String updateTime;

    ConfigBean(String key, String value) {
        this.key = key;
        this.value = value;
        this.createTime = DateTime.now().toString("yyyy-MM-dd_HH-mm-ss_SSS");
        this.updateTime = "";
    }
}
