/*
 * Gathers the data for one student home screen: banners, package entries, course groups,
 * pronunciation practice sets, a countdown, an upcoming class in the inner Student type and an
 * Evaluating pair of ints. Most parts are other bean types held by field, and only Student and
 * Evaluating are defined here, both as non-static inner classes. No method computes anything;
 * toString exists for logging and covers only part of the data.
 */
package cn.com.garlevel.student.http.result;

import cn.com.garlevel.soundmark.bean.PronunciationPracticeSet;
import cn.com.garlevel.student.http.bean.BannerBean;
import cn.com.garlevel.student.http.bean.ExperienceClassInfoBean;
import cn.com.garlevel.student.http.bean.PackageIndexBean;
import cn.com.garlevel.student.http.bean.WeikeLevel1Bean;

import java.util.ArrayList;

/**
 * 获取学生首页信息返回结果集
 */

public class StudentIndexResultBean {

    /**
     * bannerList : [{"name":"xxxx","content":"xxxx,<img src=\"xxx\">,<a href=\"xx\">xxx<\/a>,...","pictureOri":"xxx"},...]
     * countDown : 100 (0:未开课,>0:倒计时时间)
     * comboTypeList : [<PackageIndexBean>,<PackageIndexBean>,...]
     * studentClass : {"id":1000,
     * "accountId":2000,
     * "classId":3000,
     * "dtCreat":1478546790,
     * "dtCreateStr":"2016-11-08 10:19",
     * "roomCode":"xxx",
     * "type":1,
     * "courseName":"xxx", (课程名称)
     * "classType":1, (1:体验课/2:正课)
     * "roomId":"xxx",
     * "roomName":"xxx",
     * "startTime":"xxx",
     * "endTime":"xxx",
     * "adminCode":"xxx",
     * "teacherCode":"xxx",
     * "partnerId":"xxx",
     * "secretKey":"xxx"}
     * theZoneList: <WeikeLevel1Bean>,下载专区
     * milestoneCourse: <WeikeLevel1Bean>,里程碑课程
     * microCourseTypeList:<WeikeLevel1Bean>,微课程
     * pronunciationPracticeSet:<PronunciationPracticeSet>,发音练习集
     */

    public ArrayList<BannerBean> bannerList;
    /**
     * This top-level classType is separate from studentClass.classType; both are ints and nothing
     * here keeps them in step.
     */
    public int classType;
    /**
     * experienceClass and studentClass are independent objects, and either may be null when
     * absent.
     */
    public ExperienceClassInfoBean experienceClass;
    public Student studentClass;
    //下载专区
    public WeikeLevel1Bean theZoneList;
    //里程碑课程
    public WeikeLevel1Bean milestoneCourse;
    public ArrayList<PackageIndexBean> comboTypeList;
    //hook课程
    public ArrayList<WeikeLevel1Bean> microCourseTypeList;
    // 发音练习
    public ArrayList<PronunciationPracticeSet> pronunciationPracticeSet;
    //倒计时时间 秒数
    public int countDown;
    /**
     * Stays null if not provided; reading paperInfo through it then throws NullPointerException.
     */
    public Evaluating evaluating;

    @Override
    public String toString() {
        // Prints only three of the lists; the classes, countdown, pronunciation sets and
        // evaluating block stay out of the log line.
        return "StudentIndexResultBean{" +
                "bannerList=" + bannerList +
                ", theZoneList=" + theZoneList +
                ", microCourseTypeList=" + comboTypeList +
                '}';
    }

    /**
     * Room, teacher and partner identifiers for one class; as an inner class it needs an outer
     * StudentIndexResultBean to be created.
     */
    public class Student {
        /**
         * id : 1000
         * accountId : 2000
         * classId : 3000
         * dtCreat : 1478546790
         * dtCreateStr : 2016-11-08 10:19
         * roomCode : xxx
         * type : 1
         * courseName : xxx
         * classType : 1
         * roomId : xxx
         * roomName : xxx
         * startTime : xxx
         * endTime : xxx
         * adminCode : xxx
         * teacherCode : xxx
         * partnerId : xxx
         * secretKey : xxx
         * partnerKey : xxx
         */

        public int id;
        public int accountId;
        public int classId;
        /**
         * dtCreate holds the numeric time and dtCreateStr the preformatted text; neither is
         * derived from the other here.
         */
        public long dtCreate;
        public String dtCreateStr;
        public String roomCode;
        public int type;
        //课程名称
        public String courseName;
        public int classType;
        public String roomId;
        public String roomName;
        /**
         * startTime and endTime are Strings, so any parsing or ordering happens in callers.
         */
        public String startTime;
        public String endTime;
        public String adminCode;
        public String teacherCode;
        public String partnerId;
        public String secretKey;
        public String partnerKey;
        /**
         * teacherAvatarOri is not in the sample but is printed by toString like the other fields.
         */
        public String teacherAvatarOri;

        @Override
        public String toString() {
            // Prints every field, quoting String values so an empty string shows as '' and differs
            // from null.
            return "Student{" +
                    "id=" + id +
                    ", accountId=" + accountId +
                    ", classId=" + classId +
                    ", dtCreate=" + dtCreate +
                    ", dtCreateStr='" + dtCreateStr + '\'' +
                    ", roomCode='" + roomCode + '\'' +
                    ", type=" + type +
                    ", courseName='" + courseName + '\'' +
                    ", classType=" + classType +
                    ", roomId='" + roomId + '\'' +
                    ", roomName='" + roomName + '\'' +
                    ", startTime='" + startTime + '\'' +
                    ", endTime='" + endTime + '\'' +
                    ", adminCode='" + adminCode + '\'' +
                    ", teacherCode='" + teacherCode + '\'' +
                    ", partnerId='" + partnerId + '\'' +
                    ", secretKey='" + secretKey + '\'' +
                    ", partnerKey='" + partnerKey + '\'' +
                    ", teacherAvatarOri='" + teacherAvatarOri + '\'' +
                    '}';
        }
    }

    /**
     * Two ints and no methods; when never assigned, both read 0.
     */
    public class Evaluating {
        public int paperInfo;
        public int evaluationInfo;
    }
}
