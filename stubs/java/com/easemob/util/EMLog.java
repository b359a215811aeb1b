// Stands in for the Easemob IM SDK 2.x (com.easemob.util): its log, written to the Android log.
package com.easemob.util;

import android.util.Log;

public class EMLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
