// Stand-in for the video-call SDK's entry (com.cyvabex.cloud.lemon.MtcApi): log-in and log-out of this app's user, kept on this machine.
package com.cyvabex.cloud.lemon;

import android.content.Context;

import org.json.JSONObject;

public final class MtcApi {
    private MtcApi() {
    }

    public static int init(Context context, String profileDir) {
        MtcCli.sContext = context.getApplicationContext();
        return 0;
    }

    /** Logs this app's user in; the outcome comes as MtcLoginOkNotification. False before init. */
    public static synchronized boolean login(String user, JSONObject options) {
        if (MtcCli.sContext == null || user == null || user.isEmpty()) {
            return false;
        }
        if (MtcCli.sUser != null && !MtcCli.sUser.equals(user)) {
            MtcCli.sOnline.remove(MtcCli.sUser);
        }
        MtcCli.sUser = user;
        MtcCli.sOnline.add(user);
        MtcCli.notify("MtcLoginOkNotification");
        return true;
    }

    /** The service never asks for a password here (logins carry their options). */
    public static int loginPassword(String password) {
        return 0;
    }

    public static synchronized int logout() {
        if (MtcCli.sUser == null) {
            return 1;
        }
        MtcCall.termElsewhere(MtcCli.sUser);
        MtcCli.sOnline.remove(MtcCli.sUser);
        MtcCli.sUser = null;
        MtcCli.notify("MtcDidLogoutNotification");
        return 0;
    }
}
