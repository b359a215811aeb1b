// Stand-in for the video-call SDK's client (com.cyvabex.cloud.lemon): who is logged in to the call service on this machine.
package com.cyvabex.cloud.lemon;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

/**
 * The call service as this machine sees it: the users logged in (this app's user and those of
 * other devices), and the notifications it sends this app as local broadcasts with an
 * "extra_info" JSON text, as the SDK does.
 */
public final class MtcCli {
    /** Client state of a logged-in user. */
    public static final int STATE_LOGINED = 2;

    static Context sContext;
    /** This app's user, null when logged out. */
    static String sUser;
    static final Set<String> sOnline = new HashSet<>();

    private MtcCli() {
    }

    public static int Mtc_CliGetState() {
        return sUser != null ? STATE_LOGINED : 0;
    }

    /** Another device logs this user in to the call service. */
    public static synchronized void loginElsewhere(String user) {
        sOnline.add(user);
    }

    /** The other device of this user logs out; a call it is in ends. */
    public static synchronized void logoutElsewhere(String user) {
        sOnline.remove(user);
        MtcCall.termElsewhere(user);
    }

    static boolean isOnline(String user) {
        return sOnline.contains(user);
    }

    static void notify(String action, Object... keysAndValues) {
        JSONObject info = new JSONObject();
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) {
                info.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
        LocalBroadcastManager.getInstance(sContext).sendBroadcast(new Intent(action).putExtra("extra_info", info.toString()));
    }
}
