/*
 * Public entry point for appointment storage: an eager singleton that forwards each call unchanged
 * to the package-private AppointmentDB singleton.
 */
package cn.com.garlevel.common.db.appointment;

import java.util.List;

public class AppointmentManager {
    /**
     * 单例
     */
    private AppointmentManager() {
    }

    private static final AppointmentManager ourInstance = new AppointmentManager();

    public static AppointmentManager getInstance() {
        return ourInstance;
    }

    /**
     * 上课列表数据库
     */
    private AppointmentDB appointmentDB = AppointmentDB.getInstance();

    /**
     * 插入数据或者更新数据
     */
    public void saveOrUpdateItem(AppointmentBean bean) {
        // Inserts when appointmentId is new; otherwise only the click state is overwritten.
        appointmentDB.saveOrUpdateItem(bean);
    }

    /**
     * 查询全部课程
     */
    public List<AppointmentBean> selectAllItem() {
        return appointmentDB.selectAllItem();
    }
}
