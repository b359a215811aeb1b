/*
 * Shows the signed-in user's profile page: avatar, nickname, balance, sign-in days, duration, VIP
 * badge, a dismissible system notice and a menu whose rows open other screens and log an analytics
 * event. Each onResume first fills the views from the cached login account, then starts three
 * independent requests: profile, notice and feedback count. Through their subscriptions these
 * refill the same views. loginAccount and the bundling fields are shared state: setMeDetailData
 * and refreshFragment refresh them from preferences, and the click handler reads them. The
 * fragment registers with EventBus in onCreate and unregisters in onDestroy; the two onEvent
 * methods either reload the profile or open or download a trial lesson.
 */
package cn.com.garlevel.student.fragments;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import cn.com.garlevel.app.AppBaseFragment;
import cn.com.garlevel.app.student.activity.MyBalanceActivity;
import cn.com.garlevel.app.student.activity.MyKnowLedgeActivity;
import cn.com.garlevel.app.student.activity.PersonalInfoActivity;
import cn.com.garlevel.app.student.activity.PracticeRecordActivity;
import cn.com.garlevel.app.student.activity.SMyAppointmentActivity;
import cn.com.garlevel.app.student.activity.StudentListActivity;
import cn.com.garlevel.app.student.activity.StudentSettingActivity;
import cn.com.garlevel.app.student.event.PersonalInfoEvent;
import com.ll.utils.ViewUtils;
import cn.com.garlevel.common.Constant;
import cn.com.garlevel.common.component.ComponentManager;
import cn.com.garlevel.common.db.config.ConfigManager;
import cn.com.garlevel.common.http.LLObserver;
import cn.com.garlevel.common.preference.AppPreferences;
import cn.com.garlevel.common.preference.PreferencesManager;
import cn.com.garlevel.common.preference.UserPreferences;
import cn.com.garlevel.common.ui.GarleVelCommonWebViewActivity;
import cn.com.garlevel.common.umeng.UmengAnalyticsUtil;
import cn.com.garlevel.common.utils.ImmutableMap;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.TranslucentStatusUtils;
import cn.com.garlevel.common.utils.bizunit.Param;
import cn.com.garlevel.common.utils.bizunit.Result;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.common.widget.custom.CustomItem;
import cn.com.garlevel.common.widget.download.DownloadDialog;
import cn.com.garlevel.common.widget.ObservableScrollView;
import cn.com.garlevel.student.R;
import cn.com.garlevel.student.StudentMainActivity;
import cn.com.garlevel.student.activities.StudentEveryDaySentenceActivity;
import cn.com.garlevel.student.event.CourseExperienceDoneEvent;
import cn.com.garlevel.student.http.bean.EasyZoneExperienceBean;
import cn.com.garlevel.student.http.result.FeedbackCount;
import cn.com.garlevel.student.presenter.StudentNewBiz;
import cn.com.garlevel.student.presenter.StudentPresenter;
import cn.com.garlevel.study.bean.EasyZoneUnitLessons;
import cn.com.garlevel.study.ui.activity.ExperienceCourseActivity;
import cn.com.garlevel.study.util.ZipManager;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.user.bean.LoginAccount;
import cn.com.garlevel.user.bizlogic.UserBiz;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonObject;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 学生-我的
 */
public class StudentMeFragment extends AppBaseFragment {

    /**
     * Log tag used when the received notice JSON is logged in requestNotice.
     */
    private static final String TAG = "StudentMeFragment";
    private ImageView ivBack, imavVipFlag, imavDeleteNotice, imavApplyVip;
    private SimpleDraweeView sdvAvatar;
    private TextView tvNickname, tvDay, tvTime, tvNotice;
    private CustomItem ctl_feedback, ctl_appointment;

    private CustomItem ctl_record, balanceMe;

    private ImageView ivSex;
    private LoginAccount loginAccount;

    private View rlNotice, ll_bundling;
    /**
     * Both are read from UserPreferences in setMeDetailData and refreshFragment; a click on the
     * bundling row parses bundlingBuyID as an int, so it must hold digits whenever the row is
     * visible.
     */
    String bundlingBuy, bundlingBuyID;
    private ObservableScrollView scrollView;
    private TextView tvNickName;
    private View vTitleBg;
    private Space spaceTopView;
    private Space spaceTopView2;

