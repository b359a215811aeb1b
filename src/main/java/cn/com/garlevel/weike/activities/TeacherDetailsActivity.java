/*
 * Shows one teacher's detail page and the actions a student can take from it. onCreate reads the
 * teacher and student ids, and for the micro-course type also the courseware fields, from the
 * launching Intent. Each onResume fetches the teacher details through the presenter; the response
 * fills the views, starts a background download of the intro video and requests the first page of
 * comments. While the page stays in the foreground, the handler requests the details again every
 * 60 seconds so the online status stays current, and onPause cancels that loop. EventBus events,
 * received between register in onCreate and unregister in onDestroy, carry courseware download
 * progress, finished video downloads, call-flow state changes and socket messages that mark a
 * teacher as callable.
 */
package cn.com.garlevel.weike.activities;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import cn.com.garlevel.common.Constant;
import cn.com.garlevel.common.component.ComponentManager;
import cn.com.garlevel.common.db.config.ConfigManager;
import cn.com.garlevel.common.download.common.MD5Util;
import cn.com.garlevel.common.download.ppt.PPTDownloadProgressEvent;
import cn.com.garlevel.common.download.video.VideoDownloadCompleteEvent;
import cn.com.garlevel.common.download.video.VideoDownloadManager;
import cn.com.garlevel.common.event.ServerSocketDataEvent;
import cn.com.garlevel.common.preference.PreferencesManager;
import cn.com.garlevel.common.preference.UserPreferences;
import cn.com.garlevel.common.umeng.UmengAnalyticsUtil;
import cn.com.garlevel.common.utils.ImmutableMap;
import cn.com.garlevel.common.utils.MediaPlayerManager;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.widget.CommonListView;
import cn.com.garlevel.common.widget.WaveLoadingView;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.weike.R;
import cn.com.garlevel.weike.WKBaseActivity;
import cn.com.garlevel.weike.adapter.TeacherCommentsAdapter;
import cn.com.garlevel.weike.http.param.CommentsListParamBean;
import cn.com.garlevel.weike.http.param.TeacherCollectionParamBean;
import cn.com.garlevel.weike.http.param.TeacherDetailsParamBean;
import cn.com.garlevel.weike.http.result.TeacherCommentsResultBean;
import cn.com.garlevel.weike.http.result.TeacherDetailsResultBean;
import cn.com.garlevel.weike.presenter.TeacherDetailsPresenter;
import cn.com.garlevel.weike.utils.call.CallUtil;
import cn.com.garlevel.weike.utils.call.CallUtilEvent;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 类描述：学生微课模块:老师详情页面
 */
public class TeacherDetailsActivity extends WKBaseActivity implements View.OnClickListener {
    private static final String TAG = "TeacherDetailsActivity";

    /**
     * Compared against both mTeacherDetailsType and openTeacherDetailsType, so the value 1 means
     * the micro-course entry in both fields.
     */
    public static final int TEACHER_DETAILS_TYPE_DEFAULT = 0;//默认

    public static final int TEACHER_DETAILS_TYPE_WEIKE = 1;//微课模块老师详情

    /**
     * Read from the "open_teacher_details_type" extra and used only to choose the analytics label
     * after the appointment button is tapped; values other than 1, 2 and 3 fall to the
     * unknown-entry label.
     */
    private int openTeacherDetailsType = 0;//打开当前页面的类型（1微课拨打进入老师详情页面预约操作，2老师列表进入预约，3易习在线专区进入预约）

    /**
     * Only when this equals TEACHER_DETAILS_TYPE_WEIKE are the ppt fields below read from the
     * Intent; otherwise they stay null and are passed as null into the call.
     */
    private int mTeacherDetailsType;//当前老师详情的类型
    private int mTeacherId;
    private int mStudentId;
    private String mTeacherAvatarOri;
    private String mPPTCourseId;
    private String mPPTTypeName;
    private String mPPTName;
    private String mPPTDES;
    private String mPPTurl;
    /**
     * Serialized with Gson when calling the teacher; a null list is written as the JSON text
     * "null".
     */
    private ArrayList<String> mPptPicUrls;

    //Handler消息类型
    private static final int DOWNLOAD_PROGRESS = 10000;//PPT下载进度
    /**
     * Codes for the two kinds of handler message: posted progress values and the periodic details
     * refresh.
     */
    private static final int REFRESH_TEACHER_ONLINE = 40000;//刷新老师在线状态

    private ScrollView scrollView;

