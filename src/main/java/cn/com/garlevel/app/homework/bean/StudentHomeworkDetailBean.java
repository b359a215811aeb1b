/*
 * Holds one homework detail list entry: a level fixed by the constructor, an item type, and public
 * payload fields that are filled as the entry needs.
 */
package cn.com.garlevel.app.homework.bean;

import cn.com.garlevel.app.http.bean.HomeworkQuestionBean;

public class StudentHomeworkDetailBean {
    public int type;//itemType
    public StudentHomeworkDetailTitleBean bigTitle;
    public String smallTitle;
    public HomeworkQuestionBean homeworkItem;
    public int level;
    public StudentHomeworkDetailShrinkTitleBean shrinkTitleBean;

    public StudentHomeworkDetailBean(int level) {
        this.level = level;
    }
}
