/*
 * Groups appointment time slots under one heading: the constructor stores a type, subtitle and
 * min/max bounds, then starts an empty list that callers fill with Time entries. Each Time holds a
 * picture, time text, a flag and student and appointment ids.
 */
package cn.com.garlevel.app.http.bean;

import android.text.TextUtils;

import java.util.ArrayList;

public class AppointmentTeacherTimeListData {
    public int type;
    public String subTitle;
    public int maxTime;
    public int minTime;
    public ArrayList<Time> time;

    /**
     * The parameter order is min then max, the reverse of the field order above.
     */
    public AppointmentTeacherTimeListData(int type, String subTitle, int minTime, int maxTime) {
        this.type = type;
        this.subTitle = subTitle;
        // The list starts empty rather than null, so callers can add slots at once.
        time = new ArrayList<>();
        this.minTime = minTime;
        this.maxTime = maxTime;
    }

    public static class Time {
        public String pic;
        public String time;
        public String flag;
        public String studentId;
        public String appointmentId;

        public Time(String pic, String time, String flag, String studentId, String appointmentId) {
            this.studentId = studentId;
            this.appointmentId = appointmentId;
            this.pic = pic;
            this.time = time;
            // A null or empty flag is stored as "", so after construction flag is never null.
            if (TextUtils.isEmpty(flag)) {
                this.flag = "";
            } else {
                this.flag = flag;
            }
        }
    }
}