    private ImageButton btn_top_back;//返回
    private ImageButton btn_top_share;//全局分享
    private ImageButton btn_top_collection;//添加收藏
    private ImageButton btn_play;//视频播放
    private ImageView iv_video_thumb;//视频缩略图
    private ImageView iv_teacher_portrait;//老师头像
    private ImageView iv_country;//老师国家
    private ImageView iv_online_state;//老师在线状态
    private TextView txt_picture_num;//老师照片数量
    private ImageView iv_chat;   //聊天按钮
    private ImageView iv_voice;  //声音按钮
    private ImageView iv_gender;//老师性别
    private TextView txt_teacher_name;//老师姓名
    private TextView txt_money_num;//老师价格
    private TextView txt_money_num_vip;//老师VIP价格
    private ImageView imageView2;//会员标志
    private TextView txt_tag_1;//老师标签
    private TextView txt_tag_2;//老师标签
    private TextView txt_tag_3;//老师标签
    private TextView txt_tag_4;//老师标签
    private List<TextView> mTagList = new ArrayList<>();//老师标签集合
    private TextView txt_star;//老师星级
    private TextView txt_fans;//老师粉丝数
    private TextView txt_practice_time;//老师教学时长
    private TextView txt_teacher_declaration;//老师宣言
    private TextView txt_teacher_introduce;//老师自我介绍
    private TextView txt_comments_num;//老师评论条数
    private TextView txt_remain_comments_num;//老师剩余评论条数
    private LinearLayout ll_remain_comments;//剩余评论条数layout
    private LinearLayout ll_picture;//老师照片数量
    private CommonListView clv_comments;//老师评论数据展示
    private ImageButton btn_call;//拨打老师电话
    private ImageButton btn_appointment;//预约该老师上课
    private View rl_tip_appointment;//预约提示解锁条
    private ImageButton btn_tip_appointment;//预约提示解锁按钮
    private RelativeLayout rl_download_progress;//PPT下载进度显示
    private WaveLoadingView wlv_progress;//进度条显示

    private RequestManager mGlide;

    private TeacherDetailsPresenter tdPresenter = new TeacherDetailsPresenter();

    private boolean mVoicePlayFlag;//录音播放状态标志

    private TeacherDetailsResultBean mTeacherDetails;

    private TeacherDetailsResultBean.LoginAccount mLoginAccount;
    private TeacherDetailsResultBean.Teacher mTeacher;
    private TeacherDetailsResultBean.Nation nation;
    private List<String> labersCN;
    private TeacherCommentsAdapter mTeacherCommentsAdapter;
    private AnimationDrawable mVoicePlayAnimation;

    /**
     * Starting at -1 makes the first tap on the call button always pass the 5-second guard,
     * because the elapsed time is then huge.
     */
    private long lastCallClickTime = -1;

    /**
     * Lets a response that arrives after onPause skip scheduling the next refresh.
     */
    private boolean mResumed;//页面是否在前台

    private boolean mCommentsLoaded;//评论是否已首次加载


    /**
     * Built while the activity is constructed on the main thread, so its messages run on the main
     * thread and may touch views.
     */
    private Handler mHandler = new TeacherDetailsHandler(this);


    /**
     * Static, and holding the activity only weakly, so delayed messages still in the queue do not
     * keep a finished activity in memory; a collected activity makes handleMessage return at once.
     */
    private static class TeacherDetailsHandler extends Handler {
        private WeakReference<TeacherDetailsActivity> _this;

        public TeacherDetailsHandler(TeacherDetailsActivity activity) {
            _this = new WeakReference<>(activity);
        }


        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (_this == null || _this.get() == null) {
                return;
            }
            TeacherDetailsActivity activity = _this.get();
            switch (msg.what) {
                case DOWNLOAD_PROGRESS:
                    // obj holds the Integer boxed from event.percent in
                    // onEvent(PPTDownloadProgressEvent).
                    int progress = (int) msg.obj;
                    activity.wlv_progress.setCenterTitle(progress + "%");
                    activity.wlv_progress.setProgressValue(progress);
                    // At 100 or more the overlay is hidden and reset to 0% so the next download
                    // starts from empty, and CallUtil.downloadPPTSuccess() is called.
                    if (progress >= 100) {
                        activity.rl_download_progress.setVisibility(View.GONE);
                        activity.wlv_progress.setCenterTitle("0%");
                        activity.wlv_progress.setProgressValue(0);
                        CallUtil.getInstance().downloadPPTSuccess();
                    }
                    break;
                case REFRESH_TEACHER_ONLINE:
                    // requestTeacherDetails schedules the next REFRESH_TEACHER_ONLINE in its
                    // onNext, so each message keeps the 60-second loop running.
                    activity.requestTeacherDetails();
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    }


    @Override
    public void onCreateView() {
        setContentView(R.layout.activity_student_teacher_details);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers every onEvent method of this activity; it must pair with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);

        openTeacherDetailsType = getIntent().getIntExtra("open_teacher_details_type", 0);
        mTeacherDetailsType = getIntent().getIntExtra("teacher_details_type", 0);
        // Missing int extras default to 0, so the teacher id and student id sent to the server are
        // 0 when the caller omits them.
        mTeacherId = getIntent().getIntExtra("teacher_id", 0);
        mStudentId = getIntent().getIntExtra("student_id", 0);
        mTeacherAvatarOri = getIntent().getStringExtra("teacher_avatar_ori");
        if (mTeacherDetailsType == TEACHER_DETAILS_TYPE_WEIKE) {
            //微课模块老师详情页面
            mPPTCourseId = getIntent().getStringExtra("ppt_course_id");
            mPPTTypeName = getIntent().getStringExtra("ppt_type_name");
            mPPTurl = getIntent().getStringExtra("ppt_url");
            mPPTName = getIntent().getStringExtra("ppt_name");
            mPPTDES = getIntent().getStringExtra("ppt_des");
            mPptPicUrls = getIntent().getStringArrayListExtra("ppt_pic_urls");
        }

