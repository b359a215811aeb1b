// Stand-in for the video-call SDK's authorization (com.cyvabex.cloud.lemon.MtcUe): logins here are never asked to authorize.
package com.cyvabex.cloud.lemon;

public final class MtcUe {
    private MtcUe() {
    }

    public static int Mtc_UePromptAuthCode(String code) {
        return 0;
    }

    public static int Mtc_UeRefreshAuth() {
        return 0;
    }
}
