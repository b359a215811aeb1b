// Stand-in for the video-call SDK's presence queries (com.cyvabex.cloud.lemon.MtcBuddy), answered from who is logged in on this machine.
package com.cyvabex.cloud.lemon;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers come as notifications: Status 3 for a user logged in, 1 for one who is not. A query
 * made while logged out is not sent (return 1).
 */
public final class MtcBuddy {
    static final int STATUS_ONLINE = 3;
    static final int STATUS_OFFLINE = 1;

    private MtcBuddy() {
    }

    public static synchronized int Mtc_BuddyQueryLoginInfo(long cookie, String uri, int time) {
        if (MtcCli.sUser == null) {
            return 1;
        }
        MtcCli.notify("MtcBuddyQueryLoginInfoOkNotification", "MtcBuddyUriKey", uri, "Status", status(uri));
        return 0;
    }

    /** uris: a JSON array of URIs; answered with "MtcBuddyStatusesKey", one {Uri, Status} per URI. */
    public static synchronized int Mtc_BuddyQueryUsersStatus(long cookie, String uris, String info) {
        if (MtcCli.sUser == null) {
            return 1;
        }
        try {
            JSONArray asked = new JSONArray(uris);
            JSONArray statuses = new JSONArray();
            for (int i = 0; i < asked.length(); i++) {
                statuses.put(new JSONObject().put("Uri", asked.getString(i)).put("Status", status(asked.getString(i))));
            }
            MtcCli.notify("MtcBuddyQueryUsersStatusOkNotification", "MtcBuddyStatusesKey", statuses);
        } catch (JSONException e) {
            return 1;
        }
        return 0;
    }

    private static int status(String uri) {
        return MtcCli.isOnline(MtcUser.userOf(uri)) ? STATUS_ONLINE : STATUS_OFFLINE;
    }
}
