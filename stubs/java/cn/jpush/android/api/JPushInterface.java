// Stand-in for the JPush client's JPushInterface (push service not rebuilt): the screen statistics calls do nothing.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private JPushInterface() {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
