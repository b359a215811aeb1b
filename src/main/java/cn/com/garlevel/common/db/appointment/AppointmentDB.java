/*
 * Reads and writes the t_appointment table through ActiveAndroid queries, converting between
 * AppointmentTable rows and AppointmentBean objects. It is a package-private eager singleton that
 * callers reach through AppointmentManager.
 */
package cn.com.garlevel.common.db.appointment;

import com.activeandroid.query.Select;
import com.activeandroid.query.Update;

import java.util.ArrayList;
import java.util.List;

class AppointmentDB {
    /**
     * 单例
     */
    private AppointmentDB() {
    }

    private static final AppointmentDB ourInstance = new AppointmentDB();

    public static AppointmentDB getInstance() {
        return ourInstance;
    }

    /**
     * Upsert keyed on appointmentId. A new ID inserts a full row through fromBean. An existing ID
     * updates only clickState, so the stored appointment time stays as it was first saved.
     */
    void saveOrUpdateItem(AppointmentBean bean) {
        AppointmentTable appointmentTable = new Select().
                from(AppointmentTable.class).
                where(AppointmentTable.C_APPOINTMENT_ID + " = ?", bean.appointmentId).
                executeSingle();
        if (appointmentTable == null) {
            AppointmentTable.fromBean(bean).save();
        } else {
            new Update(AppointmentTable.class).
                    set(AppointmentTable.C_CLICK_STATE + " = ?", bean.clickState).
                    where(AppointmentTable.C_APPOINTMENT_ID + " = ?", bean.appointmentId).
                    execute();
        }
    }

    ArrayList<AppointmentBean> selectAllItem() {
        List<AppointmentTable> appointmentTables = new Select().
                from(AppointmentTable.class).
                execute();

        // No rows gives an empty, mutable list rather than null, so callers can iterate without a
        // null check.
        if (appointmentTables == null || appointmentTables.size() == 0) {
            return new ArrayList<>();
        } else {
            // Sized to the row count. Each row goes through toBean, so a row whose stored time
            // cannot be parsed still appears, with a null time.
            ArrayList<AppointmentBean> listBeans = new ArrayList<>(appointmentTables.size());
            for (AppointmentTable appointmentTable : appointmentTables) {
                listBeans.add(appointmentTable.toBean());
            }
            return listBeans;
        }
    }
}
