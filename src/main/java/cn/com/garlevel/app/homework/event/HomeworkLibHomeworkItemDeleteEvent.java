/*
 * Carries one HomeworkLibLevelBean in a public field, set by its only constructor.
 */
package cn.com.garlevel.app.homework.event;

import cn.com.garlevel.app.http.bean.HomeworkLibLevelBean;

public class HomeworkLibHomeworkItemDeleteEvent {
    public HomeworkLibLevelBean bean;

    public HomeworkLibHomeworkItemDeleteEvent(HomeworkLibLevelBean bean) {
        this.bean = bean;
    }
}
