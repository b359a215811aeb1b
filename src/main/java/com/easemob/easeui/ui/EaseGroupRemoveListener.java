package com.easemob.easeui.ui;

import com.easemob.chat.GroupChangeListener;

/**
 * A group screen's listener of the signed-in user leaving the group: removed from it or the group
 * destroyed.
 */
public abstract class EaseGroupRemoveListener implements GroupChangeListener {
}
