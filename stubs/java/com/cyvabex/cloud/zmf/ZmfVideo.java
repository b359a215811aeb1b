// Stand-in for the video-call SDK's media engine (com.cyvabex.cloud.zmf.ZmfVideo): calls here carry no media, nothing to set up.
package com.cyvabex.cloud.zmf;

import android.content.Context;

public final class ZmfVideo {
    private ZmfVideo() {
    }

    public static void initialize(Context context) {
    }
}
