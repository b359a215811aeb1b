// Stands in for the Easemob IM SDK 3.x client: the IM service is this process (messages kept on this machine), groups come from the backend stand-in.
package com.hyphenate.chat;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.exceptions.HyphenateException;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One signed-in user at a time; what other users are sent waits in their conversations until they sign in.
 * Calls answer at once, on the calling thread.
 */
public class EMClient {
    private static final EMClient INSTANCE = new EMClient();
    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private String currentUser;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void login(String username, String password, EMCallBack callback) {
        if (username == null || username.isEmpty() || password == null || password.isEmpty()) {
            callback.onError(101, "invalid user name or password");
            return;
        }
        currentUser = username;
        callback.onSuccess();
        for (EMConnectionListener listener : connectionListeners) {
            listener.onConnected();
        }
    }

    /** Signs out; the listeners stay with the client, as in the SDK. */
    public int logout(boolean unbindToken) {
        currentUser = null;
        return 0;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public boolean updateCurrentUserNick(String nick) throws HyphenateException {
        if (currentUser == null) {
            throw new HyphenateException(201, "not logged in");
        }
        return true;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        connectionListeners.add(listener);
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    /**
     * The service's archive of the messages it carried (kept by the backend stand-in, POST /easemob/chatmessages), from
     * which the app's server answers the chat backup; an archive that can't be reached loses the message there only.
     */
    static void archive(EMMessage message) {
        JsonObject m = new JsonObject();
        m.addProperty("msgId", message.getMsgId());
        m.addProperty("from", message.getFrom());
        m.addProperty("to", message.getTo());
        m.addProperty("chatType", message.getChatType().name());
        m.addProperty("timestamp", message.getMsgTime());
        if (message.getBody() instanceof EMTextMessageBody) {
            m.addProperty("type", "txt");
            m.addProperty("content", ((EMTextMessageBody) message.getBody()).getMessage());
        } else if (message.getBody() instanceof EMImageMessageBody) {
            m.addProperty("type", "img");
            m.addProperty("content", ((EMImageMessageBody) message.getBody()).getLocalUrl());
        } else {
            m.addProperty("type", "audio");
            m.addProperty("content", "");
        }
        try {
            URL url = new URL(System.getProperty("garlevel.server", "http://127.0.0.1:8080") + "/easemob/chatmessages");
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            connection.getOutputStream().write(m.toString().getBytes(StandardCharsets.UTF_8));
            try (InputStream in = connection.getInputStream()) {
                in.readAllBytes();
            }
        } catch (IOException e) {
            System.err.println("IM stand-in: the archive can't be reached: " + e);
        }
    }

    /** The data of an answer of the backend stand-in (GET path), which also holds what the IM service knows of groups. */
    static JsonObject server(String path) throws HyphenateException {
        try {
            URL url = new URL(System.getProperty("garlevel.server", "http://127.0.0.1:8080") + path);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            try (InputStream in = connection.getInputStream()) {
                JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                if (answer.get("code").getAsInt() != 0) {
                    throw new HyphenateException(600, answer.get("msg").getAsString());
                }
                return answer.getAsJsonObject("data");
            }
        } catch (IOException e) {
            throw new HyphenateException(300, e.toString());
        }
    }
}
