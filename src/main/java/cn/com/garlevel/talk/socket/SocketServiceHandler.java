/*
 * Runs one SocketService's socket events, holding the service by weak reference and doing nothing
 * once it is gone. It handles three message kinds: connection ready, raw server text, and a
 * self-rescheduling reconnect tick. On ready it logs in through Talk, reports the teacher online,
 * sends the CONNECT identity frame, posts SocketConnectSuccessEvent and replays queued messages.
 * Server text is answered directly for heartbeats; otherwise it is parsed as JSON and dispatched
 * by status: 200 posts an event and fires any msgId callback, 401 closes the socket, and others
 * post an event. The tick reconnects and re-posts itself every 10 s until the service removes it.
 */
package cn.com.garlevel.talk.socket;

import android.os.Handler;
import android.os.Message;

import cn.com.garlevel.common.event.ServerSocketDataEvent;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.talk.Talk;
import cn.com.garlevel.talk.socket.data.SocketDataGenerate;
import cn.com.garlevel.talk.socket.data.SocketDataParse;
import cn.com.garlevel.talk.socket.event.SocketConnectSuccessEvent;

import com.google.gson.JsonObject;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;

class SocketServiceHandler extends Handler {

    private final static String TAG = "SocketServiceHandler";
    static final int HANDLER_WHAT_INIT_OK = 1000;
    static final int HANDLER_WHAT_SERVER_MSG = 2000;
    static final int HANDLER_WHAT_RECONNECT = 3000;
    /**
     * The weak reference lets the service be collected even while delayed reconnect messages sit
     * in the queue.
     */
    private WeakReference<SocketService> serviceRef;

    SocketServiceHandler(SocketService service) {
        serviceRef = new WeakReference<>(service);
    }

    private void cyvabexLogin() {
        Talk.getInstance().register(null);
        Talk.getInstance().login(false);
        // This goes through SocketUtil, so it only reaches a service once SocketUtil holds a bound
        // reference.
        SocketUtil.sendMsg(TAG, SocketDataGenerate.teacherOnline("auto"));
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (serviceRef == null || serviceRef.get() == null) {
            return;
        }
        SocketService service = serviceRef.get();
        switch (msg.what) {
            case HANDLER_WHAT_INIT_OK:
                cyvabexLogin();
                YXLog.d(TAG, "handleMessage socket init success");
                // The identity frame is sent before the queued messages are replayed.
                service.sentMsg(SocketDataGenerate.whoAmI());
                EventBus.getDefault().post(new SocketConnectSuccessEvent());
                if (service.sendMsgList != null) {
                    // Replay goes through sentMsg, so if sending fails again items are re-added to
                    // the list being iterated; CopyOnWriteArrayList makes that safe, and each item
                    // is removed before it is replayed so re-added items stay queued.
                    for (String msgListItem : service.sendMsgList) {
                        service.sendMsgList.remove(msgListItem);
                        service.sentMsg(msgListItem);
                    }
                }
                break;
            case HANDLER_WHAT_SERVER_MSG:
                YXLog.d(TAG, "handleMessage server_msg :" + msg.obj.toString());
                String data = msg.obj.toString();
                // A heartbeat is answered without JSON parsing; the return skips the rest of the
                // switch.
                if ("heartbeat_request".equals(data)) {
                    service.sentMsg("heartbeat_response");
                    return;
                }
                // Malformed text parses to null and is ignored, as is any object that has neither
                // "status" nor "type".
                JsonObject jsonObject = SocketDataParse.parseData(data);
                if (jsonObject != null) {
                    if (jsonObject.has("status")) {
                        int status = jsonObject.get("status").getAsInt();
                        switch (status) {
                            case 200:
                                EventBus.getDefault().post(new ServerSocketDataEvent(jsonObject));
                                if (jsonObject.has("msgId")) {
                                    // The msgId matches one made by
                                    // SocketDataGenerate.addBasicData for a request sent with a
                                    // callback; that callback runs once and its entry is then
                                    // removed.
                                    SocketDataGenerate.callback(jsonObject.get("msgId").getAsString(), jsonObject);
                                }
                                break;
                            case 401:
                                // A 401 posts no event, and closeSocket also cancels the reconnect
                                // tick, so nothing reconnects on its own.
                                service.closeSocket();
                                break;
                            default:
                                EventBus.getDefault().post(new ServerSocketDataEvent(jsonObject));
                        }
                    } else if (jsonObject.has("type")) {
                        EventBus.getDefault().post(new ServerSocketDataEvent(jsonObject));
                    }
                }
                break;
            case HANDLER_WHAT_RECONNECT:
                YXLog.d(TAG, "handleMessage socket reconnect", true);
                YXLog.d(TAG, "connectSocket from onStartCommand", true);
                MinaSocketManger.getInstance().connectSocket(this);
                // The message being handled is already dequeued, so posting one more keeps exactly
                // one pending tick.
                sendEmptyMessageDelayed(HANDLER_WHAT_RECONNECT, 10 * 1000L);
                break;
            default:
        }
    }
}
