/*
 * Wraps the Mtc call SDK as one lazily created, process-wide object that logs the current user in,
 * places outgoing calls and reacts to call events. init prepares the media and call libraries and
 * must come first, because register, login and logout all use the stored Application. register
 * installs local broadcast receivers. A start-call request stores a CallData and either dials at
 * once or logs in with a flag so loginOk dials afterwards. Connect and termination notifications
 * flip the connected flag, so each call's start and end handling runs once, and the end path
 * reports to the server by app role. Static counters hold the allowed and elapsed talk seconds
 * that callers compare for prompts.
 */
package cn.com.garlevel.talk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.com.garlevel.common.Constant;
import cn.com.garlevel.common.component.ComponentManager;
import cn.com.garlevel.common.db.call_recorder.CallRecorder;
import cn.com.garlevel.common.db.call_recorder.CallRecorderDB;
import cn.com.garlevel.common.db.download.PPTDB;
import cn.com.garlevel.common.db.upload.UploadBean;
import cn.com.garlevel.common.db.upload.UploadFileType;
import cn.com.garlevel.common.db.upload.UploadManager;
import cn.com.garlevel.common.download.common.MD5Util;
import cn.com.garlevel.common.download.ppt.PPTDownloadManager;
import cn.com.garlevel.common.event.ChatFinishEvent;
import cn.com.garlevel.common.event.CyvabexLoginStatusEvent;
import cn.com.garlevel.common.utils.NetworkUtil;
import cn.com.garlevel.common.utils.NullUtil;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.YXLogUploadUtil;
import cn.com.garlevel.common.utils.bizunit.Param;
import cn.com.garlevel.common.utils.bizunit.Result;
import cn.com.garlevel.common.utils.dialog.DialogUtil;
import cn.com.garlevel.common.utils.file.PathUtil;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.talk.http.TalkBiz;
import cn.com.garlevel.talk.weike.WeiKeDelegate;
import cn.com.garlevel.user.UserManager;
import cn.com.ll.call.R;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.cyvabex.cloud.juscall.MtcCallDelegate;
import com.cyvabex.cloud.jusdoodle.DoodleDelegate;
import com.cyvabex.cloud.lemon.MtcApi;
import com.cyvabex.cloud.lemon.MtcCall;
import com.cyvabex.cloud.lemon.MtcCallDb;
import com.cyvabex.cloud.lemon.MtcCallExt;
import com.cyvabex.cloud.lemon.MtcCli;
import com.cyvabex.cloud.lemon.MtcConstants;
import com.cyvabex.cloud.lemon.MtcMdm;
import com.cyvabex.cloud.lemon.MtcUe;
import com.cyvabex.cloud.zmf.ZmfAudio;
import com.cyvabex.cloud.zmf.ZmfVideo;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import rx.Subscriber;
import rx.functions.Action1;

public class Talk {

    /**
     * Local broadcast action that requests a call; the sender supplies peer number, display name,
     * course fields and time limits as extras read by startCallActivityReceiver.
     */
    private static final String ACTION_START_CALL_ACTIVITY = "startCallActivityReceiver";

    /**
     * Reply action carrying an online_status extra: "1" only when the SDK query reports status 3,
     * "0" for every other status.
     */
    private static final String ACTION_QUERY_TEACHER_ONLINE_STATUS_RESULT = "queryTeacherOnlineStatusResult";

    /**
     * action 查询老师是否在线
     */
    private static final String ACTION_QUERY_TEACHER_IS_ONLINE = "queryTeacherIsOnlineReceiver";

    private static final String TAG = "Talk";

    /**
     * Message code for autoLoginCyvabexHandler; queryTeacherIsOnlineReceiver removes any pending
     * one before sending, so repeated queries collapse into a single login attempt.
     */
    private static final int WHAT_AUTO_LOGIN = 1000;

    /**
     * Created on first getInstance under mLock; the same instance serves every caller afterwards.
     */
    private static Talk ourInstance;

    //课时
    private static int sCourseTime = -1;

    /**
     * 可通话时长（秒）
     */
    private static long availabletime = -1L;

    /**
     * Call id saved when a call connects; didTermListen ignores termination notices whose call id
     * differs from it, so a stale or unrelated call cannot trigger end handling.
     */
    private static int diaConnectDoCallId;

    // 会话时长
    private static long calledTime = 0; // 秒

    /**
     * Set to true only by loginOk and to false by logout, logoutOk and logouted; login() itself
     * does not set it, because the SDK reports the outcome later through broadcasts.
     */
    private static boolean isLogin = false;
    private static final Object mLock = new Object();

    private WeakReference<Activity> mActivityWeak;
    private Application mApp;
    private Dialog mDialog;

    /**
     * Server-side call id as a string; "0" until the first connect. It is parsed with
     * Long.parseLong for server reports and names the recording file, so it must stay numeric.
     */
    private String netId = "0";

    /**
     * 对方id
     */
    private int oppositeId = 0;

    /**
     * Pending outgoing call, set by startCallActivityReceiver and cleared by dialPeople only after
     * the call is placed.
     */
    private CallData mCallData;
    private TalkBiz talkBiz = new TalkBiz();

