// Stand-in for the video-call SDK's call settings (com.cyvabex.cloud.lemon.MtcCallDb): accepted, there is no media to apply them to.
package com.cyvabex.cloud.lemon;

public final class MtcCallDb {
    private MtcCallDb() {
    }

    public static int Mtc_CallDbSetAudioNackEnable(boolean enable) {
        return 0;
    }

    public static int Mtc_CallDbSetResolutionControlMode(int mode) {
        return 0;
    }
}
