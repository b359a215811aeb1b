/*
 * Forwards a named event with its string attributes to MobclickAgent; the private constructor
 * keeps the class static-only.
 */
package cn.com.garlevel.common.umeng;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.Map;

/**
 * Counts user actions with Umeng analytics.
 */
public final class UmengAnalyticsUtil {

    private UmengAnalyticsUtil() {
    }

    public static void event(Context context, String eventId, Map<String, String> attributes) {
        MobclickAgent.onEvent(context, eventId, attributes);
    }
}
