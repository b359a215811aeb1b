/*
 * Public-field holder for a list of micro courses; each ListCourseMapBean carries a course id,
 * title, cover URL and several int-coded status fields beside a boolean lock flag.
 */
package org.galrodex.app.lib.bean.resp;

import java.util.ArrayList;

/**
 * 微课列表
 */
public class MicroCourseListBean {


    public ArrayList<ListCourseMapBean> listCourseMap;

    public static class ListCourseMapBean{

        public int courseId;
        public int isHot;
        public boolean isLock;
        public int isNew;
        public int studyTime;
        public int studyTimeStatus;
        public String title;
        public int type_id;

        public String cover_url;
    }


}
