// Stand-in for the video-call SDK's call screens (com.cyvabex.cloud.juscall.MtcCallDelegate): places calls and times the talk, no screen and no media.
package com.cyvabex.cloud.juscall;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.com.garlevel.talk.Talk;

import com.cyvabex.cloud.lemon.MtcCall;
import com.cyvabex.cloud.lemon.MtcUser;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Where the call screen would show, this keeps its clock: from the moment a call of this app is
 * answered it counts the talk's seconds into the app's call time, and ends the call when the time
 * the caller can pay for is used up.
 */
public final class MtcCallDelegate {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static int sTalkingCallId = -1;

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

    public static void init(Context context) {
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(context);
        manager.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                stopHandler(-1);
                sTalkingCallId = callId(intent);
                Talk.clearCalledTime();
                HANDLER.postDelayed(TICK, 1000);
            }
        }, new IntentFilter("MtcCallConnectingNotification"));
        BroadcastReceiver ended = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                if (callId(intent) == sTalkingCallId) {
                    stopHandler(-1);
                }
            }
        };
        manager.registerReceiver(ended, new IntentFilter("MtcCallTermedNotification"));
        manager.registerReceiver(ended, new IntentFilter("MtcCallDidTermNotification"));
    }

    /** Calls the user number; params carry the call's user data under MtcCallInfoServerUserDataKey. */
    public static void call(String number, String displayName, String peerDisplayName, boolean video, Map<String, String> params) {
        MtcCall.Mtc_Call(MtcUser.Mtc_UserFormUri(3, number), 0, true, video, params.get("MtcCallInfoServerUserDataKey"));
    }

    /** Stops the talk clock. */
    public static void stopHandler(int callId) {
        HANDLER.removeCallbacks(TICK);
        sTalkingCallId = -1;
    }

    private static int callId(Intent intent) {
        try {
            return new JSONObject(intent.getStringExtra("extra_info")).getInt("MtcCallIdKey");
        } catch (JSONException | NullPointerException e) {
            return -1;
        }
    }
}
