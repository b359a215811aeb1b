package cn.com.garlevel.app.viewmodel;

/**
 * The teacher's coming appointments on the home screen: how many, and whether any is not yet in
 * the device calendar.
 */
public class TeacherHomeAppointmentBean {
    public int count;
    public boolean isHaveNotAddCal;
}
