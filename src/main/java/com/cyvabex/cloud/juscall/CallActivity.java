/*
 * Shows one call and closes it when the call ends. The static start method puts the call id,
 * number, display name and incoming flag into the intent, and onCreate reads them back and wires
 * the buttons to MtcCall's answer and terminate calls. Local broadcasts filtered by call id drive
 * the screen: the connecting notification switches it from ringing to talking and starts a
 * one-second clock, and either termination notification finishes it. onDestroy stops the clock and
 * unregisters both receivers.
 */
package com.cyvabex.cloud.juscall;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.com.garlevel.talk.Talk;
import cn.com.garlevel.talk.TransferDataDelegate;
import cn.com.garlevel.talk.weike.WeiKeDelegate;
import cn.com.ll.call.databinding.CallBinding;
import cn.com.ll.call.databinding.CallIncomingBinding;

import com.cyvabex.cloud.lemon.MtcCall;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * The call screen (R.layout.call) of one call: while an incoming call rings, answer, answer without
 * camera or decline; while a placed call rings, cancel; once answered, the peer's name, the talk's
 * time, the paid time left, mute, end, the chat and, for a call about a course, its courseware.
 * The screen closes when the call ends on either side.
 */
public class CallActivity extends Activity {
    /**
     * Extra keys shared by start, which writes them, and onCreate, which reads them; both sides
     * must use these same constants.
     */
    private static final String EXTRA_CALL_ID = "call_id";
    private static final String EXTRA_NUMBER = "number";
    private static final String EXTRA_NAME = "peer_display_name";
    private static final String EXTRA_INCOMING = "incoming";

    private CallBinding vb;
    private CallIncomingBinding incomingVb;
    /**
     * -1 when the intent has no call id extra; both receivers compare each notification's id
     * against this value.
     */
    private int callId;
    private String number;
    private String name;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** When the call was answered (SystemClock.elapsedRealtime), the clock's start. */
    private long answeredAt;

    /**
     * Reposts itself each second, so the time updates until onDestroy removes it; showTalking
     * starts it.
     */
    private final Runnable clock = new Runnable() {
        @Override
        public void run() {
            showTime();
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * Connecting notifications for every call arrive here, and only the one whose extra_info id
     * matches this screen's call switches it to talking.
     */
    private final BroadcastReceiver answered = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (MtcCallDelegate.callId(intent) == callId) {
                showTalking();
            }
        }
    };

