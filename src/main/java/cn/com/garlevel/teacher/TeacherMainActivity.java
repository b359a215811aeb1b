package cn.com.garlevel.teacher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.com.garlevel.app.AppBaseFragment;
import cn.com.garlevel.app.AppBaseMainActivity;
import cn.com.garlevel.app.R;
import cn.com.garlevel.app.databinding.ActivityMainBinding;
import cn.com.garlevel.app.teacher.fragment.TeacherHomeFragment;
import cn.com.garlevel.app.teacher.fragment.TeacherMeFragment;
import cn.com.garlevel.common.component.ComponentManager;
import cn.com.garlevel.common.event.CyvabexLoginStatusEvent;
import cn.com.garlevel.common.event.ForceExitAppEvent;
import cn.com.garlevel.talk.Talk;
import cn.com.garlevel.talk.socket.SocketUtil;
import cn.com.garlevel.talk.socket.event.NetChangeEvent;
import cn.com.garlevel.talk.socket.event.QuerySelfOfflineEvent;
import cn.com.garlevel.talk.socket.event.SocketConnectSuccessEvent;
import cn.com.garlevel.talk.socket.event.SocketSendMsgErrorEvent;
import cn.com.garlevel.user.UserManager;

import com.chat.assist.ChatHelper;
import com.hyphenate.chat.EMClient;
import com.im.fragment.MsgFragment;

import de.greenrobot.event.EventBus;

import java.util.Arrays;
import java.util.List;

/**
 * The teacher app's main screen (ComponentManager id app_TeacherMainActivity): tabs home, messages
 * and me. The intent's goto_type picks the first tab: 0 home, 1 messages, 2 me.
 */
public class TeacherMainActivity extends AppBaseMainActivity {
    private static final int TAB_HOME = 0;
    private static final int TAB_MSG = 1;
    private static final int TAB_ME = 2;

    private ActivityMainBinding vb;
    private final List<Fragment> fragments = Arrays.asList(new TeacherHomeFragment(), new MsgFragment(),
            new TeacherMeFragment());
    private ImageView[] icons;
    private TextView[] labels;
    private final int[][] iconRes = {
            {R.drawable.home_bottom_icon_home_1, R.drawable.home_bottom_icon_home_2},
            {R.drawable.home_bottom_icon_msg_1, R.drawable.home_bottom_icon_msg_2},
            {R.drawable.home_bottom_icon_me_1, R.drawable.home_bottom_icon_me_2}};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vb = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(vb.getRoot());
        icons = new ImageView[]{vb.bottomTab.tabHomeIcon, vb.bottomTab.tabMsgIcon, vb.bottomTab.tabMeIcon};
        labels = new TextView[]{vb.bottomTab.tvHome, vb.bottomTab.tvMsg, vb.bottomTab.tvMe};
        vb.viewPager.setOffscreenPageLimit(fragments.size() - 1);
        vb.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        vb.bottomTab.tabHome.setOnClickListener(v -> selectTab(TAB_HOME));
        vb.bottomTab.tabMsg.setOnClickListener(v -> selectTab(TAB_MSG));
        vb.bottomTab.tabMe.setOnClickListener(v -> selectTab(TAB_ME));
        int gotoType = getIntent().getIntExtra("goto_type", TAB_HOME);
        selectTab(gotoType >= TAB_HOME && gotoType <= TAB_ME ? gotoType : TAB_HOME);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.hasExtra("goto_type")) {
            selectTab(intent.getIntExtra("goto_type", TAB_HOME));
        }
    }

    private void selectTab(int tab) {
        for (int i = 0; i < icons.length; i++) {
            icons[i].setImageResource(iconRes[i][i == tab ? 0 : 1]);
            labels[i].setTextColor(getResources().getColor(i == tab ? R.color.ll_public_icon_left : R.color.title_color));
        }
        vb.viewPager.setCurrentItem(tab, false);
        Fragment fragment = fragments.get(tab);
        if (fragment instanceof AppBaseFragment && fragment.isAdded()) {
            ((AppBaseFragment) fragment).refreshFragment();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        SocketUtil.bindService(this, true);
        EMClient.getInstance().chatManager().addMessageListener(this);
        getSystemCount();
    }

    @Override
    protected void onPause() {
        EMClient.getInstance().chatManager().removeMessageListener(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        SocketUtil.unBindService(this);
        unregisterBroadcastReceiver();
        ChatHelper.getInstance().popActivity(this);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initIM() {
        ChatHelper.getInstance().pushActivity(this);
        registerBroadcastReceiver();
        refreshIMUnreadLabel();
    }

    @Override
    protected void initCyvabex() {
        // the teacher logs in to the call service when starting to tutor (TeacherHomeFragment)
        Talk.getInstance().register(this);
    }

    @Override
    protected void refreshIMUnreadLabel() {
        runOnUiThread(() -> {
            int count = mMsgCount + getUnreadMsgCountTotal();
            vb.bottomTab.tvUnreadLabel.setText(String.valueOf(Math.min(count, 99)));
            vb.bottomTab.tvUnreadLabel.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
            Fragment msg = fragments.get(TAB_MSG);
            if (msg.isAdded()) {
                ((MsgFragment) msg).refreshFragment();
            }
        });
    }

    /**
     * Signed out elsewhere: back to the login.
     */
    public void onEvent(ForceExitAppEvent e) {
        UserManager.setIsLogin(false);
        ComponentManager.getInstance().startActivity(this, "user_login_register_activity", null,
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    /** The home tab, once it is added, handles the call service's and the socket's news. */
    private TeacherHomeFragment home() {
        Fragment home = fragments.get(TAB_HOME);
        return home.isAdded() ? (TeacherHomeFragment) home : null;
    }

    public void onEventMainThread(CyvabexLoginStatusEvent e) {
        if (home() != null) {
            if (e.status == CyvabexLoginStatusEvent.SUCCESS) {
                home().cyvabexLoginSuccess();
            } else {
                home().cyvabexLoginFailed();
            }
        }
    }

    public void onEventMainThread(SocketConnectSuccessEvent e) {
        if (home() != null) {
            home().socketConnectSuccessEvent();
        }
    }

    public void onEventMainThread(NetChangeEvent e) {
        if (home() != null) {
            home().netChangeEvent(e);
        }
    }

    public void onEventMainThread(QuerySelfOfflineEvent e) {
        if (home() != null) {
            home().querySelfOfflineEvent();
        }
    }

    public void onEvent(SocketSendMsgErrorEvent e) {
        if (home() != null) {
            home().socketSendMsgErrorEvent(e);
        }
    }
}
