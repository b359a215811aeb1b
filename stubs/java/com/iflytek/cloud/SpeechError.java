// Stand-in for the iFlytek MSC SDK (com.iflytek.cloud): an engine error with its code.
package com.iflytek.cloud;

public class SpeechError extends Exception {
    /** No speech was heard, or the recording was empty. */
    static final int NO_DATA = 10118;
    /** The microphone could not be opened. */
    static final int AUDIO_RECORD = 20006;
    /** The text to evaluate or synthesize has no words. */
    static final int EMPTY_UTTERANCE = 20009;
    /** An audio file could not be written. */
    static final int FILE_ACCESS = 20010;

    private final int errorCode;

    SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return getMessage();
    }

    @Override
    public String toString() {
        return getErrorDescription() + " (错误码:" + errorCode + ")";
    }
}
