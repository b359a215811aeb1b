/*
 * Runs one key-sentence lesson as a pager of question pages, one fragment per question that is not
 * of type DEFAULT. Swiping is disabled, so pages advance only when a fragment calls nextPage. Each
 * page change updates the progress bar, stops the neighbouring pages and starts the current one.
 * On the last page the collected score, counts, details and duration are submitted; a parsed
 * submit result opens StudyGetStarActivity and closes this screen. The duration timer runs while
 * studying and pauses while the exit prompt is shown.
 */
package org.galrodex.app.lib.ui.course.sentence;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.ext.ViewPagerSimpleOnPageChangeListener;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.common.widget.SubjectHorizontalProgressBar;
import cn.com.garlevel.common.widget.SwipeDirectionViewPager;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.Objects;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.arch.viewmodel.MstLessonSubmitViewModel;
import org.galrodex.app.lib.arch.viewmodel.course.CourseSentenceViewModel;
import org.galrodex.app.lib.base.BaseMstActivity;
import org.galrodex.app.lib.bean.ScoreCountBean;
import org.galrodex.app.lib.bean.StudyGetStarBean;
import org.galrodex.app.lib.bean.req.MstLessonSubmitReqBean;
import org.galrodex.app.lib.bean.resp.MstLessonPracticeBean;
import org.galrodex.app.lib.bean.resp.MstUnitLessonBean;
import org.galrodex.app.lib.ui.course.StudyGetStarActivity;

/**
 * 重点句型
 */
public class CourseSentenceActivity extends BaseMstActivity {
    private static final String TAG = "CourseSentenceActivity";

    public static final String PARAM_LESSON_ID = "lessonId";

    private ImageView imavClose;
    private SwipeDirectionViewPager viewPager;
    private CourseSentenceAdapter adapter;
    private SubjectHorizontalProgressBar subjectProgressBar;

    private int lessonId;
    /**
     * Index of the page on screen; the page listener keeps it current, and nextPage compares it
     * with allCount to detect the last page.
     */
    private int currentPos;
    /**
     * Number of pages after filtering; 0 until the data arrives.
     */
    private int allCount;

    private ViewStub viewExitTip;
    private View vExit;
    private Button btnGoonStudy;
    private Button btnReStudy;
    private Button btnExitStudy;

    private CourseSentenceViewModel courseSentenceViewModel;
    private MstLessonSubmitViewModel mstLessonSubmitViewModel;

    @Override
    protected void onCreateLoadIntentData(Bundle savedInstanceState) {
        // Defaults to 0 when the caller passed no lesson id; start puts it under PARAM_LESSON_ID.
        lessonId = getIntent().getIntExtra(PARAM_LESSON_ID, 0);
    }

    @Override
    protected void onCreateInitViewModel() {
        courseSentenceViewModel = CourseSentenceViewModel.getInstance(this);
        // The lesson id must be set here, before onCreate calls requestLessonPractice.
        courseSentenceViewModel.setLessonId(lessonId);

        mstLessonSubmitViewModel = MstLessonSubmitViewModel.getInstance(this);
        mstLessonSubmitViewModel.initData(true);

    }

    @Override
    protected int onCreateLayoutId() {
        return R.layout.mst_app_act_course_sentence;
    }

