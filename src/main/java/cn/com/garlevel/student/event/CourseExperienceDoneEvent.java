/*
 * Wraps one EasyZoneExperienceBean in a public field that the constructor sets, so it travels as a
 * single object.
 */
package cn.com.garlevel.student.event;

import cn.com.garlevel.student.http.bean.EasyZoneExperienceBean;

public class CourseExperienceDoneEvent {

    public EasyZoneExperienceBean easyZoneExperienceBean;

    public CourseExperienceDoneEvent(EasyZoneExperienceBean easyZoneExperienceBean) {
        this.easyZoneExperienceBean = easyZoneExperienceBean;
    }
}
