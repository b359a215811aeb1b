/*
 * Package-private singleton that stores ConfigBean entries in the ActiveAndroid ConfigTable, keyed
 * by the c_key column. saveConfig acts as an upsert: it updates an existing key in place or
 * inserts a new row. readConfig turns a row back into a ConfigBean, and clearConfig deletes every
 * entry.
 */
package cn.com.garlevel.common.db.config;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.activeandroid.query.Update;

import org.joda.time.DateTime;

class ConfigDB {

    public static ConfigDB getInstance() {
        return OUR_INSTANCE;
    }

    private ConfigDB() {}
    private static final ConfigDB OUR_INSTANCE = new ConfigDB();
    private static final String TAG = "ConfigDB";

    void saveConfig(ConfigBean configBean) {
        ConfigTable workRecordTable = new Select().from(ConfigTable.class).where("c_key = ?", configBean.key)
                .executeSingle();
        // An existing key is detected by a lookup before writing, so a given key gets a new row
        // only on its first save.
        if (workRecordTable != null) {
            configBean.updateTime = DateTime.now().toString("yyyy-MM-dd_HH-mm-ss_SSS");
            // Only the value and update time are rewritten, so the stored create time of the first
            // save is kept; the bean's updateTime is set first so it matches what was written.
            new Update(ConfigTable.class).set("c_value = ? , c_update_time = ?", configBean.value, configBean.updateTime).where("c_key = ?", configBean.key)
                    .execute();
        } else {
            ConfigTable table = ConfigTable.fromBean(configBean);
            table.save();
        }
    }

    ConfigBean readConfig(String key) {
        ConfigTable workRecordTable = new Select().from(ConfigTable.class).where("c_key = ?", key)
                .executeSingle();
        if (workRecordTable == null) return null;
        return workRecordTable.toBean();
    }

    /**
     * Deletes the rows for every key, not just one setting.
     */
    void clearConfig() {
        new Delete().from(ConfigTable.class).execute();
    }
}
