package cn.com.garlevel.student;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.garlevel.app.AppBaseFragment;
import cn.com.garlevel.app.AppBaseMainActivity;
import cn.com.garlevel.common.appupdate.AppUpdate;
import cn.com.garlevel.common.component.ComponentManager;
import cn.com.garlevel.common.db.config.ConfigManager;
import cn.com.garlevel.common.event.ForceExitAppEvent;
import cn.com.garlevel.common.utils.FxService;
import cn.com.garlevel.common.utils.YXLogUploadUtil;
import cn.com.garlevel.common.utils.bizunit.Result;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.push.http.PushBiz;
import cn.com.garlevel.student.event.ShowSoundmarkEvent;
import cn.com.garlevel.student.fragments.TeacherListFragment;
import cn.com.garlevel.student.widget.PermissionTipDialog;
import cn.com.garlevel.talk.Talk;
import cn.com.garlevel.talk.socket.SocketUtil;
import cn.com.garlevel.talk.socket.event.SocketConnectSuccessEvent;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.xfyy.new_util.XFYun;

import com.chat.assist.ChatHelper;
import com.hyphenate.chat.EMClient;
import com.im.fragment.MsgFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 学生APP 主页面
 */
public class StudentMainActivity extends AppBaseMainActivity {
  private static final String TAG = "StudentMainActivity";

  // Fragment 路由地址
  private static final String FRAGMENT_ID_HOME = "app_StudentHomeFragment";
  private static final String FRAGMENT_ID_TEACHER = "app_TeacherListFragment";
  private static final String FRAGMENT_ID_MSG = "app_MsgFragment";
  private static final String FRAGMENT_ID_ME = "app_StudentMeFragment";

  private ViewPager viewPager;
  private List<Fragment> fragments = new ArrayList<>();

  private Fragment studentHomeFragment;
  private Fragment teacherListFragment;
  private Fragment studentMeFragment;

  private ImageView ivHome, ivTeacher, ivMsg, ivMe;
  private TextView tvHome, tvTeacher, tvMsg, tvMe;
  private TextView tv_unread_label; // 消息提示数字
  private ImageView iv_unread_label; // 我界面小红点

  private TabEnum mTabEnum;