        // Glide requests made through this manager follow the activity's lifecycle; initView needs
        // it already set because it loads the avatar.
        mGlide = Glide.with(this);
        // Runs after the Intent fields are read, because it shows mTeacherAvatarOri straight away.
        initView();

        if (mTeacherDetailsType == TEACHER_DETAILS_TYPE_WEIKE) {
            //打点：微课模块老师详情页点击量
            UmengAnalyticsUtil.event(this, "weike_page_open_num", ImmutableMap.of("page_name", "微课模块老师详情页面"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mResumed = true;
        // Loading in onResume instead of onCreate refreshes the page when the user returns from
        // another screen, and restarts the refresh loop that onPause stopped.
        requestTeacherDetails();
    }

    private void initView() {
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        btn_top_back = (ImageButton) findViewById(R.id.btn_top_back);
        btn_top_share = (ImageButton) findViewById(R.id.btn_top_share);
        btn_top_collection = (ImageButton) findViewById(R.id.btn_top_collection);
        btn_play = (ImageButton) findViewById(R.id.btn_play);
        iv_video_thumb = (ImageView) findViewById(R.id.iv_video_thumb);
        iv_teacher_portrait = (ImageView) findViewById(R.id.iv_teacher_portrait);
        iv_country = (ImageView) findViewById(R.id.iv_country);
        iv_online_state = (ImageView) findViewById(R.id.iv_online_state);
        txt_picture_num = (TextView) findViewById(R.id.txt_picture_num);
        iv_chat = (ImageView) findViewById(R.id.iv_chat);
        iv_voice = (ImageView) findViewById(R.id.iv_voice);
        iv_gender = (ImageView) findViewById(R.id.iv_gender);
        txt_teacher_name = (TextView) findViewById(R.id.txt_teacher_name);
        txt_money_num = (TextView) findViewById(R.id.txt_money_num);
        txt_money_num_vip = (TextView) findViewById(R.id.txt_money_num_vip);
        imageView2 = (ImageView) findViewById(R.id.imageView2);
        txt_tag_1 = (TextView) findViewById(R.id.txt_tag_1);
        txt_tag_2 = (TextView) findViewById(R.id.txt_tag_2);
        txt_tag_3 = (TextView) findViewById(R.id.txt_tag_3);
        txt_tag_4 = (TextView) findViewById(R.id.txt_tag_4);
        txt_star = (TextView) findViewById(R.id.txt_star);
        txt_fans = (TextView) findViewById(R.id.txt_fans);
        txt_practice_time = (TextView) findViewById(R.id.txt_practice_time);
        txt_teacher_declaration = (TextView) findViewById(R.id.txt_teacher_declaration);
        txt_teacher_introduce = (TextView) findViewById(R.id.txt_teacher_introduce);
        txt_comments_num = (TextView) findViewById(R.id.txt_comments_num);
        txt_remain_comments_num = (TextView) findViewById(R.id.txt_remain_comments_num);
        ll_remain_comments = (LinearLayout) findViewById(R.id.ll_remain_comments);
        ll_picture = (LinearLayout) findViewById(R.id.ll_picture);
        clv_comments = (CommonListView) findViewById(R.id.clv_comments);
        btn_call = (ImageButton) findViewById(R.id.btn_call);
        btn_appointment = (ImageButton) findViewById(R.id.btn_appointment);
        rl_tip_appointment = findViewById(R.id.rl_tip_appointment);
        // The stored tip flag is parsed as an int; "0" shows the appointment tip bar, and tapping
        // its button stores "1", which keeps it hidden on later visits.
        if (0 == Integer.parseInt(PreferencesManager.getPreference(UserPreferences.class).getTDAppointmentTip())) {
            rl_tip_appointment.setVisibility(View.VISIBLE);
        }
        btn_tip_appointment = (ImageButton) findViewById(R.id.btn_tip_appointment);
        rl_download_progress = (RelativeLayout) findViewById(R.id.rl_download_progress);
        wlv_progress = (WaveLoadingView) findViewById(R.id.wlv_progress);


        // The list order fixes which tag view receives which label; only four slots exist, so
        // labels after the fourth are not shown.
        mTagList.add(txt_tag_1);
        mTagList.add(txt_tag_2);
        mTagList.add(txt_tag_3);
        mTagList.add(txt_tag_4);

        btn_top_back.setOnClickListener(this);
        btn_play.setOnClickListener(this);
        iv_voice.setOnClickListener(this);
        iv_chat.setOnClickListener(this);
        btn_top_collection.setOnClickListener(this);
        btn_top_share.setOnClickListener(this);
        btn_call.setOnClickListener(this);
        btn_appointment.setOnClickListener(this);
        btn_tip_appointment.setOnClickListener(this);
        ll_remain_comments.setOnClickListener(this);
        iv_teacher_portrait.setOnClickListener(this);//点击查看老师照片

        // The adapter starts empty and receives rows in requestCommentsList.
        mTeacherCommentsAdapter = new TeacherCommentsAdapter(TeacherDetailsActivity.this);
        clv_comments.setAdapter(mTeacherCommentsAdapter);


        // Shows the avatar passed by the caller before the details arrive; setTeacherDetailsData
        // replaces it with the server's avatar.
        if (!TextUtils.isEmpty(mTeacherAvatarOri)) {
            mGlide.load(mTeacherAvatarOri).into(iv_teacher_portrait);
        }

        // The voice animation is the button background; frame 0 serves as the idle picture when
        // playback stops.
        mVoicePlayAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.td_voice_play_animation);
        iv_voice.setBackgroundDrawable(mVoicePlayAnimation);

        // The same hiding runs again in setTeacherDetailsData after each load.
        if (ConfigManager.getInstance().isOnlyOnePrice()) {
            txt_money_num_vip.setVisibility(View.INVISIBLE);
            imageView2.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Until the first details response sets mTeacher, every click, the back button included,
        // only shows this toast.
        if (mTeacher == null) {
            ToastAlone.showLong("未获取老师信息");
            return;
        }

        if (v.getId() == R.id.btn_call) {
            // 5-second debounce: a tap at 0 ms passes and stores the time, a tap at 3000 ms is
            // ignored, and a tap at 6000 ms passes again; the time is stored before the status
            // check, so an offline or busy toast also starts a new window.
            if (System.currentTimeMillis() - lastCallClickTime < 5000) {
                return;
            } else {
                lastCallClickTime = System.currentTimeMillis();
            }
            // Status 0 is offline and 2 is busy, matching the icons in setTeacherDetailsData; 1
            // and any other value go on to the call.
            if (0 == mTeacher.onlineStatus) {
                Toast.makeText(this, getString(R.string.td_teacher_online_off), Toast.LENGTH_SHORT).show();
            } else if (2 == mTeacher.onlineStatus) {
                Toast.makeText(this, getString(R.string.td_teacher_online_busy), Toast.LENGTH_SHORT).show();
            } else {
                // The ppt fields are null unless the page was opened as the micro-course type.
                CallUtil.getInstance().call(this, 2, mTeacher.accountId, mTeacher.nickName, mPPTCourseId, mPPTName, mPPTTypeName, mPPTurl, new Gson().toJson(mPptPicUrls));
            }
        } else if (v.getId() == R.id.btn_top_back) {
            finish();
        } else if (v.getId() == R.id.btn_top_share) {
            shareTeacher();
        } else if (v.getId() == R.id.btn_top_collection) {
            umengEventFollowTeacher("收藏按钮");
            // Toggles the favourite: concerned == 1 sends false to remove it, and any other value
            // sends true to add it.
            if (mTeacher != null)
                requestCollection(!(mTeacher.concerned == 1));
        } else if (v.getId() == R.id.iv_voice) {
            umengEvent("点击老师录音播放按钮");
            if (mTeacher != null) {
                // The flag records whether playback was started by a tap and is flipped after
                // either branch.
                if (mVoicePlayFlag) {
                    mVoicePlayAnimation.stop();
                    mVoicePlayAnimation.selectDrawable(0);
                    MediaPlayerManager.getInstance().stop();
                } else {
                    mVoicePlayAnimation.start();
                    // Both the completion and error listeners stop the animation and show frame 0;
                    // returning false from the MediaPlayer error listener means the completion
                    // listener is also called.
                    MediaPlayerManager.getInstance().playSound(mTeacher.voiceIntroduce, this, mp -> {
                        mVoicePlayAnimation.stop();
                        mVoicePlayAnimation.selectDrawable(0);
                    }, (mp, what, extra) -> {
                        mVoicePlayAnimation.stop();
                        mVoicePlayAnimation.selectDrawable(0);
                        return false;
                    });
                }
                mVoicePlayFlag = !mVoicePlayFlag;
            }
        } else if (v.getId() == R.id.btn_play) {
            umengEvent("点击播放老师自我介绍视频");

            Intent intent = new Intent(Intent.ACTION_VIEW);
            // A copy already downloaded (path from VideoDownloadCompleteEvent) is served through
            // the FileProvider with a read grant so an outside player can open it; otherwise the
            // remote URL is used, and with neither the intent carries no data.
            if (!TextUtils.isEmpty(mVideoFileAddress)) {
                //优先播放已下载到本地的视频
                Uri uri = FileProvider.getUriForFile(this, "cn.com.garlevel.student.fileProvider", new File(mVideoFileAddress));
                intent.setDataAndType(uri, "video/*");
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                if (mTeacher != null && !TextUtils.isEmpty(mTeacher.videoIntroduce)) {
                    intent.setDataAndType(Uri.parse(mTeacher.videoIntroduce), "video/*");
                }
            }
            // Checks that some app can handle the intent before starting it, so a missing player
            // produces a toast instead of an exception.
            List<ResolveInfo> resolveList = getPackageManager().queryIntentActivities(intent, 0);
            if (resolveList.size() > 0) {
                startActivity(intent);
            } else {
                ToastAlone.showLong("没有可用的播发器");
            }

        } else if (v.getId() == R.id.iv_chat) {
            umengEvent("点击老师打字聊天按钮");
            HashMap<String, Object> data = new HashMap<>();
            // The chat peer id is the fixed third-party prefix joined to the numeric teacher id.
            data.put("userId", Constant.ThirdParty.USER_PREW + mTeacherId);
            data.put("nickName", mTeacher.nickName);
            ComponentManager.getInstance().startActivity(this, "im_ChatActivity", data);
        } else if (v.getId() == R.id.ll_remain_comments) {
            // Opens the full comment list, since this page shows at most the first 7.
            Intent intent = new Intent(this, TeacherCommentsActivity.class);
            intent.putExtra("teacher_id", mTeacherId);
            intent.putExtra("teacher_avatar_ori", mTeacherAvatarOri);
            startActivity(intent);
        } else if (v.getId() == R.id.iv_teacher_portrait) {
            // The album is opened only when the teacher has at least one photo; otherwise the tap
            // does nothing.
            if (mTeacher != null && 0 < mTeacher.numPhoto) {
                //点击老师照列表
                umengEvent("点击查看老师照片");
                Intent intent = new Intent(this, TeacherAlbumActivity.class);
                intent.putExtra("teacher_id", mTeacherId);
                startActivity(intent);
            }
        } else if (v.getId() == R.id.btn_appointment) {
            //预约
            if (mTeacherDetails.flag == 0) {//如果该学生是该老师的学生
                HashMap<String, Object> map = new HashMap<>();
                map.put("s_other_flag", 1001);
                map.put("teacherId", mTeacherDetails.loginaccount.id);//老师id
                map.put("appointmentMsg", mTeacherDetails.appointmentMsg);//预约信息
                ComponentManager.getInstance().startActivity(this, "app_StudentOtherActivity", map);
            } else {//不是该老师的学生
                HashMap<String, Object> data = new HashMap<>(1);
                data.put("teacherId", mTeacherId);
                data.put("courseId", TextUtils.isEmpty(mPPTCourseId) ? "" : mPPTCourseId);
                ComponentManager.getInstance().startActivity(this, "app_AppointmentTeacherActivity", data);
            }
            // Records the analytics event after navigating, labelled by how this page was opened.
            switch (openTeacherDetailsType) {
                case TEACHER_DETAILS_TYPE_WEIKE://微课拨打进入老师详情页面
                    //打点：微课-预约-当前老师引导转化率
                    UmengAnalyticsUtil.event(this, "v2_appointment_button_source_statistics", ImmutableMap.of("action_name", "微课拨打进入老师详情页面预约"));
                    break;
                case 2:
                    UmengAnalyticsUtil.event(this, "v2_appointment_button_source_statistics", ImmutableMap.of("action_name", "老师列表进入老师详情页面预约"));
                    break;
                case 3:
                    UmengAnalyticsUtil.event(this, "v2_appointment_button_source_statistics", ImmutableMap.of("action_name", "易习在线专区进入老师详情页面预约"));
                    break;
                default:
                    UmengAnalyticsUtil.event(this, "v2_appointment_button_source_statistics", ImmutableMap.of("action_name", "未知进入"));
                    break;
            }
        } else if (v.getId() == R.id.btn_tip_appointment) {
            // Persists the dismissal so initView keeps the tip bar hidden next time.
            PreferencesManager.getPreference(UserPreferences.class).setTDAppointmentTip("1");
            rl_tip_appointment.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a web share whose link is formatted from the current user id and the teacher's
     * account id, with the teacher's avatar as the image and the nickname in the text. The share
     * panel offers only the four platforms in setDisplayList, and its callbacks do nothing.
     * Requires mTeacher, which onClick has already checked.
     */
    private void shareTeacher() {
        String avatarOri = mTeacher.avatarOri;
        UMImage image = new UMImage(this, avatarOri);
        UMWeb web = new UMWeb(String.format(Constant.H5.SHARE_TEACHER_URL, UserManager.getUserId(), mTeacher.accountId),
                "推荐老师",
                String.format("我觉得%s老师太棒了，你也来试试吧！", mTeacher.nickName),
                image);

        new ShareAction(this).setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        }).withMedia(web).open();
    }

    @Override
    protected void onDestroy() {
        // Stops any playing voice intro, removes queued progress and refresh messages so none
        // reach this activity after it is gone, and unregisters from EventBus.
        super.onDestroy();
        if (mVoicePlayFlag) {
            mVoicePlayAnimation.stop();
            MediaPlayerManager.getInstance().stop();
        }
        mHandler.removeMessages(DOWNLOAD_PROGRESS);
        mHandler.removeMessages(REFRESH_TEACHER_ONLINE);
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected void onPause() {
        // Clearing mResumed stops a response still in flight from scheduling another refresh, and
        // removing the queued message ends the 60-second loop until onResume.
        super.onPause();
        mResumed = false;
        dismissLoading();
        if (mHandler != null) {
            mHandler.removeMessages(REFRESH_TEACHER_ONLINE);
        }
    }


    /**
     * Dismissing before showing keeps one loading indicator when requests overlap, for example a
     * timed refresh together with a CallUtilEvent reload. The response updates all cached teacher
     * fields and the views; an error only logs, hides the loader and shows a toast, leaving the
     * previous data on screen.
     */
    private void requestTeacherDetails() {
        dismissLoading();
        TeacherDetailsParamBean paramBean = new TeacherDetailsParamBean();
        paramBean.id = mTeacherId;
        paramBean.studentId = mStudentId;
        showLoading();
        addSubscription(tdPresenter.getTeacherDetails(paramBean).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<TeacherDetailsResultBean>() {
            @Override
            public void onNext(TeacherDetailsResultBean bean) {
                mTeacherDetails = bean;
                // setTeacherDetailsData reads the nation and labersCN fields, so they must be
                // assigned before it is called.
                nation = bean.teacher.nation;
                labersCN = bean.teacher.goodatLabersCN;
                setTeacherDetailsData(bean);//设置
                // Removing before sending keeps at most one refresh queued; without it an extra
                // reload would start a second 60-second loop.
                mHandler.removeMessages(REFRESH_TEACHER_ONLINE);
                if (mResumed) {
                    mHandler.sendEmptyMessageDelayed(REFRESH_TEACHER_ONLINE, 60000);//60秒效验一次，老师在线状态
                }
            }

            @Override
            public void onCompleted() {
                dismissLoading();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                dismissLoading();
                ToastAlone.showLong("未获取老师信息");
            }
        }));
    }

    /**
     * Fetches page 1 with 7 rows and a fixed rating of 5; the 7 matches the remaining-count
     * threshold in setTeacherDetailsData. Errors are ignored, so the list keeps its previous rows.
     */
    private void requestCommentsList() {
        CommentsListParamBean param = new CommentsListParamBean();
        param.pageIndex = 1;
        param.pageSize = 7;
        param.teacherId = mTeacherId;
        param.rating = 5;
        addSubscription(tdPresenter.getTeacherComments(param).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<TeacherCommentsResultBean>() {
            @Override
            public void onNext(TeacherCommentsResultBean teacherCommentsResultBean) {
                // The adapter also receives the teacher avatar to show with the rows.
                mTeacherCommentsAdapter.setDatas(teacherCommentsResultBean.commentPage.rows, mTeacherAvatarOri);
                // On the first load, goes back to the top because filling the list can move the scroll position.
                if (!mCommentsLoaded) {
                    mCommentsLoaded = true;
                    scrollView.smoothScrollTo(0, 0);
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
        }));
    }

    /**
     * true calls the concern request and false the unconcern request; the local concerned flag and
     * the icon change only after a successful response, so a failed request leaves both as they
     * were.
     */
    private void requestCollection(boolean isConcern) {
        TeacherCollectionParamBean pamBean = new TeacherCollectionParamBean();
        pamBean.teacherId = mTeacherId;
        pamBean.studentId = mStudentId;
        if (isConcern) {
            addSubscription(tdPresenter.setTeacherConcern(pamBean).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {
                @Override
                public void onNext(Object o) {
                    mTeacher.concerned = 1;
                    btn_top_collection.setImageResource(R.mipmap.wk_collection_click);
                }

                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                }
            }));
        } else {
            addSubscription(tdPresenter.setTeacherUnconcern(pamBean).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {
                @Override
                public void onNext(Object o) {
                    mTeacher.concerned = 0;
                    btn_top_collection.setImageResource(R.mipmap.wk_collection);
                }

                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                }
            }));
        }
    }


