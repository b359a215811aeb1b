/*
 * Owns the app's socket connection through MinaSocketManger and, for teacher builds on Android O
 * and later, keeps itself in the foreground with a status notification. Clients reach it through
 * the SocketBinder returned by onBind. connectSocket lazily creates one SocketServiceHandler,
 * hands it to the manager and arms a 10-second reconnect tick that the handler keeps re-posting
 * until closeSocket removes it. sentMsg either sends at once when the manager reports it can send,
 * or appends the text to sendMsgList and starts a connect. The handler replays that queue when it
 * gets its init-ok message, and onDestroy closes the socket.
 */
package cn.com.garlevel.talk.socket;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import cn.com.garlevel.common.R;
import cn.com.garlevel.common.utils.log.YXLog;

import java.util.concurrent.CopyOnWriteArrayList;

public class SocketService extends Service {

    private static final String TAG = "SocketService";
    /**
     * Created on the first connectSocket and reused afterwards; it carries both server traffic and
     * the reconnect tick, which is why closeSocket removes reconnect messages from it.
     */
    private SocketServiceHandler mSocketServiceHandler;
    private static final int NOTIFICATION_ID = 1000;
    private static final String CHANNEL_ID = "socket_id";
    private static final String CHANNEL_NAME = "FaceTalk Connection";
    /**
     * Stays null until the first setForegroundService call, and that nullness picks between
     * startForeground and a plain notify.
     */
    private Notification mNotification;

    /**
     * Outgoing messages held while the socket cannot send, in arrival order; package-private so
     * the handler can drain it. It is created lazily, so null means nothing has been queued yet.
     */
    CopyOnWriteArrayList<String> sendMsgList;

