// Stands in for the Easemob IM SDK 3.x (com.hyphenate): listener of the connection to the IM service.
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int error);
}
