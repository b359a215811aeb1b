/*
 * Logs the saved account into the Hyphenate chat client and turns the login result and later
 * connection changes into IMEvent posts on the default EventBus. initIM stores the Application and
 * starts imLogin with the account's easemob credentials. The login callback loads groups and
 * conversations, sets the nickname, posts the success or error event and, on success only,
 * registers ConnectionListener. That listener maps each disconnect error to a local state constant
 * and hands it to refreshIMState, which posts the matching EnumData.IMEnum value. mApp is shared
 * by the login path and the listener, so initIM must run before either of them uses it.
 */
package com.im.general;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import cn.com.garlevel.common.data.EnumData;
import cn.com.garlevel.common.event.IMEvent;
import cn.com.garlevel.common.utils.FxService;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.user.bean.LoginAccount;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.NetUtils;

import de.greenrobot.event.EventBus;

public class IMInitialize {
    private static final String TAG = "IMInitialize";

    private static final int IM_STATE_LOGIN_SUCCESS = 10001;// im登录成功
    private static final int IM_STATE_LOGIN_ERROR = 10002;// im登录失败
    private static final int IM_STATE_LOGIN_CONNECTED = 10003;// im已连接

    private static final int IM_STATE_USER_REMOVED = 10004;// im显示帐号已从此设备删除
    private static final int IM_STATE_CONNECTION_CONFLICT = 10005;// im显示帐号在其他设备登陆
    private static final int IM_STATE_CONNECTION_FAILS = 10006;//连接不到聊天服务器
    private static final int IM_STATE_NET_WORK = 10007;//当前的网络不可用

    /**
     * Created by the first getInstance call and returned by every later one, so the mApp stored by
     * initIM is seen by the listener of the same instance.
     */
    private static IMInitialize instance;
    private Application mApp;

    public static IMInitialize getInstance() {
        if (instance == null) {
            instance = new IMInitialize();
        }
        return instance;
    }

    /**
     * mApp is set before anything else because the student branch of imLogin and
     * ConnectionListener both read it; with no saved account nothing is logged in and no event is
     * posted.
     */
    public void initIM(Application app) {
        mApp = app;
        LoginAccount account = UserManager.getLoginAccount();
        if (null != account) {
            imLogin(account.easemobUserId, account.easemobPassword);
        }
    }

    private void imLogin(String uid, String pw) {
        YXLog.d(TAG, "imLogin() called with: uid = [" + uid + "]");
        // A null or empty id or password ends the call with no login and no event; on this path
        // only the student app also stops FxService.
        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(pw)) {
            // 学生端无环信账号时停止服务
            if (UserManager.isStudentApp()) {
                Intent i = new Intent(mApp.getApplicationContext(), FxService.class);
                mApp.getApplicationContext().stopService(i);
            }
            return;
        }

        // 登录连接对话服务
        EMClient.getInstance().login(uid, pw, new EMCallBack() {
            @Override
            public void onSuccess() {
                YXLog.d(TAG, "imLogin() -> onSuccess() called", true);
                // 加载群组
                EMClient.getInstance().groupManager().loadAllGroups();
                // 加载聊天
                EMClient.getInstance().chatManager().loadAllConversations();

                // Reads the account again because the callback runs later; a null account or a
                // null nickname sets an empty nick.
                LoginAccount account = UserManager.getLoginAccount();
                // Stays false when updateCurrentUserNick throws, so a rejected update and an
                // exception both reach the error log below.
                boolean updatenick = false;
                try {
                    updatenick = EMClient.getInstance().updateCurrentUserNick(null == account || null == account.nickname ? "" : account.nickname.trim());
                } catch (HyphenateException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
                if (!updatenick) {
                    YXLog.e(TAG, "update current user nick fail");
                }
                // The success event is posted even when the nickname update failed.
                EventBus.getDefault().post(new IMEvent(EnumData.IMEnum.IM_STATE_LOGIN_SUCCESS.getValue()));
                // The listener is added only after a successful login, so no connection event
                // comes before the success event; each successful imLogin adds another
                // ConnectionListener.
                EMClient.getInstance().addConnectionListener(new ConnectionListener());
            }

            @Override
            public void onProgress(int progress, String status) {
                YXLog.d(TAG, "imLogin() -> onProgress() called with: progress = [" + progress + "], status = [" + status + "]");
            }

            @Override
            public void onError(int code, String message) {
                // The code and message are only logged; the posted event carries the error state
                // alone.
                YXLog.d(TAG, "imLogin() -> onError() called with: code = [" + code + "], message = [" + message + "]", true);
                // 通知登录失败
                EventBus.getDefault().post(new IMEvent(EnumData.IMEnum.IM_STATE_LOGIN_ERROR.getValue()));
            }
        });
    }

    /**
     * Non-static so that it can read the enclosing instance's mApp for the network check.
     */
    public class ConnectionListener implements EMConnectionListener {

        @Override
        public void onConnected() {
            EventBus.getDefault().post(new IMEvent(EnumData.IMEnum.IM_STATE_LOGIN_CONNECTED.getValue()));
        }

        @Override
        public void onDisconnected(final int error) {
            // Error 207 goes to the removed state and 206 to the conflict state; any other code,
            // say 300, posts IM_STATE_CONNECTION_FAILS when the device has a network and
            // IM_STATE_NET_WORK when it has none.
            if (error == 207) {
                // 显示帐号已经被移除
                refreshIMState(IM_STATE_USER_REMOVED);
            } else if (error == 206) {
                // 显示帐号在其他设备登陆
                refreshIMState(IM_STATE_CONNECTION_CONFLICT);
            } else {
                if (NetUtils.hasNetwork(mApp)) {
                    // 连接不到聊天服务器
                    refreshIMState(IM_STATE_CONNECTION_FAILS);
                } else {
                    //当前网络不可用
                    refreshIMState(IM_STATE_NET_WORK);
                }
            }
        }
    }

    /**
     * Translates a local state constant into the matching EnumData.IMEnum value and posts it; the
     * three login constants and any other number match no case, so nothing is posted for them.
     */
    protected void refreshIMState(final int state) {
        switch (state) {
            case IM_STATE_USER_REMOVED:
                // 显示帐号已经被移除
                EventBus.getDefault().post(new IMEvent(EnumData.IMEnum.IM_STATE_USER_REMOVED.getValue()));
                break;
            case IM_STATE_CONNECTION_CONFLICT:
                // 显示帐号在其他设备登陆
                EventBus.getDefault().post(new IMEvent(EnumData.IMEnum.IM_STATE_CONNECTION_CONFLICT.getValue()));
                break;
            case IM_STATE_CONNECTION_FAILS:
                // 连接不到聊天服务器
                EventBus.getDefault().post(new IMEvent(EnumData.IMEnum.IM_STATE_CONNECTION_FAILS.getValue()));
                break;
            case IM_STATE_NET_WORK:
                //当前网络不可用
                EventBus.getDefault().post(new IMEvent(EnumData.IMEnum.IM_STATE_NET_WORK.getValue()));
                break;
        }
    }
}
