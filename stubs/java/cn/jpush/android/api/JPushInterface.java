// Stand-in for the JPush client's JPushInterface (push service not rebuilt): the screen statistics calls do nothing;
// a custom message the push server sends (in a test, its call of deliverCustomMessage) reaches the app's receivers.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicLong;

public class JPushInterface {
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    private static final AtomicLong IDS = new AtomicLong(System.currentTimeMillis());

    private JPushInterface() {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    /** The push server sends this device a custom message: the app's receivers of MESSAGE_RECEIVED get it. */
    public static void deliverCustomMessage(Context context, String message) {
        context.sendBroadcast(new Intent(ACTION_MESSAGE_RECEIVED).setPackage(context.getPackageName())
                .putExtra(EXTRA_MESSAGE, message).putExtra(EXTRA_MSG_ID, String.valueOf(IDS.incrementAndGet())));
    }
}
