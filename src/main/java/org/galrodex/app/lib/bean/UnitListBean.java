/*
 * Models one row of a mixed list for an adapter that reads getItemType to choose a layout. The
 * public content and item holders are filled after construction, and nothing in this class links
 * either holder to the type code.
 */
package org.galrodex.app.lib.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class UnitListBean implements MultiItemEntity {
    private int itemType;


    public UnitListBean(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public
    @UnitListBean.UnitListType
    int getItemType() {
        return itemType;
    }

    /**
     * SOURCE retention means these constants only guide compile-time checks; the constructor still
     * accepts any int.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface UnitListType {
        int TYPE_ITEM = 1;
        int TYPE_CONTENT = 2;
    }

    public Content content;
    public Item item;

    public static class Content {

        public int obtainedStar;
        public int fullStar;
        public String titleEn;
        /**
         * state : false
         * compulsory : true
         * learning : true
         * title : 课程标题
         * unitId : 1
         *
         */
        public String title;
        /**
         * Kept as plain text, so nothing here ties it to a TrainingTypeEnum constant.
         */
        public String trainingType;//TrainingTypeEnum
        public boolean state;
        public boolean compulsory;
        public boolean learning;
        public int unitId;
        public int lessonId;


    }

    public static class Item {
        /**
         * name : list1Item1
         */

        public String name;
    }
}
