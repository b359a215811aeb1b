package com.ll.utils;

import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.log.YXLog;

/**
 * Short forms for the log and for toasts.
 */
public final class L {
    private static final String TAG = "LL";

    private L() {
    }

    public static void e(String msg) {
        YXLog.e(TAG, msg);
    }

    public static void toastShort(String msg) {
        ToastAlone.showShort(msg);
    }
}
