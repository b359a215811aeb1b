/*
 * Holds a cancel count and a list of appointment rows. Each row links teacher, student and course,
 * with a long appointment time and a String countDown.
 */
package cn.com.garlevel.app.http.result;

import java.util.ArrayList;

/**
 * No toString is defined, so printing falls back to Object's class-name-and-hash form.
 */
public class TAppointmentResultBean {

    public int cancelNum;

    public ArrayList<TeacherAppointmentList> teacherAppointmentList;

    public static class TeacherAppointmentList {
        public int appointmentTeacherStudentId;
        public long appointmentTime;
        public int appointmentType;
        public String avatarOri;
        public int clickState;
        public String countDown;
        public int courseId;
        public String nickName;
        public int studentId;
        public int teacherId;
    }
}
