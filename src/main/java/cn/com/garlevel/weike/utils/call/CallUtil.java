/*
 * Runs one outgoing call attempt from a student to a teacher through a process-wide singleton that
 * holds the attempt's parameters in fields until clearThis resets them. After an optional
 * overlay-permission prompt, call stores the parameters, registers a local receiver for presence
 * results and fetches the student's start data. If enough time remains, it either downloads the
 * course package first (resumed by downloadPPTSuccess) or goes straight to placing the call.
 * Teachers on an Android device are called at once. Others are first checked for presence, with a
 * 40-second waiting dialog that re-queries at five-second steps until the teacher comes online,
 * setCanCall matches or the wait times out. Placing the call means sending a local broadcast with
 * the call extras and then clearing the state, while progress reaches the UI as CallUtilEvent
 * posts on EventBus.
 */
package cn.com.garlevel.weike.utils.call;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.com.garlevel.common.BaseActivity;
import cn.com.garlevel.common.download.common.MD5Util;
import cn.com.garlevel.common.download.ppt.PPTDownloadManager;
import cn.com.garlevel.common.preference.DataPreferences;
import cn.com.garlevel.common.preference.PreferencesManager;
import cn.com.garlevel.common.umeng.UmengAnalyticsUtil;
import cn.com.garlevel.common.utils.ImmutableMap;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.fun.Func0;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.talk.socket.SocketUtil;
import cn.com.garlevel.talk.socket.data.SocketDataGenerate;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.weike.R;
import cn.com.garlevel.weike.http.result.StudentStartResultBean;
import cn.com.garlevel.weike.presenter.TeacherDetailsPresenter;

