// Stand-in for the video-call SDK's user URIs (com.cyvabex.cloud.lemon.MtcUser).
package com.cyvabex.cloud.lemon;

public final class MtcUser {
    private MtcUser() {
    }

    /** The URI of a user of the given id type (3: user name), e.g. "username:1001". */
    public static String Mtc_UserFormUri(int type, String id) {
        return "username:" + id;
    }

    static String userOf(String uri) {
        return uri.substring(uri.indexOf(':') + 1);
    }
}