    /**
     * Locking on mLock keeps two threads from each creating an instance; the other fields are not
     * guarded by it.
     */
    public static Talk getInstance() {
        synchronized (mLock) {
            if (ourInstance == null) {
                ourInstance = new Talk();
            }
            return ourInstance;
        }
    }

    private Talk() {
    }

    public static long getCalledTime() {
        return calledTime;
    }

    /**
     * Advances by exactly one second, which the equality checks in the prompt methods depend on:
     * skipping a value would make a prompt never fire.
     */
    public static void addCalledTime() {
        calledTime++;
    }

    public static void clearCalledTime() {
        calledTime = 0;
    }

    /**
     * Returns -1 when no limit was supplied or the remain_time extra could not be parsed.
     */
    public static long getAvailableTime() {
        return availabletime;
    }

    private static void setAvailableTime(long time) {
        availabletime = time;
    }

    public static void clearAvailableTime() {
        availabletime = -1L;
    }

    /**
     * 是否能提示用户剩余时间还剩5分钟
     */
    public static boolean isCanPromptUserRemainingFiveMinute() {
        // Exact match on one second: with 1800 allowed seconds the check is true only when
        // calledTime is 1500. With the -1 "no limit" value the difference is always negative, so
        // it never fires.
        if ((availabletime - calledTime) == 300) {
            return true;
        }
        return false;
    }

    /**
     * 是否能提示用户时间到了
     */
    public static boolean isCanPromptUserTimeEnd() {
        // With availabletime at -1 this is never true, since calledTime starts at 0 and only
        // grows; a call without a known limit never gets an end prompt.
        if (availabletime == (calledTime)) {
            return true;
        }
        return false;
    }

    /**
     * Value of the yxStudyRemainingTime extra from the last start-call request, or -1 if it was
     * absent.
     */
    public static int getCourseTime() {
        return sCourseTime;
    }

    private void setCourseTime(int courseTime) {
        sCourseTime = courseTime;
    }

    /**
     * Marks that a successful login should dial mCallData; loginOk consumes it and resets it to
     * false.
     */
    private boolean isWantCall = false;

    /**
     * Media engines are initialized before the SDK API, then the call and courseware delegates.
     * The Application is kept for later LocalBroadcastManager lookups and string resources.
     */
    public void init(Application app) {
        mApp = app;
        ZmfAudio.initialize(app);
        ZmfVideo.initialize(app);
        MtcApi.init(mApp, null);
        MtcCallDelegate.init(app);
        WeiKeDelegate.init(app);
    }

    /**
     * Clears the login flag at once instead of waiting for the logout notice, then removes every
     * receiver, so register must run again before any further event is handled.
     */
    public void logout() {
        YXLog.d("退出返回状态" + MtcApi.logout());
        updateLoginState(false);
        unregisterReceivers();
    }

