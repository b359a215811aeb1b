/*
 * Drives the teacher's home screen: it shows the profile, rating, teaching hours, notices, a promo
 * banner and an online/offline toggle, and forwards grid taps, online/offline requests and socket
 * checks to the presenter. onCreate builds the view model and hands it to a new presenter.
 * initView binds the widgets, and onActivityCreated attaches one LiveData observer per data stream
 * before calling presenter.start(), so every result the presenter publishes lands in a view
 * handler. Online state flows from TeacherOnlineStateBean into setOnlineStatus, which redraws the
 * button and icon. Taps on that button read mLoginAccount.onlineStatus to decide whether to go
 * online or offline. Public event methods let the host push socket, network and login callbacks
 * into this flow.
 */
package cn.com.garlevel.app.teacher.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidwheelview.dusunboy.github.com.library.util.DensityUtil;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import cn.com.garlevel.app.AppBaseFragment;
import cn.com.garlevel.app.R;
import cn.com.garlevel.app.presenter.TeacherHomeFragmentPresenter;
import cn.com.garlevel.app.teacher.adapter.TeacherHomeSelectionAdapter;
import cn.com.garlevel.app.viewmodel.TeacherHomeAppointmentBean;
import cn.com.garlevel.app.viewmodel.TeacherHomeFragmentViewModel;
import cn.com.garlevel.app.viewmodel.TeacherHomeNoticeBean;
import cn.com.garlevel.app.viewmodel.TeacherIndexBean;
import cn.com.garlevel.app.viewmodel.TeacherOnlineStateBean;
import cn.com.garlevel.app.widget.CheckTimeZoneDialog;
import cn.com.garlevel.common.event.LoginSuccessEvent;
import cn.com.garlevel.common.preference.AppPreferences;
import cn.com.garlevel.common.preference.PreferencesManager;
import cn.com.garlevel.common.ui.GarleVelCommonWebViewActivity;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.common.utils.timezone.TimeZoneUtil;
import cn.com.garlevel.common.widget.ObservableScrollView;
import cn.com.garlevel.common.widget.custom.CustomGridView;
import cn.com.garlevel.talk.socket.SocketUtil;
import cn.com.garlevel.talk.socket.data.SocketDataGenerate;
import cn.com.garlevel.talk.socket.event.NetChangeEvent;
import cn.com.garlevel.talk.socket.event.SocketSendMsgErrorEvent;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.user.bean.LoginAccount;
import cn.com.garlevel.user.bean.Teacher;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonObject;
import com.jakewharton.rxbinding.view.RxView;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

import rx.functions.Action1;

public class TeacherHomeFragment extends AppBaseFragment {
    private static final String TAG = "TeacherHomeFragment";
    /**
     * Last non-null account from the view model. The toggle button and socketConnectSuccessEvent
     * read its onlineStatus to choose what to do, and until the first emission arrives a tap on
     * the button only logs.
     */
    private LoginAccount mLoginAccount;
    private Teacher mTeacher;

    /**
     * The view model comes from a factory keyed to this fragment and is the object the presenter
     * is initialised with. All UI updates arrive through its LiveData getters.
     */
    private TeacherHomeFragmentViewModel mTeacherHomeFragmentViewModel;
    private TeacherHomeFragmentPresenter mTeacherHomeFragmentPresenter;

    /**
     * UI status codes passed to setOnlineStatus. The first three are compared against server
     * states in the online-state observer. Server state 3 is shown using the audit-not-passed code
     * 4.
     */
    private static final int TEACHER_STATUS_OFFLINE = 0;
    private static final int TEACHER_STATUS_ONLINE = 1;
    private static final int TEACHER_STATUS_BUSY = 2;
    private static final int TEACHER_STATUS_AUDIT_NOT_PASSED = 4;

    private ImageView iv_on_line;
    private SimpleDraweeView sdvPhoto;
    private SimpleDraweeView sdvHeadBg;
    private ImageView iv_sex;
    private TextView tv_nickname;
    private Button btn_online_state;
    private TextView tv_home_star;
    private TextView tv_home_teaching_hours;
    private TextView tv_home_yuan_min;
    private TeacherHomeSelectionAdapter mTeacherHomeSelectionAdapter;