    /**
     * Local path of the downloaded intro video, set by onEvent(VideoDownloadCompleteEvent); null
     * until a matching download finishes, in which case the play button uses the remote URL.
     */
    private String mVideoFileAddress;

    /**
     * Applies a details response to every view and then requests the comments. It runs on each
     * refresh, so every branch sets or resets its view instead of assuming the initial layout
     * state.
     */
    private void setTeacherDetailsData(TeacherDetailsResultBean bean) {
        dismissLoading();
        btn_call.setVisibility(View.VISIBLE);
        // Clears any courseware progress overlay left from an earlier call attempt.
        rl_download_progress.setVisibility(View.GONE);

        mLoginAccount = bean.loginaccount;
        mTeacher = bean.teacher;
        if (!TextUtils.isEmpty(mTeacher.avatarOri)) {
            mTeacherAvatarOri = mTeacher.avatarOri;
            // A fixed query suffix is added to the avatar URL when it is loaded into the portrait.
            mGlide.load(mTeacherAvatarOri + "?imageView2/1/w/150/h/150").into(iv_teacher_portrait);
        }

        // Starts a background download of the intro video named by the 32-character MD5 of its
        // URL; onEvent(VideoDownloadCompleteEvent) recomputes the same hash to recognise the
        // finished file. It is requested on every refresh.
        if (!TextUtils.isEmpty(mTeacher.videoIntroduce)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("fileUrl", mTeacher.videoIntroduce);
            map.put("fileName", MD5Util.md32(mTeacher.videoIntroduce));
            // Passed as the string "0" in the download map.
            map.put("showNotification", "0");
            VideoDownloadManager.getInstance().downVideo(map);
        }

        //是否关注此老师
        if (mTeacher.concerned == 1) {
            btn_top_collection.setImageResource(R.mipmap.wk_collection_click);
        } else {
            btn_top_collection.setImageResource(R.mipmap.wk_collection);
        }

        //老师当前在线状态
        switch (mTeacher.onlineStatus) {
            case 0:
                iv_online_state.setImageResource(R.mipmap.wk_off_line);
                break;

            case 1:
                iv_online_state.setImageResource(R.mipmap.wk_on_line);
                break;

            case 2:
                iv_online_state.setImageResource(R.mipmap.wk_be_busy);
                break;

            // An unknown status leaves the icon from the previous load unchanged.
            default:
                break;
        }
        txt_teacher_name.setText(mTeacher.nickName);

        // Zero or a negative count hides the photo badge with INVISIBLE, so its layout space is
        // kept.
        if (0 >= mTeacher.numPhoto) {
            ll_picture.setVisibility(View.INVISIBLE);
        } else {
            ll_picture.setVisibility(View.VISIBLE);
            txt_picture_num.setText(String.format(getString(R.string.td_picture_num), mTeacher.numPhoto));
            txt_picture_num.setVisibility(View.VISIBLE);
        }

        // commonPriceMin fills the normal price and priceMin the VIP price, both through the same
        // format string.
        txt_money_num.setText(String.format(getString(R.string.td_money_num), mTeacher.commonPriceMin));
        txt_money_num_vip.setText(String.format(getString(R.string.td_money_num), mTeacher.priceMin));

        if (ConfigManager.getInstance().isOnlyOnePrice()) {
            txt_money_num_vip.setVisibility(View.INVISIBLE);
            imageView2.setVisibility(View.INVISIBLE);
        }

        // Any value other than 1 or 2 leaves the gender icon unchanged.
        switch (mTeacher.sex) {
            case 1://男
                iv_gender.setImageResource(R.mipmap.wk_man);
                break;
            case 2://女
                iv_gender.setImageResource(R.mipmap.wk_girl);
                break;
            default:
                break;
        }

        // Fallback order for the video thumbnail: the cover with a fixed size suffix, then the raw
        // avatar, then the bundled default image.
        if (!TextUtils.isEmpty(bean.teacher.videoIntroduceCover)) {
            mGlide.load(bean.teacher.videoIntroduceCover + "?imageView2/2/w/720").into(iv_video_thumb);
        } else if(!TextUtils.isEmpty(bean.teacher.avatarOri)){
            mGlide.load(bean.teacher.avatarOri).into(iv_video_thumb);
        }else {
            iv_video_thumb.setImageResource(R.mipmap.wk_default_image);
        }

        // The flag is made visible only when the nation has an image URL.
        if (nation != null && !TextUtils.isEmpty(nation.imgUrl)) {
            iv_country.setVisibility(View.VISIBLE);
            mGlide.load(nation.imgUrl).into(iv_country);
        }

        // With 2 labels, slots 1 and 2 show text and slots 3 and 4 become GONE; with 6 labels only
        // the first 4 appear. A null list leaves the tags as they were.
        if (labersCN != null) {
            int index = 0;
            //老师标签，多余的标签控件隐藏
            for (TextView tv : mTagList) {
                if (index < labersCN.size()) {
                    tv.setText(labersCN.get(index));
                    tv.setVisibility(View.VISIBLE);
                } else {
                    tv.setVisibility(View.GONE);
                }
                index++;
            }
        }

        // One decimal place: a rating of 4.86 shows as "4.9".
        txt_star.setText(String.format("%.1f", mTeacher.rating));//评分
        String fans;//粉丝数
        // Counts are capped for display: 10000 shows "9999+", while 9999 shows "9999".
        if (10000 <= mTeacher.studentCount) {
            fans = "9999+";
        } else {
            fans = String.valueOf(mTeacher.studentCount);
        }
        txt_fans.setText(fans);

        String practiceTime;//教学时长，5位，m>1位数 99999.9+
        // The cap test uses whole hours from integer division, while the shown value uses float
        // division: 5400 seconds shows "1.5", and 360000000 seconds (100000 hours) shows
        // "99999.9+".
        if (100000 <= mTeacher.durationSec / 3600) {
            practiceTime = "99999.9+";
        } else {
            DecimalFormat decimalFormat = new DecimalFormat("0.0");
            practiceTime = decimalFormat.format(mTeacher.durationSec / 3600.0F);
        }
        txt_practice_time.setText(practiceTime);

        txt_teacher_declaration.setText(mTeacher.declaration);
        txt_teacher_introduce.setText(mTeacher.textIntroduce);
        txt_comments_num.setText(getResources().getString(R.string.td_comments_num, String.valueOf(mTeacher.numComment)));

        // The number beyond the 7 shown rows: 12 comments shows 5 more. With 7 or fewer the row
        // keeps its current visibility.
        if (mTeacher.numComment > 7) {
            ll_remain_comments.setVisibility(View.VISIBLE);
            txt_remain_comments_num.setText(getResources().getString(R.string.td_remain_comments_num, String.valueOf(mTeacher.numComment - 7)));
        }
        // Comments are reloaded after every details load, so they also refresh on the 60-second
        // cycle.
        requestCommentsList();//评论相关数据初始化
    }


