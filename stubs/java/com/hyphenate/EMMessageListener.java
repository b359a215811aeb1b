// Stands in for the Easemob IM SDK 3.x (com.hyphenate): listener of messages delivered to the signed-in user.
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);
}
