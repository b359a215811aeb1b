/*
 * Holds one course unit as nested plain data. The unit has its titles, a teacher video and a list
 * of lessons. Each lesson has its own list of learning categories, and each category has a raw
 * type string plus unlock, progress and star fields. The only logic is in the category class:
 * getType turns the raw categoryType string into a CategoryTypeEnum, and isAvailable reports false
 * for any string that maps to DEFAULT.
 */
package org.galrodex.app.lib.bean.resp;

import android.text.TextUtils;

import java.util.ArrayList;

/**
 * 课程-单元-单课实体类
 **/
public class MstUnitLessonBean {
    /**
     * 当前正在学习的课程id
     */
    public int studentLessonId;
    /**
     * 搜索课程的id
     */
    public int searchLessonId;
    /**
     * 单元标题
     */
    public String title;
    /**
     * 单元英文标题
     */
    public String titleEn;
    /**
     * 老师上传的视频
     */
    public String teacherVideo;
    /**
     * Lessons in this unit. The field stays null unless something assigns it, so callers that
     * iterate it need a null check.
     */
    public ArrayList<LessonsBean> lessons;


    /**
     * One lesson inside the unit. compulsory and state are independent flags, and categories lists
     * the learning steps the lesson contains.
     */
    public static class LessonsBean {
        /**
         * 是否是必学课
         */
        public boolean compulsory;
        /**
         * 单课状态
         * true:当前单课已完成; false:当前单课未完成
         */
        public boolean state;

        /**
         * 单课id
         */
        public int lessonId;
        /**
         * 单课标题
         */
        public String title;
        /**
         * 单课英文标题
         */
        public String titleEn;
        /**
         * 单课首页插画
         */
        public String image;

        public ArrayList<CategoriesBean> categories;



        /**
         * One learning step of a lesson. Its categoryType string is stored as received and only
         * interpreted through getType.
         */
        public static class CategoriesBean {
            public enum CategoryTypeEnum {

                VIDEO_UPLOAD,       //视频上传
                LEARNING,            //主要学习
                PREVIEW,                     //课程预习
                COURSE_EXPLAIN,              //课程讲解
                LISTENING,               //听音选图
                LISTENING_VIDEO,         //听音选图视频
                REPETITION,               //跟读模仿
                REPETITION_VIDEO,         //跟读视频
                KEY_SENTENCE,               //重点句型
                ROLE_REHEARSAL,              //角色扮演
                CURRICULUM_DATA,         //课程资料
                INTERVENE,             //巩固干预
                /**
                 * Catch-all result for a null bean, a null or empty type string, or any string
                 * that does not exactly match one of the names above.
                 */
                DEFAULT;
            }
            /**
             * True for each of the twelve named types. For example, categoryType "PREVIEW" gives
             * PREVIEW and so true, while "preview" or "" gives DEFAULT and so false.
             */
            public boolean isAvailable(){
                return CategoryTypeEnum.DEFAULT!=getType(this);
            }
            /**
             * A null bean yields DEFAULT before any field is read, so it never throws. Otherwise
             * the call is delegated to the string overload using the bean's categoryType.
             */
            public static CategoryTypeEnum getType(CategoriesBean bean){
                if(bean==null){
                    return CategoryTypeEnum.DEFAULT;
                }
                return  getType(bean.categoryType);
            }
            /**
             * Compares the string exactly and case-sensitively with each constant name, and
             * TextUtils.isEmpty catches both null and "". The branches are in a different order
             * from the enum declaration. A new constant must therefore be added both to the enum
             * and as a branch here, or it will still map to DEFAULT.
             */
            public static CategoryTypeEnum getType(String type){
                if(TextUtils.isEmpty(type)){
                    return CategoryTypeEnum.DEFAULT;
                }else if("VIDEO_UPLOAD".equals(type)){
                    return CategoryTypeEnum.VIDEO_UPLOAD;
                }else if("LEARNING".equals(type)){
                    return CategoryTypeEnum.LEARNING;
                }else if("PREVIEW".equals(type)){
                    return CategoryTypeEnum.PREVIEW;
                }else if("LISTENING".equals(type)){
                    return CategoryTypeEnum.LISTENING;
                }else if("LISTENING_VIDEO".equals(type)){
                    return CategoryTypeEnum.LISTENING_VIDEO;
                }else if("REPETITION".equals(type)){
                    return CategoryTypeEnum.REPETITION;
                }else if("REPETITION_VIDEO".equals(type)){
                    return CategoryTypeEnum.REPETITION_VIDEO;
                }else if("KEY_SENTENCE".equals(type)){
                    return CategoryTypeEnum.KEY_SENTENCE;
                }else if("ROLE_REHEARSAL".equals(type)){
                    return CategoryTypeEnum.ROLE_REHEARSAL;
                }else if("CURRICULUM_DATA".equals(type)){
                    return CategoryTypeEnum.CURRICULUM_DATA;
                }else if("COURSE_EXPLAIN".equals(type)){
                    return CategoryTypeEnum.COURSE_EXPLAIN;
                }else if("INTERVENE".equals(type)){
                    return CategoryTypeEnum.INTERVENE;
                }
                // Reached for any non-empty string that matched none of the branches, such as
                // "LISTENING " with a trailing space.
                return CategoryTypeEnum.DEFAULT;
            }
            /**
             * 是否已经解锁
             */
            public boolean unLocked;


            /**
             * 单课学习类型
             */
            public String categoryType;
            /**
             * 单课学习类型标题
             */
            public String title;
            /**
             * 单课学习 英文标题
             */
            public String titleEn;



            /**
             * 当前正在进行
             */
            public boolean process;

            /**
             * 是否已经学完了
             */
            public boolean completed;

            public boolean learning;
            public int fullStar;

            public int obtainedStar;

        }
    }

}
