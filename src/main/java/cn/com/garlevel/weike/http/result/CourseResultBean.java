/*
 * Pairs one phase-check record with a list of course map entries.
 */
package cn.com.garlevel.weike.http.result;

import java.util.ArrayList;

public class CourseResultBean {
    public PhaseCheck phaseCheck;
    public ArrayList<ListCourseMap> listCourseMap;

    /**
     * Non-static inner class, so creating one in plain Java needs an enclosing CourseResultBean
     * instance (outer.new PhaseCheck()); the same holds for ListCourseMap.
     */
    public class PhaseCheck {
        public int phaseCheckId;
        public String title;
        public String coverUrl;
        public String description;
        public String answerTime;
        public int typeId;
        public int isOpen;
        public int state;
    }

    public class ListCourseMap {
        public String type_id;
        public String title;
        public String cover_url;
        public int isHot;//1为热门 0非热门
        public int isNew;//1为最新 0不是
        public int courseId;//课程id
        public int studyTimeStatus;//1学习时间达标 0还有待加强
        public boolean isLock;//false为未锁
        public int studyTime;//学习时间
    }
}
