// Stands in for the Easemob IM SDK 3.x: the body of a message.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
