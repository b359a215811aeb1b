/*
 * MINA event handler for the client connection. It logs every session event and forwards each
 * received message as text to an Android Handler. ConnectSocketThread creates it with the
 * SocketServiceHandler and calls dismiss when closing; after that, received messages are only
 * logged. Callbacks run on MINA's I/O threads, and sending through the Handler moves the text to
 * that Handler's thread.
 */
package cn.com.garlevel.talk.socket;

import android.os.Handler;
import android.os.Message;

import cn.com.garlevel.common.utils.log.YXLog;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoSession;

class ClientHandlerAdapter extends IoHandlerAdapter {

    private static final String TAG = "ClientHandlerAdapter";
    /**
     * Target for received text; it is null after dismiss, which turns messageReceived into logging
     * only.
     */
    private Handler mHandler;

    ClientHandlerAdapter(Handler handler) {
        mHandler = handler;
    }

    /**
     * 当连接出现异常时触发
     *
     * @param session 当前连接
     * @param cause   异常信息
     * @throws Exception
     */
    @Override
    public void exceptionCaught(IoSession session, Throwable cause) throws Exception {
        // 打印客户端的异常
        YXLog.e(TAG, "客户端发生异常：exceptionCaught " + cause + " session:" + session.getId());
        // The full trace goes to standard error in addition to the one-line log.
        cause.printStackTrace();
        super.exceptionCaught(session, cause);
    }

    /**
     * 当收到消息时触发的事件,也就是接收到服务器返回的消息
     *
     * @param session 当前连接
     * @param message 返回的消息
     * @throws Exception
     */
    @Override
    public void messageReceived(IoSession session, Object message) throws Exception {
        // ConnectSocketThread installs a text-line codec, so message is the decoded line as a
        // String and toString returns it unchanged.
        String msgInfo = message.toString();
        YXLog.e(TAG, "客户端接收到的信息为:" + msgInfo + " - threadId:" + Thread.currentThread().getId() + " session:" + session.getId());
        if (mHandler == null) {
            // Returning here also skips the superclass call below, so nothing further happens for
            // a message after dismiss.
            return;
        }
        // obtain reuses a pooled Message; the Handler receives what 2000 with the line text as obj
        // for every message.
        Message msg = Message.obtain();
        msg.what = 2000;
        msg.obj = msgInfo;
        mHandler.sendMessage(msg);
        super.messageReceived(session, message);
    }

    /**
     * 消息发送时触发的事件
     *
     * @param session 当前的session
     * @param message 发送的消息
     * @throws Exception
     */
    @Override
    public void messageSent(IoSession session, Object message) throws Exception {
        String msgSend = message.toString();
        YXLog.e(TAG, "客户端发送的信息为:" + msgSend + " - threadId:" + Thread.currentThread().getId() + " session:" + session.getId());
        super.messageSent(session, message);
    }

    /**
     * 设备连接时触发-->纯粹是个事件的作用而已
     *
     * @param session 当前连接
     * @throws Exception
     */
    @Override
    public void sessionCreated(IoSession session) throws Exception {
        YXLog.e(TAG, "sessionCreated id:" + session.getId());
        super.sessionCreated(session);
    }

    /**
     * 设备打开成功时触发
     *
     * @param session 当前连接
     * @throws Exception
     */
    @Override
    public void sessionOpened(IoSession session) throws Exception {
        YXLog.e(TAG, "sessionOpened id:" + session.getId());
        super.sessionOpened(session);
    }

    /**
     * 设备关闭时触发的事件
     *
     * @param session--当前连接
     * @throws Exception
     */
    @Override
    public void sessionClosed(IoSession session) throws Exception {
        YXLog.e(TAG, "sessionClosed id:" + session.getId());
        super.sessionClosed(session);
    }

    /**
     * 设备处于等待状态时触发的事件
     *
     * @param session
     * @param status
     * @throws Exception
     */
    @Override
    public void sessionIdle(IoSession session, IdleStatus status) throws Exception {
        YXLog.e(TAG, "sessionIdle id:" + session.getId() + " - status" + status);
        super.sessionIdle(session, status);
    }

    @Override
    public void inputClosed(IoSession session) throws Exception {
        YXLog.e(TAG, "inputClosed id:" + session.getId());
        super.inputClosed(session);
    }

    /**
     * Called from ConnectSocketThread.closeSocket so that messages arriving while the session
     * shuts down no longer reach the handler.
     */
    public void dismiss() {
        mHandler = null;
    }
}