  private View vCover;
  private View imavSoundmarkDialog;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_student_main);
    initFragment();
    initView();
    // Registration is checked first because onCreate can run again for the same EventBus, and
    // registering twice throws.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
    // The explanation dialog is shown once; after the user confirms, the flag is saved and the
    // permission request follows.
    if (!ConfigManager.getInstance().isShowPermissionsTip()) {
      tipPermissions();
    } else {
      checkPermissions();
    }
    AppUpdate.getInstance().check(this, null);
  }

  private void tipPermissions() {
    PermissionTipDialog dialog = new PermissionTipDialog(this, () -> {
      ConfigManager.getInstance().setShowPermissionsTip();
      checkPermissions();
    });

    dialog.show();
  }

  // 权限检查
  private void checkPermissions() {
    rxPermissionsDisposable = new RxPermissions(this)
        .request(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
        )
        .subscribe(
            (grant) -> {
              // 日志处理
              YXLogUploadUtil.getInstance().uploadYesterdayLog(this, UserManager.isStudentApp(), UserManager.getUserId());
            });

    // Speech initialization is queued right after the permission request is made and does not wait
    // for the result.
    runOnUiThread(() -> {
      // 科大讯飞语音初始化
      XFYun.getInstance().init(this);
    });
  }

  /**
   * The order in which fragments are added must match TabEnum values, since tab switching and the
   * unread refresh index this list with value().
   */
  private void initFragment() {
    studentHomeFragment = ComponentManager.getInstance().loadFragment(FRAGMENT_ID_HOME);
    fragments.add(studentHomeFragment);
    teacherListFragment = ComponentManager.getInstance().loadFragment(FRAGMENT_ID_TEACHER);
    fragments.add(teacherListFragment);
    Fragment msgFragment = ComponentManager.getInstance().loadFragment(FRAGMENT_ID_MSG);
    fragments.add(msgFragment);
    studentMeFragment = ComponentManager.getInstance().loadFragment(FRAGMENT_ID_ME);
    fragments.add(studentMeFragment);
  }

  private void initView() {
    vCover = findViewById(R.id.vCover);
    imavSoundmarkDialog = findViewById(R.id.imavSoundmarkDialog);
    viewPager = (ViewPager) findViewById(R.id.viewPager);
    ivHome = (ImageView) findViewById(R.id.tab_home_icon);
    ivTeacher = (ImageView) findViewById(R.id.tab_teacher_icon);
    ivMsg = (ImageView) findViewById(R.id.tab_msg_icon);
    ivMe = (ImageView) findViewById(R.id.tab_me_icon);

    tvHome = (TextView) findViewById(R.id.tv_home);
    tvTeacher = (TextView) findViewById(R.id.tv_teacher);
    tvMsg = (TextView) findViewById(R.id.tv_msg);
    tvMe = (TextView) findViewById(R.id.tv_me);

    tv_unread_label = (TextView) findViewById(R.id.tv_unread_label);
    iv_unread_label = (ImageView) findViewById(R.id.iv_unread_label);

    // A limit of 3 with four pages keeps every tab alive, so fragments hold their state when
    // switching.
    viewPager.setOffscreenPageLimit(3);//预加载数
    viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
      @Override
      public Fragment getItem(int position) {
        return fragments.get(position);
      }
      @Override
      public int getCount() {
        return null == fragments ? 0 : fragments.size();
      }
    });
    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrollStateChanged(int arg0) {
      }
      @Override
      public void onPageScrolled(int arg0, float arg1, int arg2) {
      }
      @Override
      public void onPageSelected(int position) {
        // Position 1 is the teacher tab; it refreshes each time it is selected and stops its
        // automatic list refresh.
        if (1 == position && teacherListFragment instanceof AppBaseFragment) {
          ((AppBaseFragment) teacherListFragment).refreshFragment();
          if (teacherListFragment instanceof TeacherListFragment) {
            TeacherListFragment f = (TeacherListFragment) teacherListFragment;
            f.stopTeacherListAutoRefresh();
          }
        }
      }
    });

    // The intent extra picks the starting tab: 0 home, 1 messages, 2 me, 3 teacher. Other values
    // select no tab and leave mTabEnum null.
    int gotoType = getIntent().getIntExtra("goto_type", 0);
    switch (gotoType) {
      case 0:
        gotoHome();
        break;
      case 1:
        gotoMsg();
        break;
      case 2:
        gotoMe();
        break;
      case 3:
        gotoTeacher();
        break;
      default:
        break;
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    refreshDate();
    if (UserManager.isLogin()) {
      addSubscription(new PushBiz().setPushToken(StudentMainActivity.this)
          .subscribe(new Subscriber<Result<String>>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
              if (e != null) {
                e.printStackTrace();
              }
            }
            @Override
            public void onNext(Result<String> result) {
            }
          }));
    }

    // 绑定socket
    SocketUtil.bindService(this, false);
    EMClient.getInstance().chatManager().addMessageListener(this);
  }

  @Override
  protected void onDestroy() {
    // 解绑定socket
    SocketUtil.unBindService(this);
    XFYun.getInstance().destroy();
    YXLog.d(TAG, "onDestroy this:" + this.toString());
    unregisterBroadcastReceiver();
    ChatHelper.getInstance().popActivity(this);
    super.onDestroy();
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
    MobclickAgent.onProfileSignOff();
  }

  @Override
  public void onBackPressed() {
    YXLog.d(TAG, "onBackPressed this:" + this.toString());
    super.onBackPressed();
  }

  @Override
  protected void onPause() {
    stopService(new Intent(this, FxService.class));
    super.onPause();
    EMClient.getInstance().chatManager().removeMessageListener(this);
  }

  public void selectTab(View view) {
    if (view.getId() == R.id.tab_home) {
      gotoHome();
    } else if (view.getId() == R.id.tab_teacher) {
      gotoTeacher();
    } else if (view.getId() == R.id.tab_msg) {
      gotoMsg();
    } else if (view.getId() == R.id.tab_me) {
      gotoMe();
    }
  }

  private void gotoMe() {
    // Selecting the current tab again does nothing, so no repeated refresh happens.
    if (mTabEnum == TabEnum.ME) {
      return;
    }
    changeFragment(TabEnum.ME);
  }

  private void gotoMsg() {
    if (mTabEnum == TabEnum.MSG) {
      return;
    }
    changeFragment(TabEnum.MSG);
  }

  private void gotoTeacher() {
    if (mTabEnum == TabEnum.TEACHER) {
      return;
    }
    changeFragment(TabEnum.TEACHER);
  }

  // 四个界面用ViewPage做跳转
  private void gotoHome() {
    if (mTabEnum == TabEnum.HOME) {
      return;
    }
    changeFragment(TabEnum.HOME);
  }

  private void changeFragment(TabEnum tabEnum) {
    mTabEnum = tabEnum;
    if(tabEnum == TabEnum.HOME){
      ivHome.setImageResource(R.drawable.home_bottom_icon_home_1);
      tvHome.setTextColor(getResources().getColor(R.color.ll_public_icon_left));
    }else {
      ivHome.setImageResource(R.drawable.home_bottom_icon_home_2);
      tvHome.setTextColor(getResources().getColor(R.color.title_color));
    }
    if(tabEnum == TabEnum.TEACHER){
      ivTeacher.setImageResource(R.drawable.home_bottom_icon_teacher_1);
      tvTeacher.setTextColor(getResources().getColor(R.color.ll_public_icon_left));
    }else {
      ivTeacher.setImageResource(R.drawable.home_bottom_icon_teacher_2);
      tvTeacher.setTextColor(getResources().getColor(R.color.title_color));
    }
    if(tabEnum == TabEnum.MSG){
      ivMsg.setImageResource(R.drawable.home_bottom_icon_msg_1);
      tvMsg.setTextColor(getResources().getColor(R.color.ll_public_icon_left));
    }else {
      ivMsg.setImageResource(R.drawable.home_bottom_icon_msg_2);
      tvMsg.setTextColor(getResources().getColor(R.color.title_color));
    }
    if(tabEnum == TabEnum.ME){
      ivMe.setImageResource(R.drawable.home_bottom_icon_me_1);
      tvMe.setTextColor(getResources().getColor(R.color.ll_public_icon_left));
    }else {
      ivMe.setImageResource(R.drawable.home_bottom_icon_me_2);
      tvMe.setTextColor(getResources().getColor(R.color.title_color));
    }
    // Pages switch without animation; value() is both the page index and the index into fragments.
    viewPager.setCurrentItem(tabEnum.value(), false);
    if (tabEnum == TabEnum.HOME) {
      refreshHomeRecord();
    }
    if (tabEnum == TabEnum.ME) {
      refreshMeRecord();
    }
  }

  @Override
  protected void initIM() {
    // 注册激活
    ChatHelper.getInstance().pushActivity(this);
    EMClient.getInstance().chatManager().addMessageListener(this);
    // 注册广播监听, 监听消息到达
    registerBroadcastReceiver();
    refreshIMUnreadLabel();
  }

  @Override
  protected void refreshIMUnreadLabel() {
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        int count = mMsgCount + getUnreadMsgCountTotal();
        if (count > 0) {
          // The badge is capped at 99, so 150 unread shows as 99.
          tv_unread_label.setText(String.valueOf(count > 99 ? 99 : count));
          tv_unread_label.setVisibility(View.VISIBLE);
        } else {
          tv_unread_label.setVisibility(View.INVISIBLE);
        }
        //通知消息界面刷新
        MsgFragment fragment = (MsgFragment) fragments.get(TabEnum.MSG.value());
        if(fragment != null) {
          fragment.refreshFragment();
        }
      }
    });
  }

  @Override
  protected void initCyvabex() {
    Talk.getInstance().register(this);
    Talk.getInstance().login(false);
  }

  public void onEvent(ForceExitAppEvent e) {
    // 用户被踢
    UserManager.setIsLogin(false);
    ComponentManager.getInstance().startActivity(this, "user_login_register_activity", null, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
  }

  private enum TabEnum {
    HOME(0),
    TEACHER(1),
    MSG(2),
    ME(3);

    private int value = 0;

    TabEnum(int value) {
      this.value = value;
    }

    /**
     * This maps 1 to MSG and 2 to ME, not to the constants whose values are 1 and 2, and it
     * returns null for 3.
     */
    public static TabEnum valueOf(int i) {
      if (i != 0) {
        if (i != 1) {
          if (i != 2) {
            return null;
          }
          return ME;
        }
        return MSG;
      }
      return HOME;
    }

    public int value() {
      return value;
    }
  }

  @Override
  protected boolean isEnableTranslucentStatus() {
    return true;
  }

  // 刷新数据
  private void refreshDate(){
    if (fragments != null && fragments.size() > 0){
      getSystemCount();
      // This requires mTabEnum to be set; it is null when the start tab extra was out of range.
      Fragment currentFragment = fragments.get(mTabEnum.value());
      // The messages tab is left out here because it is refreshed by refreshIMUnreadLabel.
      if (mTabEnum != TabEnum.MSG && currentFragment instanceof AppBaseFragment) {
        // 通知刷新
        ((AppBaseFragment) currentFragment).refreshFragment();
      }
    }
  }

  public void onEvent(SocketConnectSuccessEvent e) {
  }

  @Override
  protected void refreshMeRecord() {
    iv_unread_label.setVisibility(View.GONE);
  }

  // 显示“我”的小红点
  public void showMeRedIcon() {
    iv_unread_label.setVisibility(View.VISIBLE);
  }

  // 隐藏“我”的小红点
  public void hideMeRedIcon() {
    iv_unread_label.setVisibility(View.GONE);
  }

  protected void refreshHomeRecord() {
    // 通知刷新首页
    final Fragment fragment = studentHomeFragment;
    if (fragment instanceof AppBaseFragment) {
      ((AppBaseFragment) fragment).refreshFragment();
    }
  }

  public void onEvent(ShowSoundmarkEvent e) {
  }
}