    /**
     * A percent of -1 marks a failed courseware download: it shows a toast, restores the call
     * button and resets the overlay. Other values go to the handler after an 800 ms delay, where
     * 100 or more hides the overlay; the analytics event fires at once, and only for exactly 100.
     */
    public void onEvent(PPTDownloadProgressEvent event) {
        if (-1 == event.percent) {
            ToastAlone.showLong("很抱歉!课件下载失败,请重新呼叫");
            btn_call.setVisibility(View.VISIBLE);
            rl_download_progress.setVisibility(View.GONE);
            wlv_progress.setCenterTitle("0%");
            wlv_progress.setProgressValue(0);
            return;
        }
        Message msg = new Message();
        msg.what = DOWNLOAD_PROGRESS;
        msg.obj = event.percent;
        mHandler.sendMessageDelayed(msg, 800);
        if (100 == event.percent) {
            UmengAnalyticsUtil.event(TeacherDetailsActivity.this, "weike_ppt_date_statistics", ImmutableMap.of("action_name", "PPT下载成功"));
        }
    }

    /**
     * Ignores downloads that are not this teacher's video: the finished file path must contain the
     * MD5 name that setTeacherDetailsData gave the download.
     */
    public void onEvent(VideoDownloadCompleteEvent event) {
        Log.d(TAG, "onEvent() called with: event = [" + event + "]");

        if (mTeacher != null && !TextUtils.isEmpty(mTeacher.videoIntroduce) && event != null && !TextUtils.isEmpty(event.fileAddress)) {
            String fileName = MD5Util.md32(mTeacher.videoIntroduce);
            // An empty hash would match any path in the contains check below, so it is rejected
            // first.
            if (TextUtils.isEmpty(fileName)) {
                return;
            }
            if (event.fileAddress.contains(fileName)) {
                mVideoFileAddress = event.fileAddress;
            }
        }
    }

