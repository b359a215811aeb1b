package com.cyvabex.cloud.juscall;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.com.garlevel.common.download.ppt.PPTDownloadManager;
import cn.com.garlevel.talk.Talk;
import cn.com.garlevel.talk.TransferDataDelegate;

import com.cyvabex.cloud.jusdoodle.DoodleDelegate;
import com.cyvabex.cloud.lemon.MtcCall;
import com.cyvabex.cloud.lemon.MtcConstants;
import com.cyvabex.cloud.lemon.MtcUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The call UI that Talk drives: a call placed or ringing here opens the call screen (CallActivity),
 * and from the moment a call of this app is answered its clock counts the talk's seconds into the
 * app's call time, ending the call when the time the caller can pay for is used up.
 */
public final class MtcCallDelegate {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static int sTalkingCallId = -1;
    private static Context sContext;

    private static final Runnable TICK = new Runnable() {
        @Override
        public void run() {
            Talk.addCalledTime();
            if (Talk.isCanPromptUserTimeEnd()) {
                MtcCall.Mtc_CallTerm(sTalkingCallId, 0);
            } else {
                HANDLER.postDelayed(this, 1000);
            }
        }
    };

    private MtcCallDelegate() {
    }

    /** The call notifications' receivers of the last init, which a later one replaces (each call is shown once). */
    private static final List<BroadcastReceiver> RECEIVERS = new ArrayList<>();

    public static void init(Context context) {
        sContext = context.getApplicationContext();
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(context);
        for (BroadcastReceiver receiver : RECEIVERS) {
            manager.unregisterReceiver(receiver);
        }
        RECEIVERS.clear();
        manager.registerReceiver(kept(new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                // the courseware and times the caller sent stay with the call for the screens it opens
                int callId = callId(intent);
                TransferDataDelegate.clearTalkTransferData();
                String userData = info(intent).optString("MtcCallInfoServerUserDataKey");
                TransferDataDelegate.setTalkTransferData(userData);
                // a call about a course: the whiteboard shows this side's downloaded slides
                String zipUrl = courseware(userData);
                if (!TextUtils.isEmpty(zipUrl)) {
                    DoodleDelegate.setBackgroundImages(PPTDownloadManager.getInstance().allPPTPictures(zipUrl));
                }
                CallActivity.start(sContext, callId, MtcCall.Mtc_CallGetPeerName(callId), MtcCall.Mtc_CallGetPeerDisplayName(callId), true);
            }
        }), new IntentFilter("MtcCallIncomingNotification"));
        manager.registerReceiver(kept(new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                stopHandler(-1);
                sTalkingCallId = callId(intent);
                Talk.clearCalledTime();
                HANDLER.postDelayed(TICK, 1000);
            }
        }), new IntentFilter("MtcCallConnectingNotification"));
        BroadcastReceiver ended = kept(new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                if (callId(intent) == sTalkingCallId) {
                    stopHandler(-1);
                }
            }
        });
        manager.registerReceiver(ended, new IntentFilter("MtcCallTermedNotification"));
        manager.registerReceiver(ended, new IntentFilter("MtcCallDidTermNotification"));
    }

    private static BroadcastReceiver kept(BroadcastReceiver receiver) {
        RECEIVERS.add(receiver);
        return receiver;
    }

    /**
     * Calls the user number, who is shown this side's displayName, and shows the call screen while it
     * rings; params carry the call's user data under MtcCallInfoServerUserDataKey.
     */
    public static void call(String number, String displayName, String peerDisplayName, boolean video, Map<String, String> params) {
        int callId = MtcCall.Mtc_Call(MtcUser.Mtc_UserFormUri(3, number), 0, true, video, params.get("MtcCallInfoServerUserDataKey"), displayName);
        if (callId != MtcConstants.INVALIDID) {
            CallActivity.start(sContext, callId, number, peerDisplayName, false);
        }
    }

    /** Stops the talk clock. */
    public static void stopHandler(int callId) {
        HANDLER.removeCallbacks(TICK);
        sTalkingCallId = -1;
    }

    static int callId(Intent intent) {
        return info(intent).optInt("MtcCallIdKey", -1);
    }

    private static String courseware(String userData) {
        try {
            return new JSONObject(userData).optString("weikeZipFileUrl");
        } catch (JSONException e) {
            return "";
        }
    }

    private static JSONObject info(Intent intent) {
        try {
            return new JSONObject(intent.getStringExtra("extra_info"));
        } catch (JSONException | NullPointerException e) {
            return new JSONObject();
        }
    }
}
