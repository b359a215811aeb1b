// Stand-in for the iFlytek MSC SDK (com.iflytek.cloud): evaluation callbacks, called on the main thread.
package com.iflytek.cloud;

import android.os.Bundle;

public interface EvaluatorListener {
    /** Volume 0..30 of the last 100 ms of audio, with those bytes. */
    void onVolumeChanged(int volume, byte[] data);

    void onBeginOfSpeech();

    void onEndOfSpeech();

    void onResult(EvaluatorResult result, boolean isLast);

    void onError(SpeechError error);

    void onEvent(int eventType, int arg1, int arg2, Bundle obj);
}
