/*
 * Opens one MINA text-line TCP connection and holds it until it closes. run builds an
 * NioSocketConnector with a UTF-8 line codec and a ClientHandlerAdapter that wraps the
 * SocketServiceHandler. It then connects, signals the handler with message 1000 and blocks its
 * executor thread on the session's close future. Failures are posted as SocketSendMsgErrorEvent on
 * the default EventBus. closeSocket is called from run's finally block or from another thread; it
 * drops the handler links, closes the session and disposes the connector, which also releases the
 * blocked run.
 */
package cn.com.garlevel.talk.socket;

import cn.com.garlevel.common.Constant;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.talk.socket.event.SocketSendMsgErrorEvent;

import de.greenrobot.event.EventBus;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.service.IoConnector;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.filter.codec.textline.TextLineCodecFactory;
import org.apache.mina.transport.socket.nio.NioSocketConnector;
import org.joda.time.DateTime;

class ConnectSocketThread implements Runnable {

    private static final String TAG = "ConnectSocketThread";
    /**
     * 30 * 1000 = 30000 ms, the limit on a connect attempt before the connect future completes as
     * failed.
     */
    private static final int SOCKET_CONNECT_TIMEOUT = 30 * 1000;

    private SocketServiceHandler mSocketServiceHandler;

    /**
     * Set only once a session exists; isRun() also requires that session to still be active.
     */
    private boolean isRun = false;

    private IoSession session = null; // 连接的返回值
    private IoConnector connector;

    private ClientHandlerAdapter clientHandlerAdapter;

    ConnectSocketThread(SocketServiceHandler socketServiceHandler){
        mSocketServiceHandler = socketServiceHandler;
    }

    @Override
    public void run() {
        try {
            YXLog.d(TAG, "客户端链接开始... this(thread):" + this, true);
            connector = new NioSocketConnector();
            // 设置连接超时检查时间
            connector.setConnectTimeoutMillis(SOCKET_CONNECT_TIMEOUT);
            // 添加过滤器
            connector.getFilterChain().addLast("codec",
                    new ProtocolCodecFilter(new TextLineCodecFactory(StandardCharsets.UTF_8)));

            // Set connect handler.
            if (clientHandlerAdapter == null) {
                // The adapter is created only when none exists; closeSocket nulls it, so a later
                // run builds a new one.
                clientHandlerAdapter = new ClientHandlerAdapter(mSocketServiceHandler);
            }
            connector.setHandler(clientHandlerAdapter);
            try {
                //这里进行连接操作
                // Start communication.
                ConnectFuture cf = connector.connect(new InetSocketAddress(Constant.Net.SOCKET_ADDRESS,
                        14000));
                // Blocks this worker thread until the attempt succeeds, fails or times out,
                // ignoring interrupts.
                cf.awaitUninterruptibly();
                // If the attempt failed, getSession throws and the catch below reports code 1000;
                // session stays null, so the null branch further down also runs.
                session = cf.getSession();
            } catch (Exception e) {
                e.printStackTrace();
                YXLog.d(TAG, "Socket connection exception. code:1000 客户端链接异常 1 this(thread):" + this + "e:" + e.getMessage(), e, true);
                EventBus.getDefault().post(new SocketSendMsgErrorEvent("Socket connection exception. code:1000"));
                isRun = false;
            }

            if (null != session) {
                // Tells the handler the connection is up with an empty message whose what is 1000.
                mSocketServiceHandler.sendEmptyMessage(1000);

                YXLog.d(TAG, "客户端连接成功 time:" + DateTime.now().toString("yyyy-MM-dd_HH-mm-ss_SSS") + " this(thread):" + this, true);
                isRun = true;
                // The thread stays here for the whole life of the connection; closing the session,
                // from the server side or through closeSocket, lets it continue.
                session.getCloseFuture().awaitUninterruptibly();//等待连接断开
                YXLog.d(TAG, "客户端连接断开 time:" + DateTime.now().toString("yyyy-MM-dd_HH-mm-ss_SSS") + " this(thread):" + this, true);
                // closeSocket on another thread may already have nulled session by the time the
                // wait returns.
                if (null != session) {
                    session.closeOnFlush();
                }
            } else {
                YXLog.d(TAG, "客户端链接失败 null==session this(thread):" + this + " service:");
                EventBus.getDefault().post(new SocketSendMsgErrorEvent("Socket connection exception. code:1002"));
            }
        } catch (Exception e) {
            YXLog.d(TAG, "Socket connection exception. code:1001 客户端链接异常 2 this(thread):" + this + "e:" + e.getMessage(), true);
            e.printStackTrace();
            EventBus.getDefault().post(new SocketSendMsgErrorEvent("Socket connection exception. code:1001"));
            isRun = false;
        } finally {
            // Runs on every exit path, so the connector is disposed and the handler links dropped
            // whether the connection failed, dropped or was closed.
            closeSocket();
        }
    }

    public boolean isRun() {
        // True only while a session exists, the connect path has set the flag and MINA still
        // reports the session active.
        return null != session && isRun && session.isActive();
    }

    public void sendMsg(String msg) {
        YXLog.e(TAG,"发送消息: session = [" + session + "], this = [" + this + "]",true);

        // With no session, the message is dropped and no event is posted.
        if (session != null) {
            try {
                // The text-line codec appends the line delimiter when encoding, so each msg goes
                // out as a line.
                session.write(msg);
            } catch (Exception e) {
                YXLog.d(TAG, "发送信息：发送失败 e:" + e.getMessage(), true);
                e.printStackTrace();
                EventBus.getDefault().post(new SocketSendMsgErrorEvent("Socket send msg exception. code:1000"));
            }
        }
    }

    public void closeSocket() {
        YXLog.e(TAG, "关闭Socket: session = [" + session + "], this = [" + this + "]",true);
        if (clientHandlerAdapter != null) {
            // Dismissing first stops the adapter from forwarding any message that MINA still
            // delivers during shutdown.
            clientHandlerAdapter.dismiss();
        }
        clientHandlerAdapter = null;
        mSocketServiceHandler = null;
        if (null != session) {
            // closeOnFlush lets queued writes go out before closing; the close also completes the
            // future that run waits on.
            session.closeOnFlush();
        }
        session = null;
        if (null != connector) {
            // Disposing releases the connector's I/O resources; afterwards this object holds no
            // connection state.
            connector.dispose();
        }
        connector = null;
        isRun = false;
    }
}
