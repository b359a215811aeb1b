// Stand-in for the video-call SDK's call ids (com.cyvabex.cloud.lemon.MtcCallExt): the id both sides of a call share.
package com.cyvabex.cloud.lemon;

public final class MtcCallExt {
    private MtcCallExt() {
    }

    public static String Mtc_CallGetServerCallId(int callId) {
        return MtcCall.serverId(callId);
    }

    public static String Mtc_CallGetSipCallId(int callId) {
        return MtcCall.serverId(callId);
    }
}
