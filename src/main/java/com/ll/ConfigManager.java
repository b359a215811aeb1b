package com.ll;

import cn.com.garlevel.user.UserManager;

/**
 * Settings of the old screens fixed when the app starts.
 */
public class ConfigManager {

    /** Who uses this app: 1 teacher, 2 student. */
    public static final int USER_TYPE = UserManager.isTeacherApp() ? 1 : 2;
}
