/*
 * Carries one public boolean, isShow, set by its only constructor.
 */
package cn.com.garlevel.app.homework.event;

public class HomeworkLibHomeworkShowAddHomeworkEvent {
    public boolean isShow;

    public HomeworkLibHomeworkShowAddHomeworkEvent(boolean isShow) {
        this.isShow = isShow;
    }
}
