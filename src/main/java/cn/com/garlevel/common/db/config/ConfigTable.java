/*
 * Copies a ConfigBean to and from a t_config row stored through ActiveAndroid; fromBean and toBean
 * carry all four columns, so a value round-trips unchanged.
 */
package cn.com.garlevel.common.db.config;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * Row of a key/value setting; the column names are those of ConfigDB's queries.
 */
@Table(name = "t_config")
public class ConfigTable extends Model {
    @Column(name = "c_key")
    private String key;
    @Column(name = "c_value")
    private String value;
    @Column(name = "c_create_time")
    private String createTime;
    @Column(name = "c_update_time")
    private String updateTime;

    static ConfigTable fromBean(ConfigBean bean) {
        ConfigTable table = new ConfigTable();
        table.key = bean.key;
        table.value = bean.value;
        table.createTime = bean.createTime;
        table.updateTime = bean.updateTime;
        return table;
    }

    ConfigBean toBean() {
        // The key and value go through the bean's constructor, and the two times are set after it.
        ConfigBean bean = new ConfigBean(key, value);
        bean.createTime = createTime;
        bean.updateTime = updateTime;
        return bean;
    }
}
