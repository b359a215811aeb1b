/*
 * Data holder for one exercise within a lesson: Chinese and English titles, lock state, full and
 * earned star counts, whether it is being studied, and its type string. Each private field has a
 * plain getter and setter, with no checks or derived values.
 */
package org.galrodex.app.lib.soundmarklesson.bean;

/**
 *  课程关卡
 */
public class LessonCategory {

    /**
     * title : string
     * titleEn : string
     * unLocked : true
     * fullStar : 0
     * obtainedStar : 0
     * learning : true
     * categoryType : string
     */
    /**
     * 标题（中文）
     */
    private String title;

    /**
     * 标题（英文）
     */
    private String titleEn;

    /**
     * 是否已解锁
     */
    private boolean unLocked;

    /**
     * 满星
     */
    private int fullStar;

    /**
     * 当前📗课程获得星数
     */
    private int obtainedStar;

    /**
     * 是否正在学习
     */
    private boolean learning;

    /**
     * 关卡类型
     */
    private String categoryType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }

    /**
     * True means the exercise may be opened; the activity refuses locked entries with a toast.
     */
    public boolean isUnLocked() {
        return unLocked;
    }

    public void setUnLocked(boolean unLocked) {
        this.unLocked = unLocked;
    }

    public int getFullStar() {
        return fullStar;
    }

    public void setFullStar(int fullStar) {
        this.fullStar = fullStar;
    }

    public int getObtainedStar() {
        return obtainedStar;
    }

    public void setObtainedStar(int obtainedStar) {
        this.obtainedStar = obtainedStar;
    }

    public boolean isLearning() {
        return learning;
    }

    public void setLearning(boolean learning) {
        this.learning = learning;
    }

    /**
     * The raw type string; the activity maps such a string to an enum with CategoriesBean.getType
     * to decide which screen to open.
     */
    public String getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

}
