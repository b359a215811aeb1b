package cn.com.garlevel.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.WindowManager;

import cn.com.garlevel.common.BaseActivity;
import cn.com.garlevel.common.utils.NetworkUtil;
import cn.com.garlevel.talk.socket.event.NetChangeEvent;
import cn.com.garlevel.user.UserManager;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.im.http.IMPresenter;
import com.im.http.param.SystemMsgParamBean;

import de.greenrobot.event.EventBus;

import java.util.List;

import io.reactivex.disposables.Disposable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Base of the apps' main screens (tabs). Once the screen is built, initIM and initCyvabex set up
 * chat and calls. The unread label counts unread chat messages (refreshed as messages arrive) and
 * the unread system messages, mMsgCount (getSystemCount; again when the network comes back); a change of the network is posted (NetChangeEvent).
 */
public abstract class AppBaseMainActivity extends BaseActivity implements EMMessageListener {
    /** Unread system messages. */
    protected int mMsgCount;
    protected Disposable rxPermissionsDisposable;
    private BroadcastReceiver networkReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isEnableTranslucentStatus()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initIM();
        initCyvabex();
    }

    protected boolean isEnableTranslucentStatus() {
        return false;
    }

    protected abstract void initIM();

    protected abstract void initCyvabex();

    protected abstract void refreshIMUnreadLabel();

    /**
     * The "me" tab was opened: its new-record mark can go.
     */
    protected void refreshMeRecord() {
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        refreshIMUnreadLabel();
    }

    protected int getUnreadMsgCountTotal() {
        int count = 0;
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    /**
     * Asks for the unread system messages; the label is refreshed with them.
     */
    protected void getSystemCount() {
        SystemMsgParamBean param = new SystemMsgParamBean();
        param.uid = UserManager.getUserId();
        addSubscription(IMPresenter.getInstance().getSystemMsgUnreaded(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    mMsgCount = result.result;
                    refreshIMUnreadLabel();
                }, Throwable::printStackTrace));
    }

    protected void registerBroadcastReceiver() {
        networkReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                boolean haveNet = NetworkUtil.detect(context);
                if (haveNet) {
                    getSystemCount();
                }
                EventBus.getDefault().post(new NetChangeEvent(haveNet));
            }
        };
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    protected void unregisterBroadcastReceiver() {
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
            networkReceiver = null;
        }
    }

    @Override
    protected void onDestroy() {
        if (rxPermissionsDisposable != null) {
            rxPermissionsDisposable.dispose();
        }
        super.onDestroy();
    }
}