    @Override
    protected void onCreateBindView() {
        imavClose = findViewById(R.id.imavClose);
        viewPager = findViewById(R.id.viewPager);
        subjectProgressBar = findViewById(R.id.subjectProgressBar);
        viewExitTip = findViewById(R.id.viewExitTip);

        // Users cannot swipe between pages; only setCurrentItem, from nextPage or the delayed
        // start, moves the pager.
        viewPager.setSwipeDirection(SwipeDirectionViewPager.SwipeDirection.NONE);

        ViewExt.click(imavClose, view -> showExitTip());

        viewPager.addOnPageChangeListener(new ViewPagerSimpleOnPageChangeListener(position -> {
            currentPos = position;

            // Fraction of pages reached, counting the current one: with allCount 5 and position 2
            // the bar shows 3/5 = 0.6. The float cast keeps the division from truncating to 0.
            subjectProgressBar.setProgress((float) (position + 1) / allCount);

            startStopFrg(currentPos);
        }));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        QMUIStatusBarHelper.translucent(this);
        super.onCreate(savedInstanceState);

        // Duration counting starts with the screen; submitData stops it and the exit prompt pauses
        // it. onCreateInitViewModel must already have assigned the view model by this point.
        courseSentenceViewModel.startRecordDuration();

        showLoading();
        courseSentenceViewModel.mstLessonPracticeLiveData().observe(this, data -> {
            dismissLoading();
            parseData(data, d -> {
                // With no questions the user only sees a toast and no adapter is created, so
                // startStopFrg returns at once.
                if (Objects.isNull(d.details) || d.details.size() == 0) {
                    ToastAlone.showShort("没有可以学习的数据");
                } else {
                    adapter = new CourseSentenceAdapter(getSupportFragmentManager());

                    ArrayList<MstLessonPracticeBean.DetailsBean> detailsBeans = new ArrayList<>();
                    // Only questions with a known type become pages, so adapter positions index
                    // this filtered list rather than d.details.
                    for (MstLessonPracticeBean.DetailsBean detailsBean : d.details) {
                        MstLessonPracticeBean.DetailsBeanType type = MstLessonPracticeBean.type(detailsBean);
                        if (type != MstLessonPracticeBean.DetailsBeanType.DEFAULT) {
                            detailsBeans.add(detailsBean);
                        }
                    }
                    // 页数以过滤后的题目为准
                    allCount = detailsBeans.size();
                    adapter.setData(detailsBeans);

                    viewPager.setAdapter(adapter);

                    subjectProgressBar.setProgress(1f / allCount);

                    YXLog.e(TAG, "delayRun start");
                    // Waits a second so the pager can create its first fragments. It then redraws
                    // every fragment registered so far and starts page 0.
                    delayRun(1000, () -> {
                        final SparseArray<AbstractCourseSentenceStudyBaseFragment> allFragmentMap = adapter.allFragmentMap;
                        int size = allFragmentMap.size();
                        YXLog.e(TAG, "size=" + size);
                        for (int i = 0; i < size; i++) {
                            AbstractCourseSentenceStudyBaseFragment fragment = allFragmentMap.valueAt(i);
                            if (fragment != null) {
                                fragment.refreshUI();
                            }
                        }
                        // The pager already shows page 0, so the page listener does not fire and the
                        // first page's audio is started directly.
                        viewPager.setCurrentItem(0, false);
                        startStopFrg(0);

                    });
                    YXLog.e(TAG, "delayRun end");
                }

            });
        });
        // On a parsed submit response the star screen gets the view model's score as text and as a
        // number, plus the duration cast to int. This activity then finishes.
        mstLessonSubmitViewModel.mstLessonSubmitLiveData().observe(this, data -> {
            dismissLoading();
            parseData(data, bean -> {
                StudyGetStarActivity.start(CourseSentenceActivity.this
                    , new StudyGetStarBean(lessonId
                        , String.valueOf(courseSentenceViewModel.getScore())
                        , "分", "本次得分"
                        , (int) courseSentenceViewModel.getDuration()
                        , courseSentenceViewModel.getScore()
                        , MstUnitLessonBean.LessonsBean.CategoriesBean.CategoryTypeEnum.KEY_SENTENCE));
                finish();
            });
        });
        // Starts the load handled by the first observer, which also dismisses the loading
        // indicator shown above.
        courseSentenceViewModel.requestLessonPractice();
    }


    /**
     * 滑动切换处理语音播放
     */
    private void startStopFrg(int currentPos) {
        // Nothing to do before the data has arrived and the adapter exists, or before any fragment
        // has been instantiated.
        if (Objects.isNull(adapter)) return;
        final SparseArray<AbstractCourseSentenceStudyBaseFragment> allFragmentMap = adapter.allFragmentMap;
        if (allFragmentMap.size() == 0) return;
        // Stops only the pages next to currentPos, then starts the current one. At position 0 only
        // page 1 is stopped, and at the last position only the page before it. Otherwise both
        // neighbours are stopped: with 5 pages and position 2, pages 1 and 3 stop and page 2
        // starts. Pages not yet created are absent from the map and skipped.
        if (currentPos == 0) {
            if (allFragmentMap.get(1) != null) {
                allFragmentMap.get(1).stop();
            }
        } else if (allCount - 1 == currentPos) {
            int position = currentPos - 1;
            if (allFragmentMap.get(position) != null) {
                allFragmentMap.get(position).stop();
            }
        } else {
            int prePage = currentPos - 1;
            if (allFragmentMap.get(prePage) != null) {
                allFragmentMap.get(prePage).stop();
            }

            int nextPage = currentPos + 1;
            if (allFragmentMap.get(nextPage) != null) {
                allFragmentMap.get(nextPage).stop();
            }
        }
        if (allFragmentMap.get(currentPos) != null) {
            allFragmentMap.get(currentPos).start();
        }
    }

    /**
     * 下一页，最后一页时上传数据
     */
    public void nextPage() {
        // On the last page this submits instead of advancing. Otherwise the smooth scroll fires
        // the page listener, which updates currentPos and the progress bar.
        if (currentPos == allCount - 1) {
            // 上传数据
            showLoading();
            submitData();
        } else {
            viewPager.setCurrentItem(currentPos + 1, true);
        }
    }

