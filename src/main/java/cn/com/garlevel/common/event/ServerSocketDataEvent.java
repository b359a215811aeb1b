/*
 * Event wrapping a JSON message from the server socket and reading its type field at construction.
 */
package cn.com.garlevel.common.event;

import com.google.gson.JsonObject;

/**
 * 收到ServerSocket发送的消息
 */
public class ServerSocketDataEvent {

    /**
     * Stays -1 when the JSON has no "type" key; for example, {"type":3} sets it to 3.
     */
    public int type = -1;

    public JsonObject jsonObject;

    public ServerSocketDataEvent(JsonObject data) {
        this.jsonObject = data;
        // data must not be null, and a non-numeric "type" makes getAsInt throw.
        if (data.has("type")) {
            type = data.get("type").getAsInt();
        }
    }
}
