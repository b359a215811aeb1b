/*
 * Static facade that binds to SocketService and forwards calls to it. bindService first starts the
 * service in the foreground for teachers on O and later, then binds with auto-create. The
 * connection callback keeps a weak reference taken from SocketBinder and connects the socket at
 * once. Every other public method goes through getSocketServiceByNonNull, so calls made before
 * binding completes, or after the service is collected, are dropped without error; disconnection
 * closes the socket.
 */
package cn.com.garlevel.talk.socket;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;

import androidx.core.util.Consumer;

import cn.com.garlevel.common.utils.log.YXLog;

import java.lang.ref.WeakReference;

public class SocketUtil {

    /**
     * Set only in onServiceConnected and never cleared, so it can still resolve after the service
     * has disconnected.
     */
    private static WeakReference<SocketService> mSocketService;
    private static final String TAG = "SocketUtil";

    private static ServiceConnection conn = new ServiceConnection() {
        /**
         * 当连接的服务和客户端绑定时,调用该方法
         *
         * @param name    service的标识
         * @param service SocketService中onBind(Intent intent)方法返回的IBinder实例
         */
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            YXLog.e(TAG, "onServiceConnected ComponentName=" + name);
            if (service instanceof SocketBinder) {
                SocketBinder monitorService = (SocketBinder) service;
                mSocketService = new WeakReference<>(monitorService.getSocketService());
                // Connecting right after binding is what first arms the service's reconnect tick.
                mSocketService.get().connectSocket("socket 服务启动成功  - bind onServiceConnected");
            }
        }

        /**
         * 连接的服务需要断开连接时,调用该方法
         *
         * @param name service的标识
         */
        @Override
        public void onServiceDisconnected(ComponentName name) {
            YXLog.e(TAG, "onServiceConnected ComponentName=" + name);
            // closeSocket acts only if the weak reference still resolves at this point.
            closeSocket("SocketUtil - unbind onServiceDisconnected");
        }
    };

    public static void bindService(Context ctx, boolean isTeacher) {
        YXLog.e(TAG, "bindService ctx=" + ctx + " isTeacher=" + isTeacher, true);
        Intent intent = new Intent(ctx, SocketService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (isTeacher) {
                // Only teacher builds start as a foreground service; SocketService.onCreate calls
                // startForeground for the "app_teacher" build type.
                ctx.startForegroundService(intent);
            }
        }
        ctx.bindService(intent, conn, Context.BIND_AUTO_CREATE);

    }

    public static void unBindService(Context ctx) {
        YXLog.e(TAG, "unBindService ctx=" + ctx, true);
        ctx.unbindService(conn);
    }

    public static void updateServiceFlagTeacherOnline() {
        getSocketServiceByNonNull(service -> {
            service.setForegroundService("On Line. Can answer the phone");
        });
    }

    public static void updateServiceFlagTeacherOffline() {
        getSocketServiceByNonNull(service -> {
            service.setForegroundService("Off Line. Please click start tutoring");
        });
    }

    public static void sendMsg(String from, String msg) {
        YXLog.d(TAG, "发送消息: from = [" + from + "], msg = [" + msg + "]", true);
        getSocketServiceByNonNull(service -> {
            service.sentMsg(msg);
        });
    }

    public static void closeSocket(String from) {
        YXLog.d(TAG, "关闭Socket from:" + from, true);
        getSocketServiceByNonNull(service -> {
            service.closeSocket();
        });
    }

    /**
     * Runs the consumer only when the reference resolves; unlike sentMsg's own queue, calls made
     * at other times are lost.
     */
    private static void getSocketServiceByNonNull(Consumer<SocketService> socketServiceConsumer) {
        if (mSocketService != null && mSocketService.get() != null) {
            socketServiceConsumer.accept(mSocketService.get());
        }
    }
}
