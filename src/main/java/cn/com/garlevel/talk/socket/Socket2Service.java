/*
 * Started service that keeps a plain java.net.Socket line connection to a fixed host and port.
 * onCreate starts initSocket, whose background thread connects, stores the writer and reader in
 * fields, sends a greeting line and reads lines, handing each to SocketInfoHandler. The handler
 * answers a heartbeat request line by writing the heartbeat response through sentMsg and only logs
 * other lines. When a start command arrives and the previous socket has closed, a new connection
 * thread is started; otherwise, if a writer exists, the current timestamp is written.
 */
package cn.com.garlevel.talk.socket;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import cn.com.garlevel.common.utils.log.YXLog;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.lang.ref.WeakReference;
import java.net.Socket;

import org.joda.time.DateTime;

class Socket2Service extends Service {
    private static final String TAG = "Socket2Service";
    private static final String IP_ADDRESS = "192.168.1.31";
    private static final int PORT = 8889;
    private static final String HEARTBEAT_REQUEST = "heartbeat_request";
    private static final String HEARTBEAT_RESPONSE = "heartbeat_response";
    private static final int TIME_OUT = 10000;
    private Socket socket;
    private BufferedWriter bufferedWriter = null;
    private BufferedReader bufferedReader = null;

    private SocketInfoHandler socketInfoHandler;

    /**
     * Only a start intent is used; onBind returns null, so the service cannot be bound.
     */
    public static void startSocket(Context context) {
        Intent intent = new Intent(context, Socket2Service.class);
        context.startService(intent);
    }

    @Override
    public void onCreate() {
        YXLog.d(TAG, "onCreate");
        socketInfoHandler = new SocketInfoHandler(this);
        // socket is null on a fresh instance, so creating the service always starts the first
        // connection thread.
        if (socket == null) {
            initSocket();
        }
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        YXLog.d(TAG, "onStartCommand");
        // Reconnects only when a socket exists and is closed; a null socket, for instance while
        // the first connect is still running or after it threw, starts no new attempt.
        if (null != socket && socket.isClosed()) {
            initSocket();
            // The old writer belongs to the closed socket; clearing it skips the timestamp write
            // below on this call.
            bufferedWriter = null;
        }
        if (null != bufferedWriter) {
            // Sends the current time in the yyyy-MM-dd HH:mm:ss pattern as one line.
            sentMsg(DateTime.now().toString("yyyy-MM-dd HH:mm:ss"));
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void sentMsg(String msg) {
        try {
            if (HEARTBEAT_RESPONSE.equals(msg)) {
                YXLog.d(TAG, "android send to server : 心跳回执");
            } else {
                YXLog.d(TAG, "android send to server : " + msg);
            }
            // Each message is ended with a newline and flushed at once; an IOException is only
            // printed.
            bufferedWriter.write(msg + "\n");
            bufferedWriter.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void restartSocket() {
        try {
            // An IOException from closing the writer skips closing the reader.
            bufferedWriter.close();
            bufferedReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void initSocket() {
        new Thread() {
            @Override
            public void run() {
                try {
                    socket = new Socket(IP_ADDRESS, PORT);
                    bufferedWriter = new BufferedWriter(new OutputStreamWriter(socket.getOutputStream()));
                    bufferedReader = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                    Message msg = Message.obtain();
                    msg.arg1 = 1000;
                    // handleMessage is called directly rather than sent, so it runs on this
                    // connection thread, not on a looper.
                    socketInfoHandler.handleMessage(msg);

                    bufferedWriter.write("hello server,I`m Android" + "\n");
                    bufferedWriter.flush();
                    String msgInfo;
                    while ((msgInfo = bufferedReader.readLine()) != null) {
                        // An empty line ends the loop and, through finally, closes the socket;
                        // readLine returning null means the stream has ended.
                        if (TextUtils.isEmpty(msgInfo)) {
                            return;
                        }
                        Message serviceMsg = Message.obtain();
                        serviceMsg.arg1 = 2000;
                        serviceMsg.obj = msgInfo;
                        socketInfoHandler.handleMessage(serviceMsg);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // Close the socket once the read loop ends, so onStartCommand can reconnect.
                    if (null != socket) {
                        try {
                            socket.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }.start();
    }

    // 处理连接状态与服务器发来的消息
    private static class SocketInfoHandler extends Handler {
        /**
         * The weak reference lets the service be collected while the handler still exists;
         * messages arriving after that are ignored.
         */
        private WeakReference<Socket2Service> serviceRef;

        public SocketInfoHandler(Socket2Service service) {
            this.serviceRef = new WeakReference<>(service);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (null == serviceRef || null == serviceRef.get()) {
                return;
            }
            Socket2Service service = serviceRef.get();
            // arg1 is 1000 after connecting and 2000 for each received line; other values fall
            // through untouched.
            if (msg.arg1 == 1000) {
                // TODO: 维护状态
            } else if (2000 == msg.arg1) {
                // TODO: 维护心跳，收集信息
                if (HEARTBEAT_REQUEST.equals(msg.obj.toString())) {
                    YXLog.d(TAG, "server send to android : 心跳");
                    // The reply is written on the thread that read the request, through the shared
                    // writer field.
                    service.sentMsg(HEARTBEAT_RESPONSE);
                } else {
                    YXLog.d(TAG, "server send to android : " + msg.obj.toString());
                }
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
