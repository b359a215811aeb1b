/*
 * Request body for combo courses, filtered by user, type and combo level.
 */
package cn.com.garlevel.weike.http.param;

public class ComboCourseParamBean {
    public int uid, typeId, comboLevel;
}
