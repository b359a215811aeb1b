/*
 * Carries one HomeworkLibLevelBean in a public field, set by its only constructor.
 */
package cn.com.garlevel.app.homework.event;

import cn.com.garlevel.app.http.bean.HomeworkLibLevelBean;

public class HomeworkLibHomeworkItemUpdateEvent {
    public HomeworkLibLevelBean bean;

    public HomeworkLibHomeworkItemUpdateEvent(HomeworkLibLevelBean bean) {
        this.bean = bean;
    }
}
