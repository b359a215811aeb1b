/*
 * Shows one course's slides in a cover-flow carousel above a swipe-to-refresh list of teachers,
 * and lets the student cache the slide archive or call a teacher who is online. onCreate reads
 * courseId and zoneFlag, builds the views, then requests the slides (which fill coursePPTData and
 * microCourseBean) and sets up the teacher list that requestTeacher fills. The cache button, the
 * call button and teacher clicks all read microCourseBean, so they do nothing useful until the
 * slide response has arrived. Download progress comes in as EventBus events and is relayed through
 * PPTDetailHandler with a delay to drive the wave progress overlay. isCachePPT and mTeacher record
 * which flow started a download, and so decide what happens at 100%.
 */
package cn.com.garlevel.weike.student;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import at.technikum.mti.fancycoverflow.FancyCoverFlow;
import at.technikum.mti.fancycoverflow.FancyCoverFlowAdapter;

import cn.com.garlevel.common.db.config.ConfigManager;
import cn.com.garlevel.common.download.common.MD5Util;
import cn.com.garlevel.common.download.ppt.PPTDownloadManager;
import cn.com.garlevel.common.download.ppt.PPTDownloadProgressEvent;
import cn.com.garlevel.common.event.ServerSocketDataEvent;
import cn.com.garlevel.common.umeng.UmengAnalyticsUtil;
import cn.com.garlevel.common.utils.ImmutableMap;
import cn.com.garlevel.common.utils.ScreenUtils;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.widget.WaveLoadingView;
import cn.com.garlevel.common.widget.custom.CustomRefresh;
import cn.com.garlevel.common.widget.fancycoverflow.LLFancyCoverFlow;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.weike.BaseRecyclerViewAdapter;
import cn.com.garlevel.weike.R;
import cn.com.garlevel.weike.WKBaseActivity;
import cn.com.garlevel.weike.activities.TeacherDetailsActivity;
import cn.com.garlevel.weike.http.param.CoursePPTParamBean;
import cn.com.garlevel.weike.http.param.CoursePPTTeacherParamBean;
import cn.com.garlevel.weike.http.result.CoursePPTResultBean;
import cn.com.garlevel.weike.http.result.CoursePPTTeacherResultBean;
import cn.com.garlevel.weike.http.result.MicroCourseBean;
import cn.com.garlevel.weike.http.result.StudentPPTBean;
import cn.com.garlevel.weike.presenter.CoursePresenter;
import cn.com.garlevel.weike.utils.call.CallUtil;
import cn.com.garlevel.weike.utils.call.CallUtilEvent;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class PPTDetailActivity extends WKBaseActivity {
    /**
     * Left empty; the layout is set in onCreate and the views are found in initView.
     */
    @Override
    public void onCreateView() {

    }

    private static final String TAG = "PPTDetailActivity";
    /**
     * The what code for the delayed progress messages; onPause uses it to drop any that are still
     * queued.
     */
    private static final int DOWNLOAD_PROGRESS = 10000;
    /**
     * Holds both network subscriptions so that onDestroy can end them in one call.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    private CoursePresenter presenter = new CoursePresenter();
    /**
     * Comes from the "courseId" extra, with 0 when the extra is absent.
     */
    private int courseId;
    private LLFancyCoverFlow ppt;
    private TextView pptNumber;
    private CustomRefresh refresh;
    private RequestManager glide;
    private BitmapPool pool;
    /**
     * Pixel size of each carousel item, converted from 130x230 dp in initPPT before the adapter
     * first draws.
     */
    private int width, height;
    private FancyCoverFlowAdapter adapter;
    /**
     * Null until requestPPT's onNext; while it is null the carousel adapter reports 0 items.
     */
    private List<CoursePPTResultBean> coursePPTData;
    /**
     * Null until the slide response arrives; the cache button, the call button and teacher-row
     * clicks return early while it is null.
     */
    private MicroCourseBean microCourseBean;
    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    private BaseRecyclerViewAdapter tAdapter;
    /**
     * Cleared and refilled in place by requestTeacher, so the adapter keeps reading the same list
     * object.
     */
    private List<CoursePPTTeacherResultBean> courseTeacherData = new LinkedList<>();
    private RelativeLayout rl_download_progress;
    private WaveLoadingView wlv_progress;
    private ImageButton iBtnCache;
    /**
     * Set by the throttled call click and read by startCall; while it is null, progress events are
     * ignored unless a manual cache download is running.
     */
    private CoursePPTTeacherResultBean mTeacher;

    /**
     * "1" shows every slide; any other value shows at most five slides plus one extra end card.
     */
    private String zoneFlag;
    /**
     * True only for downloads started from the cache button. At 100% it picks a toast over
     * CallUtil.downloadPPTSuccess, and it lets progress events through when no teacher has been
     * chosen.
     */
    private boolean isCachePPT = false;

    /**
     * A no-argument Handler binds to the looper of the thread creating the activity, so progress
     * messages are handled on the main thread.
     */
    private Handler mHandler = new PPTDetailHandler(this);

    /**
     * Static and holding only a weak reference, so delayed progress messages still queued do not
     * keep a finished activity reachable.
     */
    private static class PPTDetailHandler extends Handler {
        private WeakReference<PPTDetailActivity> activityRef;

        public PPTDetailHandler(PPTDetailActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Once the activity has been collected, any late message is dropped.
            if (null == activityRef || activityRef.get() == null) {
                return;
            }
            PPTDetailActivity activity = activityRef.get();
            if (msg.what == DOWNLOAD_PROGRESS) {
                // msg.obj is the boxed percent that onEvent(PPTDownloadProgressEvent) put in.
                int statisticsEvent = (int) msg.obj;
                activity.wlv_progress.setCenterTitle(statisticsEvent + "%");
                activity.wlv_progress.setProgressValue(statisticsEvent);
                // On reaching 100 the overlay is hidden and reset to 0%, so the next download
                // starts from an empty wave, and the cache button switches to its downloaded icon.
                if (statisticsEvent >= 100) {
                    activity.rl_download_progress.setVisibility(View.GONE);
                    activity.wlv_progress.setCenterTitle("0%");
                    activity.wlv_progress.setProgressValue(0);
                    activity.iBtnCache.setImageResource(R.mipmap.curriculum_cache_button2);
                    // A download started by the cache button only tells the user it is done; one
                    // started by the call flow is reported back to CallUtil instead.
                    if (activity.isCachePPT) {
                        ToastAlone.showLong("课件缓存完成, 可以呼叫老师了。");
                    } else {
                        CallUtil.getInstance().downloadPPTSuccess();
                    }
                }
            }
            super.handleMessage(msg);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wk_activity_ppt_detail);
        initView();
        courseId = getIntent().getIntExtra("courseId", 0);
        zoneFlag = getIntent().getStringExtra("zoneFlag");
        // An empty or missing extra falls back to "0", the five-slides-plus-card mode.
        if (TextUtils.isEmpty(zoneFlag)) {
            zoneFlag = "0";
        }
        // A register source of 2 forces mode "1" whatever the extra said.
        if (2 == UserManager.getUserRegisterSource()) {
            zoneFlag = "1";
        }
        // glide must be set before initPPT, because the carousel adapter loads its images through
        // it.
        glide = Glide.with(this);
        pool = Glide.get(this).getBitmapPool();
        // Both init methods rely on views that initView has already found: initPPT sets the
        // carousel adapter, initTeacher the list adapter and the refresh view.
        initPPT();
        initTeacher();
        // Registered only after the views exist, because every onEvent handler touches them.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        dismissLoading();
        // Progress updates still waiting in the queue are thrown away; later progress events post
        // new ones.
        mHandler.removeMessages(DOWNLOAD_PROGRESS);
    }

    private void initView() {
        ppt = (LLFancyCoverFlow) findViewById(R.id.wk_ppt);
        // Unselected slides keep full opacity and colour and get no rotation, so only their 0.3
        // scale sets them apart from the centred slide.
        ppt.setUnselectedAlpha(1f);
        ppt.setUnselectedSaturation(1f);
        ppt.setUnselectedScale(0.3f);
        ppt.setSpacing(20);
        ppt.setMaxRotation(0);
        ppt.setScaleDownGravity(0.6f);
        ppt.setActionDistance(Integer.MAX_VALUE);
        ppt.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Example: in mode "1" with 8 slides, position 2 shows "3/8". Otherwise 3 slides
                // show "x/4" (the end card is counted), and 8 slides show "x/6".
                if ("1".equals(zoneFlag)) {
                    pptNumber.setText(String.format("%d/%d", position + 1, adapter.getCount()));
                } else {
                    if (adapter.getCount() <= 5) {
                        pptNumber.setText(String.format("%d/%d", position + 1, adapter.getCount() + 1));
                    } else {
                        pptNumber.setText(String.format("%d/%d", position + 1, 6));
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        ppt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(PPTDetailActivity.this, SPPTPreviewActivity.class);
                intent.putExtra("courseId", courseId);
                // The carousel position is passed as the page index, including the end card's
                // position in non-"1" mode.
                intent.putExtra("page", position);
                intent.putExtra("zoneFlag", zoneFlag);
                startActivity(intent);
            }
        });

        recyclerView = (RecyclerView) findViewById(R.id.wk_recyclerView);
        pptNumber = (TextView) findViewById(R.id.wk_pptNumber);
        refresh = (CustomRefresh) findViewById(R.id.wk_refresh);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Any fling in progress is stopped before the list contents are replaced.
                recyclerView.stopScroll();
                // A refresh always reloads from the first record rather than paging.
                requestTeacher(0, 9);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                // Pull-to-refresh is allowed only while the first attached child's top is at or
                // below the list's top; an empty list counts as 0, so refresh stays enabled.
                int topRowVerticalPosition = (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                refresh.setEnabled(topRowVerticalPosition >= 0);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        rl_download_progress = (RelativeLayout) findViewById(R.id.rl_download_progress);
        wlv_progress = (WaveLoadingView) findViewById(R.id.wlv_progress);
        iBtnCache = (ImageButton) findViewById(R.id.iBtnCache);
        iBtnCache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 缓存PPT
                if (null == microCourseBean) {
                    return;
                }
                // If the archive is already downloaded the click does nothing; the button already
                // shows the downloaded icon from requestPPT.
                if (!PPTDownloadManager.getInstance().isDownload(microCourseBean.pptZipUrl)) {
                    isCachePPT = true;
                    rl_download_progress.setVisibility(View.VISIBLE);
                    wlv_progress.setCenterTitle("0%");
                    wlv_progress.setProgressValue(0);
                    HashMap<String, String> pptDes = new HashMap<>();
                    pptDes.put("fileUrl", microCourseBean.pptZipUrl);
                    // The local file name is the MD5 hash of the course title, and
                    // showNotification "0" is passed to the download manager.
                    pptDes.put("fileName", MD5Util.md32(microCourseBean.title));
                    pptDes.put("fileDes", microCourseBean.title);
                    pptDes.put("showNotification", "0");
                    long downloadId = PPTDownloadManager.getInstance().downPPT(PPTDetailActivity.this, pptDes);
                    // downPPT returning -1 means the download was not started; the shown message
                    // reports low storage. The overlay shown just above is hidden again and
                    // isCachePPT is cleared.
                    if (-1 == downloadId) {
                        isCachePPT = false;
                        ToastAlone.showLong(R.string.ll_public_sd_low_can_not_download);
                        rl_download_progress.setVisibility(View.GONE);
                        wlv_progress.setCenterTitle("0%");
                        wlv_progress.setProgressValue(0);
                    }
                    // Logged after every attempt, including one where downPPT returned -1.
                    UmengAnalyticsUtil.event(PPTDetailActivity.this, "weike_ppt_date_statistics", ImmutableMap.of("action_name", "PPT下载"));
                }
            }
        });
    }

    private void initPPT() {
        // dp values converted to pixels for the fixed item size.
        height = ScreenUtils.dp2px(this, 230);
        width = ScreenUtils.dp2px(this, 130);
        adapter = new FancyCoverFlowAdapter() {
            @Override
            public View getCoverFlowItem(int position, View reuseableView, ViewGroup viewGroup) {
                // Positions past the end of the list get a null bean; in non-"1" mode that is the
                // end card's slot.
                CoursePPTResultBean ppt = position < coursePPTData.size() ? coursePPTData.get(position) : null;
                ImageView imageView;
                // A recycled view is reused as it is; a new one gets FIT_XY scaling, the fixed
                // item size and a placeholder background that shows until Glide finishes.
                if (reuseableView != null) {
                    imageView = (ImageView) reuseableView;
                } else {
                    imageView = new ImageView(viewGroup.getContext());
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    imageView.setLayoutParams(new FancyCoverFlow.LayoutParams(width, height));
                    imageView.setBackgroundResource(R.mipmap.wk_ppt_load2);
                }

                if ("1".equals(zoneFlag)) {
                    // Image-processing parameters for a 240-pixel width and rounded corners are
                    // appended to the slide URL.
                    glide.load(ppt.url+"?imageView2/2/w/240|roundPic/radius/10").into(imageView);
                } else {
                    // The extra end card exists only in the non-"1" layout (position 5, or
                    // position size for fewer than five slides), so it gets a local image instead
                    // of a slide URL.
                    if (position == Math.min(coursePPTData.size(), 5)) {
                        imageView.setImageResource(R.mipmap.wk_ppt_image2);
                    } else {
                        glide.load(ppt.url+"?imageView2/2/w/240|roundPic/radius/10").into(imageView);
                    }
                }
                return imageView;
            }

            @Override
            public int getCount() {
                // Example, non-"1" mode: 3 slides give 4 items (the card at index 3), and 8 slides
                // give 6 items (five slides plus the card at index 5).
                if ("1".equals(zoneFlag)) {
                    if (coursePPTData == null) {
                        return 0;
                    } else {
                        return coursePPTData.size();
                    }
                } else {
                    if (coursePPTData != null) {
                        if (coursePPTData.size() <= 5) {
                            return coursePPTData.size() + 1;
                        } else {
                            return 6;
                        }
                    } else {
                        return 0;
                    }
                }
            }

            @Override
            public Object getItem(int i) {
                return coursePPTData.get(i);
            }

            @Override
            public long getItemId(int i) {
                return i;
            }
        };
        ppt.setAdapter(adapter);


        requestPPT();
    }

    private void requestPPT() {
        CoursePPTParamBean pptParamBean = new CoursePPTParamBean();
        pptParamBean.courseId = courseId;
        // Results are delivered on the main thread so onNext can update views directly.
        subscriptions.add(presenter.getStudentCoursePPTByCourseId(pptParamBean)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<StudentPPTBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(StudentPPTBean pptBean) {
                        // Both fields are replaced from one response before notifying, and the
                        // cache icon then reflects whether pptZipUrl is already downloaded.
                        microCourseBean = pptBean.microCourse;
                        coursePPTData = pptBean.coursePptList;
                        adapter.notifyDataSetChanged();
                        if (PPTDownloadManager.getInstance().isDownload(microCourseBean.pptZipUrl)) {
                            iBtnCache.setImageResource(R.mipmap.curriculum_cache_button2);
                        } else {
                            iBtnCache.setImageResource(R.mipmap.curriculum_cache_button);
                        }
                    }
                })
        );
    }

    private void initTeacher() {
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        tAdapter = new BaseRecyclerViewAdapter<PPTTeacherViewHolder>() {

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup viewGroup) {
                return new PPTTeacherViewHolder(inflater.inflate(R.layout.wk_activity_ppt_item, viewGroup, false));
            }

            @Override
            public void bindData(PPTTeacherViewHolder holder, int position) {
                final CoursePPTTeacherResultBean bean = courseTeacherData.get(position);
                holder.name.setText(bean.nickname);
                String time = !TextUtils.isEmpty(bean.duration_sec) ? bean.duration_sec : "";
                holder.tvStar.setText(String.valueOf(bean.rating));
                // Both prices go through the same format resource: commonPriceMin as the normal
                // price and price_min as the VIP price.
                holder.price.setText(String.format(getString(R.string.wk_pricemin), bean.commonPriceMin));
                holder.wk_price_vip.setText(String.format(getString(R.string.wk_pricemin), bean.price_min));
                holder.avatar.setImageURI(bean.avatar_ori + "?imageView2/1/w/150/h/150");
                // Only status 1 enables the call button and attaches a click handler; statuses 0
                // and 2 disable it, and any other value changes neither icon nor button.
                switch (bean.online_status) {
                    case 0:
                        holder.state.setImageResource(R.mipmap.wk_off_line);
                        holder.call.setEnabled(false);
                        break;

                    case 1:
                        holder.state.setImageResource(R.mipmap.wk_on_line);
                        holder.call.setEnabled(true);
                        //防抖过滤
                        RxView.clicks(holder.call)
                                .throttleFirst(5, TimeUnit.SECONDS)
                                .subscribe(new Action1<Void>() {
                                    @Override
                                    public void call(Void aVoid) {
                                        // The teacher is recorded even when the course data has
                                        // not arrived yet.
                                        mTeacher = bean;
                                        if (null == microCourseBean) {
                                            ToastAlone.showLong("很抱歉!未获取微课数据");
                                            return;
                                        }
                                        startCall();
                                    }
                                });
                        break;

                    case 2:
                        holder.state.setImageResource(R.mipmap.wk_be_busy);
                        holder.call.setEnabled(false);
                        break;
                }
                // INVISIBLE hides the VIP price and its icon but keeps their layout space, so the
                // row does not shift.
                if (ConfigManager.getInstance().isOnlyOnePrice()) {
                    holder.wk_price_vip.setVisibility(View.INVISIBLE);
                    holder.imavPriceVip.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onItemClick(int position) {
                // The details screen needs the course fields, so row clicks are ignored until the
                // slide response has been handled.
                if (null == microCourseBean) {
                    return;
                }
                CoursePPTTeacherResultBean bean = courseTeacherData.get(position);
                if (null == bean) {
                    return;
                }
                Intent intent = new Intent(PPTDetailActivity.this, TeacherDetailsActivity.class);
                // The open type is 3 in mode "1" and 1 otherwise.
                intent.putExtra("open_teacher_details_type", "1".equals(zoneFlag) ? 3 : 1);
                intent.putExtra("teacher_details_type", 1);
                intent.putExtra("teacher_id", bean.teacher_id);
                intent.putExtra("student_id", UserManager.getUserId());
                intent.putExtra("teacher_avatar_ori", bean.avatar_ori);
                intent.putExtra("ppt_course_id", String.valueOf(microCourseBean.id));
                intent.putExtra("ppt_url", microCourseBean.pptZipUrl);
                // The English title or type name is used when present; an empty one falls back to
                // the default field.
                intent.putExtra("ppt_name", TextUtils.isEmpty(microCourseBean.titleEn) ? microCourseBean.title : microCourseBean.titleEn);
                intent.putExtra("ppt_des", TextUtils.isEmpty(microCourseBean.titleEn) ? microCourseBean.title : microCourseBean.titleEn);
                intent.putExtra("ppt_type_name", TextUtils.isEmpty(microCourseBean.typeNameEn) ? microCourseBean.typeName : microCourseBean.typeNameEn);
                ArrayList<String> pptUrls = new ArrayList<String>();
                // Every slide URL is passed, not just the five shown in non-"1" mode.
                for (CoursePPTResultBean pptBean : coursePPTData) {
                    pptUrls.add(pptBean.url);
                }
                intent.putExtra("ppt_pic_urls", pptUrls);
                startActivity(intent);
            }

            @Override
            public int getItemCount() {
                return courseTeacherData == null ? 0 : courseTeacherData.size();
            }
        };
        recyclerView.setAdapter(tAdapter);

        refresh.autoRefresh();

    }

    /**
     * The refresh path always asks for records from 0 with a count of 9. On success the list is
     * replaced, not appended, and the spinner is stopped. An error stops the spinner and leaves
     * the old list in place.
     */
    private void requestTeacher(int start, int count) {
        CoursePPTTeacherParamBean paramBean = new CoursePPTTeacherParamBean();
        paramBean.courseId = courseId;
        paramBean.startRecord = start;
        // count is sent as endRecord; with the only shown start of 0, 9 serves as both the count
        // and the end.
        paramBean.endRecord = count;
        paramBean.studentId = String.valueOf(UserManager.getUserId());
        subscriptions.add(presenter.getCourseTeacherByCourseId(paramBean)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<CoursePPTTeacherResultBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        refresh.setRefreshing(false);
                    }

                    @Override
                    public void onNext(List<CoursePPTTeacherResultBean> data) {
                        // Recreated here if the list was ever nulled, so clear and addAll below
                        // always have a list to work on.
                        if (null == courseTeacherData) {
                            courseTeacherData = new ArrayList<>();
                        }
                        courseTeacherData.clear();
                        courseTeacherData.addAll(data);
                        tAdapter.notifyDataSetChanged();
                        refresh.setRefreshing(false);
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // An unsubscribed CompositeSubscription in RxJava unsubscribes anything added later
        // straight away, so late request callbacks are cut off too.
        subscriptions.unsubscribe();
        // Guarded so that unregistering never runs for a subscriber that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The caller has already checked microCourseBean, and mTeacher is set just before the call;
     * the slide URLs go to CallUtil as a Gson JSON array string.
     */
    private void startCall() {
        ArrayList<String> ppturls = new ArrayList<>();
        for (CoursePPTResultBean data : coursePPTData) {
            ppturls.add(data.url);
        }
        CallUtil.getInstance().call(
                PPTDetailActivity.this,
                0,
                mTeacher.teacher_id,
                mTeacher.nickname,
                String.valueOf(microCourseBean.id),
                TextUtils.isEmpty(microCourseBean.titleEn) ? microCourseBean.title : microCourseBean.titleEn,
                TextUtils.isEmpty(microCourseBean.typeNameEn) ? microCourseBean.typeName : microCourseBean.typeNameEn,
                microCourseBean.pptZipUrl,
                new Gson().toJson(ppturls));
    }

    public void onEvent(CallUtilEvent event) {
        switch (event.type) {
            // Type 0 shows the overlay reset to 0%, type 1 hides it and the loading dialog, and
            // type 2 reloads the teacher list.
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
                requestTeacher(0, 9);
                break;
        }
    }

    public void onEvent(PPTDownloadProgressEvent event) {
        // Progress belongs to this screen only if a teacher was chosen for a call or a manual
        // cache download is running.
        if (null == mTeacher && !isCachePPT) {
            return;
        }
        // A percent of -1 marks failure: the manual-cache flag is cleared, the overlay is reset
        // and hidden, and no message is queued.
        if (-1 == event.percent) {
            isCachePPT = false;
            ToastAlone.showLong("很抱歉!课件下载失败,请重新呼叫");
            wlv_progress.setCenterTitle("0%");
            wlv_progress.setProgressValue(0);
            rl_download_progress.setVisibility(View.GONE);
            return;
        } else if (100 == event.percent) {
            // 课件下载成功
            UmengAnalyticsUtil.event(PPTDetailActivity.this, "weike_ppt_date_statistics", ImmutableMap.of("action_name", "PPT下载成功"));
        }
        // Every accepted event becomes a message delayed by 800 ms, so the display trails the real
        // progress; because the delay is the same for all, messages keep their order.
        Message msg = new Message();
        msg.what = DOWNLOAD_PROGRESS;
        msg.obj = event.percent;
        mHandler.sendMessageDelayed(msg, 800);

    }

    public void onEvent(ServerSocketDataEvent event) {
        // Only socket messages of type 3 are handled. One carrying another user's studentId is
        // ignored, and one with no studentId is accepted.
        if (3 == event.type) {
            int studentId = -1;
            int teacherId = -1;
            if (event.jsonObject.has("studentId")) {
                studentId = event.jsonObject.get("studentId").getAsInt();
                if (studentId != UserManager.getUserId()) {
                    return;
                }
            }
            // A missing teacherId is passed to setCanCall as -1.
            if (event.jsonObject.has("teacherId")) {
                teacherId = event.jsonObject.get("teacherId").getAsInt();
            } else {
                teacherId = -1;
            }
            CallUtil.getInstance().setCanCall(teacherId);
        }
    }
}
