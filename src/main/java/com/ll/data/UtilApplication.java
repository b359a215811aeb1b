package com.ll.data;

import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.user.bean.LoginAccount;
import cn.com.garlevel.user.bean.Teacher;

/**
 * The old screens' view of the signed-in user, kept by UserManager, and of the call under way.
 */
public class UtilApplication {
    private static final UtilApplication INSTANCE = new UtilApplication();

    /** Seconds of talk the balance allows, as the server said when the call started. */
    public static int avaTime;
    /** Seconds the call has lasted. */
    public static long calledTime;

    private boolean wantRfTeacher;

    public static UtilApplication getInstance() {
        return INSTANCE;
    }

    private UtilApplication() {
    }

    public LoginAccount getLoginaccount() {
        return UserManager.getLoginAccount();
    }

    public TeacherDetail getTeacherDetail() {
        return new TeacherDetail();
    }

    /** Whether the teacher's data changed here and screens showing it should load it again. */
    public boolean isWantRfTeacher() {
        return wantRfTeacher;
    }

    public void setWantRfTeacher(boolean wantRfTeacher) {
        this.wantRfTeacher = wantRfTeacher;
    }

    /** Changes to the signed-in teacher's data, saved at once. */
    public static class TeacherDetail {
        public void setPriceMin(float priceMin) {
            Teacher teacher = UserManager.getTeacher();
            if (teacher != null) {
                teacher.priceMin = priceMin;
                UserManager.updateTeacher(teacher);
            }
        }
    }
}
