/*
 * Holds two long time values, a device string, an appointment flag, two messages and the two
 * course-flag fields.
 */
package cn.com.garlevel.weike.http.result;

public class StudentStartResultBean {

    public long availabletime;
    public long teacherAvailabletime;
    public String device;
    public boolean isAppointment;
    public String msg;
    public String studentMsg;
    public int courseFlag;//课程标志 1为费用课程，0为普通课程
    public int practiceTime;//价值课程计时币总数 courseFlag为1时有用

    @Override
    public String toString() {
        return "StudentStartResultBean{" +
                "availabletime=" + availabletime +
                ", teacherAvailabletime=" + teacherAvailabletime +
                ", isAppointment=" + isAppointment +
                ", msg='" + msg + '\'' +
                ", studentMsg='" + studentMsg + '\'' +
                ", device='" + device + '\'' +
                '}';
    }
}