    /**
     * Call-flow states: 0 shows the overlay at 0%, 1 hides and resets it, 2 reloads the details, 3
     * shows the loader and 4 hides it; other types are ignored.
     */
    public void onEvent(CallUtilEvent event) {
        switch (event.type) {
            case 0:
                rl_download_progress.setVisibility(View.VISIBLE);
                wlv_progress.setCenterTitle("0%");
                wlv_progress.setProgressValue(0);
                break;
            case 1:
                dismissLoading();
                rl_download_progress.setVisibility(View.GONE);
                wlv_progress.setCenterTitle("0%");
                wlv_progress.setProgressValue(0);
                break;
            case 2:
                dismissLoading();
                requestTeacherDetails();
                break;
            case 3:
                showLoading();
                break;
            case 4:
                dismissLoading();
                break;
        }
    }

    /**
     * Only socket messages of type 3 are handled. A message naming another student is dropped, one
     * without studentId is still processed, and one without teacherId keeps -1, so setCanCall is
     * not called.
     */
    public void onEvent(ServerSocketDataEvent event) {
        if (3 == event.type) {
            if (event.jsonObject.has("studentId") && event.jsonObject.get("studentId").getAsInt() != UserManager.getUserId()) {
                return;
            }
            int teacherId = -1;
            if (event.jsonObject.has("teacherId")) {
                teacherId = event.jsonObject.get("teacherId").getAsInt();
            }
            //当前老师可以呼叫
            if (-1 != teacherId) {
                CallUtil.getInstance().setCanCall(teacherId);
            }
        }
    }

    /**
     * 添加打点：老师自我介绍相关操作点击量
     */
    private void umengEvent(String actionName) {
        // All self-introduction actions share one event id and differ only in the action_name
        // value.
        UmengAnalyticsUtil.event(this, "v2_view_teacher_self_introduction", ImmutableMap.of("action_name", actionName));
    }

    /**
     * 添加打点：老师详情页-关注
     */
    private void umengEventFollowTeacher(String actionName) {
        // Reads mTeacher without a null check, so it must be called only after onClick has checked
        // that the details are loaded; a missing nation is reported with the fixed unknown label.
        String teacherName = mTeacher.nickName;//老师姓名
        String teacherCountry = nation == null ? "未知" : nation.nationalityCn;//老师国家
        UmengAnalyticsUtil.event(this, "v2_teacher_follow", ImmutableMap.of("action_name", actionName, "teacher_name", teacherName, "teacher_country", teacherCountry));
    }

}
