package com.easemob.easeui.controller;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat UI's shared parts: the screens showing now (pushed by the main screens) and the notifier
 * of new chat messages, which posts a new message while none of those screens is shown.
 */
public class EaseUI {
    private static EaseUI instance;
    private final List<Activity> activityList = new ArrayList<>();
    private final EaseNotifier notifier = new EaseNotifier();
    private Context appContext;
    private final EMMessageListener messageListener = messages -> {
        if (!hasForegroundActivies() && !messages.isEmpty()) {
            notifier.onNewMsg(messages.get(messages.size() - 1));
        }
    };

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
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    public void popActivity(Activity activity) {
        activityList.remove(activity);
    }

    /** Whether one of the pushed screens is shown (started, not stopped). */
    public boolean hasForegroundActivies() {
        for (Activity activity : activityList) {
            if (activity instanceof LifecycleOwner
                    && ((LifecycleOwner) activity).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                return true;
            }
        }
        return false;
    }

    public EaseNotifier getNotifier() {
        return notifier;
    }

    /**
     * The notification of new chat messages; tapping it opens the message tab (IMNotificationReceiver).
     */
    public class EaseNotifier {
        /** The id of the chat notification in the notification bar. */
        public static final int NOTIFY_ID = 0x0365;
        private static final String CHANNEL_ID = "chat";

        /** Posts the chat notification for a new message: who sent it and what. */
        public void onNewMsg(EMMessage message) {
            if (appContext == null) {
                return;
            }
            NotificationManager manager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "聊天消息", NotificationManager.IMPORTANCE_DEFAULT));
            }
            Intent tap = new Intent().setClassName(appContext, "com.im.receiver.IMNotificationReceiver");
            PendingIntent pendingIntent = PendingIntent.getBroadcast(appContext, NOTIFY_ID, tap,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            String text = message.getType() == EMMessage.Type.TXT ? ((EMTextMessageBody) message.getBody()).getMessage()
                    : message.getType() == EMMessage.Type.IMAGE ? "[图片]" : "[语音]";
            Notification notification = new NotificationCompat.Builder(appContext, CHANNEL_ID)
                    .setSmallIcon(android.R.drawable.stat_notify_chat)
                    .setContentTitle(message.getStringAttribute("NickName", message.getFrom()))
                    .setContentText(text)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .build();
            manager.notify(NOTIFY_ID, notification);
        }

        /** Takes the chat notification off the bar. */
        public void reset() {
            if (appContext != null) {
                ((NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NOTIFY_ID);
            }
        }
    }
}