    private StudentNewBiz studentNewBiz = new StudentNewBiz();

    @Override
    public int getResId() {
        return R.layout.fragment_student_me;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy; while registered, the public onEvent methods
        // receive posted events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView(View root) {
        super.initView(root);
        spaceTopView = (Space) root.findViewById(R.id.spaceTopView);
        spaceTopView2 = (Space) root.findViewById(R.id.spaceTopView2);
        vTitleBg = root.findViewById(R.id.vTitleBg);
        sdvAvatar = root.findViewById(R.id.sdvAvatar);
        tvNickname = root.findViewById(R.id.tv_nickname);
        tvDay = root.findViewById(R.id.tv_day);
        tvTime = root.findViewById(R.id.tv_time);
        ivBack = root.findViewById(R.id.iv_back);
        imavVipFlag = root.findViewById(R.id.imavVipFlag);
        imavApplyVip = root.findViewById(R.id.imavApplyVip);
        ctl_feedback = root.findViewById(R.id.ctl_feedback);
        ctl_appointment = root.findViewById(R.id.ctl_appointment);

        balanceMe = root.findViewById(R.id.ctl_balance);
        ivSex = root.findViewById(R.id.iv_sex);

        ctl_record = root.findViewById(R.id.ctl_record);
        ll_bundling = root.findViewById(R.id.ll_bundling);

        // Both spacers are extended for the status bar; when translucent mode is available the
        // title background also grows by the status bar height, e.g. 48px + 24px = 72px, so it
        // covers the area behind the bar.
        TranslucentStatusUtils.frgTopViewExtend(spaceTopView);
        TranslucentStatusUtils.frgTopViewExtend(spaceTopView2);
        if (TranslucentStatusUtils.isCanEnabledTranslucentMode()) {
            int statusbarHeight = QMUIStatusBarHelper.getStatusbarHeight(requireActivity());
            ViewGroup.LayoutParams layoutParams = vTitleBg.getLayoutParams();
            layoutParams.height = layoutParams.height + statusbarHeight;
            vTitleBg.setLayoutParams(layoutParams);
        }

        // The record tip starts hidden and is never turned on here; clicking the row also stores
        // "0" for it.
        ctl_record.showTip(false);
        // Routes clicks on the listed ids to this fragment's onClick; views not listed here need
        // their own listener.
        ViewUtils.bindClickListenerOnViews(root, this, R.id.ctl_balance, R.id.ctl_bundling, R.id.ctl_appointment, R.id.ctl_knowledge, R.id.ctl_record, R.id.ctl_list, R.id.ctl_feedback, R.id.ctl_set, R.id.layout_editor,
                R.id.ctl_day_sentence);

        rlNotice = root.findViewById(R.id.rlNotice);
        tvNotice = root.findViewById(R.id.tvNotice);
        imavDeleteNotice = root.findViewById(R.id.imavDeleteNotice);
        // Hidden until requestNotice finds a notice whose id is not in the dismissed list.
        rlNotice.setVisibility(View.GONE);

        tvNickName = root.findViewById(R.id.tvNickName);
        scrollView = root.findViewById(R.id.scrollView);
        scrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldX, int oldY) {
                // Fades the compact title in over the first 400px of scroll: alpha = y / 400, so y
                // = 200 gives 0.5, and negative overscroll is clamped to 0. Once y reaches 400 no
                // update happens, so the views keep the last alpha that was set.
                if (y < 400) {
                    tvNickName.setVisibility(View.VISIBLE);
                    vTitleBg.setVisibility(View.VISIBLE);
                    y = y < 0 ? 0 : y;
                    float alpha = 1.f * y / 400f;
                    tvNickName.setAlpha(alpha);
                    vTitleBg.setAlpha(alpha);
                }
            }
        });

        // A single-price config hides the VIP badge and apply button; setMeDetailData repeats this
        // with GONE after priceType has set them.
        if (ConfigManager.getInstance().isOnlyOnePrice()) {
            imavVipFlag.setVisibility(View.INVISIBLE);
            imavApplyVip.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // A single Intent is shared; only the branches that call setClass use it.
        Intent intent = new Intent();
        if (v.getId() == R.id.ctl_balance) {//余额
            umentEvent("点击我的余额");
            intent.setClass(getActivity(), MyBalanceActivity.class);
            startActivity(intent);

        } else if (v.getId() == R.id.ctl_bundling) {
            HashMap<String, Object> map = new HashMap<>(2);
            map.put("bundling_buy", bundlingBuy);
            map.put("bundling_type_id", Integer.parseInt(bundlingBuyID));
            // The bundle list screen is opened through ComponentManager by route name, with the
            // map's two entries as its parameters.
            ComponentManager.getInstance().startActivity(getActivity(), "app_BundleStudyListActivity", map);

        } else if (v.getId() == R.id.ctl_knowledge) {//知识库
            umentEvent("知识库按钮点击次数");
            intent.setClass(getActivity(), MyKnowLedgeActivity.class);
            startActivity(intent);

        } else if (v.getId() == R.id.ctl_record) {//录音
            umentEvent("陪练录音");
            PracticeRecordActivity.start(getActivity());
            // Storing "0" clears the record tip persistently, and the dot is hidden at once
            // without waiting for a refresh.
            PreferencesManager.getPreference(UserPreferences.class).setMeRecordTip("0");
            ctl_record.showTip(false);
        } else if (v.getId() == R.id.ctl_list) {//排行榜
            umentEvent("点击查看排行榜");
            intent.setClass(getActivity(), StudentListActivity.class);
            startActivity(intent);

        } else if (v.getId() == R.id.ctl_feedback) {//意见反馈
            umentEvent("意见反馈次数统计");

            // The feedback page opens as a web view with an empty title.
            GarleVelCommonWebViewActivity.startActForCommon(getActivity(), "", Constant.H5.MST_FEEDBACK);

        } else if (v.getId() == R.id.ctl_set) {//设置
            umentEvent("点击设置按钮访问次数");
            intent.setClass(getActivity(), StudentSettingActivity.class);
            startActivity(intent);

        } else if (v.getId() == R.id.layout_editor) {//编辑信息
            umentEvent("点击编辑资料按钮");
            intent.setClass(getActivity(), PersonalInfoActivity.class);
            startActivity(intent);

        } else if (v.getId() == R.id.ctl_appointment) {//查看我的预约
            umentEvent("点击查看我的预约");

            intent.setClass(getActivity(), SMyAppointmentActivity.class);
            startActivity(intent);

            // Same persistent clearing as the record tip; setMeDetailData and refreshFragment show
            // the dot only when the stored value parses to 1.
            PreferencesManager.getPreference(UserPreferences.class).setAppointmentTip("0");
            ctl_appointment.showTip(false);
        } else if (v.getId() == R.id.ctl_day_sentence) {//每日一句
            umentEvent("点击每日一句");
            StudentEveryDaySentenceActivity.start(getActivity());
        }
    }

    /**
     * 接口请求数据
     */
    private void request() {
        // Requests the account profile for the stored phone and user type. onNext does not read
        // the Result; it refills the views from UserManager.getLoginAccount(). A failure only
        // shows the exception text in a toast.
        UserBiz biz = new UserBiz();
        addSubscription(biz.getAccountProfile(new Param.Builder().put("phone", UserManager.getInputPhone())
                .put("type", UserManager.getUserType()).build())
                .subscribe(new Subscriber<Result>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastAlone.showShort(e.toString());
                    }

                    @Override
                    public void onNext(Result result) {
                        loginAccount = UserManager.getLoginAccount();
                        setMeDetailData();
                    }
                }));
    }


    /**
     * 处理接口数据
     */
    private void setMeDetailData() {
        // loginAccount is dereferenced without a check, so callers must set it first. A non-empty
        // avatar URL gets a query suffix for the 150x150 avatar and another for the blurred header
        // background.
        if (!TextUtils.isEmpty(loginAccount.avatarOri)) {
            sdvAvatar.setImageURI(loginAccount.avatarOri + "?imageView2/1/w/150/h/150");
            glide.load(loginAccount.avatarOri + "?imageMogr2/blur/3x5").into(ivBack);

        } else {
            // Without an avatar URL only the background falls back to the default image; sdvAvatar
            // keeps whatever it showed before.
            glide.load(R.mipmap.wk_default_image).into(ivBack);
        }

        tvNickname.setText(loginAccount.nickname);
        tvNickName.setText(loginAccount.nickname);
        balanceMe.getRightTextView().setText(String.format(getString(R.string.show_balance), loginAccount.balance));
        balanceMe.getRightTextView().setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD);
        tvDay.setText(String.valueOf(loginAccount.numSignAll));

        // An empty duration string is shown as "0".
        if (TextUtils.isEmpty(loginAccount.durationsec)) {
            tvTime.setText("0");
        } else {
            tvTime.setText(loginAccount.durationsec);
        }
        /**1是男 2是女**/
        if (loginAccount.sex == LoginAccount.SEX_MAN) {
            ivSex.setImageResource(R.mipmap.wk_man);
        } else if (loginAccount.sex == LoginAccount.SEX_WOMAN) {
            ivSex.setImageResource(R.mipmap.wk_woman);
        }
        /**
         * 获取tip状态
         */
        int appointmentTip = Integer.parseInt(PreferencesManager.getPreference(UserPreferences.class).getAppointmentTip());
        ctl_appointment.showTip(appointmentTip == 1);
        bundlingBuy = PreferencesManager.getPreference(UserPreferences.class).getBundlingBuy();
        bundlingBuyID = PreferencesManager.getPreference(UserPreferences.class).getBundlingBuyId();
        // The bundling row is visible only when a bundling-buy value is stored.
        if (TextUtils.isEmpty(bundlingBuy)){
            ll_bundling.setVisibility(View.GONE);
        }else {
            ll_bundling.setVisibility(View.VISIBLE);
        }

        Integer.parseInt(PreferencesManager.getPreference(UserPreferences.class).getExercises());

        // A priceType of 1 shows the apply button with a grey badge, and 0 hides it with a
        // highlighted badge. Any other value leaves both as they were.
        int priceType = loginAccount.priceType;
        if (1 == priceType) {
            imavApplyVip.setVisibility(View.VISIBLE);
            imavVipFlag.setImageResource(R.drawable.student_my_vip_grey);
        }
        if (0 == priceType) {
            imavApplyVip.setVisibility(View.GONE);
            imavVipFlag.setImageResource(R.drawable.student_my_vip_highlight);
        }
        // The listener is set again on every call and opens a fixed web page.
        imavApplyVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GarleVelCommonWebViewActivity.startActForCommon(getActivity(), "易习在线", Constant.H5.YIXI_ZONE_SHOW_URL);
            }
        });

        if (ConfigManager.getInstance().isOnlyOnePrice()) {
            imavVipFlag.setVisibility(View.GONE);
            imavApplyVip.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cached data is drawn at once so the page is not blank while request() runs; the three
        // requests are not ordered against each other.
        if (UserManager.getLoginAccount() != null) {
            loginAccount = UserManager.getLoginAccount();
            setMeDetailData();
        }
        request();
        requestNotice();
        requestFeedbackCount();
    }

    private void requestFeedbackCount() {
        // The result is delivered on the main thread. A count of 0 hides the host's red dot;
        // otherwise the row shows "N个回复", e.g. "3个回复", and the dot is shown. Returning to 0 leaves
        // the earlier row text in place. The red-dot calls apply only when the host is
        // StudentMainActivity.
        Subscription subscribe = new StudentPresenter().getFeedbackCount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LLObserver<FeedbackCount>() {
                    @Override
                    public void onNext(FeedbackCount value) {
                        if (value.count == 0) {
                            FragmentActivity activity = getActivity();
                            if (activity instanceof StudentMainActivity) {
                                ((StudentMainActivity) activity).hideMeRedIcon();
                            }
                        } else {
                            ctl_feedback.getRightTextView().setText(value.count + "个回复");
                            FragmentActivity activity = getActivity();
                            if (activity instanceof StudentMainActivity) {
                                ((StudentMainActivity) activity).showMeRedIcon();
                            }
                        }
                    }
                });
        // Tracked through the base fragment's subscription list, like request() and
        // requestNotice().
        addSubscription(subscribe);
    }


    private void requestNotice() {
        // Errors are ignored and a null payload changes nothing. A payload without "id" hides the
        // banner; one with it must also carry title, content and htmlUrl, or Gson's get returns
        // null and the call after it throws.
        addSubscription(new StudentPresenter().getSystemInforms().subscribe(new Subscriber<JsonObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(JsonObject json) {
                if (json == null) return;

                if (!json.has("id")) {
                    rlNotice.setVisibility(View.GONE);
                    return;
                }

                YXLog.e(TAG, json.toString());

                int id = json.get("id").getAsInt();
                String title = json.get("title").getAsString();
                String content = json.get("content").getAsString();
                String url = json.get("htmlUrl").getAsString();

                // 已关闭过的通知id，以逗号分隔
                String idstr = PreferencesManager.getPreference(AppPreferences.class).getIsShowNotice();
                if (TextUtils.isEmpty(idstr)) {
                    showNotice(id, title, content, url);
                } else {
                    String[] ss = idstr.split(",");
                    List<String> asList = new ArrayList<>(Arrays.asList(ss));
                    if (!asList.contains(String.valueOf(id))) {
                        showNotice(id, title, content, url);
                    }
                }
            }
        }));
    }

    /**
     * The lambdas capture id, title and url, so each call rebinds both listeners to the current
     * notice. Closing appends the id to the stored list: empty becomes "12", and "3,7" becomes
     * "3,7,12".
     */
    private void showNotice(int id, String title, String content, String url) {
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

                String idstr = PreferencesManager.getPreference(AppPreferences.class).getIsShowNotice();
                if (TextUtils.isEmpty(idstr)) {
                    PreferencesManager.getPreference(AppPreferences.class).setIsShowNotice(String.valueOf(id));
                } else {
                    PreferencesManager.getPreference(AppPreferences.class).setIsShowNotice(idstr + "," + String.valueOf(id));
                }

            }
        });

    }

    /**
     * EventBus
     **/
    public void onEvent(PersonalInfoEvent event) {
        // Only index 4 reloads the profile; all other indices are ignored.
        if (event.index == 4) {
            request();
        }
    }

    public void onEvent(CourseExperienceDoneEvent event) {
        EasyZoneExperienceBean easyZoneExperienceBean = event.easyZoneExperienceBean;
        // Wraps the event's experience data in a lesson object so ZipManager can check and fetch
        // its zip.
        EasyZoneUnitLessons easyZoneUnitLessonsBean = new EasyZoneUnitLessons(easyZoneExperienceBean.lessonId, easyZoneExperienceBean.title, easyZoneExperienceBean.titleEn, easyZoneExperienceBean.cover, easyZoneExperienceBean.image, true, easyZoneExperienceBean.zip, 0, "");
        ZipManager zipManager = new ZipManager();
        DownloadDialog downloadDialog = new DownloadDialog(getActivity());
        // When the zip is missing it is downloaded with a progress dialog that closes on done; the
        // course is not opened in that case. Only when the zip already exists does the lesson
        // start, with mode 2.
        if (!zipManager.checkZipExists(easyZoneUnitLessonsBean)) {
            downloadDialog.show();
            zipManager.download(easyZoneUnitLessonsBean.getLessonId(), easyZoneUnitLessonsBean.getZip(), new ZipManager.Callback() {
                @Override
                public void done() {
                    downloadDialog.dismiss();
                }

                @Override
                public void progress(int progress) {
                    downloadDialog.setProgress(progress);
                }
            });
        } else {
            ExperienceCourseActivity.Companion.start(getActivity(), easyZoneUnitLessonsBean, 2);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRegistered check keeps unregister from running for an object EventBus does not
        // hold.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);

    }

    private void umentEvent(String eventId) {
        // Every menu action is logged under the "v2_tab_me" event, with the action text as
        // action_name.
        UmengAnalyticsUtil.event(getActivity(), "v2_tab_me", ImmutableMap.of("action_name", eventId));
    }

    @Override
    public void refreshFragment() {
        super.refreshFragment();
        if (null != ctl_appointment) {
            int appointmentTip = Integer.parseInt(PreferencesManager.getPreference(UserPreferences.class).getAppointmentTip());
            ctl_appointment.showTip(appointmentTip == 1);
        }
        if (null != ll_bundling) {
            bundlingBuy = PreferencesManager.getPreference(UserPreferences.class).getBundlingBuy();
            bundlingBuyID = PreferencesManager.getPreference(UserPreferences.class).getBundlingBuyId();
            if (TextUtils.isEmpty(bundlingBuy)){
                ll_bundling.setVisibility(View.GONE);
            }else {
                ll_bundling.setVisibility(View.VISIBLE);
            }
        }
    }

}
