/*
 * Process-wide singleton that owns at most one ConnectSocketThread and a single-thread executor
 * that runs it. connectSocket replaces any earlier thread and executor unless the current
 * connection is live. closeSocket tears both down. isCanSend and sendMsg delegate to the current
 * thread and do nothing when there is none.
 */
package cn.com.garlevel.talk.socket;

import cn.com.garlevel.common.utils.log.YXLog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class MinaSocketManger {
    private static final String TAG = "MinaSocketManger";

    private static final MinaSocketManger ourInstance = new MinaSocketManger();

    private ExecutorService singleThreadExecutor;
    private ConnectSocketThread mConnectSocketThread;

    public static MinaSocketManger getInstance() {
        return ourInstance;
    }

    private MinaSocketManger() {
    }

    void connectSocket(SocketServiceHandler handler) {
        // While the current connection is live, repeated connect calls change nothing and the
        // passed handler is not used.
        if (mConnectSocketThread != null && mConnectSocketThread.isRun()) {
            return;
        }
        YXLog.d(TAG, "连接 socket: handler = [" + handler + "], this =[" + this + "]",true);
        if (singleThreadExecutor != null) {
            YXLog.e(TAG, "连接 socket: 已经有线程池 executor = [" + singleThreadExecutor + "]",true);
            // shutdownNow interrupts the old worker, but that worker waits uninterruptibly, so the
            // closeSocket call below is what ends its close-future wait.
            singleThreadExecutor.shutdownNow();
            singleThreadExecutor = null;
        }
        if (mConnectSocketThread != null) {
            YXLog.e(TAG, "连接 socket: 已经有socket线程 thread = [" + mConnectSocketThread + "]",true);
            mConnectSocketThread.closeSocket();
            mConnectSocketThread = null;
        }
        // A fresh executor per connection gives it one dedicated worker, which stays occupied
        // until that connection closes.
        singleThreadExecutor = Executors.newSingleThreadExecutor();
        mConnectSocketThread = new ConnectSocketThread(handler);
        YXLog.e(TAG, "连接 socket: 线程池 executor = [" + singleThreadExecutor + "]",true);
        YXLog.e(TAG, "连接 socket: socket线程 thread = [" + mConnectSocketThread + "]",true);
        singleThreadExecutor.execute(mConnectSocketThread);
    }

    void closeSocket() {
        if (singleThreadExecutor != null) {
            YXLog.e(TAG, "关闭 socket: 有线程池 executor = [" + singleThreadExecutor + "]",true);
            // shutdown lets the running task finish rather than interrupting it; closing the
            // socket next is what makes it finish.
            singleThreadExecutor.shutdown();
            singleThreadExecutor = null;
        }
        if (mConnectSocketThread != null) {
            YXLog.e(TAG, "关闭 socket: 有socket线程 thread = [" + mConnectSocketThread + "]",true);
            mConnectSocketThread.closeSocket();
            mConnectSocketThread = null;
        }
    }

    boolean isCanSend() {
        return mConnectSocketThread != null && mConnectSocketThread.isRun();
    }

    void sendMsg(String msg) {
        if (mConnectSocketThread != null) {
            mConnectSocketThread.sendMsg(msg);
        }
    }
}
