package com.easemob.easeui.controller;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat UI's shared parts: the screens showing now (pushed by the main screens) and the notifier
 * of new chat messages.
 */
public class EaseUI {
    private static EaseUI instance;
    private final List<Activity> activityList = new ArrayList<>();
    private final EaseNotifier notifier = new EaseNotifier();
    private Context appContext;

    public static synchronized EaseUI getInstance() {
        if (instance == null) {
            instance = new EaseUI();
        }
        return instance;
    }

    public void pushActivity(Activity activity) {
        appContext = activity.getApplicationContext();
        if (!activityList.contains(activity)) {
            activityList.add(0, activity);
        }
    }

    public void popActivity(Activity activity) {
        activityList.remove(activity);
    }

    public EaseNotifier getNotifier() {
        return notifier;
    }

    /**
     * The notification of new chat messages; tapping it opens the message tab.
     */
    public class EaseNotifier {
        /** The id of the chat notification in the notification bar. */
        public static final int NOTIFY_ID = 0x0365;

        /** Takes the chat notification off the bar. */
        public void reset() {
            if (appContext != null) {
                ((NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NOTIFY_ID);
            }
        }
    }
}