    @Override
    public void onCreate() {
        YXLog.d(TAG, "onCreate this:" + this, true);
        super.onCreate();
        PackageManager pm = getPackageManager();
        String packageName = getPackageName();

        // Starts empty so that a failed metadata lookup, including a missing metaData bundle whose
        // getString call throws into the generic catch, simply fails the "app_teacher" check
        // below.
        String TARGET_CHANNEL = "";
        try {
            ApplicationInfo applicationInfo = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            Bundle bundle = applicationInfo.metaData;
            TARGET_CHANNEL = bundle.getString("APP_TYPE");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        // Notification channels exist only from O, and only teacher builds get one; this pairs
        // with SocketUtil.bindService calling startForegroundService for teachers, which the
        // platform expects to be followed by startForeground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && "app_teacher".equals(TARGET_CHANNEL)) {
            NotificationChannel serviceChannel = new NotificationChannel(
                    CHANNEL_ID,
                    CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH
            );
            serviceChannel.enableLights(true);
            serviceChannel.setLightColor(Color.RED);
            serviceChannel.setShowBadge(true);
            serviceChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

            NotificationManager manager = getSystemService(NotificationManager.class);
            if (manager != null) {
                manager.createNotificationChannel(serviceChannel);
            }
            setForegroundService("Off Line. Please click start tutoring");
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        YXLog.d(TAG, "onStartCommand this:" + this);
        // The system will not recreate the service by itself after killing it; its life mainly
        // follows the binding made in SocketUtil.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        YXLog.d(TAG, "onDestroy() called");
        closeSocket();
        super.onDestroy();
    }

    @Override
    public void onTrimMemory(int level) {
        YXLog.d(TAG, "onTrimMemory() called");
        super.onTrimMemory(level);
    }

    @Override
    public void onLowMemory() {
        YXLog.d(TAG, "onTrimMemory() called");
        super.onLowMemory();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // SocketUtil's connection callback unwraps this binder with getSocketService to reach the
        // service.
        return new SocketBinder(this);
    }

    /**
     * Builds the ongoing notification whose tap opens the teacher main activity, looked up by
     * class name at run time; if that class is absent, the stack trace is printed and the intent
     * keeps no target.
     */
    private Notification createNotification(String Text) {
        Intent notificationIntent = new Intent();
        try {
            notificationIntent.setClass(this, Class.forName("cn.com.garlevel.teacher.TeacherMainActivity"));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentIntent(
                        PendingIntent.getActivity(
                                this,
                                1,
                                notificationIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT
                        )
                )
                .setSmallIcon(R.mipmap.ic_launcher_teacher)
                .setContentTitle("FaceTalk")
                .setAutoCancel(false)
                .setOnlyAlertOnce(true)
                .setContentText(Text)
                .build();
        // FLAG_NO_CLEAR keeps a "clear all" action from dismissing the status notification.
        notification.flags = notification.flags | Notification.FLAG_NO_CLEAR;
        return notification;
    }

    /**
     * 连接Socket
     *
     * @param from 请求原因
     */
    void connectSocket(String from) {
        YXLog.d(TAG, "connectSocket() called with: from = [" + from + "]", true);
        if (mSocketServiceHandler == null) {
            YXLog.e(TAG, "connectSocket handler为空，new", true);
            mSocketServiceHandler = new SocketServiceHandler(this);
        }
        YXLog.e(TAG, "connectSocket handler = [" + mSocketServiceHandler + "]", true);
        MinaSocketManger.getInstance().connectSocket(mSocketServiceHandler);
        // Any pending tick is removed before a new one is posted 10 s out, so repeated calls never
        // stack timers; two calls 3 s apart leave a single tick 13 s after the first.
        mSocketServiceHandler.removeMessages(SocketServiceHandler.HANDLER_WHAT_RECONNECT);
        mSocketServiceHandler.sendEmptyMessageDelayed(SocketServiceHandler.HANDLER_WHAT_RECONNECT, 10 * 1000L);
    }

    void setForegroundService(String text) {
        // The first call puts the service in the foreground; later calls rebuild the notification
        // and post it under the same ID, which replaces its text in place.
        if (mNotification == null) {
            mNotification = createNotification(text);
            startForeground(NOTIFICATION_ID, mNotification);
        } else {
            mNotification = createNotification(text);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.notify(NOTIFICATION_ID, mNotification);
            }
        }
    }

    /**
     * The reconnect tick is cancelled first so the handler cannot reopen the link;
     * stopForeground(true) also removes the notification, but mNotification stays set, so a later
     * setForegroundService takes the notify branch.
     */
    void closeSocket() {
        YXLog.d(TAG, "私有关闭 socket this:" + this);
        if (mSocketServiceHandler != null) {
            mSocketServiceHandler.removeMessages(SocketServiceHandler.HANDLER_WHAT_RECONNECT);
        }
        MinaSocketManger.getInstance().closeSocket();
        stopForeground(true);
    }

    /**
     * 发送信息
     *
     * @param msg 信息
     */
    void sentMsg(String msg) {
        // Null or empty text is dropped and neither sent nor queued.
        if (TextUtils.isEmpty(msg)) {
            YXLog.d(TAG, "发送信息：null", true);
            return;
        }

        // "-1" is what SocketDataGenerate returns when the user id or token is missing; here it is
        // only logged and then sent or queued like any other text.
        if ("-1".equals(msg)) {
            YXLog.d(TAG, "发送信息：错误信息 触发关闭操作", true);
        }
        if ("heartbeat_response".equals(msg)) {
            YXLog.d(TAG, "发送信息：心跳回执", true);
        } else {
            YXLog.d(TAG, "发送信息：发送至服务端 msg:" + msg, true);
        }
        if (MinaSocketManger.getInstance().isCanSend()) {
            MinaSocketManger.getInstance().sendMsg(msg);
        } else {
            if (sendMsgList == null) {
                sendMsgList = new CopyOnWriteArrayList<>();
            }
            // Adding at index size() appends, so the replay keeps the original order.
            sendMsgList.add(sendMsgList.size(), msg);
            // Queuing also starts a connect, which resets the reconnect tick.
            connectSocket("method sendMsg msg = " + msg);
        }
    }

}
