// Stand-in for the video-call SDK's constants (com.cyvabex.cloud.lemon.MtcConstants).
package com.cyvabex.cloud.lemon;

public final class MtcConstants {
    /** No call (ids start at 1). */
    public static final int INVALIDID = -1;

    private MtcConstants() {
    }
}
