/*
 * Holds two lists of the same inner Weike type, one for ready items and one for applied items, and
 * prints both through toString. Weike is a non-static inner class, so constructing one directly
 * needs an enclosing TeacherApplyCoursesResultBean instance.
 */
package cn.com.garlevel.weike.http.result;

import java.util.ArrayList;

public class TeacherApplyCoursesResultBean {

    public ArrayList<Weike> readyCourseList;
    public ArrayList<Weike> applyCourseList;

    @Override
    public String toString() {
        return "TeacherApplyCoursesResultBean{" +
                "readyCourseList=" + readyCourseList +
                ", applyCourseList=" + applyCourseList +
                '}';
    }

    public class Weike {

        public int id;
        public long dt_create;
        public int create_id;
        public String ownership;
        public String title;
        public String cover_url;
        public int ppt_num;
        public String ppt_zip_url;
        public int state;
        public int type_id;
        public int status;
        public int progress;//目前进度：0上传资料  1上传PPT 2微课成功（）3合成中 4合成失败',
        @Override
        public String toString() {
            return "Weike{" +
                    "id=" + id +
                    ", title='" + title + '\'' +
                    ", create_id=" + create_id +
                    ", ownership='" + ownership + '\'' +
                    ", cover_url='" + cover_url + '\'' +
                    ", ppt_zip_url='" + ppt_zip_url + '\'' +
                    ", state=" + state +
                    ", ppt_num=" + ppt_num +
                    ", type_id=" + type_id +
                    ", dt_create=" + dt_create +
                    ", status=" + status +
                    ", progress=" + progress +
                    '}';
        }
    }
}
