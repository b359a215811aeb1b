// Stands in for the JPush client (cn.jpush.android.api): no push service runs here; screens report coming to and leaving the front, which it only logs.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {
    public static void onResume(Context context) {
        Log.d("JPush", "onResume " + context.getClass().getName());
    }

    public static void onPause(Context context) {
        Log.d("JPush", "onPause " + context.getClass().getName());
    }
}
