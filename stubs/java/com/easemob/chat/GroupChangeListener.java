// Stands in for the Easemob IM SDK 2.x (com.easemob.chat): listener of changes to the signed-in user's groups.
package com.easemob.chat;

public interface GroupChangeListener {
    void onUserRemoved(String groupId, String groupName);

    void onGroupDestroy(String groupId, String groupName);
}