    private View rlNotice;
    private TextView tvNotice;
    private ImageView imavDeleteNotice;
    /**
     * Scroll offsets in dp between which the title name fades in. They are converted to pixels in
     * initView.
     */
    private static final int TOP_DP_START = 122;
    private static final int TOP_DP_END = 170;
    /**
     * Static pixel versions of the fade offsets, so every instance shares them. They are
     * recomputed each time initView runs, using the current activity's density.
     */
    private static int TOP_PX_START;
    private static int TOP_PX_END;
    private TextView tvTeacherName;

    private View rlActivity;
    private SimpleDraweeView sdvActivityPic;

    private AlertDialog alertDialog;

    /**
     * Grid positions in the selection adapter. Each one maps to a presenter click enum in the item
     * listener.
     */
    public static final int MINI_LESSON = 0;
    public static final int EDITOR = 1;
    public static final int WALLET = 2;
    public static final int FAQ = 3;
    public static final int GROUP = 4;
    public static final int Appointment = 5;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTeacherHomeFragmentViewModel = TeacherHomeFragmentViewModel.getInstance(this);
        mTeacherHomeFragmentPresenter = new TeacherHomeFragmentPresenter();
        // The presenter has to be initialised with the view model here, before onActivityCreated
        // calls start() and the observers expect data.
        mTeacherHomeFragmentPresenter.init(mTeacherHomeFragmentViewModel);
    }

    @Override
    public int getResId() {
        return R.layout.fragment_teacher_home;
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        // Without an activity, neither the density conversion nor the adapter can be built, so the
        // view is left unbound.
        if (getActivity() == null) {
            return;
        }
        TOP_PX_START = DensityUtil.dp2px(getActivity(), TOP_DP_START);
        TOP_PX_END = DensityUtil.dp2px(getActivity(), TOP_DP_END);

        sdvHeadBg = view.findViewById(R.id.sdvHeadBg);
        iv_on_line = view.findViewById(R.id.iv_on_line);
        sdvPhoto = view.findViewById(R.id.sdvPhoto);

        iv_sex = view.findViewById(R.id.iv_sex);
        tv_nickname = view.findViewById(R.id.tv_nickname);

        tv_home_yuan_min = view.findViewById(R.id.tv_home_yuan_min);
        tv_home_star = view.findViewById(R.id.tv_home_star);
        tv_home_teaching_hours = view.findViewById(R.id.tv_home_teaching_hours);

        btn_online_state = view.findViewById(R.id.btn_online_state);
        // The toggle stays disabled until the first setOnlineStatus call enables it for an offline
        // or online state.
        btn_online_state.setEnabled(false);

        CustomGridView cgvTeasherSelection = view.findViewById(R.id.cgv_teacher_selection);
        // The adapter is created only once and reused if the view is rebuilt, so state set on it,
        // such as the appointment reminder dot, is kept.
        if (mTeacherHomeSelectionAdapter == null) {
            mTeacherHomeSelectionAdapter = new TeacherHomeSelectionAdapter(getActivity());
        }
        cgvTeasherSelection.setAdapter(mTeacherHomeSelectionAdapter);
        // Seeds mTeacher from the user manager. The teacher observer replaces it later with
        // fresher data.
        mTeacher = UserManager.getTeacher();
        cgvTeasherSelection.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions outside 0 to 5 fall through to default and do nothing.
                switch (position) {
                    case MINI_LESSON:
                        mTeacherHomeFragmentPresenter.click(getActivity(), TeacherHomeFragmentPresenter.TeacherHomeFragmentClickEnum.MINI_LESSON);
                        break;
                    case EDITOR:
                        mTeacherHomeFragmentPresenter.click(getActivity(), TeacherHomeFragmentPresenter.TeacherHomeFragmentClickEnum.EDITOR);
                        break;
                    case WALLET:
                        mTeacherHomeFragmentPresenter.click(getActivity(), TeacherHomeFragmentPresenter.TeacherHomeFragmentClickEnum.WALLET);
                        break;
                    case FAQ:
                        mTeacherHomeFragmentPresenter.click(getActivity(), TeacherHomeFragmentPresenter.TeacherHomeFragmentClickEnum.FAQ);
                        break;
                    case GROUP:
                        mTeacherHomeFragmentPresenter.click(getActivity(), TeacherHomeFragmentPresenter.TeacherHomeFragmentClickEnum.GROUP);
                        break;
                    case Appointment:
                        mTeacherHomeFragmentPresenter.click(getActivity(), TeacherHomeFragmentPresenter.TeacherHomeFragmentClickEnum.APPOINTMENT);
                        break;
                    default:
                        break;
                }
            }
        });

        rlNotice = view.findViewById(R.id.rlNotice);
        tvNotice = view.findViewById(R.id.tvNotice);
        imavDeleteNotice = view.findViewById(R.id.imavDeleteNotice);
        // The notice and activity banners start hidden. The notice and index observers show them
        // only when the server sends usable data.
        rlNotice.setVisibility(View.GONE);

        tvTeacherName = view.findViewById(R.id.tvTeacherName);

        ObservableScrollView scrollView = view.findViewById(R.id.scrollView);
        scrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                // The name appears only once y has strictly passed TOP_PX_START. At exactly
                // TOP_PX_START it stays gone even though alpha is set to 0.
                tvTeacherName.setVisibility(y > TOP_PX_START ? View.VISIBLE : View.GONE);
                if (y >= TOP_PX_START) {
                    // Alpha rises linearly across the band and is clamped at 1. For example, at
                    // density 2 the band is 244 to 340 px, so y = 292 gives (292 - 244) / 96 =
                    // 0.5.
                    float alpha = (float) (y - TOP_PX_START) / (TOP_PX_END - TOP_PX_START) * 1.0f;
                    tvTeacherName.setAlpha(alpha >= 1.0f ? 1.0f : alpha);
                }
            }
        });

        sdvActivityPic = view.findViewById(R.id.sdvActivityPic);
        rlActivity = view.findViewById(R.id.rlActivity);
        rlActivity.setVisibility(View.GONE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Status strings from the view model: empty values are ignored, an "error:" prefix is
        // stripped and the rest is toasted, and "done" hides the loading indicator.
        mTeacherHomeFragmentViewModel.getLiveDataTeacherStart().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                if (s.startsWith("error:")) {
                    ToastAlone.showShort(s.replaceFirst("error:", ""));
                }
                if ("done".equals(s)) {
                    dismissLoading();
                }
            }
        });
        mTeacherHomeFragmentViewModel.getLiveDataNoticeBean().observe(this, new Observer<TeacherHomeNoticeBean>() {
            @Override
            public void onChanged(TeacherHomeNoticeBean teacherHomeNoticeBean) {
                //如果服务器返回为空，或者已经为0，都不显示notice
                if (teacherHomeNoticeBean == null) {
                    rlNotice.setVisibility(View.GONE);
                    return;
                }
                // An id of 0 is treated as "no notice", the same as a null bean.
                if (teacherHomeNoticeBean.id == 0) {
                    rlNotice.setVisibility(View.GONE);
                    return;
                }
                showNotice(teacherHomeNoticeBean.id, teacherHomeNoticeBean.title, teacherHomeNoticeBean.content, teacherHomeNoticeBean.htmlUrl);
            }
        });

        mTeacherHomeFragmentViewModel.getLiveDataAppointmentBean().observe(this, new Observer<TeacherHomeAppointmentBean>() {
            @Override
            public void onChanged(TeacherHomeAppointmentBean teacherHomeAppointmentBean) {
                if (teacherHomeAppointmentBean == null) {
                    return;
                }
                // A local notification is raised only for a positive count and only while the
                // fragment is attached.
                if (teacherHomeAppointmentBean.count > 0) {
                    if (getActivity() != null) {
                        mTeacherHomeFragmentPresenter.createNewAppointmentNotification(getActivity(), teacherHomeAppointmentBean.count);
                    }
                }
                // The reminder dot on the appointment grid item follows isHaveNotAddCal. It uses
                // INVISIBLE rather than GONE, so the item's layout does not shift.
                if (teacherHomeAppointmentBean.isHaveNotAddCal) {
                    mTeacherHomeSelectionAdapter.setVewAppointmentRemindVisibility(View.VISIBLE);
                } else {
                    mTeacherHomeSelectionAdapter.setVewAppointmentRemindVisibility(View.INVISIBLE);
                }
            }
        });

        mTeacherHomeFragmentViewModel.getLiveDataTeacherOnlineStateBean().observe(this, new Observer<TeacherOnlineStateBean>() {
            @Override
            public void onChanged(TeacherOnlineStateBean bean) {
                // Loading is dismissed even when the bean is null, so a pending start online or
                // start offline request never leaves the spinner up.
                dismissLoading();
                if (bean == null) {
                    return;
                }
                switch (bean.getState()) {
                    case TEACHER_STATUS_ONLINE:
                        setOnlineStatus(TEACHER_STATUS_ONLINE);
                        // Socket checking runs only while the server reports the online state. The
                        // button handler and onDestroy stop it.
                        startCheckSocket();
                        break;
                    case TEACHER_STATUS_BUSY:
                        setOnlineStatus(TEACHER_STATUS_BUSY);
                        break;
                    case TEACHER_STATUS_OFFLINE:
                        setOnlineStatus(TEACHER_STATUS_OFFLINE);
                        break;
                    case 3:
                        setOnlineStatus(TEACHER_STATUS_AUDIT_NOT_PASSED);
                        break;
                    default:
                        break;
                }
                // nextAction 1 asks the teacher to choose between going back online and confirming
                // offline. nextAction 2 restarts online straight away, using the server-supplied
                // message as the reason.
                switch (bean.getNextAction()) {
                    case 0:
                        break;
                    case 1: {
                        // The dialog is built once and reused, and it is shown again each time
                        // nextAction 1 arrives. It is not cancelable, so the teacher has to pick
                        // one of the two buttons.
                        if (alertDialog == null && getActivity() != null) {
                            alertDialog = new AlertDialog.Builder(getActivity())//创建对话框
                                    .setTitle(R.string.alert_title_confirm_offline)
                                    .setMessage(R.string.alert_msg_call_two_offline)
                                    .setPositiveButton(R.string.btn_text_re_login, new DialogInterface.OnClickListener()//添加确定按钮
                                    {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which)//确定按钮的响应事件
                                        {
                                            startOnline("remind offline -> startWithAppointmentList tutoring");
                                            alertDialog.dismiss();
                                        }
                                    }).setNegativeButton(R.string.btn_text_confirm_offline, new DialogInterface.OnClickListener()//添加返回按钮
                                    {
                                        @Override
                                        public void onClick(DialogInterface dialog, int w) {
                                            startOffline();
                                            alertDialog.dismiss();
                                        }

                                    }).setCancelable(false).create();
                        }
                        alertDialog.show();
                    }
                    break;
                    case 2:
                        //重新上线
                        startOnline(bean.getNextActionMsg());
                        break;
                    default:
                        break;
                }
                //检查时区
                if (bean.isCanCheckTimeZone()) {
                    checkTimeZone();
                }
                if (!TextUtils.isEmpty(bean.getOfflineTip())) {
                    ToastAlone.showShort(bean.getOfflineTip());
                }
            }
        });


        //运营活动
        mTeacherHomeFragmentViewModel.getLiveDataTeacherIndexBean().observe(this, new Observer<TeacherIndexBean>() {
            @Override
            public void onChanged(final TeacherIndexBean teacherIndexBean) {
                if (teacherIndexBean == null) {
                    rlActivity.setVisibility(View.GONE);
                    return;
                }
                rlActivity.setVisibility(View.VISIBLE);
                // The banner image and its click target are both taken from the latest bean. A new
                // emission replaces the listener, so a click always opens the current htmlUrl.
                sdvActivityPic.setImageURI(teacherIndexBean.imageUrl);
                sdvActivityPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GarleVelCommonWebViewActivity.startActForCommon(getActivity(), teacherIndexBean.htmlTitle, teacherIndexBean.htmlUrl);
                    }
                });
            }
        });
        mTeacherHomeFragmentViewModel.getLiveDataLoginAccount().observe(this, new Observer<LoginAccount>() {
            @Override
            public void onChanged(LoginAccount loginAccount) {
                if (loginAccount == null) {
                    return;
                }
                mLoginAccount = loginAccount;
                // A LoginSuccessEvent is posted on every non-null account emission, not only the
                // first one.
                EventBus.getDefault().post(new LoginSuccessEvent());
                if (!TextUtils.isEmpty(loginAccount.avatarOri)) {
                    // The same avatar URL is used twice with different query suffixes: one for the
                    // small photo and one for the blurred header background. When no avatar is
                    // set, both images keep whatever they showed before.
                    sdvPhoto.setImageURI(loginAccount.avatarOri + "?imageView2/1/w/150/h/150");
                    sdvHeadBg.setImageURI(loginAccount.avatarOri + "?imageMogr2/blur/3x5");
                }
                tv_nickname.setText(loginAccount.nickname);
                tvTeacherName.setText(loginAccount.nickname);
                switch (loginAccount.sex) {
                    case LoginAccount.SEX_MAN:
                        iv_sex.setImageResource(R.mipmap.wk_man);
                        break;
                    case LoginAccount.SEX_WOMAN:
                        iv_sex.setImageResource(R.mipmap.wk_woman);
                        break;
                    default:
                        // Any sex value other than the two known constants hides the icon.
                        iv_sex.setVisibility(View.GONE);
                        break;
                }
            }
        });
        mTeacherHomeFragmentViewModel.getLiveDataTeacher().observe(this, new Observer<Teacher>() {
            @Override
            public void onChanged(Teacher teacher) {
                if (teacher == null) {
                    return;
                }
                mTeacher = teacher;
                tv_home_yuan_min.setText(String.valueOf(teacher.priceMin));
                // Locale.CHINA fixes the decimal separator to a dot, whatever the device locale.
                // For example, a rating of 4.75 is shown with one decimal.
                tv_home_star.setText(String.format(Locale.CHINA, "%.1f", teacher.rating));
                // Hours come from whole seconds. For example, durationSec 5400 gives hours 1 and
                // the text "1.5", and 36,000,000 seconds gives hours 10000, which is shown as
                // "9999.9+".
                int hours = teacher.durationSec / 3600;
                DecimalFormat df = new DecimalFormat("0.0");
                String result = hours >= 10000 ? "9999.9+" : df.format((float) teacher.durationSec / 3600);
                tv_home_teaching_hours.setText(result);
            }
        });
        // Loading starts only after every observer above is attached.
        mTeacherHomeFragmentPresenter.start();
    }

    @Override
    public void refreshFragment() {
        super.refreshFragment();
        YXLog.e(TAG, "refreshFragment");
        // A refresh can be requested before onCreate has built the presenter, so the null check
        // skips that case.
        if (mTeacherHomeFragmentPresenter != null) {
            mTeacherHomeFragmentPresenter.refresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Socket checking is stopped when the fragment is destroyed, so the presenter does not
        // keep polling for a screen that is gone.
        stopCheckSocket();
    }

    /**
     * Shows the loading indicator first. The online-state observer dismisses it when the presenter
     * reports back.
     */
    private void startOnline(String reason) {
        showLoading("start online ...");
        mTeacherHomeFragmentPresenter.startOnline(getActivity(), reason);
    }

    /**
     * External login results are passed on to the presenter as a boolean, with true for success
     * and false for failure.
     */
    public void cyvabexLoginSuccess() {
        mTeacherHomeFragmentPresenter.cyvabexLoginCallback(true);
    }

    public void cyvabexLoginFailed() {
        mTeacherHomeFragmentPresenter.cyvabexLoginCallback(false);
    }

    private void startOffline() {
        showLoading("start offline ...");
        mTeacherHomeFragmentPresenter.startOffline();
    }

    /**
     * Reloads only the account and teacher data, which then reach the account and teacher
     * observers.
     */
    private void onlyReloadAccountData() {
        mTeacherHomeFragmentViewModel.onlyReloadAccountAndTeacherData();
    }


    /**
     * socket 连接成功后，若账号处于在线状态，则重新发送上线消息
     */
    public void socketConnectSuccessEvent() {
        YXLog.d(TAG, "socketConnectSuccessEvent SocketDataGenerate.whoAmI()");
        // Only an account already marked online is re-announced. The UI drops to offline first and
        // returns to online only in the socket callback, so a failed send leaves the button
        // showing offline.
        if (mLoginAccount != null && TeacherHomeFragment.TEACHER_STATUS_ONLINE == mLoginAccount.onlineStatus) {
            setOnlineStatus(TeacherHomeFragment.TEACHER_STATUS_OFFLINE);
            SocketUtil.sendMsg(TAG + " - socketConnectSuccessEvent", SocketDataGenerate.teacherOnline("socketConnectSuccessEvent", new SocketDataGenerate.ServerSocketDataCallback() {
                @Override
                public void callback(JsonObject jsonObject) {
                    // The service flag is updated before the UI flips back to online, inside the
                    // server's reply callback.
                    SocketUtil.updateServiceFlagTeacherOnline();
                    setOnlineStatus(TeacherHomeFragment.TEACHER_STATUS_ONLINE);
                }
            }));
        }
    }

    public void setOnlineStatus(int status) {
        // Status updates that arrive after detach are dropped, because getResources and the view
        // work below need an attached activity.
        if (getActivity() == null) {
            return;
        }
        // In the audit-not-passed state no click handler is attached, and the button is also
        // disabled below.
        if (status != TEACHER_STATUS_AUDIT_NOT_PASSED) {
            setOnlineStateBtnClick();
        }
        dismissLoading();
        switch (status) {
            case TEACHER_STATUS_OFFLINE:
                btn_online_state.setEnabled(true);
                iv_on_line.setImageResource(R.mipmap.wk_off_line);
                btn_online_state.setText(R.string.t_home_start_tutoring);
                btn_online_state.setBackground(getResources().getDrawable(R.drawable.btn_bg_green));
                break;
            case TEACHER_STATUS_ONLINE:
                btn_online_state.setEnabled(true);
                iv_on_line.setImageResource(R.mipmap.wk_on_line);
                btn_online_state.setText(R.string.t_home_stop_tutoring);
                btn_online_state.setBackground(getResources().getDrawable(R.drawable.btn_bg_red));
                break;
            case TEACHER_STATUS_BUSY:
                btn_online_state.setEnabled(false);
                iv_on_line.setImageResource(R.mipmap.wk_be_busy);
                btn_online_state.setText(R.string.t_home_stop_tutoring);
                btn_online_state.setBackground(getResources().getDrawable(R.drawable.btn_bg_red));
                break;
            case TEACHER_STATUS_AUDIT_NOT_PASSED:
                btn_online_state.setEnabled(false);
                iv_on_line.setImageResource(R.mipmap.wk_off_line);
                btn_online_state.setText(R.string.t_home_audit_not_passed);
                btn_online_state.setBackground(getResources().getDrawable(R.drawable.btn_bg_gray));
                break;
            default:
                break;
        }
    }

    private void setOnlineStateBtnClick() {
        // throttleFirst passes the first tap and ignores any further taps for 1.5 seconds, so one
        // burst of taps starts at most one online or offline request. The subscription is
        // registered with addSubscription on the base fragment.
        addSubscription(RxView.clicks(btn_online_state).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                onClickBtnOnlineState();
            }
        }));
    }

    //根据当前在线状态，点击后开始上线或下线
    private void onClickBtnOnlineState() {
        // The action is chosen from the account's stored onlineStatus, not from the button text. A
        // busy or unknown status does nothing.
        if (mLoginAccount == null) {
            YXLog.e("onClickBtnOnlineState：账号为空" + DateTime.now().toString("yyyy-MM-dd_HH-mm-ss_SSS"), true);
            return;
        }
        switch (mLoginAccount.onlineStatus) {
            case TEACHER_STATUS_OFFLINE:
                YXLog.e("onClickBtnOnlineState：不在线点击，开始上线" + DateTime.now().toString("yyyy-MM-dd_HH-mm-ss_SSS"), true);
                // Socket checking is stopped before either transition. It is restarted only when
                // the observer next sees the online state.
                stopCheckSocket();
                showLoading();
                startOnline("click online button");
                break;
            case TEACHER_STATUS_ONLINE:
                YXLog.e("onClickBtnOnlineState：在线点击，开始下线" + DateTime.now().toString("yyyy-MM-dd_HH-mm-ss_SSS"), true);
                stopCheckSocket();
                startOffline();
                break;
            case TEACHER_STATUS_BUSY:
                break;
            default:
                break;
        }
    }

    /**
     * The content line opens the notice page. The close icon hides the banner and records the
     * notice id locally.
     */
    private void showNotice(final int noticeId, final String title, final String content, final String url) {
        rlNotice.setVisibility(View.VISIBLE);
        tvNotice.setText(content);
        tvNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GarleVelCommonWebViewActivity.startActForCommon(getActivity(), title, url);
            }
        });

        imavDeleteNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlNotice.setVisibility(View.GONE);
                //查看本地是否为空：1.若为空，则新建。2.若不为空，则添加新的id
                String numbers = PreferencesManager.getPreference(AppPreferences.class).getIsShowNotice();
                // Dismissed ids are kept as a comma-separated string. For example, an empty store
                // becomes "12", and a later dismissal of 15 gives "12,15".
                if (TextUtils.isEmpty(numbers)) {
                    PreferencesManager.getPreference(AppPreferences.class).setIsShowNotice(String.valueOf(noticeId));
                } else {
                    PreferencesManager.getPreference(AppPreferences.class).setIsShowNotice(numbers + "," + noticeId);
                }
            }
        });
    }

    private void checkTimeZone() {
        // The dialog appears only when the teacher's zone differs from the device zone and that
        // exact pair, joined as a string, is not the one saved in preferences.
        if (!TimeZoneUtil.isEqualNow(UserManager.getTeacherTimeZone())
                && !(UserManager.getTeacherTimeZone() + TimeZoneUtil.getCurrentTimeZone()).equals(PreferencesManager.getPreference(AppPreferences.class).getTimeZoneChange())) {
            new CheckTimeZoneDialog(getContext()).show();
        }
    }

    private void startCheckSocket() {
        mTeacherHomeFragmentPresenter.startCheckSocket(getActivity());
    }

    private void stopCheckSocket() {
        mTeacherHomeFragmentPresenter.stopCheckSocket();
    }

    /**
     * Losing the network closes the socket and shows offline straight away. Regaining it reruns
     * presenter.start() to reload state.
     */
    public void netChangeEvent(NetChangeEvent netChangeEvent) {
        if (!netChangeEvent.isHaveNet()) {
            SocketUtil.closeSocket(TAG + "netChangeEvent 无网络连接 close socket");
            setOnlineStatus(TEACHER_STATUS_OFFLINE);
        } else {
            mTeacherHomeFragmentPresenter.start();
        }
    }

    /**
     * A self-offline query result is handled by going back online, with that event name as the
     * reason.
     */
    public void querySelfOfflineEvent() {
        startOnline("querySelfOfflineEvent");
    }

    public void socketSendMsgErrorEvent(final SocketSendMsgErrorEvent socketSendMsgErrorEvent) {
        if (socketSendMsgErrorEvent == null) {
            return;
        }
        if (getActivity() != null) {
            // The toast and view updates are posted to the UI thread before anything touches the
            // views. Nothing is shown if the fragment is detached.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastAlone.showLong("online failed\n" + socketSendMsgErrorEvent.msg);
                    setOnlineStatus(TEACHER_STATUS_OFFLINE);
                    // After a failed send, the account and teacher data are reloaded so the
                    // observers can restore the real state.
                    mTeacherHomeFragmentViewModel.onlyReloadAccountAndTeacherData();
                }
            });
        }
    }
}