    /**
     * Registered for both termination notifications; finish() leads to onDestroy, which does the
     * cleanup.
     */
    private final BroadcastReceiver ended = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (MtcCallDelegate.callId(intent) == callId) {
                finish();
            }
        }
    };

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because MtcCallDelegate starts this screen from the
     * application context, not from an activity.
     */
    static void start(Context context, int callId, String number, String name, boolean incoming) {
        context.startActivity(new Intent(context, CallActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(EXTRA_CALL_ID, callId)
                .putExtra(EXTRA_NUMBER, number)
                .putExtra(EXTRA_NAME, name)
                .putExtra(EXTRA_INCOMING, incoming));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vb = CallBinding.inflate(getLayoutInflater());
        setContentView(vb.getRoot());
        callId = getIntent().getIntExtra(EXTRA_CALL_ID, -1);
        number = getIntent().getStringExtra(EXTRA_NUMBER);
        name = getIntent().getStringExtra(EXTRA_NAME);
        // The display name falls back to the number when it is null or empty.
        vb.callName.setText(TextUtils.isEmpty(name) ? number : name);

        // Cancel, end and decline only ask for termination; the screen closes when the termination
        // notification comes back through the ended receiver.
        vb.callMenuCancel.setOnClickListener(v -> MtcCall.Mtc_CallTerm(callId, 0));
        vb.callMenuEnd.setOnClickListener(v -> MtcCall.Mtc_CallTerm(callId, 0));
        vb.callMenuMute.setOnClickListener(v -> v.setSelected(!v.isSelected()));
        vb.callMenuAudio.setOnClickListener(v -> v.setSelected(!v.isSelected()));
        vb.btnGotoChat.setOnClickListener(v -> WeiKeDelegate.startChatActivity(this));
        vb.iBtnSwitch2Weike.setOnClickListener(v -> WeiKeDelegate.startWeikeDoodle(number, name));

        // Receivers are registered here and unregistered in onDestroy, so they only listen while
        // this screen exists.
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this);
        manager.registerReceiver(answered, new IntentFilter("MtcCallConnectingNotification"));
        manager.registerReceiver(ended, new IntentFilter("MtcCallTermedNotification"));
        // The same receiver gets a second filter; the single unregisterReceiver call in onDestroy
        // removes both filters.
        manager.registerReceiver(ended, new IntentFilter("MtcCallDidTermNotification"));

        // The talking views stay hidden until the call is answered, so a placed call shows only
        // cancel while it rings.
        setTalkingViews(View.GONE);
        // incomingVb is set only for incoming calls and stays null for placed calls; showTalking
        // checks it before hiding the panel.
        if (getIntent().getBooleanExtra(EXTRA_INCOMING, false)) {
            vb.callMenuCancel.setVisibility(View.GONE);
            incomingVb = CallIncomingBinding.bind(vb.callIncomingImport.inflate());
            // The two answer buttons differ only in the last argument: true for the plain answer
            // and false for answering without the camera.
            incomingVb.callAnswer.setOnClickListener(v -> MtcCall.Mtc_CallAnswer(callId, 0, true, true));
            incomingVb.callAnswerCameraOff.setOnClickListener(v -> MtcCall.Mtc_CallAnswer(callId, 0, true, false));
            incomingVb.callDecline.setOnClickListener(v -> MtcCall.Mtc_CallTerm(callId, 0));
        }
    }

    /**
     * Gives all seven talking views the same visibility; showTalking then overrides acTime and
     * iBtnSwitch2Weike separately.
     */
    private void setTalkingViews(int visibility) {
        for (View view : new View[]{vb.callState, vb.acTime, vb.callMenuEnd, vb.callMenuMute, vb.callMenuAudio,
                vb.btnGotoChat, vb.iBtnSwitch2Weike}) {
            view.setVisibility(visibility);
        }
    }

    /** The call is answered: the talk's views, the courseware button only for a call about a course. */
    private void showTalking() {
        if (incomingVb != null) {
            incomingVb.getRoot().setVisibility(View.GONE);
        }
        vb.callMenuCancel.setVisibility(View.GONE);
        setTalkingViews(View.VISIBLE);
        // A negative available time hides the remaining-time view, and showTime then skips
        // updating it as well.
        vb.acTime.setVisibility(Talk.getAvailableTime() < 0 ? View.GONE : View.VISIBLE);
        // hasCourseware reads the transfer data that MtcCallDelegate stored when the call came in.
        vb.iBtnSwitch2Weike.setVisibility(hasCourseware() ? View.VISIBLE : View.GONE);
        // the chat and the knowledge sent during the call go to the peer of this call
        WeiKeDelegate.mNumber = number;
        WeiKeDelegate.mPeerName = name;
        // answeredAt is set before the first showTime, so the clock starts at 00:00.
        answeredAt = SystemClock.elapsedRealtime();
        showTime();
        handler.postDelayed(clock, 1000);
    }

    /**
     * The button shows only when the call's user data is a JSON object containing the
     * weikeZipFileUrl key.
     */
    private static boolean hasCourseware() {
        JsonObject data = new Gson().fromJson(TransferDataDelegate.getTalkTransferData(), JsonObject.class);
        return data != null && data.has("weikeZipFileUrl");
    }

    /** The talk's time so far, and the paid time that is left. */
    private void showTime() {
        // For example, answered 65,400 ms ago gives 65 s, shown as 01:05; with 600 s available,
        // the remaining line shows 535 s as 08:55. Math.max keeps it at 00:00 once the time is
        // used up.
        long seconds = (SystemClock.elapsedRealtime() - answeredAt) / 1000;
        vb.callState.setText(DateUtils.formatElapsedTime(seconds));
        if (Talk.getAvailableTime() >= 0) {
            vb.acTime.setText(DateUtils.formatElapsedTime(Math.max(0, Talk.getAvailableTime() - seconds)));
        }
    }

    @Override
    protected void onDestroy() {
        // The handler runs on the main looper and would keep calling showTime on this screen's
        // views, so the clock must be removed here.
        handler.removeCallbacks(clock);
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this);
        manager.unregisterReceiver(answered);
        manager.unregisterReceiver(ended);
        super.onDestroy();
    }
}
