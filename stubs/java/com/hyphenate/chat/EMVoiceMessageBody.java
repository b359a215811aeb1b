// Stands in for the Easemob IM SDK 3.x: the body of a voice message; the recording stays a file on this machine.
package com.hyphenate.chat;

import java.io.File;

public class EMVoiceMessageBody extends EMMessageBody {
    private final String localUrl;
    private final int length;

    public EMVoiceMessageBody(File voiceFile, int length) {
        localUrl = voiceFile.getAbsolutePath();
        this.length = length;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    /** Seconds. */
    public int getLength() {
        return length;
    }
}
