// Stand-in for the iFlytek MSC SDK (com.iflytek.cloud): the SDK-wide handle, created once per app.
package com.iflytek.cloud;

import android.content.Context;

public final class SpeechUtility {
    private static SpeechUtility utility;

    private final String params;

    private SpeechUtility(String params) {
        this.params = params;
    }

    /** Creates the handle once; later calls return the first one. */
    public static synchronized SpeechUtility createUtility(Context context, String params) {
        if (utility == null) {
            utility = new SpeechUtility(params);
        }
        return utility;
    }

    /** Null until {@link #createUtility} has run. */
    public static synchronized SpeechUtility getUtility() {
        return utility;
    }

    @Override
    public String toString() {
        return "SpeechUtility{" + params + "}";
    }
}
