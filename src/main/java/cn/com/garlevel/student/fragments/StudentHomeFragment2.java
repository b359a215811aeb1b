/*
 * Shows the student home feed as one RecyclerView of typed rows. Each onResume and each
 * pull-to-refresh asks StudentHomeViewModel for the index, and the LiveData observer passes the
 * result through parseData into refreshUI. refreshUI rebuilds the shared data list into
 * StudentHomeListData rows and redraws StudentHomeListAdapter. Scrolling fades in a title bar over
 * the top picture. A separate route request, started through mstRoute and read only once per call,
 * opens an activity chosen by the returned state, and a weak-referencing Handler redraws the list
 * 30 seconds after study-area data arrives.
 */
package cn.com.garlevel.student.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.util.Consumer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.garlevel.app.AppBaseFragment;
import cn.com.garlevel.app.student.activity.SMyAppointmentActivity;
import cn.com.garlevel.common.Constant;
import cn.com.garlevel.common.arch.ArchReturnData;
import cn.com.garlevel.common.arch.ArchReturnDataType;
import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.qiniu.UploadService;
import cn.com.garlevel.common.ui.GarleVelCommonWebViewActivity;
import cn.com.garlevel.common.ui.web.CommonWebActivity;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.TranslucentStatusUtils;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.common.widget.custom.CustomRefresh;
import cn.com.garlevel.soundmark.bean.PronunciationPracticeSet;
import cn.com.garlevel.soundmark.ui.activity.StartActivity;
import cn.com.garlevel.student.R;
import cn.com.garlevel.student.adapter.StudentHomeListAdapter;
import cn.com.garlevel.student.arch.StudentHomeViewModel;
import cn.com.garlevel.student.event.ShowSoundmarkEvent;
import cn.com.garlevel.student.http.bean.IndexTextItemBean;
import cn.com.garlevel.student.http.bean.StudentHomeListData;
import cn.com.garlevel.student.http.bean.StudentIndexLatest;

import com.facebook.drawee.view.SimpleDraweeView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.galrodex.app.lib.arch.viewmodel.MstRouteViewModel;
import org.galrodex.app.lib.bean.enterinfo.EnterInfoListType;
import org.galrodex.app.lib.bean.resp.MstRouteBean;
import org.galrodex.app.lib.ui.MstMainActivity;
import org.galrodex.app.lib.ui.enterinfo.EnterInfoActivity;
import org.galrodex.app.lib.ui.enterinfo.WelcomeEnterInfoActivity;
import org.galrodex.app.lib.ui.oraltest.official.OfficialTestActivity;

public class StudentHomeFragment2 extends AppBaseFragment {

    private static final String TAG = "StudentHomeFragment";

    /**
     * Message code for the delayed list redraw; it is removed before each reschedule and again in
     * onDestroy, so at most one is pending.
     */
    private static final int HANDLER_MESSAGE_SET_CLASS = 10001;
    private RecyclerView recyclerView;
    /**
     * The same list object is handed to the adapter and cleared and refilled in place by
     * refreshUI.
     */
    private ArrayList<StudentHomeListData> data = new ArrayList<>();
    private StudentHomeListAdapter studentHomeListAdapter;
    /**
     * Created with the fragment; it holds the fragment only weakly, so a pending message does not
     * keep it alive.
     */
    private final Handler handler = new StudentHomeHandler(this);
    private SimpleDraweeView sdvTopBigPic;
    private Space spaceTopView;
    private View vTitleBg;
    private TextView tvTitle;
    private View vTitleBottomLine;
    /**
     * Scroll distance in dp over which the title background fades from transparent to opaque;
     * converted to pixels into TOP_PX_END in onActivityCreated.
     */
    private static final int TOP_DP_END = 250;
    private int TOP_PX_END;

    private StudentHomeViewModel studentHomeViewModel;
    private CustomRefresh refresh;
    private TextView tvAppointmentTip;
    /**
     * Running total of the dy values from onScrolled, used as the list's vertical offset by the
     * title fade.
     */
    private int scrollY;

