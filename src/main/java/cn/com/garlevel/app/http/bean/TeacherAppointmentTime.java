/*
 * Pairs a time-of-day type with a string of appointment ids.
 */
package cn.com.garlevel.app.http.bean;

public class TeacherAppointmentTime {
    //类型，0：早上，1：下午，2：晚上
    public int weekType;
    public String appointmentIds;
}
