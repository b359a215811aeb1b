/*
 * Drives the teacher home screen: it forwards data loads to the view model, routes taps to other
 * screens, posts the new-appointment notification, and keeps the teacher's online status in step
 * with the call SDK and the socket server. startOnline logs into the call SDK, and
 * cyvabexLoginCallback reacts to the login result by sending an online or offline socket message
 * and updating the view model. startCheckSocket starts a handler that runs checkTeacherOnline
 * every minute. Each run re-sends the online message and queries the SDK for the teacher's own
 * status, with a local broadcast receiver registered for the answer. init must be called before
 * the methods that use the view model.
 */
package cn.com.garlevel.app.presenter;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.com.garlevel.app.receiver.TeacherOnlineStatusResultReceiver;
import cn.com.garlevel.app.teacher.activity.TeacherOtherActivity;
import cn.com.garlevel.app.teacher.activity.TeacherWalletActivity;
import cn.com.garlevel.app.viewmodel.TeacherHomeFragmentViewModel;
import cn.com.garlevel.common.R;
import cn.com.garlevel.common.component.ComponentManager;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.talk.Talk;
import cn.com.garlevel.talk.socket.SocketUtil;
import cn.com.garlevel.talk.socket.data.SocketDataGenerate;
import cn.com.garlevel.user.bean.LoginAccount;
import cn.com.garlevel.user.bean.Teacher;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.cyvabex.cloud.lemon.MtcBuddy;
import com.cyvabex.cloud.lemon.MtcUser;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class TeacherHomeFragmentPresenter {

    /**
     * Besides log output, TAG also prefixes the reason string passed to every SocketUtil.sendMsg
     * call here.
     */
    private static final String TAG = "TeacherHomeFragmentPres";

    /**
     * Created lazily by startCheckSocket and set back to null by stopCheckSocket, so it is null
     * whenever no periodic check is running.
     */
    private CheckSocketHandler checkSocketHandler;
    /**
     * Once created, this stays non-null, so every later unregister call targets this one instance.
     */
    private TeacherOnlineStatusResultReceiver teacherOnlineStatusResult;

    //老师状态的定义 0离线 1在线 2忙碌
    private static final int TEACHER_STATUS_OFFLINE = 0;
    /**
     * Compared with LoginAccount.onlineStatus in both cyvabexLoginCallback and checkTeacherOnline.
     */
    private static final int TEACHER_STATUS_ONLINE = 1;
    private static final int TEACHER_STATUS_BUSY = 2;
    private static final int TEACHER_STATUS_AUDIT_NOT_PASSED = 4; //审核

    /**
     * The handler uses this single what-code; startCheckSocket removes any queued copy before
     * sending, so at most one check stays pending.
     */
    private static final int CHECK_SOCKET_HANDLER_WHAT_OPEN = 10000;
    /**
     * notify and cancel share this id, so a newer reminder replaces the shown one and
     * clickAppointment can clear it.
     */
    private static final int NEW_APPOINTMENT_ID = 2000;

    /**
     * Set by init; most methods dereference it without a null check.
     */
    private TeacherHomeFragmentViewModel mTeacherHomeFragmentViewModel;

    public void init(TeacherHomeFragmentViewModel vm) {
        mTeacherHomeFragmentViewModel = vm;
    }

    /**
     * The first load fetches four data sets, while refresh repeats only the account/teacher and
     * appointment loads.
     */
    public void start() {
        mTeacherHomeFragmentViewModel.loadAccountAndTeacherData();
        mTeacherHomeFragmentViewModel.loadIndexData();
        mTeacherHomeFragmentViewModel.loadAppointment();
        mTeacherHomeFragmentViewModel.loadNotice();
    }

    public void refresh() {
        mTeacherHomeFragmentViewModel.loadAccountAndTeacherData();
        mTeacherHomeFragmentViewModel.loadAppointment();
    }

    /**
     * Reached from cyvabexLoginCallback when the SDK login succeeds but the cached account is not
     * yet marked online.
     */
    private void requestTeacherWorkStart() {
        mTeacherHomeFragmentViewModel.requestTeacherWorkStart();
    }

    //老师端创建新的预约提醒
    public void createNewAppointmentNotification(Activity act, int unreadNum) {
        // Either lookup may return null, which is why both channel creation and notify below are
        // guarded.
        NotificationManager manager;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            manager = act.getSystemService(NotificationManager.class);
        } else {
            manager = (NotificationManager) act.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        String id = "new_appointment_id";
        String name = "new_appointment_name";
        // Notification channels exist only from Android 8.0 (API 26). The builder below posts to
        // this channel id, and re-creating the same id on each call is allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(id, name,
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableLights(true);
            channel.setShowBadge(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
        }

        // Tapping the notification opens the same screen with the same t_other_flag value, 1006,
        // as clickAppointment.
        Intent intent = new Intent();
        intent.setClass(act, TeacherOtherActivity.class);
        intent.putExtra("t_other_flag", 1006);

        // Request code 1 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its
        // extras. For example, unreadNum 3 gives the text "You have 3 unread new appointments.".
        Notification notification = new NotificationCompat.Builder(act, id)
                .setContentIntent(PendingIntent.getActivity(act, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT))
                .setSmallIcon(R.mipmap.ic_launcher_teacher)
                .setContentTitle("FaceTalk")
                .setContentText("You have " + unreadNum + " unread new appointments.")
                .setAutoCancel(true)
                .build();
        if (manager != null) {
            manager.notify(NEW_APPOINTMENT_ID, notification);
        }
    }

    /**
     * Removes the notice posted under NEW_APPOINTMENT_ID; does nothing if none is showing.
     */
    private void cancelNewAppointmentNotification(Activity act) {
        NotificationManager manager;
        manager = (NotificationManager) act.getSystemService(Context.NOTIFICATION_SERVICE);

        if (manager != null) {
            manager.cancel(NEW_APPOINTMENT_ID);
        }
    }

    /**
     * A null activity returns before any navigation; otherwise each of the six enum values maps to
     * exactly one handler below.
     */
    public void click(Activity act, TeacherHomeFragmentClickEnum e) {

        if (act == null) {
            return;
        }

        switch (e) {
            case MINI_LESSON: {
                clickMiniLesson(act);
                break;
            }
            case EDITOR: {
                clickEditor(act);
                break;
            }
            case WALLET: {
                clickWallet(act);
                break;
            }
            case FAQ: {
                clickFaq(act);
                break;
            }
            case GROUP: {
                clickGroup(act);
                break;
            }
            case APPOINTMENT:
                clickAppointment(act);
                break;
        }
    }

    /**
     * Clears the pending new-appointment notice first, so opening the list also dismisses the
     * reminder.
     */
    private void clickAppointment(Activity act) {
        cancelNewAppointmentNotification(act);

        Intent intent = new Intent();
        intent.setClass(act, TeacherOtherActivity.class);
        intent.putExtra("t_other_flag", 1006);
        ActivityCompat.startActivity(act, intent, null);
    }

    /**
     * Opens the same activity as clickAppointment, told apart only by the flag value 1005.
     */
    private void clickGroup(Activity act) {
        Intent intent = new Intent();
        intent.setClass(act, TeacherOtherActivity.class);
        intent.putExtra("t_other_flag", 1005);
        ActivityCompat.startActivity(act, intent, null);
    }

    /**
     * Navigation goes by a route name through ComponentManager instead of a class reference.
     */
    private void clickFaq(Activity act) {
        ComponentManager
                .getInstance()
                .startActivity(act, "teacher_FAQ");
    }

    private void clickWallet(Activity act) {
        Intent intent = new Intent(act, TeacherWalletActivity.class);
        ActivityCompat.startActivity(act, intent, null);
    }

    private void clickEditor(Activity act) {
        ComponentManager
                .getInstance()
                .startActivity(act, "app_TeacherEditActivity");
    }

    /**
     * Before the teacher data has loaded, the tap does nothing. For example, textState 0,
     * voiceState 2 and videoState 1 opens the mini-lesson screen, while all three at 1 shows the
     * reminder toast.
     */
    private void clickMiniLesson(Activity act) {
        Teacher teacher = mTeacherHomeFragmentViewModel.getTeacher();
        if (teacher == null) {
            return;
        }
        // 文字、语音、视频任一状态为 2 时才可进入微课
        if (teacher.textState == 2
                || teacher.voiceState == 2
                || teacher.videoState == 2) {
            ComponentManager
                    .getInstance()
                    .startActivity(act, "app_TeacherWeiKeMainActivity");
        } else {
            ToastAlone.showShort(cn.com.garlevel.app.R.string.app_remind);
        }
    }

    /**
     * Only starts the call SDK login; the server status update follows in cyvabexLoginCallback.
     */
    public void startOnline(Activity act, String reason) {
        // Logs before the null check, so even ignored calls leave a trace.
        YXLog.d(TAG, "startOnline reason: " + reason + " act:" + act, true);
        if (act == null) {
            return;
        }
        //登录Justalk
        Talk.getInstance().register(act);
        Talk.getInstance().login(false);
    }

    /**
     * On success, getLoginAccount() must not be null here.
     */
    public void cyvabexLoginCallback(boolean isSuccess) {
        YXLog.d(TAG, "cyvabexLoginCallback isSuccess: " + isSuccess, true);
        if (isSuccess) {
            //在登录服务器上查询是否已经登录
            if (TEACHER_STATUS_ONLINE == mTeacherHomeFragmentViewModel.getLoginAccount().onlineStatus) {
                //发送socket让服务器更新在线
                SocketUtil.sendMsg(TAG + " - cyvabexLoginCallback true", SocketDataGenerate.teacherOnline("cyvabexLoginSuccess && account online", new SocketDataGenerate.ServerSocketDataCallback() {
                    @Override
                    public void callback(JsonObject data) {
                        SocketUtil.updateServiceFlagTeacherOnline();
                        mTeacherHomeFragmentViewModel.cyvabexLoginSuccess();
                    }
                }));
                // Returning here keeps the already-online path from also requesting a work start.
                return;
            }
            // Otherwise the account is not marked online yet, so a work start is requested through
            // the view model instead of a socket message.
            requestTeacherWorkStart();
        } else {
            //没有登录成功时，发送离线的socket，服务器为离线
            SocketUtil.sendMsg(TAG + " - cyvabexLoginCallback false", SocketDataGenerate.teacherOfflineCyvabexLoginFailed());
            SocketUtil.updateServiceFlagTeacherOffline();
            mTeacherHomeFragmentViewModel.cyvabexLoginFailed();
        }
    }

    /**
     * Sends work-end. The offline display, data reload and flag update all wait for the server
     * callback, so nothing changes locally until it answers.
     */
    public void startOffline() {
        YXLog.d(TAG, "startOffline SocketDataGenerate.teacherOfflineWorkEnd(), 2");
        SocketUtil.sendMsg(TAG + " - startOffline", SocketDataGenerate.teacherOfflineWorkEnd(new SocketDataGenerate.ServerSocketDataCallback() {
            @Override
            public void callback(JsonObject data) {
                mTeacherHomeFragmentViewModel.teacherShowOffline();
                mTeacherHomeFragmentViewModel.onlyReloadAccountAndTeacherData();
                SocketUtil.updateServiceFlagTeacherOffline();
            }
        }));
    }

    /**
     * The handler is built once with the first activity passed in, and later calls reuse it and
     * ignore a new activity. The remove-then-send pair restarts the chain: one check runs now,
     * then one every 60 s.
     */
    public void startCheckSocket(Activity act) {
        if (checkSocketHandler == null) {
            checkSocketHandler = new CheckSocketHandler(this, act);
        }
        checkSocketHandler.removeMessages(CHECK_SOCKET_HANDLER_WHAT_OPEN);
        checkSocketHandler.sendEmptyMessage(CHECK_SOCKET_HANDLER_WHAT_OPEN);
    }

    /**
     * Cancels the queued check and unregisters the receiver through the activity the handler still
     * holds, if it is alive. Setting the field to null lets the next startCheckSocket bind a fresh
     * activity.
     */
    public void stopCheckSocket() {
        if (checkSocketHandler != null) {
            checkSocketHandler.removeMessages(CHECK_SOCKET_HANDLER_WHAT_OPEN);
            Activity act = checkSocketHandler.activityRef == null ? null : checkSocketHandler.activityRef.get();
            if (act != null) {
                unRegisterCheckSelfOnlineBroadcast(act);
            }
        }
        checkSocketHandler = null;
    }

    /**
     * 检查并更新老师在线状态
     */
    private void checkTeacherOnline(Activity act) {
        // Only an account whose status equals TEACHER_STATUS_ONLINE gets the socket message and
        // the self-query; any other status skips both.
        LoginAccount loginAccount = mTeacherHomeFragmentViewModel.getLoginAccount();
        if (loginAccount == null) {
            return;
        }
        if (TEACHER_STATUS_ONLINE == loginAccount.onlineStatus) {
            if (act == null) {
                return;
            }
            //发送socket让服务器更新在线
            SocketUtil.sendMsg(TAG + " - checkTeacherOnline", SocketDataGenerate.teacherOnline("home page checkTeacherOnline"));
            sendCheckSelfOnline(act);
        }
    }

    /**
     * Registers the receiver before querying, so the answer broadcast has a listener. The query
     * gets a one-element JSON array holding the teacher's SDK user URI built from accountId.
     */
    private void sendCheckSelfOnline(Activity act) {
        if (act == null) {
            return;
        }
        Teacher teacher = mTeacherHomeFragmentViewModel.getTeacher();
        if (teacher == null) {
            return;
        }
        registerCheckSelfOnlineBroadcast(act);
        ArrayList<String> buddyList = new ArrayList<>(1);
        buddyList.add(MtcUser.Mtc_UserFormUri(3, String.valueOf(teacher.accountId)));
        int ret = MtcBuddy.Mtc_BuddyQueryUsersStatus(0L, new Gson().toJson(buddyList), null);
        // When the query returns 1, work-end is sent. After the server answers, the teacher is
        // shown offline, data is reloaded and startOnline runs a fresh SDK login. The activity
        // stays referenced by the callback until then.
        if (1 == ret) {
            SocketUtil.sendMsg(TAG + "查询自己是否在线，无法查询", SocketDataGenerate.teacherOfflineWorkEnd(new SocketDataGenerate.ServerSocketDataCallback() {
                @Override
                public void callback(JsonObject data) {
                    SocketUtil.updateServiceFlagTeacherOffline();
                    mTeacherHomeFragmentViewModel.teacherShowOffline();
                    mTeacherHomeFragmentViewModel.onlyReloadAccountAndTeacherData();
                    //自己离线后，客户端需要重新上线
                    startOnline(act, "查询自己是否在线，无法查询。自己离线后，尝试重新上线");
                }
            }));
        }
        // The query's return value is logged in every case, not only on the error branch.
        YXLog.e(TAG, "Mtc_BuddyQueryUsersStatus return=" + ret);
    }

    // -------------教师自己在线状态的广播-----------

    /**
     * 监听自己在线星系的广播
     */
    private void registerCheckSelfOnlineBroadcast(Activity act) {
        YXLog.d(TAG, "注册广播 registerCheckSelfOnlineBroadcast() called", true);
        // With no login account, registration is skipped, so no result from this check is received
        // here.
        LoginAccount loginAccount = mTeacherHomeFragmentViewModel.getLoginAccount();
        if (loginAccount == null) {
            return;
        }
        // One receiver instance is reused and registered again on every check, after dropping the
        // previous registration; it keeps the account id from the first registration.
        if (teacherOnlineStatusResult == null) {
            teacherOnlineStatusResult = new TeacherOnlineStatusResultReceiver(loginAccount.id);
        }
        // Unregistering first keeps a single registration, since LocalBroadcastManager would
        // otherwise record the same receiver twice and deliver each result twice.
        unRegisterCheckSelfOnlineBroadcast(act);
        YXLog.d(TAG, "注册广播 registerCheckSelfOnlineBroadcast() registerReceiver", true);
        // Only intents whose action exactly matches this string reach the receiver.
        LocalBroadcastManager.getInstance(act).registerReceiver(teacherOnlineStatusResult, new IntentFilter("MtcBuddyQueryUsersStatusOkNotification"));
    }

    /**
     * 反注册广播
     */
    private void unRegisterCheckSelfOnlineBroadcast(Context context) {
        // Called both before each registration and from stopCheckSocket. It does nothing before
        // the first receiver exists, and LocalBroadcastManager ignores a receiver that is not
        // registered.
        YXLog.d(TAG, "反注册广播 unRegisterCheckSelfOnlineBroadcast() called", true);
        if (teacherOnlineStatusResult != null) {
            YXLog.d(TAG, "反注册广播 unRegisterCheckSelfOnlineBroadcast() unregisterReceiver", true);
            LocalBroadcastManager.getInstance(context).unregisterReceiver(teacherOnlineStatusResult);
        }
    }

    /**
     * Passed to click; each constant selects one navigation handler.
     */
    public enum TeacherHomeFragmentClickEnum {
        MINI_LESSON,
        EDITOR,
        WALLET,
        FAQ,
        GROUP,
        APPOINTMENT
    }

    /**
     * 定时检查老师在线状态，仅弱引用 presenter 和 activity
     */
    private static class CheckSocketHandler extends Handler {
        /**
         * Weak references let the presenter and activity be collected while a delayed message is
         * queued; a cleared reference turns the message into a no-op.
         */
        private WeakReference<TeacherHomeFragmentPresenter> presenterRef;
        private WeakReference<Activity> activityRef;

        /**
         * Uses the no-argument Handler constructor, which binds to the calling thread's Looper, so
         * startCheckSocket must run on a thread that has one.
         */
        CheckSocketHandler(TeacherHomeFragmentPresenter presenter, Activity act) {
            presenterRef = new WeakReference<>(presenter);
            activityRef = new WeakReference<>(act);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (presenterRef == null) {
                return;
            }
            if (presenterRef.get() == null) {
                return;
            }
            TeacherHomeFragmentPresenter presenter = presenterRef.get();
            switch (msg.what) {
                case CHECK_SOCKET_HANDLER_WHAT_OPEN: {
                    // The next tick is scheduled before the activity check, so the 60 s chain
                    // continues while the activity is gone. Only a cleared presenter reference or
                    // stopCheckSocket ends it.
                    sendEmptyMessageDelayed(CHECK_SOCKET_HANDLER_WHAT_OPEN, 60 * 1000);//每一分钟
                    if (activityRef == null) {
                        return;
                    }
                    if (activityRef.get() == null) {
                        return;
                    }
                    presenter.checkTeacherOnline(activityRef.get());
                    break;
                }
            }
        }
    }
}