    /**
     * Each receiver is registered only while its field is null, so repeated calls just swap the
     * activity reference. Passing null drops the activity, which suppresses the loading dialog,
     * password prompt, log upload and follow-up screens.
     */
    public void register(Activity activity) {
        if (activity != null) {
            mActivityWeak = new WeakReference<>(activity);
        } else {
            mActivityWeak = null;
        }
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(mApp);
        if (mLoginOkReceiver == null) {
            broadcastManager.registerReceiver(mLoginOkReceiver = new BroadcastReceiver() {
                public void onReceive(Context ctx, Intent intent) {
                    printReceiverLog("mLoginOkReceiver", ctx, intent);
                    loginOk();
                }
            }, new IntentFilter("MtcLoginOkNotification"));
        }

        if (mLoginDidFailedReceiver == null) {
            broadcastManager.registerReceiver(mLoginDidFailedReceiver = new BroadcastReceiver() {
                public void onReceive(Context ctx, Intent intent) {
                    printReceiverLog("mLoginDidFailedReceiver", ctx, intent);
                    loginFailed();
                }
            }, new IntentFilter("MtcLoginDidFailNotification"));
        }

        if (mDidLogoutReceiver == null) {
            broadcastManager.registerReceiver(mDidLogoutReceiver = new BroadcastReceiver() {
                public void onReceive(Context ctx, Intent intent) {
                    printReceiverLog("mDidLogoutReceiver", ctx, intent);
                    logoutOk();
                }
            }, new IntentFilter("MtcDidLogoutNotification"));
        }

        if (mLogoutedReceiver == null) {
            broadcastManager.registerReceiver(mLogoutedReceiver = new BroadcastReceiver() {
                public void onReceive(Context ctx, Intent intent) {
                    printReceiverLog("mLogoutedReceiver", ctx, intent);
                    logouted();
                }
            }, new IntentFilter("MtcLogoutedNotification"));
        }

        if (mPasswordReceiver == null) {
            broadcastManager.registerReceiver(mPasswordReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context ctx, Intent intent) {
                    printReceiverLog("mPasswordReceiver", ctx, intent);
                    promptPassword();
                }
            }, new IntentFilter("MtcLoginPasswordNotification"));
        }

        // Answers an SDK authorization challenge: the user URI and nonce from extra_info are sent
        // to the server for signing, and the signature is handed back through
        // Mtc_UePromptAuthCode.
        if (mAuthRequiredReceiver == null) {
            broadcastManager.registerReceiver(mAuthRequiredReceiver = new BroadcastReceiver() {
                public void onReceive(Context ctx, Intent intent) {
                    printReceiverLog("mAuthRequiredReceiver", ctx, intent);
                    String userCookie = null;
                    String userId = null;
                    try {
                        String extraInfo = intent.getStringExtra("extra_info");
                        JSONObject jo = (JSONObject) new JSONTokener(extraInfo).nextValue();
                        userId = jo.getString("MtcUeUriKey");
                        userCookie = jo.getString("MtcUeAuthNonceKey");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }

                    Param params = new Param.Builder()
                            .put("id", userId)
                            .put("nonce", userCookie)
                            .build();

                    // Both outcomes close the logging-in dialog; failures are only shown as a
                    // toast.
                    talkBiz.getJustTokenSignature(params).subscribe(new Subscriber<Result<String>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastAlone.showShort(e.toString());
                            dismissDlg();
                        }

                        @Override
                        public void onNext(Result<String> result) {
                            if (result.isError()) {
                                ToastAlone.showShort(result.getErrorText());
                            } else {
                                MtcUe.Mtc_UePromptAuthCode(result.data);
                            }

                            dismissDlg();
                        }
                    });
                }
            }, new IntentFilter("MtcUeAuthorizationRequireNotification"));
        }

        if (mAuthExpiredReceiver == null) {
            broadcastManager.registerReceiver(mAuthExpiredReceiver = new BroadcastReceiver() {
                public void onReceive(Context ctx, Intent intent) {
                    printReceiverLog("mAuthExpiredReceiver", ctx, intent);
                    // Only asks the SDK to refresh; any resulting challenge comes back through
                    // mAuthRequiredReceiver.
                    MtcUe.Mtc_UeRefreshAuth();
                }
            }, new IntentFilter("MtcUeAuthorizationExpiredNotification"));
        }

        if (startCallActivityReceiver == null) {
            // Builds CallData from the request extras, then dials when already logged in or logs
            // in with wantCall set so loginOk dials later.
            broadcastManager.registerReceiver(startCallActivityReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    printReceiverLog("startCallActivityReceiver", context, intent);
                    String number = intent.getStringExtra("number");
                    String peerDisplayName = intent.getStringExtra("peerDisplayName");
                    String courseId = intent.getStringExtra("courseId");
                    String weikeZipFileUrl = intent.getStringExtra("weikeZipFileUrl");
                    String courseName = intent.getStringExtra("courseName");
                    String courseTypeName = intent.getStringExtra("courseTypeName");
                    String WeiKeUrl = intent.getStringExtra("WeiKeUrl");
                    // This local shadows the static field; the static is set through
                    // setAvailableTime below.
                    String availabletime = intent.getStringExtra("remain_time");
                    String availabletimeTime = intent.getStringExtra("teacherAvailabletime");
                    int courseTime = intent.getIntExtra("yxStudyRemainingTime", -1);
                    int practiceTime = intent.getIntExtra("practiceTime", -1);

                    setCourseTime(courseTime);

                    YXLog.d("可以通话时长(通话模块首次获取)：" + availabletime + "秒", true);

                    // "1800" yields 1800 seconds; a missing or non-numeric value throws
                    // NumberFormatException and resets the limit to -1.
                    try {
                        Talk.setAvailableTime(Long.parseLong(availabletime));
                        YXLog.d("可以通话时长(设置的静态量里面的)：" + getAvailableTime() + "秒", true);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        Talk.clearAvailableTime();
                        YXLog.d("可以通话时长(设置的静态量里面的)：" + getAvailableTime() + "秒", true);
                    }

                    WeikeData dataSub = new WeikeData();
                    dataSub.courseId = courseId;
                    dataSub.weikeZipFileUrl = weikeZipFileUrl;
                    dataSub.courseName = courseName;
                    dataSub.courseTypeName = courseTypeName;
                    // WeiKeUrl arrives as a JSON array of strings and is parsed into the list that
                    // dialPeople copies into the call data.
                    Type type = new TypeToken<List<String>>() {
                    }.getType();
                    dataSub.WeiKeUrl = new Gson().fromJson(WeiKeUrl, type);

                    // teacherAvailabletime is kept as a raw string; "-1" later means it is left
                    // out of the call data.
                    AppointmentData appointmentData = new AppointmentData(availabletimeTime);

                    CallData data = new CallData(number, peerDisplayName, dataSub, appointmentData, practiceTime);

                    setCallData(data);
                    if (isLogin()) {
                        dialPeople();
                    } else {
                        // The receivers already exist at this point, so this only reassigns the
                        // same activity before logging in.
                        register(mActivityWeak != null ? mActivityWeak.get() : null);
                        login(true);
                    }
                }
            }, new IntentFilter(ACTION_START_CALL_ACTIVITY));
        }

        if (queryTeacherIsOnlineReceiver == null) {
            broadcastManager.registerReceiver(queryTeacherIsOnlineReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    printReceiverLog("queryTeacherIsOnlineReceiver", context, intent);
                    YXLog.i(TAG, "在线状态-收到查询老师是否在线的请求", true);
                    // Without a network no query is made and no reply broadcast is sent.
                    if (NetworkUtil.detect(mActivityWeak.get())) {
                        // 2：已在线
                        if (MtcCli.Mtc_CliGetState() == 2) {
                            YXLog.i(TAG, "在线状态-在线", true);
                        } else {
                            YXLog.i(TAG, "在线状态-不在线", true);
                            // Not online: replaces any queued auto-login with a fresh one so only
                            // a single login runs.
                            autoLoginCyvabexHandler.removeMessages(WHAT_AUTO_LOGIN);
                            autoLoginCyvabexHandler.sendEmptyMessage(WHAT_AUTO_LOGIN);
                        }
                    } else {
                        YXLog.i(TAG, "在线状态-无网，不去Justalk查询老师是否在线", true);
                    }
                }
            }, new IntentFilter(ACTION_QUERY_TEACHER_IS_ONLINE));
        }

        if (diaConnectListen == null) {
            // Fires while the call is connecting; the connected flag makes dialConnectDo run once
            // per call even if the notice repeats.
            broadcastManager.registerReceiver(diaConnectListen = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    printReceiverLog("diaConnectListen", context, intent);
                    YXLog.d("链接上了");
                    if (!connected) {
                        dialConnectDo(intent);
                        connected = true;
                    }
                }
            }, new IntentFilter("MtcCallConnectingNotification"));
        }

        if (termListen == null) {
            // Peer hang-up. Unlike didTermListen it does not compare call ids, and it relies only
            // on connected to avoid handling the end twice.
            broadcastManager.registerReceiver(termListen = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    printReceiverLog("termListen", context, intent);
                    YXLog.d(TAG, "挂断 对方挂断了电话 termListen", true);
                    if (connected) {
                        YXLog.d("电话结束了");
                        connected = false;

                        callEndDo(intent);
                    }
                }
            }, new IntentFilter("MtcCallTermedNotification"));
        }

        if (didTermListen == null) {
            broadcastManager.registerReceiver(didTermListen = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    printReceiverLog("didTermListen", context, intent);
                    int callId = getInnerCallId(intent);
                    YXLog.d(TAG, "挂断 主动挂断了电话 callId:" + callId + " diaConnectDoCallId:" + diaConnectDoCallId, true);

                    // A termination for any call other than the one recorded in dialConnectDo is
                    // ignored.
                    if (callId != diaConnectDoCallId) {
                        return;
                    }

                    if (connected) {
                        YXLog.d("自己挂断了电话");
                        connected = false;

                        callEndDo(intent);
                    }
                }
            }, new IntentFilter("MtcCallDidTermNotification"));
        }

        if (queryTeacherIsOnlineReceiverFromCyvabex == null) {
            // Handles the SDK's reply to a login-info query and converts its Status into the
            // online_status broadcast.
            broadcastManager.registerReceiver(queryTeacherIsOnlineReceiverFromCyvabex = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    printReceiverLog("queryTeacherIsOnlineReceiverFromCyvabex", context, intent);
                    YXLog.i(TAG, "在线状态-Justalk有响应老师是否在线", true);
                    // Any reply from Cyvabex cancels a pending auto-login.
                    autoLoginCyvabexHandler.removeMessages(WHAT_AUTO_LOGIN);
                    if (intent != null && intent.getExtras() != null) {
                        String input = intent.getStringExtra("extra_info");
                        // extra_info must be a JSON object with an integer Status member.
                        JsonObject jsonObject = new Gson().fromJson(input, JsonObject.class);
                        int status = jsonObject.get("Status").getAsInt();
                        switch (status) {
                            case 0:
                                YXLog.i(TAG, "在线状态-Justalk有响应老师是否在线 other status:NOT_FOUND", true);
                                LocalBroadcastManager.getInstance(mApp).sendBroadcast(
                                        new Intent(ACTION_QUERY_TEACHER_ONLINE_STATUS_RESULT).putExtra("online_status", "0"));
                                break;
                            case 3:
                                YXLog.i(TAG, "在线状态-Justalk有响应老师是否在线 online", true);
                                LocalBroadcastManager.getInstance(mApp).sendBroadcast(
                                        new Intent(ACTION_QUERY_TEACHER_ONLINE_STATUS_RESULT).putExtra("online_status", "1"));
                                break;
                            case 1:
                                YXLog.i(TAG, "在线状态-Justalk有响应老师是否在线 other status:OFFLINE", true);
                                LocalBroadcastManager.getInstance(mApp).sendBroadcast(
                                        new Intent(ACTION_QUERY_TEACHER_ONLINE_STATUS_RESULT).putExtra("online_status", "0"));
                                break;
                            case 2:
                                YXLog.i(TAG, "在线状态-Justalk有响应老师是否在线 push", true);
                                LocalBroadcastManager.getInstance(mApp).sendBroadcast(
                                        new Intent(ACTION_QUERY_TEACHER_ONLINE_STATUS_RESULT).putExtra("online_status", "0"));
                                break;
                            case -1:
                                YXLog.i(TAG, "在线状态-Justalk有响应老师是否在线 other status:ERR", true);
                                LocalBroadcastManager.getInstance(mApp).sendBroadcast(
                                        new Intent(ACTION_QUERY_TEACHER_ONLINE_STATUS_RESULT).putExtra("online_status", "0"));
                                break;
                            default:
                                YXLog.i(TAG, "在线状态-Justalk有响应老师是否在线 other status:" + status, true);
                                // Unknown statuses also queue an auto-login; the pending one was
                                // already removed at the top, so only this one remains.
                                LocalBroadcastManager.getInstance(mApp).sendBroadcast(
                                        new Intent(ACTION_QUERY_TEACHER_ONLINE_STATUS_RESULT).putExtra("online_status", "0"));
                                autoLoginCyvabexHandler.sendEmptyMessage(WHAT_AUTO_LOGIN);
                                break;
                        }
                    }
                }
            }, new IntentFilter("MtcBuddyQueryLoginInfoOkNotification"));
        }
    }

    /**
     * 电话接通了处理
     *
     * @param intent cyvabex 产生的intent
     */
    private void dialConnectDo(Intent intent) {
        // The peer name is parsed as an int, so the peer must be addressed by a numeric user id.
        int callId = getInnerCallId(intent);
        diaConnectDoCallId = callId;
        netId = MtcCallExt.Mtc_CallGetServerCallId(callId);
        oppositeId = Integer.parseInt(MtcCall.Mtc_CallGetPeerName(callId));

        // The teacher app only reports the call start to the server; the student app records the
        // call locally.
        if (UserManager.isTeacherApp()) {
            Param params = new Param.Builder()
                    .put("teacherId", UserManager.getUserId())
                    .put("studentId", oppositeId)
                    .put("callId", Long.parseLong(netId))
                    .build();

            // The server reply is not used.
            talkBiz.teacherStart(params).subscribe(new Action1<Result>() {
                @Override
                public void call(Result result) {

                }
            });
        } else {
            // Recording path is <talk voice dir>/<netId>.amr; callEndDo rebuilds the same path for
            // upload, so both must keep the same formula.
            String filePath = PathUtil.getTalkVoicePath(mApp) + File.separator + netId + ".amr";
            // 7：录音文件格式
            MtcCall.Mtc_CallRecCallStart(callId, filePath, (short) 7);

            // Row with empty url and uploadFlag 0 tracks the recording until it is uploaded.
            CallRecorder callRecorder = new CallRecorder();
            callRecorder.callId = netId;
            callRecorder.localPath = filePath;
            callRecorder.url = "";
            callRecorder.uploadFlag = 0;
            CallRecorderDB.getInstance().add(callRecorder);
        }
    }

    /**
     * 电话挂断处理
     */
    private void callEndDo(Intent intent) {
        // Log upload needs both the weak reference and a live activity; otherwise it is skipped.
        MtcCallDelegate.stopHandler(-1);

        NullUtil.nonCallback(mActivityWeak, weakReference -> {
            NullUtil.nonCallback(weakReference.get(), activity -> {
                YXLogUploadUtil.getInstance().uploadTodayLog(mActivityWeak.get(), UserManager.isStudentApp(), UserManager.getUserId());
                YXLogUploadUtil.getInstance().uploadCyvabexLog(mActivityWeak.get(), UserManager.isStudentApp(), UserManager.getUserId());
            });
        });

        // Read from the ending call's own notice and used only to stop the student recording.
        int callId = getInnerCallId(intent);
        // Teacher app reports the end and opens the comment screen when the server reply arrives;
        // server errors are dropped, so no screen opens.
        if (UserManager.isTeacherApp()) {

            Param params = new Param.Builder()
                    .put("callId", Long.parseLong(netId))
                    .put("teacherId", UserManager.getUserId())
                    .put("studentId", oppositeId)
                    .build();

            talkBiz.teacherEnd(params).subscribe(new Subscriber<Result<String>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(Result<String> result) {
                    teacherEndDo(result.data);
                }
            });
        } else {
            // Recording stops before the file is queued, so the upload entry points to a finished
            // file.
            MtcCall.Mtc_CallRecCallStop(callId);
            // 登记录音文件，等待上传
            UploadBean uploadBean = new UploadBean();
            uploadBean.uploadState = 0;
            uploadBean.fileType = UploadFileType.CALL_RECORD_VOICE.name();
            // With user id 42 and netId "123" the remote key becomes "voice/cyvabex/42/123".
            uploadBean.qiniuPath = "voice/cyvabex/"
                    + UserManager.getUserId()
                    + "/"
                    + netId;
            uploadBean.waitUploadPath = PathUtil.getTalkVoicePath(mApp) + File.separator + netId + ".amr";
            uploadBean.callId = netId;
            UploadManager.getInstance().saveOrUpdateUploadItem(uploadBean);

            // durationSec is the elapsed-second counter at the moment of hang-up; it is not
            // cleared here.
            Param params = new Param.Builder()
                    .put("callId", Long.parseLong(netId))
                    .put("teacherId", oppositeId)
                    .put("studentId", UserManager.getUserId())
                    .put("durationSec", calledTime) // 通话时长
                    .build();

            talkBiz.studentEnd(params).subscribe(new Subscriber<Result<String>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(Result<String> result) {
                    studentEndDo(result.data);
                }
            });
        }

        // Posted for both roles right away, before either server reply arrives.
        EventBus.getDefault().post(new ChatFinishEvent());
    }

    /**
     * 学生挂断处理函数
     */
    private void studentEndDo(String endData) {
        // Extras for the student follow-up screen; durationSec is narrowed to int from the long
        // counter.
        HashMap<String, Object> map = new HashMap<>();
        map.put("s_other_flag", 1002);
        map.put("scoreData", endData);
        map.put("durationSec", (int) calledTime);
        map.put("evaluation_type", 0);
        map.put("netId", this.netId);
        NullUtil.nonCallback(mActivityWeak, weakReference -> {
            NullUtil.nonCallback(weakReference.get(), activity -> {
                ComponentManager.getInstance().startActivity(activity, "app_StudentOtherActivity", map);
            });
        });
    }

    /**
     * 老师挂断处理函数
     */
    private void teacherEndDo(String endData) {
        // Without a live activity the server's end data is dropped and no screen opens.
        if (mActivityWeak != null && mActivityWeak.get() != null) {
            HashMap<String, Object> params = new HashMap<String, Object>(1);
            params.put("talkEndData", endData);
            ComponentManager.getInstance().startActivity(mActivityWeak.get(), "teacher_CommentOnStudentActivity", params);
        }
    }

    /**
     * Fields are nulled after unregistering so the next register call installs every receiver
     * again.
     */
    private void unregisterReceivers() {
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(mApp);
        broadcastManager.unregisterReceiver(mAuthExpiredReceiver);
        broadcastManager.unregisterReceiver(mAuthRequiredReceiver);
        broadcastManager.unregisterReceiver(mPasswordReceiver);
        broadcastManager.unregisterReceiver(mLogoutedReceiver);
        broadcastManager.unregisterReceiver(mDidLogoutReceiver);
        broadcastManager.unregisterReceiver(mLoginDidFailedReceiver);
        broadcastManager.unregisterReceiver(mLoginOkReceiver);
        broadcastManager.unregisterReceiver(startCallActivityReceiver);
        broadcastManager.unregisterReceiver(queryTeacherIsOnlineReceiver);
        broadcastManager.unregisterReceiver(queryTeacherIsOnlineReceiverFromCyvabex);
        broadcastManager.unregisterReceiver(diaConnectListen);
        broadcastManager.unregisterReceiver(termListen);
        broadcastManager.unregisterReceiver(didTermListen);
        mAuthExpiredReceiver = null;
        mAuthRequiredReceiver = null;
        mPasswordReceiver = null;
        mLogoutedReceiver = null;
        mDidLogoutReceiver = null;
        mLoginDidFailedReceiver = null;
        mLoginOkReceiver = null;
        diaConnectListen = null;
        termListen = null;
        didTermListen = null;
        startCallActivityReceiver = null;
        queryTeacherIsOnlineReceiver = null;
        queryTeacherIsOnlineReceiverFromCyvabex = null;
    }

    /**
     * When already logged in this runs loginOk directly without changing isWantCall, so it dials
     * only if an earlier request left the flag set.
     */
    public void login(boolean wantCall) {
        if (isLogin()) {
            loginOk();
        } else {
            isWantCall = wantCall;
            // 配置项
            JSONObject jo = new JSONObject();
            try {
                jo.put("key_app_key", Constant.ThirdParty.CYVABEX_KEY);
                // The SDK password field gets the current time in milliseconds.
                jo.put("key_password", String.valueOf(System.currentTimeMillis()));
                jo.put("key_network_address", "http:cn.router.justalkcloud.com:8080");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // 登录API
            if (MtcApi.login(String.valueOf(UserManager.getUserId()), jo)) {
                if (isWantCall) {
                    // 显示对话框
                    if (mActivityWeak != null && mActivityWeak.get() != null) {
                        mDialog = DialogUtil.commonLoadingDialog(mActivityWeak.get(), mApp.getString(R.string.logging_in));
                        mDialog.show();
                    }
                }
            } else {
                YXLog.d("Talk login loginResult = false", true);
            }
        }
    }

    /**
     * True from the first connecting notice of a call until its first termination notice.
     */
    private boolean connected = false;

    /**
     * Keeps only a weak reference to Talk, so a queued message does not pin it. The no-arg Handler
     * constructor binds to the Looper of the thread that creates Talk, so the first getInstance
     * call needs a Looper thread.
     */
    private static class AutoLoginCyvabexHandler extends Handler {
        private WeakReference<Talk> talkRef = null;

        AutoLoginCyvabexHandler(Talk talk) {
            super();
            talkRef = new WeakReference<>(talk);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Skips the message if Talk is gone.
            if (talkRef == null || talkRef.get() == null) {
                return;
            }
            if (msg.what == WHAT_AUTO_LOGIN) {
                YXLog.i(TAG, "在线状态-老师自动登录", true);
                NullUtil.nonCallback(talkRef.get().mActivityWeak, weakReference -> {
                    NullUtil.nonCallback(weakReference.get(), activity -> {
                        if (!NetworkUtil.detect(activity)) {
                            YXLog.i(TAG, "在线状态-无网，取消老师自动登录", true);
                            return;
                        }
                        // Logs in with wantCall false: no dialog and no dialing afterwards.
                        talkRef.get().login(false);
                    });
                });
            }
        }
    }

    /**
     * Logs the extras bundle only; notices without an intent are not logged.
     */
    private void printReceiverLog(String tag, Context ctx, Intent intent) {
        if (intent != null) {
            YXLog.d(TAG, "printReceiverLog() receiver = [" + tag + "], ctx = [" + ctx + "], intent = [" + intent.getExtras() + "]", true);
        }
    }

    private void logoutOk() {
        YXLog.d("cyvabex 正常退出");
        dismissDlg();
        updateLoginState(false);
    }

    private void logouted() {
        YXLog.d("cyvabex 已经被退出了，不知道什么原因");
        updateLoginState(false);
    }

    /**
     * Only the teacher app is told about failures (status 2); the dialog closes for both roles.
     */
    private void loginFailed() {
        YXLog.d("cyvabex 登录出错");

        if (UserManager.isTeacherApp()) {
            EventBus.getDefault().post(new CyvabexLoginStatusEvent(2));
        }

        dismissDlg();
    }

    /**
     * Runs both from the SDK notice and from login() when already logged in, so the audio setting
     * is applied each time.
     */
    private void loginOk() {
        // 关闭音频重传
        MtcCallDb.Mtc_CallDbSetAudioNackEnable(false);

        dismissDlg();
        YXLog.d("cyvabex 登录成功", true);
        updateLoginState(true);
        // Dials once and clears the flag so a later login notice does not redial.
        if (isWantCall) {
            dialPeople();
            isWantCall = false;
        }
        // Posted with status 1 for both app roles, unlike the failure event.
        EventBus.getDefault().post(new CyvabexLoginStatusEvent(1));
    }

    /**
     * OK sends the typed text to the SDK and Cancel sends an empty string; with no live activity
     * the prompt is not shown and nothing is sent.
     */
    private void promptPassword() {
        if (mActivityWeak != null && mActivityWeak.get() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mActivityWeak.get());
            final EditText inp = new EditText(mActivityWeak.get());
            builder.setView(inp);
            builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    MtcApi.loginPassword(inp.getText().toString());
                }
            });
            builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    MtcApi.loginPassword("");
                }
            });
            builder.create().show();
        }
    }

    /**
     * The dialog reference is kept after dismissal and replaced on the next login that shows one.
     */
    private void dismissDlg() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    private void updateLoginState(boolean isLogin) {
        Talk.isLogin = isLogin;
    }

    /**
     * Early returns leave mCallData set; only a placed call clears it.
     */
    private void dialPeople() {
        if (mCallData == null) {
            return;
        }

        // Aborts only when both the number and the display name are empty.
        if (TextUtils.isEmpty(mCallData.number) && TextUtils.isEmpty(mCallData.peerDisplayName)) {
            ToastAlone.showShort("老师信息为空");
            return;
        }
        // 设置视频分辨率控制模式与码率模式
        MtcCallDb.Mtc_CallDbSetResolutionControlMode(1);
        MtcMdm.Mtc_MdmAnSetBitrateMode(3);

        Map<String, String> params = new HashMap<>(1);

        // Collects optional call data; every section below adds members only when its source value
        // is present.
        JsonObject jsonObject = new Gson().fromJson("{}", JsonObject.class);
        // Course data is sent only with a course id, and the courseware must already be
        // downloaded: the zip URL's MD5 must be in PPTDB and its picture list must not be empty.
        if (!TextUtils.isEmpty(mCallData.weikeData.courseId)) {
            jsonObject.addProperty("courseId", mCallData.weikeData.courseId);
            jsonObject.addProperty("weikeZipFileUrl", mCallData.weikeData.weikeZipFileUrl);
            jsonObject.addProperty("courseName", mCallData.weikeData.courseName);
            jsonObject.addProperty("courseTypeName", mCallData.weikeData.courseTypeName);

            JsonArray jsonArray = new JsonArray();
            for (String weiKeUrl : mCallData.weikeData.WeiKeUrl) {
                jsonArray.add(weiKeUrl);
            }
            jsonObject.add("WeiKeUrl", jsonArray);

            if (PPTDB.getInstance().findPPTFileByUrl(MD5Util.md32(mCallData.weikeData.weikeZipFileUrl)) == null) {
                ToastAlone.showLong("很抱歉\n课件地址有误，请返回重新拨打\n如多次不可，请联系练恋");
                return;
            }

            if (TextUtils.isEmpty(mCallData.weikeData.weikeZipFileUrl)) {
                ToastAlone.showLong("很抱歉\n课件地址有误，请返回重新拨打\n如多次不可，请联系练恋");
                return;
            }

            String[] jpgs = PPTDownloadManager.getInstance()
                    .allPPTPictures(mCallData.weikeData.weikeZipFileUrl);

            if (jpgs.length == 0) {
                ToastAlone.showLong("很抱歉\n课件内容有误，请返回重新拨打\n如多次不可，请联系练恋");
                return;
            }

            // The courseware pictures become the whiteboard backgrounds for this call.
            DoodleDelegate.setBackgroundImages(jpgs);
        }

        // "-1" is the sentinel for no appointment time; any other value is copied as is.
        if (!"-1".equals(mCallData.appointmentData.teacherAvailableTime)) {
            jsonObject.addProperty("teacherAvailabletime", mCallData.appointmentData.teacherAvailableTime);
        }

        // practiceTime uses -1, the getIntExtra default, for absent.
        if (-1 != mCallData.practiceTime) {
            jsonObject.addProperty("practiceTime", mCallData.practiceTime);
        }

        String contentData = new Gson().toJson(jsonObject);

        // With no course, appointment time "-1" and practiceTime -1 the JSON is "{}", which is
        // sent as an empty string instead.
        if ("{}".equals(contentData)) {
            contentData = "";
        }
        // Replaces any data left from a previous call before storing this call's payload.
        TransferDataDelegate.clearTalkTransferData();
        TransferDataDelegate.setTalkTransferData(contentData);
        // The payload travels to the peer under the SDK's server user-data key.
        params.put("MtcCallInfoServerUserDataKey", contentData);
        MtcCallDelegate.call(mCallData.number, UserManager.getNickName(), mCallData.peerDisplayName, true, params);
        // Cleared so a later loginOk or start request cannot dial the same call twice.
        clearCallData();
    }


    private void setCallData(CallData callData) {
        this.mCallData = callData;
    }

    private void clearCallData() {
        this.mCallData = null;
    }

    /**
     * Reads MtcCallIdKey from the extra_info JSON. If the value is not a JSON object or lacks the
     * key, the exception is logged and MtcConstants.INVALIDID is returned.
     */
    private int getInnerCallId(Intent intent) {
        YXLog.d(TAG, "getInnerCallId() called with: intent = [" + intent + "]");
        int callId = MtcConstants.INVALIDID;
        try {
            String extraInfo = intent.getStringExtra("extra_info");
            JSONObject jo = (JSONObject) new JSONTokener(extraInfo).nextValue();
            callId = jo.getInt("MtcCallIdKey");
        } catch (ClassCastException | JSONException e) {
            e.printStackTrace();
        }
        YXLog.d("callId = " + callId);
        return callId;
    }

    private boolean isLogin() {
        return isLogin;
    }

    /**
     * 登录成功通知
     */
    private BroadcastReceiver mLoginOkReceiver;
    /**
     * 登录失败通知
     */
    private BroadcastReceiver mLoginDidFailedReceiver;
    /**
     * 注销完成通知
     */
    private BroadcastReceiver mDidLogoutReceiver;
    /**
     * 注销通知
     */
    private BroadcastReceiver mLogoutedReceiver;
    /**
     * 输入密码通知
     */
    private BroadcastReceiver mPasswordReceiver;
    /**
     * 认证通知
     */
    private BroadcastReceiver mAuthRequiredReceiver;
    /**
     * 认证过期通知
     */
    private BroadcastReceiver mAuthExpiredReceiver;

    /**
     * 呼出广播通知
     */
    private BroadcastReceiver startCallActivityReceiver;

    /**
     * 查询老师是否在线
     */
    private BroadcastReceiver queryTeacherIsOnlineReceiver;
    /**
     * 通过Justalk查询老师是否在线
     */
    private BroadcastReceiver queryTeacherIsOnlineReceiverFromCyvabex;

    /**
     * Created in the field initializer, so it is bound to the thread that first calls getInstance.
     */
    private AutoLoginCyvabexHandler autoLoginCyvabexHandler = new AutoLoginCyvabexHandler(this);

    /**
     * 接通通知
     */
    private BroadcastReceiver diaConnectListen;

    /**
     * 对方挂断电话通知
     */
    private BroadcastReceiver termListen;

    /**
     * 我们主动挂断了电话
     */
    private BroadcastReceiver didTermListen;

    /**
     * Course fields from a start-call request, copied into the call payload only when courseId is
     * not empty.
     */
    private class WeikeData {
        public String courseId;
        public String weikeZipFileUrl;
        public String courseName;
        public String courseTypeName;
        public ArrayList<String> WeiKeUrl;
    }

    /**
     * Holds the raw teacherAvailabletime extra; "-1" means it is left out of the payload.
     */
    private class AppointmentData {
        /*
        当前可以上课的时间
         */
        public String teacherAvailableTime;

        AppointmentData(String teacherAvailableTime) {
            this.teacherAvailableTime = teacherAvailableTime;
        }
    }

    /**
     * One pending outgoing call, built from a start-call request and consumed by dialPeople.
     */
    private class CallData {
        String number;
        String peerDisplayName;
        WeikeData weikeData;
        AppointmentData appointmentData;
        int practiceTime;

        CallData(String number, String peerDisplayName, WeikeData weikeData, AppointmentData appointmentData, int practiceTime) {
            this.number = number;
            this.peerDisplayName = peerDisplayName;
            this.weikeData = weikeData;
            this.appointmentData = appointmentData;
            this.practiceTime = practiceTime;
        }
    }
}
