// Stands in for the Easemob IM SDK 3.x chat manager: conversations of every user kept in this process; a sent message goes at once to the receiver's conversation (each member's for a group), the signed-in user's listeners hear of one that reaches it, and the service's archive (the backend stand-in) keeps it.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    /** Per IM user name: its conversations by id. */
    private final Map<String, Map<String, EMConversation>> store = new HashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager() {
    }

    public void sendMessage(EMMessage message) {
        send(EMClient.getInstance().getCurrentUser(), message);
    }

    /**
     * Another device of this user (in a test, the call standing for it) sends the message: it is carried as from that
     * user, and reaches the signed-in user's listeners when it is for them.
     */
    public void sendMessageFromDevice(String user, EMMessage message) {
        message.setFrom(user);
        send(user, message);
    }

    private void send(String me, EMMessage message) {
        EMClient client = EMClient.getInstance();
        boolean group = message.getChatType() == EMMessage.ChatType.GroupChat;
        List<String> receivers = Collections.singletonList(message.getTo());
        try {
            if (me == null || message.getTo() == null) {
                throw new HyphenateException(201, "not logged in or no receiver");
            }
            if (group) {
                receivers = client.groupManager().fetch(message.getTo()).getMembers();
                if (!receivers.contains(me)) {
                    throw new HyphenateException(602, "not a member of the group");
                }
            }
        } catch (HyphenateException e) {
            message.setStatus(EMMessage.Status.FAIL);
            if (message.getMessageStatusCallback() != null) {
                message.getMessageStatusCallback().onError(e.getErrorCode(), e.getMessage());
            }
            return;
        }
        conversation(me, message.getTo(), group, true).insertMessage(message);
        List<EMMessage> mine = new ArrayList<>();
        for (String receiver : receivers) {
            if (!receiver.equals(me) && !(group && client.groupManager().isBlocked(receiver, message.getTo()))) {
                EMMessage copy = message.receivedCopy();
                conversation(receiver, group ? message.getTo() : me, group, true).insertMessage(copy);
                if (receiver.equals(client.getCurrentUser())) {
                    mine.add(copy);
                }
            }
        }
        message.setStatus(EMMessage.Status.SUCCESS);
        EMClient.archive(message);
        if (!mine.isEmpty()) {
            for (EMMessageListener listener : listeners) {
                listener.onMessageReceived(mine);
            }
        }
        EMCallBack callback = message.getMessageStatusCallback();
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void addMessageListener(EMMessageListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /** The signed-in user's conversations; iterate inside synchronized (map). */
    public Map<String, EMConversation> getAllConversations() {
        return conversations(EMClient.getInstance().getCurrentUser());
    }

    /** All is kept in memory for the process; nothing more to load. */
    public void loadAllConversations() {
    }

    public EMConversation getConversation(String id) {
        return getAllConversations().get(id);
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        return conversation(EMClient.getInstance().getCurrentUser(), id, type == EMConversation.EMConversationType.GroupChat,
                createIfNotExists);
    }

    public boolean deleteConversation(String id, boolean deleteMessages) {
        return getAllConversations().remove(id) != null;
    }

    /** Tells the sender that the signed-in user read its message. */
    public void ackMessageRead(String from, String msgId) throws HyphenateException {
        String me = EMClient.getInstance().getCurrentUser();
        if (me == null) {
            throw new HyphenateException(201, "not logged in");
        }
        EMConversation sent = conversations(from).get(me);
        EMMessage message = sent == null ? null : sent.getMessage(msgId);
        if (message != null) {
            message.setAcked(true);
        }
    }

    private synchronized Map<String, EMConversation> conversations(String user) {
        return store.computeIfAbsent(String.valueOf(user), k -> Collections.synchronizedMap(new LinkedHashMap<>()));
    }

    private EMConversation conversation(String user, String id, boolean group, boolean create) {
        Map<String, EMConversation> map = conversations(user);
        synchronized (map) {
            EMConversation c = map.get(id);
            if (c == null && create) {
                c = new EMConversation(id, group ? EMConversation.EMConversationType.GroupChat : EMConversation.EMConversationType.Chat);
                map.put(id, c);
            }
            return c;
        }
    }
}