    private void submitData() {
        // Stopped before reading, so the duration sent with the request and later shown on the
        // star screen is final.
        courseSentenceViewModel.stopRecordDuration();
        ScoreCountBean scoreAndCount = courseSentenceViewModel.getScoreAndCount();
        MstLessonSubmitReqBean mstLessonSubmitReqBean = new MstLessonSubmitReqBean(lessonId
            , scoreAndCount.getScore()
            , courseSentenceViewModel.getDuration()
            , MstUnitLessonBean.LessonsBean.CategoriesBean.CategoryTypeEnum.KEY_SENTENCE
            , scoreAndCount.getCount()
            , scoreAndCount.getUseCount());
        // Per-question details go along with the totals from getScoreAndCount.
        mstLessonSubmitReqBean.details = courseSentenceViewModel.getDetails();

        showLoading("数据提交中...");
        mstLessonSubmitViewModel.requestLessonSubmit(mstLessonSubmitReqBean);
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly; it shows the same prompt as the close icon.
        showExitTip();
    }

    /**
     * 显示退出提示
     */
    private void showExitTip() {
        // A ViewStub can be inflated only once. The inflated view and its button handlers are
        // therefore created on the first call and reused afterwards.
        if (Objects.isNull(vExit)) {
            vExit = viewExitTip.inflate();
            btnGoonStudy = vExit.findViewById(R.id.btnGoonStudy);
            btnReStudy = vExit.findViewById(R.id.btnReStudy);
            btnExitStudy = vExit.findViewById(R.id.btnExitStudy);

            ViewExt.click(btnGoonStudy, view -> {
                vExit.setVisibility(View.GONE);
                // Continuing resumes the timer that showExitTip paused.
                courseSentenceViewModel.startRecordDuration();
            });
            ViewExt.click(btnReStudy, view -> {
                vExit.setVisibility(View.GONE);
                finish();
                // Opens a new screen for the same lesson after this one finishes.
                start(CourseSentenceActivity.this, lessonId);
            });
            ViewExt.click(btnExitStudy, view -> finish());
        }

        vExit.setVisibility(View.VISIBLE);
        // Duration does not count while the prompt is visible.
        courseSentenceViewModel.pauseRecordDuration();
    }

    /**
     * 运行页面
     */
    public static void start(Context context, int lessonId) {
        Intent intent = new Intent(context, CourseSentenceActivity.class);
        intent.putExtra(PARAM_LESSON_ID, lessonId);
        context.startActivity(intent);
    }

    /**
     * Maps each question to a fragment type and keeps a position-keyed record of the fragments it
     * hands out. The activity uses that record to call start, stop and refreshUI.
     */
    private static class CourseSentenceAdapter extends FragmentPagerAdapter {

        private ArrayList<MstLessonPracticeBean.DetailsBean> details;

        CourseSentenceAdapter(@NonNull FragmentManager fm) {
            super(fm);
            allFragmentMap.clear();
        }

        final SparseArray<AbstractCourseSentenceStudyBaseFragment> allFragmentMap = new SparseArray<>();

        public void setData(ArrayList<MstLessonPracticeBean.DetailsBean> details) {
            this.details = details;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            MstLessonPracticeBean.DetailsBean detailsBean = details.get(position);
            MstLessonPracticeBean.DetailsBeanType type = MstLessonPracticeBean.type(detailsBean);
            // SPLICE, TEXT_READ and TEXT_CHOICE select the sort, score and choose pages; any other
            // type falls back to the sort page.
            switch (type) {
                case SPLICE:
                    fragment = SentenceSortFragment.newInstance(position);
                    break;
                case TEXT_READ:
                    fragment = SentenceScoreFragment.newInstance(position);
                    break;
                case TEXT_CHOICE:
                    fragment = SentenceChooseFragment.newInstance(position);
                    break;
                default:
                    fragment = SentenceSortFragment.newInstance(position);
                    break;
            }
            // The cast requires every page fragment to extend
            // AbstractCourseSentenceStudyBaseFragment.
            allFragmentMap.put(position, (AbstractCourseSentenceStudyBaseFragment) fragment);
            return fragment;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // FragmentPagerAdapter reuses a fragment the FragmentManager already holds without
            // calling getItem, so registering here keeps the map filled in that case too.
            AbstractCourseSentenceStudyBaseFragment abstractCourseSentenceStudyBaseFragment = (AbstractCourseSentenceStudyBaseFragment) super.instantiateItem(container, position);
            allFragmentMap.put(position, abstractCourseSentenceStudyBaseFragment);
            return abstractCourseSentenceStudyBaseFragment;
        }

        @Override
        public int getCount() {
            // Zero until setData is called.
            return Objects.isNull(details) ? 0 : details.size();
        }
    }
}