import com.cyvabex.cloud.lemon.MtcBuddy;
import com.cyvabex.cloud.lemon.MtcUser;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class CallUtil {

    private static final String TAG = "CallUtil";
    /**
     * Created lazily under M_LOCK so concurrent first callers share one instance; it lives for the
     * process, so the per-call fields below are shared by every caller.
     */
    private static CallUtil mInstance;
    private static final Object M_LOCK = new Object();

    public static CallUtil getInstance() {
        synchronized (M_LOCK) {
            if (mInstance == null) {
                mInstance = new CallUtil();
            }
            return mInstance;
        }
    }

    /**
     * Per-call state is set in call2 and reset by clearThis to null or -1, so a teacherId of -1
     * marks that no attempt is active.
     */
    private Context ctx;
    private int callPageType;//点击呼叫的页面0,首页快速呼叫1,课程详情呼叫
    private int teacherId;
    private String teacherNickname;
    private String courseId;
    private String courseName;
    private String courseTypeName;
    private String weikeZipFileUrl;
    private String WeiKeUrl;

    private CallUtil() {

    }

    /**
     * Filled from the start response and not reset by clearThis; each new response overwrites
     * them. yxStudyModuleRemainingTime stays -1 unless the response has courseFlag 2.
     */
    private long mRemainTime = -1;
    private long teacherAvailabletime = -1;
    private String teacherDevice = "";
    private int yxStudyModuleRemainingTime = -1;

    /**
     * The attempt begins only once checkWindow runs the callback, which never happens if the user
     * chooses to open the overlay settings.
     */
    public void call(Context ctx, int callPageType, int teacherId, String teacherNickname, String courseId, String courseName, String courseTypeName, String weikeZipFileUrl, String WeiKeUrl) {

        checkWindow(ctx, () -> {
            call2(ctx, callPageType, teacherId, teacherNickname, courseId, courseName, courseTypeName, weikeZipFileUrl, WeiKeUrl);
        });

    }

    private void call2(Context ctx, int callPageType, int teacherId, String teacherNickname, String courseId, String courseName, String courseTypeName, String weikeZipFileUrl, String WeiKeUrl) {
        // Clearing first drops any earlier attempt, with its receiver, dialog and pending handler
        // messages, so only one attempt is tracked at a time.
        clearThis();

        YXLog.d(TAG, "进入呼叫类 call() called with: ctx = [" + ctx + "], teacherId = [" + teacherId + "], teacherNickname = [" + teacherNickname + "], courseId = [" + courseId + "], courseName = [" + courseName + "], courseTypeName = [" + courseTypeName + "], weikeZipFileUrl = [" + weikeZipFileUrl + "], WeiKeUrl = [" + WeiKeUrl + "]", true);
        this.ctx = ctx;
        this.callPageType = callPageType;
        this.teacherId = teacherId;
        this.teacherNickname = teacherNickname;
        this.courseId = courseId;
        this.courseName = courseName;
        this.courseTypeName = courseTypeName;
        this.weikeZipFileUrl = weikeZipFileUrl;
        this.WeiKeUrl = WeiKeUrl;
        //通知UI显示等待框
        EventBus.getDefault().post(new CallUtilEvent(CallUtilEvent.TYPE_SHOW_LOADING));
        // clearThis always leaves the handler null, so each attempt gets a fresh handler whose
        // countdown starts at waitTime 0; it binds to the looper of the thread running call2.
        if (null == callUtilHandler) {
            callUtilHandler = new CallUtilHandler(CallUtil.this);
        }
        // The receiver has to be registered before any presence query can answer; it stays
        // registered through a package download until clearThis.
        registerBroadcast();
        requestStudentStart();
    }

    private TeacherDetailsPresenter teacherDetailsPresenter = new TeacherDetailsPresenter();

    /**
     * From Android M on, a missing overlay permission shows a dialog: confirming opens the system
     * settings without continuing, while cancelling warns and continues anyway. Older versions or
     * a granted permission continue at once.
     */
    private void checkWindow(Context context, Func0 callback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(context)){
                new AlertDialog.Builder(context)
                        .setTitle("悬浮框权限提醒")
                        .setMessage("App外教学习依赖此权限，请打开！！！")
                        .setPositiveButton("确定", (dialog, which) -> context.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)))
                        .setNegativeButton("取消", (dialog, which) -> {
                            ToastAlone.showShort("未开启权限，通话体验异常");
                            callback.call();
                        })
                        .create().show();
            }else {
                callback.call();
            }
        }else {
            callback.call();
        }
    }


    private void requestStudentStart() {
        YXLog.d(TAG, "请求呼叫详情 requestStudentStart() called", true);
        // courseId is sent as an integer only when present, so a non-numeric value makes parseInt
        // throw here, before the request is made.
        HashMap<String, Object> params = new HashMap<>(3);
        params.put("studentId", UserManager.getUserId());
        params.put("teacherId", teacherId);
        if (!TextUtils.isEmpty(courseId)) {
            params.put("courseId", Integer.parseInt(courseId));
        }
        // Results are delivered on the main thread, so the Toast and EventBus posts below run
        // there.
        teacherDetailsPresenter.getStudentStart(params).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<StudentStartResultBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                EventBus.getDefault().post(new CallUtilEvent(CallUtilEvent.TYPE_REQUEST_STUDENT_START_ERROR));
                clearThis();
            }

            @Override
            public void onNext(StudentStartResultBean studentStart) {
                Log.d(TAG, "请求呼叫详情 onNext() called with: studentStart = [" + studentStart + "]");
                mRemainTime = studentStart.availabletime;
                teacherAvailabletime = studentStart.teacherAvailabletime;
                teacherDevice = studentStart.device;
                // Only courseFlag 2 carries a practice time; negatives are clamped (-5 becomes 0),
                // and any other flag leaves -1.
                if (2 == studentStart.courseFlag) {
                    if (studentStart.practiceTime < 0) {
                        yxStudyModuleRemainingTime = 0;
                    } else {
                        yxStudyModuleRemainingTime = studentStart.practiceTime;
                    }
                } else {
                    yxStudyModuleRemainingTime = -1;
                }
                // The server's message is stored in preferences whether or not the call goes
                // ahead.
                PreferencesManager.getPreference(DataPreferences.class).setStudentTimeTip(studentStart.studentMsg);
                // Integer division: under 60 (for example 59) gives 0, so the call is refused with
                // a toast, while 60 gives 1 and proceeds. The loading indicator is dismissed and
                // state is cleared on this path.
                if (mRemainTime / 60 < 1) {
                    Toast.makeText(ctx, ctx.getString(R.string.td_teacher_remain_time), Toast.LENGTH_LONG).show();
                    EventBus.getDefault().post(new CallUtilEvent(CallUtilEvent.TYPE_DISMISS_LOADING));
                    clearThis();
                } else {
                    makingCallOrDownloadPPT();
                }
            }

        });
    }


    private void makingCallOrDownloadPPT() {
        YXLog.d(TAG, "发起呼叫或者下载课件 makingCallOrDownloadPPT() called", true);
        // Without a package URL the call starts directly; with one, the package is downloaded only
        // if PPTDownloadManager does not report it as already downloaded.
        if (TextUtils.isEmpty(weikeZipFileUrl)) {
            makingCall();
        } else if (!PPTDownloadManager.getInstance().isDownload(weikeZipFileUrl)) {
            downloadPPT();
        } else {
            makingCall();
        }
    }


    private void downloadPPT() {
        YXLog.d(TAG, "课件下载开始 downloadPPT() called", true);
        //通知UI 课件开始下载
        EventBus.getDefault().post(new CallUtilEvent(CallUtilEvent.TYPE_PPT_DOWNLOAD_START_INIT));
        HashMap<String, String> map = new HashMap<>();
        map.put("fileUrl", weikeZipFileUrl);
        // The file name is derived from the course name by MD5Util.md32, while the plain course
        // name is kept as the description.
        map.put("fileName", MD5Util.md32(courseName));
        map.put("fileDes", courseName);
        map.put("showNotification", "0");
        // A -1 return means the download could not start (the toast cites low storage) and the
        // attempt ends. Otherwise nothing proceeds until downloadPPTSuccess is called.
        if (-1 == PPTDownloadManager.getInstance().downPPT(ctx, map)) {
            ToastAlone.showLong(R.string.ll_public_sd_low_can_not_download);
            //通知UI 课件无法下载
            EventBus.getDefault().post(new CallUtilEvent(CallUtilEvent.TYPE_PPT_DOWNLOAD_START_CAN_NOT_DOWNLOAD));
            clearThis();
        } else {
            UmengAnalyticsUtil.event(ctx, "weike_ppt_date_statistics", ImmutableMap.of("action_name", "PPT下载"));
        }
    }


    /**
     * Resumes the attempt after the package download; the fields stored by call2 are still set,
     * because downloadPPT does not clear them on success.
     */
    public void downloadPPTSuccess() {
        YXLog.d(TAG, "课件下载完成 downloadPPTSuccess() called", true);
        makingCall();
    }

    /**
     * An empty device is treated as Android. Any non-Android device first needs a Cyvabex presence
     * query, and the result arrives through teacherOnlineStatusResult.
     */
    private void makingCall() {
        YXLog.d(TAG, "发起呼叫 makingCall() called", true);
        if (TextUtils.isEmpty(teacherDevice)) {
            teacherDevice = "android";
        }
        // The comparison ignores case and surrounding spaces, so " Android " also calls directly.
        if ("android".equals(teacherDevice.trim().toLowerCase())) {
            realCall();
        } else {
            // Passing true lets an offline answer to this first query open the waiting dialog.
            queryCyvabexOnLineStatus(true);
        }
    }

    private void realCall() {
        YXLog.d(TAG, "真实呼叫方法 realCall() called with: " + "ctx = [" + ctx + "], teacherId = [" + teacherId + "], teacherNickname = [" + teacherNickname + "], courseId = [" + courseId + "], courseName = [" + courseName + "], courseTypeName = [" + courseTypeName + "], weikeZipFileUrl = [" + weikeZipFileUrl + "], WeiKeUrl = [" + WeiKeUrl + "]", true);
        // realCall can be reached from the presence receiver or from setCanCall while the waiting
        // dialog and countdown are running, so both are stopped first.
        if (callUtilHandler != null) {
            callUtilHandler.removeMessages(HANDLER_WHAT_TIP_COUNT_DOWN);
        }
        if (null != tipCallWaitDialog && tipCallWaitDialog.isShowing()) {
            tipCallWaitDialog.dismiss();
        }
        // teacherId is -1 after clearThis, so a call that arrives after the attempt was cleared
        // ends here with a toast instead of broadcasting.
        if (-1 == teacherId) {
            YXLog.d(TAG, "realCall -1 == teacherId", true);
            clearThis();
            ToastAlone.showLong("很抱歉，老师信息获取失败，无法发起呼叫，请重新呼叫");
            //通知UI隐藏等待框
            EventBus.getDefault().post(new CallUtilEvent(CallUtilEvent.TYPE_DISMISS_LOADING));
            return;
        }
        if (0 == callPageType) {
            UmengAnalyticsUtil.event(ctx, "weike_call_buton_statistics", ImmutableMap.of("action_name", "快速呼叫"));
        } else if (1 == callPageType) {
            UmengAnalyticsUtil.event(ctx, "weike_call_buton_statistics", ImmutableMap.of("action_name", "详情呼叫"));
        }

        // This broadcast is what starts the call. All extras are strings except the two
        // remaining-time ints, and the course extras are added only when courseId is set.
        Intent intent = new Intent();
        intent.setAction("startCallActivityReceiver");
        intent.putExtra("number", String.valueOf(teacherId));
        intent.putExtra("peerDisplayName", teacherNickname);
        intent.putExtra("remain_time", String.valueOf(mRemainTime));
        intent.putExtra("teacherAvailabletime", String.valueOf(teacherAvailabletime));
        if (!TextUtils.isEmpty(courseId)) {
            intent.putExtra("courseId", courseId);
            intent.putExtra("courseName", courseName);
            intent.putExtra("courseTypeName", courseTypeName);
            intent.putExtra("weikeZipFileUrl", weikeZipFileUrl);
            intent.putExtra("WeiKeUrl", WeiKeUrl);
        }
        // Both keys carry the same value.
        intent.putExtra("yxStudyRemainingTime", yxStudyModuleRemainingTime);
        intent.putExtra("practiceTime", yxStudyModuleRemainingTime);
        //通知UI显示等待框
        EventBus.getDefault().post(new CallUtilEvent(CallUtilEvent.TYPE_SHOW_LOADING));
        // Sent before clearThis, because clearThis nulls ctx, which the broadcast manager lookup
        // needs.
        LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent);
        clearThis();
    }

    /**
     * Resets every per-call field but keeps the start-response values. The receiver is
     * unregistered first, while ctx still holds the attempt's context.
     */
    private void clearThis() {
        YXLog.d(TAG, "清理本次呼叫的资源 clearThis() called", true);
        unRegisterBroadcast();
        ctx = null;
        callPageType = -1;
        teacherId = -1;
        teacherNickname = null;
        courseId = null;
        courseName = null;
        courseTypeName = null;
        weikeZipFileUrl = null;
        WeiKeUrl = null;
        if (null != tipCallWaitDialog && tipCallWaitDialog.isShowing()) {
            tipCallWaitDialog.dismiss();
        }
        tipCallWaitDialog = null;
        if (null != callUtilHandler) {
            if (callUtilHandler.hasMessages(HANDLER_WHAT_REAL_CALL)) {
                callUtilHandler.removeMessages(HANDLER_WHAT_REAL_CALL);
            }
            if (callUtilHandler.hasMessages(HANDLER_WHAT_SHOW_WAIT_TIP)) {
                callUtilHandler.removeMessages(HANDLER_WHAT_SHOW_WAIT_TIP);
            }
            if (callUtilHandler.hasMessages(HANDLER_WHAT_TIP_COUNT_DOWN)) {
                callUtilHandler.removeMessages(HANDLER_WHAT_TIP_COUNT_DOWN);
            }
        }
        callUtilHandler = null;
        // Restored to true so that the next attempt's first presence query can open the waiting
        // dialog.
        isSendCallTeacher = true;
    }

    /**
     * Holds CallUtil weakly and drives the waiting flow on its looper; waitTime counts elapsed
     * countdown ticks and lasts as long as this handler instance.
     */
    private static class CallUtilHandler extends Handler {
        private WeakReference<CallUtil> _this;
        int waitTime = 0;

        CallUtilHandler(CallUtil _this) {
            this._this = new WeakReference<>(_this);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (null == _this || null == _this.get()) {
                return;
            }
            CallUtil callUtil = _this.get();
            switch (msg.what) {
                case HANDLER_WHAT_REAL_CALL:
                    callUtil.realCall();
                    break;
                case HANDLER_WHAT_SHOW_WAIT_TIP:
                    SocketUtil.sendMsg("CallUtil - CallUtilHandler HANDLER_WHAT_SHOW_WAIT_TIP 显示等待提示", SocketDataGenerate.tipTeacherOnline(callUtil.teacherId));
                    // The dialog needs a live activity, so a context that is not a BaseActivity,
                    // or one that is finishing, skips it. No countdown starts then either, because
                    // only showTipDialog schedules the first tick.
                    if(null != callUtil.ctx && callUtil.ctx instanceof BaseActivity && !((BaseActivity)callUtil.ctx).isFinishing()) {
                        callUtil.showTipDialog();
                    }
                    break;
                case HANDLER_WHAT_TIP_COUNT_DOWN:
                    // Each tick is about one second: at waitTime 1 the dialog shows 39s, and at 40
                    // the wait gives up.
                    waitTime = waitTime + 1;
                    callUtil.changeTipMsg(String.valueOf(40 - waitTime));
                    // Re-queries presence at ticks 5 through 35 with false, so an offline answer
                    // keeps waiting while an online answer still triggers the call through the
                    // receiver.
                    if (5 == waitTime || 10 == waitTime || 15 == waitTime || 20 == waitTime || 25 == waitTime || 30 == waitTime || 35 == waitTime) {
                        callUtil.queryCyvabexOnLineStatus(false);
                    }
                    if (40 == waitTime) {
                        if (hasMessages(HANDLER_WHAT_TIP_COUNT_DOWN)) {
                            removeMessages(HANDLER_WHAT_TIP_COUNT_DOWN);
                        }
                        callUtil.teacherNotAnswerOffline();
                    } else {
                        sendEmptyMessageDelayed(HANDLER_WHAT_TIP_COUNT_DOWN, 1000);
                    }
                    break;
            }
        }
    }

    /**
     * Message codes for the handler; clearThis removes pending messages of all three.
     */
    private static final int HANDLER_WHAT_REAL_CALL = 1000;
    private static final int HANDLER_WHAT_SHOW_WAIT_TIP = 2000;
    private static final int HANDLER_WHAT_TIP_COUNT_DOWN = 4000;
    private CallUtilHandler callUtilHandler = new CallUtilHandler(CallUtil.this);
    /**
     * Decides whether an offline ("0") answer opens the waiting dialog: true for the query from
     * makingCall, false for the countdown re-queries.
     */
    private boolean isSendCallTeacher = true;

    /**
     * Only starts the query and logs its return code; the answer comes later as a local broadcast.
     */
    private void queryCyvabexOnLineStatus(boolean sendCTT) {
        isSendCallTeacher = sendCTT;
        YXLog.d(TAG, "查询Justalk是否在线 queryCyvabexOnLineStatus() called", true);
        YXLog.d("查询老师是否在返回码：" + MtcBuddy.Mtc_BuddyQueryLoginInfo(0L, MtcUser.Mtc_UserFormUri(3, String.valueOf(teacherId)), (int) (System.currentTimeMillis() / 1000L)), true);
    }

    private static final String ACTION_START_CALL_ACTIVITY = "startCallActivityReceiver";
    private static final String ACTION_QUERY_TEACHER_ONLINE_STATUS_RESULT = "queryTeacherOnlineStatusResult";
    /**
     * Values of the online_status extra; any other value is ignored.
     */
    private static final String TEACHER_STATUS_ONLINE = "1";
    private static final String TEACHER_STATUS_OTHER = "0";
    private BroadcastReceiver teacherOnlineStatusResult = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getExtras() != null) {
                YXLog.d(TAG, "onReceive() called with: context = [" + context + "], intent = [" + intent.getExtras() + "]", true);
                String teacher_status = intent.getStringExtra("online_status");
                if (TextUtils.isEmpty(teacher_status)) {
                    return;
                }
                if (TEACHER_STATUS_ONLINE.equals(teacher_status)) {
                    // The call is posted to the handler rather than run here, and it is dropped
                    // when the handler is null because the attempt was already cleared.
                    if (callUtilHandler != null) {
                        callUtilHandler.sendEmptyMessage(HANDLER_WHAT_REAL_CALL);
                    }
                } else if (TEACHER_STATUS_OTHER.equals(teacher_status)) {
                    if (isSendCallTeacher) {
                        callUtilHandler.sendEmptyMessage(HANDLER_WHAT_SHOW_WAIT_TIP);
                    }
                }
            }
        }
    };

    /**
     * Listens only for ACTION_QUERY_TEACHER_ONLINE_STATUS_RESULT; registration needs ctx, so it
     * runs after call2 has set it.
     */
    private void registerBroadcast() {
        YXLog.d(TAG, "注册广播 registerBroadcast() called", true);
        LocalBroadcastManager.getInstance(ctx).registerReceiver(teacherOnlineStatusResult, new IntentFilter(ACTION_QUERY_TEACHER_ONLINE_STATUS_RESULT));
    }

    private void unRegisterBroadcast() {
        YXLog.d(TAG, "反注册广播 unRegisterBroadcast() called", true);
        LocalBroadcastManager.getInstance(ctx).unregisterReceiver(teacherOnlineStatusResult);
    }

    /**
     * Created at most once per attempt in showTipDialog and set back to null by clearThis.
     */
    private AlertDialog tipCallWaitDialog;

    private void showTipDialog() {
        // Hides the loading indicator while the waiting dialog is on screen.
        EventBus.getDefault().post(new CallUtilEvent(CallUtilEvent.TYPE_DISMISS_LOADING));
        YXLog.d(TAG, "showTipDialog() called", true);
        if (null == tipCallWaitDialog) {
            tipCallWaitDialog = new AlertDialog.Builder(ctx)
                    .setTitle("提示")
                    .setMessage("正在等待老师连接(40s)..")
                    .setCancelable(false)
                    .setNegativeButton("取消呼叫", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            EventBus.getDefault().post(new CallUtilEvent(CallUtilEvent.TYPE_DISMISS_LOADING));
                            clearThis();
                        }
                    })
                    .create();
        }
        tipCallWaitDialog.show();
        // Starts the 40-tick countdown one second after the dialog appears.
        callUtilHandler.sendEmptyMessageDelayed(HANDLER_WHAT_TIP_COUNT_DOWN, 1000);
    }

    /**
     * When the dialog is not showing, pending countdown ticks are removed instead of updating the
     * text.
     */
    private void changeTipMsg(String time) {
        if (null != tipCallWaitDialog && tipCallWaitDialog.isShowing()) {
            tipCallWaitDialog.setMessage("正在等待老师连接(" + time + "s)..");
        } else {
            if (null != callUtilHandler && callUtilHandler.hasMessages(HANDLER_WHAT_TIP_COUNT_DOWN)) {
                callUtilHandler.removeMessages(HANDLER_WHAT_TIP_COUNT_DOWN);
            }
        }
    }

    /**
     * Called from outside with a teacher id. It acts only when the id matches the current attempt,
     * and then closes the waiting dialog and places the call.
     */
    public void setCanCall(int teacherId) {
        YXLog.d(TAG, "setCanCall() called with: teacherId = [" + teacherId + "]", true);
        if (teacherId == this.teacherId) {
            if (null != tipCallWaitDialog) {
                tipCallWaitDialog.dismiss();
            }
            realCall();
        }
    }

    /**
     * Dismisses the dialog, shows a toast, notifies the socket and then clears the call state.
     */
    private void teacherNotAnswerOffline() {
        if (null != tipCallWaitDialog && tipCallWaitDialog.isShowing()) {
            tipCallWaitDialog.dismiss();
        }
        ToastAlone.showLong("很抱歉！暂时无法联系到老师");
        YXLog.d(TAG, "teacherOffline teacherNotAnswerOffline");
        SocketUtil.sendMsg("CallUtil - teacherNotAnswerOffline", SocketDataGenerate.teacherNotAnswerOffline());
        clearThis();
    }

}
