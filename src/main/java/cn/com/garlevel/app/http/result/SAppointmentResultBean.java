/*
 * Holds a list of appointment entries. Each entry carries teacher and course ids, an appointment
 * time as a long, a countDown String and a list of WeiKeUrl strings.
 */
package cn.com.garlevel.app.http.result;

import java.util.ArrayList;

public class SAppointmentResultBean {
    public ArrayList<StudentListBean> studentList;

    public static class StudentListBean {
        public int teacherId;
        public int courseId;
        public String countDown;
        public String avatarOri;
        public String nickName;
        public String courseTypeName;
        public int appointmentTeacherStudentId;
        public int appointmentType;
        public long appointmentTime;
        public String courseName;
        /**
         * WeiKeUrl starts with a capital letter, unlike the other fields, and code must use that
         * exact spelling.
         */
        public ArrayList<String> WeiKeUrl;
        public String weikeZipFileUrl;
    }
}