    private MstRouteViewModel mstRouteViewModel;
    /**
     * Set by mstRoute and cleared by the first route result. Results arriving while it is false
     * are ignored, for example the last value LiveData hands to a newly attached observer.
     */
    private boolean useMstRouteData = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        studentHomeViewModel = StudentHomeViewModel.getInstance4Frg(this);
        mstRouteViewModel = MstRouteViewModel.getInstance(getActivity());
    }


    @Override
    public void initView(View view) {
        sdvTopBigPic = view.findViewById(R.id.sdvTopBigPic);
        spaceTopView = view.findViewById(R.id.spaceTopView);
        vTitleBg = view.findViewById(R.id.vTitleBg);
        tvTitle = view.findViewById(R.id.tvTitle);
        vTitleBottomLine = view.findViewById(R.id.vTitleBottomLine);

        refresh = view.findViewById(R.id.home_refresh);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Stops the spinner at once; the index observer also clears it when data arrives.
                refresh.setRefreshing(false);
                requestNewData();
            }
        });
        YXLog.d(TAG, "initView() called with: isPortrait = [" + isPortrait() + "]");
        // INVISIBLE rather than GONE keeps the picture's space in the layout in landscape.
        if (isPortrait()) {
            sdvTopBigPic.setVisibility(View.VISIBLE);
        } else {
            sdvTopBigPic.setVisibility(View.INVISIBLE);
        }


        recyclerView = view.findViewById(R.id.recyclerView);
        RecyclerView.LayoutManager layoutManager = null;
        // Portrait uses one column; landscape uses a two-column grid, which matches refreshUI
        // leaving header rows out in landscape.
        if (isPortrait()) {
            layoutManager = new LinearLayoutManager(getActivity());

        } else {
            layoutManager = new GridLayoutManager(getActivity(), 2);

        }
        recyclerView.setLayoutManager(layoutManager);

        // Starts a new view with an empty list until the first index result fills it.
        data.clear();

        studentHomeListAdapter = new StudentHomeListAdapter(this, data);
        recyclerView.setAdapter(studentHomeListAdapter);

        tvAppointmentTip = view.findViewById(R.id.tvAppointmentTip);
        tvAppointmentTip.setVisibility(View.GONE);

        TranslucentStatusUtils.frgTopViewExtend(spaceTopView);
        // With a translucent status bar, the title background is made taller by the status bar
        // height so it also covers the area under the status bar.
        if (TranslucentStatusUtils.isCanEnabledTranslucentMode()) {
            int dp = QMUIStatusBarHelper.getStatusbarHeight(requireActivity());
            ViewGroup.LayoutParams layoutParams = vTitleBg.getLayoutParams();
            layoutParams.height = layoutParams.height + dp;
            vTitleBg.setLayoutParams(layoutParams);
        }

        ViewExt.click(tvAppointmentTip, v -> {
            Intent clsAct = new Intent();
            clsAct.setClass(getActivity(), SMyAppointmentActivity.class);
            startActivity(clsAct);
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: with TOP_PX_END at 750 px, scrollY 375 gives alpha 0.5 and black title
                // text. From 750 px the alpha is clamped to 1 and the bottom line appears. Below
                // 100 px the bar goes back to transparent with white text.
                scrollY = scrollY + dy;
                if (scrollY >= 100) {
                    vTitleBg.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.mst_app_pure_write));
                    float alpha = ((float) scrollY / (float) TOP_PX_END) * 1f;
                    vTitleBg.setAlpha(alpha >= 1 ? 1 : alpha);

                    if (alpha >= 0.5) {
                        tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.mst_app_pure_black));
                    } else {
                        tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.mst_app_pure_write));
                    }
                    if (alpha >= 1) {
                        vTitleBottomLine.setVisibility(View.VISIBLE);
                    } else {
                        vTitleBottomLine.setVisibility(View.GONE);
                    }
                } else {
                    vTitleBg.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.ll_public_transparent));
                    tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.mst_app_pure_write));
                    vTitleBg.setAlpha(1);
                    vTitleBottomLine.setVisibility(View.GONE);
                }

            }
        });
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Context context = getContext();
        // Without a context, TOP_PX_END stays unset and neither observer is registered.
        if (context == null) {
            return;
        }
        TOP_PX_END = QMUIDisplayHelper.dp2px(context, TOP_DP_END);

        // Tied to the view lifecycle, so the observer detaches when the view is destroyed.
        // UploadService is started only if the fragment is resumed when a result arrives.
        studentHomeViewModel.getStudentIndexLiveData().observe(getViewLifecycleOwner(), studentIndexLatestArchReturnData -> {
            YXLog.e(TAG, "onActivityCreated: getStudentIndexLiveData");
            if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                UploadService.start(requireActivity());
            }
            refresh.setRefreshing(false);
            parseData(studentIndexLatestArchReturnData, StudentHomeFragment2.this::refreshUI);
        });

        mstRouteViewModel.mstRouteLiveData().observe(getViewLifecycleOwner(), new Observer<ArchReturnData<MstRouteBean>>() {
            @Override
            public void onChanged(ArchReturnData<MstRouteBean> mstRouteBeanArchReturnData) {
                // Consumes the result only after mstRoute asked for it; clearing the flag first
                // makes each call open at most one screen.
                if (useMstRouteData == false) {
                    return;
                }
                useMstRouteData = false;
                parseData(mstRouteBeanArchReturnData, new Consumer<MstRouteBean>() {
                    @Override
                    public void accept(MstRouteBean mstRouteBean) {
                        // Each route state opens a different screen. TIP shows a toast and also
                        // opens a web page; a state not listed here does nothing.
                        switch (mstRouteBean.getState()) {
                            case TIP:
                                ToastAlone.showLong("请联系老师入学");
                                GarleVelCommonWebViewActivity.startActForCommon(requireContext(), "", Constant.H5.MST_COURSE_INFO);
                                break;
                            case UN_TEST:
                                WelcomeEnterInfoActivity.start(context);
                                break;
                            case UN_FINISHED:
                                OfficialTestActivity.start(context);
                                break;
                            case FINISH:
                                EnterInfoActivity.start(context, EnterInfoListType.ENROL_TEST_AFTER);
                                break;
                            case WAIT_CLASS:
                                CommonWebActivity.start4Url(context, mstRouteBean.v2TestResultUrl);
                                break;
                            case LEARNING:
                                MstMainActivity.start(context);
                                break;
                        }
                    }
                });
            }
        });
    }


    /**
     * The consumer runs only for a RIGHT result with non-null data. A null wrapper, a RIGHT result
     * with null data and any other type each show their own toast instead.
     */
    private <T> void parseData(ArchReturnData<T> data, Consumer<T> successDo) {

        if (data == null) {
            ToastAlone.showShort("数据请求失败");
            return;
        }
        if (ArchReturnDataType.RIGHT == (data.getDataType())) {
            if (data.getData() != null) {
                successDo.accept(data.getData());
            } else {
                ToastAlone.showShort("数据为空");
            }
        } else {
            ToastAlone.showShort(data.getFriendErrorMsg());
        }

    }

    /**
     * Only triggers the request; the result comes back through the index LiveData observer in
     * onActivityCreated.
     */
    private void requestNewData() {
        studentHomeViewModel.requestStudentIndex();
    }

    /**
     * Rebuilds the whole list in a fixed order: banner and type-700 row, then the milestone,
     * pronunciation and study-area sections, the course cards, and a trailing blank row. mType is
     * the row type the adapter receives. Header rows (200) and "see more" rows (1100) are added
     * only in portrait.
     */
    private void refreshUI(StudentIndexLatest studentIndexLatest) {
        YXLog.e(TAG, "refreshUI" + " studentIndexLatest=" + studentIndexLatest.toString());
        if (data == null) {
            data = new ArrayList<>();
        }
        data.clear();

        if (isPortrait()) {
            // region 轮播图
            if (studentIndexLatest.banners != null) {
                StudentHomeListData studentHomeListData = new StudentHomeListData();
                studentHomeListData.mType = 100;
                studentHomeListData.mAutoSwitch = studentIndexLatest.banners;
                data.add(studentHomeListData);
            }


            // Added in portrait whether or not banners exist, and carries no payload.
            StudentHomeListData studentHomeListData = new StudentHomeListData();
            studentHomeListData.mType = 700;
            data.add(studentHomeListData);

        }

        // endregion

        // region 迈思通专区
        if (studentIndexLatest.milestone != null) {

            if (isPortrait()) {
                StudentHomeListData studentHomeListData1 = new StudentHomeListData();
                studentHomeListData1.mType = 200;
                studentHomeListData1.mTextBean = new IndexTextItemBean("迈斯通专区", R.mipmap.wk_home_area, false, "", null);
                data.add(studentHomeListData1);
            }

            StudentHomeListData studentHomeListData = new StudentHomeListData();
            studentHomeListData.mType = 800;
            studentHomeListData.milestone = studentIndexLatest.milestone;

            data.add(studentHomeListData);

        }


        // endregion

        // region 音标
        if (studentIndexLatest.pronunciation != null) {
            if (isPortrait()) {
                StudentHomeListData studentHomeListData1 = new StudentHomeListData();
                studentHomeListData1.mType = 200;
                studentHomeListData1.mTextBean = new IndexTextItemBean("课程推荐", R.mipmap.wk_home_area, false, "", null);
                data.add(studentHomeListData1);
            }

            StudentIndexLatest.PronunciationBean backendPracticeSet = studentIndexLatest.pronunciation;
            // Copies the backend fields into the soundmark module's own practice-set type,
            // together with the top-level pronunciationType.
            PronunciationPracticeSet practiceSet = new PronunciationPracticeSet(studentIndexLatest.pronunciationType, backendPracticeSet.id, backendPracticeSet.image, backendPracticeSet.shareBrief, backendPracticeSet.shareTitle, backendPracticeSet.shareImage);

            StudentHomeListData studentHomeListData = new StudentHomeListData();
            studentHomeListData.mType = 600;
            studentHomeListData.practiceSet = practiceSet;
            data.add(studentHomeListData);

            // Also published on the EventBus and stored in the static StartActivity.practiceSet,
            // so code outside this list sees the latest set.
            EventBus.getDefault().post(new ShowSoundmarkEvent(practiceSet));
            StartActivity.practiceSet = practiceSet;
        }
        // endregion

        // region 易学专区和课程
        if (studentIndexLatest.talkIn != null) {

            if (isPortrait()) {
                StudentHomeListData studentHomeListData1 = new StudentHomeListData();
                studentHomeListData1.mType = 200;
                studentHomeListData1.mTextBean = new IndexTextItemBean("易习专区", R.mipmap.wk_home_area, false, "", null);
                data.add(studentHomeListData1);
            }


            StudentHomeListData studentHomeListData = new StudentHomeListData();
            studentHomeListData.mType = 500;
            studentHomeListData.talkIn = studentIndexLatest.talkIn;
            // Writes classType into the talkIn object taken from the response itself.
            studentHomeListData.talkIn.classType = studentIndexLatest.classType;

            this.data.add(studentHomeListData);

            // Removing first means repeated refreshes leave one redraw pending, 30 seconds after
            // the latest one.
            handler.removeMessages(HANDLER_MESSAGE_SET_CLASS);
            handler.sendEmptyMessageDelayed(HANDLER_MESSAGE_SET_CLASS, 30 * 1000);
        }


        if (studentIndexLatest.cards != null) {


            for (StudentIndexLatest.CardsBean bean : studentIndexLatest.cards) {

                // A card with fewer than two courses is skipped entirely, header included. Two or
                // three courses give one pair row, exactly four give two, and five or more give
                // only the first pair.
                if (bean.courses == null || bean.courses.size() < 2) {
                    continue;
                }

                if (isPortrait()) {
                    StudentHomeListData studentHomeListData1 = new StudentHomeListData();
                    studentHomeListData1.mType = 200;
                    studentHomeListData1.mTextBean = new IndexTextItemBean(bean.title, R.mipmap.wechat_pay_icon, false, "", null);
                    data.add(studentHomeListData1);
                }

                // Always true here, since the skip above keeps only cards with two or more
                // courses.
                if (bean.courses.size() > 1) {

                    StudentHomeListData homeListData = new StudentHomeListData();
                    homeListData.mType = 400;

                    StudentIndexLatest.TwoCoursesBean coursesBean = new StudentIndexLatest.TwoCoursesBean();
                    coursesBean.firstCourse = bean.courses.get(0);
                    // Stamps the card's id and title onto the course objects from the response so
                    // each course row can reach its parent card.
                    coursesBean.firstCourse.parentId = bean.id;
                    coursesBean.firstCourse.parentTitle = bean.title;
                    coursesBean.secondCourse = bean.courses.get(1);
                    coursesBean.secondCourse.parentId = bean.id;
                    coursesBean.secondCourse.parentTitle = bean.title;
                    homeListData.mWeikeArea = coursesBean;

                    data.add(homeListData);
                }

                if (bean.courses.size() == 4) {
                    StudentHomeListData homeListData = new StudentHomeListData();
                    homeListData.mType = 400;

                    StudentIndexLatest.TwoCoursesBean coursesBean2 = new StudentIndexLatest.TwoCoursesBean();
                    coursesBean2.firstCourse = bean.courses.get(2);
                    coursesBean2.firstCourse.parentId = bean.id;
                    coursesBean2.firstCourse.parentTitle = bean.title;
                    coursesBean2.secondCourse = bean.courses.get(3);
                    coursesBean2.secondCourse.parentId = bean.id;
                    coursesBean2.secondCourse.parentTitle = bean.title;
                    homeListData.mWeikeArea = coursesBean2;
                    data.add(homeListData);
                }

                if (isPortrait()) {
                    StudentHomeListData studentHomeListData = new StudentHomeListData();
                    studentHomeListData.mType = 1100;
                    studentHomeListData.seeMore = bean;
                    data.add(studentHomeListData);
                }
            }

        }
        // endregion

        // 列表末尾的空白区域
        StudentHomeListData emptyTypeData = new StudentHomeListData();
        // Always appended, so even a response with every section null yields a one-row list.
        emptyTypeData.mType = 1000;
        data.add(emptyTypeData);

        // The adapter already holds this list; setData plus notifyDataSetChanged redraws every
        // row.
        studentHomeListAdapter.setData(data);
        studentHomeListAdapter.notifyDataSetChanged();

        int countDown = studentIndexLatest.countDown;
        // countDown is read as milliseconds and shown only when it is above 0 and at most
        // 1,800,000 (30 minutes).
        if (countDown <= 1800000 && countDown > 0) {
            tvAppointmentTip.setVisibility(View.VISIBLE);
            // Formatting the millisecond count as a UTC time prints it as a duration, for example
            // 1,500,000 ms gives "00:25".
            tvAppointmentTip.setText("预约" + "\n" + new DateTime(countDown).toDateTime(DateTimeZone.forTimeZone(TimeZone.getTimeZone("GMT+0:00"))).toString("HH:mm"));
        } else {
            tvAppointmentTip.setVisibility(View.GONE);
        }

    }


    private static class StudentHomeHandler extends Handler {
        private WeakReference<StudentHomeFragment2> fragmentRef;

        StudentHomeHandler(StudentHomeFragment2 fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Returns when the fragment has already been collected and only the weak reference is
            // left.
            if (fragmentRef == null || fragmentRef.get() == null) {
                return;
            }
            StudentHomeFragment2 studentHomeFragment = fragmentRef.get();
            if (msg.what == HANDLER_MESSAGE_SET_CLASS) {
                // Redraws the existing rows with no new request, so time-dependent rows can
                // update.
                studentHomeFragment.studentHomeListAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Sets the flag before requesting so the route observer acts on the coming result.
     */
    public void mstRoute() {
        useMstRouteData = true;
        mstRouteViewModel.requestRoute();
    }


    @Override
    public void onResume() {
        // Also runs on the first display, which is where the first index request is made.
        super.onResume();
        // 每次显示的时候刷新当前数据
        requestNewData();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending redraw so it cannot reach the adapter after the fragment is destroyed.
        handler.removeMessages(HANDLER_MESSAGE_SET_CLASS);
    }


    @Override
    public int getResId() {
        return R.layout.fragment_student_home2;
    }

    @Override
    public void refreshFragment() {
        super.refreshFragment();
        if (studentHomeListAdapter != null) {
            studentHomeListAdapter.notifyDataSetChanged();
        }
    }
}
