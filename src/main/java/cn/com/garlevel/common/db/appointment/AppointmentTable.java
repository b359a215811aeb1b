/*
 * ActiveAndroid model for the t_appointment table, with three columns whose names are constants
 * shared with the query strings in AppointmentDB. The appointment time is stored as text holding
 * epoch milliseconds: fromBean writes DateTime.getMillis() as a decimal string, and toBean parses
 * it back into a DateTime.
 */
package cn.com.garlevel.common.db.appointment;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import org.joda.time.DateTime;

@Table(name = "t_appointment")
public class AppointmentTable extends Model {
    /**
     * 预约ID
     */
    @Column(name = C_APPOINTMENT_ID)
    private int appointmentId;
    /**
     * 点击状态
     */
    @Column(name = C_CLICK_STATE)
    private int clickState;
    /**
     * 上课时间
     */
    @Column(name = C_APPOINTMENT_TIME)
    private String appointmentTime;

    static final String C_APPOINTMENT_ID = "c_appointment_id";
    static final String C_APPOINTMENT_TIME = "c_appointment_time";
    static final String C_CLICK_STATE = "c_click_state";

    public int getAppointmentId() {
        return appointmentId;
    }

    public void setAppointmentId(int appointmentId) {
        this.appointmentId = appointmentId;
    }

    public int getClickState() {
        return clickState;
    }

    public void setClickState(int clickState) {
        this.clickState = clickState;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    @Override
    public String toString() {
        return "AppointmentTable{" +
                "appointmentId=" + appointmentId +
                ", clickState=" + clickState +
                ", appointmentTime='" + appointmentTime + '\'' +
                '}';
    }

    /**
     * The bean's appointmentTime must be non-null, since getMillis is called on it. For example, a
     * DateTime 1000 ms after the epoch is stored as "1000".
     */
    static AppointmentTable fromBean(AppointmentBean appointmentBean) {
        AppointmentTable appointmentTable = new AppointmentTable();
        appointmentTable.setAppointmentId(appointmentBean.appointmentId);
        appointmentTable.setClickState(appointmentBean.clickState);
        appointmentTable.setAppointmentTime(String.valueOf(appointmentBean.appointmentTime.getMillis()));
        return appointmentTable;
    }

    AppointmentBean toBean() {
        AppointmentBean appointmentBean = new AppointmentBean();
        appointmentBean.appointmentId = this.appointmentId;
        appointmentBean.clickState = this.clickState;
        try {
            // Long.parseLong throws NumberFormatException on a null or non-numeric string; both
            // catches leave the time null, so one bad row yields a bean with a null time instead
            // of failing the whole list.
            appointmentBean.appointmentTime = new DateTime(Long.parseLong(appointmentTime));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            appointmentBean.appointmentTime = null;
        } catch (Exception e) {
            e.printStackTrace();
            appointmentBean.appointmentTime = null;
        }
        return appointmentBean;
    }
}
