/*
 * Models the student home page response: banners, course cards, a milestone, a pronunciation item
 * and a talk-in item, plus several integer flags. Nested static classes hold each part, and
 * TwoCoursesBean pairs two course entries taken from the card type.
 */
package cn.com.garlevel.student.http.bean;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class StudentIndexLatest {

    public ArrayList<BannerBean> banners;
    public List<CardsBean> cards;
    public MilestoneBean milestone;
    public PronunciationBean pronunciation;
    public TalkInBean talkIn;
    public int pronunciationType;
    public int countDown;
    public int classType;//0：普通课程 1：口语陪练课程 2：迷你外教课程

    public static class CardsBean {
        public int id;
        public String title;
        public String titleEn;
        public List<CoursesBean> courses;

        public static class CoursesBean {
            public int id;
            public String title;
            public String titleEn;
            public String image;
            public int parentId;
            public String parentTitle;

        }
    }

    /**
     * Pairs two courses, and its fields reuse CardsBean.CoursesBean rather than a separate type.
     */
    public static class TwoCoursesBean {
        public CardsBean.CoursesBean firstCourse;
        public CardsBean.CoursesBean secondCourse;
    }


    public static class MilestoneBean {
        public int id;
        public String title;
        public String image;
    }

    public static class TalkInBean {
        public int id;
        public String name;
        public String image;
        public int classType;//1：口语陪练课程 2：迷你外教课程
    }

    public static class PronunciationBean {
        public int id;
        public String image;
        public String shareTitle;
        public String shareImage;
        public String shareBrief;

        /**
         * Each call builds a new Gson and serializes every non-transient field of this object to a
         * JSON string. json2This does the reverse, and malformed JSON makes Gson throw
         * JsonSyntaxException.
         */
        public String this2Json() {
            return new Gson().toJson(this);
        }

        public static PronunciationBean json2This(String json) {
            return new Gson().fromJson(json, PronunciationBean.class);
        }
    }
}
