/*
 * Pairs one MicroCourseBean with a list of CoursePPTResultBean url holders.
 */
package cn.com.garlevel.weike.http.result;

import java.util.ArrayList;

public class StudentPPTBean {

    public MicroCourseBean microCourse;
    public ArrayList<CoursePPTResultBean> coursePptList;

}
