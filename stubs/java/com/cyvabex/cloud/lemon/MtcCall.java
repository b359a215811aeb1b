// Stand-in for the video-call SDK's calls (com.cyvabex.cloud.lemon.MtcCall): calls between users logged in on this machine, no media.
package com.cyvabex.cloud.lemon;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A call rings at its callee until answered, is talking until either side ends it. This app hears
 * of its own calls through notifications carrying "MtcCallIdKey": MtcCallIncomingNotification,
 * MtcCallConnectingNotification (answered), MtcCallTermedNotification (ended by the other side or
 * refused) and MtcCallDidTermNotification (ended here). Users of other devices act through the
 * *Elsewhere methods.
 */
public final class MtcCall {
    private static final class Session {
        final int id;
        final String serverId;
        final String caller;
        final String callerName;
        final String callee;
        final String userData;
        boolean talking;

        Session(int id, String serverId, String caller, String callerName, String callee, String userData) {
            this.id = id;
            this.serverId = serverId;
            this.caller = caller;
            this.callerName = callerName;
            this.callee = callee;
            this.userData = userData;
        }

        boolean local() {
            return caller.equals(MtcCli.sUser) || callee.equals(MtcCli.sUser);
        }
    }

    private static final Map<Integer, Session> sCalls = new LinkedHashMap<>();
    private static int sNextId = 1;
    private static long sNextServerId = System.currentTimeMillis();

    private MtcCall() {
    }

    /** Places a call, with the display name the caller gives; a callee who is not logged in refuses it at once. Returns the call id, or INVALIDID. */
    private static synchronized int start(String caller, String callerName, String callee, String userData) {
        Session s = new Session(sNextId++, String.valueOf(sNextServerId++), caller, callerName == null ? "" : callerName, callee,
                userData == null ? "" : userData);
        if (!MtcCli.isOnline(callee)) {
            if (s.local()) {
                MtcCli.notify("MtcCallTermedNotification", "MtcCallIdKey", s.id, "MtcCallStatusCodeKey", "TEMP_UNAVAIL");
            }
            return MtcConstants.INVALIDID;
        }
        sCalls.put(s.id, s);
        if (callee.equals(MtcCli.sUser)) {
            MtcCli.notify("MtcCallIncomingNotification", "MtcCallIdKey", s.id, "MtcCallInfoServerUserDataKey", s.userData);
        }
        return s.id;
    }

    /**
     * This app's user calls the user of the URI, showing the callee this display name; returns the call id, or
     * INVALIDID when logged out or refused.
     */
    public static int Mtc_Call(String uri, long cookie, boolean audio, boolean video, String userData, String displayName) {
        if (MtcCli.sUser == null) {
            return MtcConstants.INVALIDID;
        }
        return start(MtcCli.sUser, displayName, MtcUser.userOf(uri), userData);
    }

    public static synchronized String Mtc_CallGetPeerName(int callId) {
        Session s = sCalls.get(callId);
        return s == null ? "" : s.caller.equals(MtcCli.sUser) ? s.callee : s.caller;
    }

    /** The display name the caller gave with a call ringing or held here ("" when it gave none, or for calls placed here). */
    public static synchronized String Mtc_CallGetPeerDisplayName(int callId) {
        Session s = sCalls.get(callId);
        return s == null || s.caller.equals(MtcCli.sUser) ? "" : s.callerName;
    }

    static synchronized String serverId(int callId) {
        Session s = sCalls.get(callId);
        return s == null ? "0" : s.serverId;
    }

    /** Records the call to the file; with no media the recording is empty. */
    public static int Mtc_CallRecCallStart(int callId, String filePath, short format) {
        File file = new File(filePath);
        file.getParentFile().mkdirs();
        try {
            return file.exists() || file.createNewFile() ? 0 : 1;
        } catch (IOException e) {
            return 1;
        }
    }

    public static int Mtc_CallRecCallStop(int callId) {
        return 0;
    }

    /** This app's user answers a call ringing here. */
    public static synchronized int Mtc_CallAnswer(int callId, long cookie, boolean audio, boolean video) {
        Session s = sCalls.get(callId);
        if (s == null || s.talking || !s.callee.equals(MtcCli.sUser)) {
            return 1;
        }
        s.talking = true;
        MtcCli.notify("MtcCallConnectingNotification", "MtcCallIdKey", callId);
        return 0;
    }

    /** This app's user ends (or declines) a call. */
    public static synchronized int Mtc_CallTerm(int callId, int reason) {
        Session s = sCalls.remove(callId);
        if (s == null) {
            return 1;
        }
        MtcCli.notify("MtcCallDidTermNotification", "MtcCallIdKey", callId);
        return 0;
    }

    /** A user of another device calls, giving its display name; returns the call id, or INVALIDID when the callee is not logged in. */
    public static int callElsewhere(String caller, String callerName, String callee, String userData) {
        return start(caller, callerName, callee, userData);
    }

    /** The caller of the call ringing at this user, or null. */
    public static synchronized String ringingAt(String user) {
        for (Session s : sCalls.values()) {
            if (!s.talking && s.callee.equals(user)) {
                return s.caller;
            }
        }
        return null;
    }

    /** The user data the caller sent with the call ringing at or held by this user, or null. */
    public static synchronized String userDataAt(String user) {
        for (Session s : sCalls.values()) {
            if (s.callee.equals(user)) {
                return s.userData;
            }
        }
        return null;
    }

    /** The user of another device answers the call ringing there. */
    public static synchronized void answerElsewhere(String user) {
        for (Session s : sCalls.values()) {
            if (!s.talking && s.callee.equals(user)) {
                s.talking = true;
                if (s.local()) {
                    MtcCli.notify("MtcCallConnectingNotification", "MtcCallIdKey", s.id);
                }
                return;
            }
        }
    }

    /** The user of another device ends its calls. */
    public static synchronized void termElsewhere(String user) {
        for (Session s : new ArrayList<>(sCalls.values())) {
            if (s.caller.equals(user) || s.callee.equals(user)) {
                sCalls.remove(s.id);
                if (s.local()) {
                    MtcCli.notify("MtcCallTermedNotification", "MtcCallIdKey", s.id);
                }
            }
        }
    }
}
