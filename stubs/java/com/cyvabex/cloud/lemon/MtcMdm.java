// Stand-in for the video-call SDK's media settings (com.cyvabex.cloud.lemon.MtcMdm): the bitrate mode kept and read back, no media.
package com.cyvabex.cloud.lemon;

public final class MtcMdm {
    private static int sBitrateMode = 3;

    private MtcMdm() {
    }

    public static int Mtc_MdmAnSetBitrateMode(int mode) {
        sBitrateMode = mode;
        return 0;
    }

    public static int Mtc_MdmAnGetBitrateMode() {
        return sBitrateMode;
    }

    /** Accepted; there is no camera to capture at that size. */
    public static int Mtc_MdmAnSetResolution(int width, int height) {
        return 0;
    }
}
