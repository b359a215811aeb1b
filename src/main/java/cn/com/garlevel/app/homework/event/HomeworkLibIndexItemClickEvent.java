/*
 * Carries one HomeworkLibLevelBean in a public field, set by its constructor.
 */
package cn.com.garlevel.app.homework.event;

import cn.com.garlevel.app.http.bean.HomeworkLibLevelBean;

public class HomeworkLibIndexItemClickEvent {
    public HomeworkLibLevelBean bean;

    public HomeworkLibIndexItemClickEvent(HomeworkLibLevelBean bean) {
        this.bean = bean;
    }
}
