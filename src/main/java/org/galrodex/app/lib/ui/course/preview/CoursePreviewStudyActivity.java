/*
 * Runs the step-by-step study mode of a lesson preview in a ViewPager, one fragment per item,
 * starting at the index passed in by the preview list. Swiping is disabled, so page moves come
 * from CoursePreviewStudyViewModel: its page-change LiveData moves the pager, shows a toast before
 * the first item, or submits results past the last one. The view model's duration timer runs only
 * while the learner is studying. After a successful submit, the activity closes both the study and
 * preview screens and opens the star-result screen.
 */
package org.galrodex.app.lib.ui.course.preview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;

import cn.com.garlevel.common.ext.DelayRunExt;
import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.ext.ViewPagerSimpleOnPageChangeListener;
import cn.com.garlevel.common.media.YxMediaUtil;
import cn.com.garlevel.common.utils.NullUtil;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.widget.SwipeDirectionViewPager;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.List;
import java.util.Locale;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.arch.presenter.CoursePreviewStudyPresenter;
import org.galrodex.app.lib.arch.viewmodel.MstLessonSubmitViewModel;
import org.galrodex.app.lib.arch.viewmodel.course.CoursePreviewStudyViewModel;
import org.galrodex.app.lib.base.BaseMstActivity;
import org.galrodex.app.lib.bean.CoursePreviewBean;
import org.galrodex.app.lib.bean.PageChangeData;
import org.galrodex.app.lib.bean.ScoreCountBean;
import org.galrodex.app.lib.bean.StudyGetStarBean;
import org.galrodex.app.lib.bean.req.MstLessonSubmitReqBean;
import org.galrodex.app.lib.bean.resp.MstLessonPreviewBean;
import org.galrodex.app.lib.bean.resp.MstUnitLessonBean;
import org.galrodex.app.lib.ui.course.StudyGetStarActivity;

import rx.Subscription;

/**
 * 参数: lessonId, initShowPos
 * <p>
 * Description: 课程预习 学习模式
 */
public class CoursePreviewStudyActivity extends BaseMstActivity {

    /**
     * 课时id
     */
    public static final String PARAM_LESSON_ID = "lessonId";

    /**
     * 初始显示的pos
     */
    public static final String PARAM_INIT_SHOW_POS = "initShowPos";

    private CoursePreviewStudyViewModel coursePreviewStudyViewModel;

    private MstLessonSubmitViewModel mstLessonSubmitViewModel;

    /**
     * 课时id
     */
    private int lessonId;

    /**
     * 初始显示的pos
     */
    private int initShowPos;

    private CoursePreviewStudyAdapter adapter;

    private ImageView imavClose;

    private SwipeDirectionViewPager viewPager;

    private TextView tvTitle;

    private ViewStub viewExitTip;

    private View vExit;

    private Button btnGoonStudy;

    private Button btnReStudy;

    private Button btnExitStudy;

    /**
     * Pending 500 ms delayed refresh from refreshUI; it is cancelled when a newer load arrives or
     * when the activity is destroyed.
     */
    private Subscription refreshUISubscription;

    /**
     * Exposed through getCoursePreviewStudyPresenter and stopped in onDestroy.
     */
    private CoursePreviewStudyPresenter coursePreviewStudyPresenter;

    @Override
    protected void onCreateLoadIntentData(Bundle savedInstanceState) {
        // On recreation both values come from the saved state, so the lesson and the start index
        // are kept; 0 is the fallback.
        if (savedInstanceState != null) {
            lessonId = savedInstanceState.getInt(PARAM_LESSON_ID, 0);
            initShowPos = savedInstanceState.getInt(PARAM_INIT_SHOW_POS, 0);
        } else {
            lessonId = getIntent().getIntExtra(PARAM_LESSON_ID, 0);
            initShowPos = getIntent().getIntExtra(PARAM_INIT_SHOW_POS, 0);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        NullUtil.nonCallback(outState, bundle -> {
            bundle.putInt(PARAM_LESSON_ID, lessonId);
            bundle.putInt(PARAM_INIT_SHOW_POS, initShowPos);
        });
    }

    @Override
    protected void onCreateInitViewModel() {
        coursePreviewStudyViewModel = CoursePreviewStudyViewModel.getInstance(this);
        mstLessonSubmitViewModel = MstLessonSubmitViewModel.getInstance(this);
        mstLessonSubmitViewModel.initData(true);
        // Both values go to the view model, and the presenter is built on that same view model
        // instance.
        coursePreviewStudyViewModel.setLessonId(lessonId, initShowPos);
        coursePreviewStudyPresenter = new CoursePreviewStudyPresenter(coursePreviewStudyViewModel, this);
    }

    @Override
    protected int onCreateLayoutId() {
        return R.layout.mst_app_act_course_preview_study;
    }

    @Override
    protected void onCreateBindView() {
        imavClose = findViewById(R.id.imavClose);
        viewPager = findViewById(R.id.viewPager);
        tvTitle = findViewById(R.id.tvTitle);
        viewExitTip = findViewById(R.id.viewExitTip);
        // Swiping is switched off, so pages change only through the setCurrentItem calls below.
        viewPager.setSwipeDirection(SwipeDirectionViewPager.SwipeDirection.NONE);
        ViewExt.click(imavClose, view -> preExitStudy());
        viewPager.addOnPageChangeListener(new ViewPagerSimpleOnPageChangeListener(position -> {
            // The title shows a 1-based position, so position 0 of 12 items reads "1 / 12"; each
            // settled page is then reported back to the view model.
            tvTitle.setText(String.format(Locale.CHINA, "%d / %d", position + 1, coursePreviewStudyViewModel.getAllCount()));
            coursePreviewStudyViewModel.pageChangeDone(position, "ViewPagerSimpleOnPageChangeListener");
        }));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        QMUIStatusBarHelper.translucent(this);
        super.onCreate(savedInstanceState);
        // Duration timing starts here. showExitTip pauses it, the continue and restart buttons
        // resume it, and studyDone stops it.
        coursePreviewStudyViewModel.startRecordDuration();
        adapter = new CoursePreviewStudyAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        coursePreviewStudyViewModel.pageChangeLiveData().observe(this, new Observer<PageChangeData>() {
            @Override
            public void onChanged(PageChangeData pageChange1) {
                NullUtil.nonCallback(pageChange1, pageChange -> {
                    int currentPos = pageChange.currentPos;
                    // Integer.MIN_VALUE and Integer.MAX_VALUE are sentinels meaning before the
                    // first item and past the last one; any other value is a real page index.
                    if (currentPos == Integer.MIN_VALUE) {
                        ToastAlone.showShort("已经是第一个");
                    } else if (currentPos == Integer.MAX_VALUE) {
                        studyDone();
                    } else {
                        viewPager.setCurrentItem(pageChange.currentPos);
                    }
                });
            }
        });
        coursePreviewStudyViewModel.mstLessonPreviewLiveData().observe(this,
                data -> parseData(data, this::refreshUI));
        mstLessonSubmitViewModel.mstLessonSubmitLiveData().observe(this,
                data -> parseData(data, bean -> {
                    dismissLoading();
                    YxMediaUtil.getInstance().release();
                    ClosePreviewPageUtil.getInstance().finish();
                    finish();
                    ScoreCountBean scoreCountBean = coursePreviewStudyViewModel.getScoreAndCount();
                    StudyGetStarActivity.start(this, new StudyGetStarBean(lessonId,
                            String.valueOf(scoreCountBean.getUseCount()),
                            "次",
                            "录音次数",
                            (int) coursePreviewStudyViewModel.getDuration(),
                            scoreCountBean.getScore(),
                            MstUnitLessonBean.LessonsBean.CategoriesBean.CategoryTypeEnum.PREVIEW));
                }));
        // The load runs once here, unlike the preview list, which reloads on every resume.
        coursePreviewStudyViewModel.requestLessonPreview();
    }

    @Override
    public void onBackPressed() {
        // Back does not leave directly; it stops audio and shows the exit choices.
        preExitStudy();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any pending delayed refresh so it cannot touch the pager or fragments after
        // destruction.
        if (refreshUISubscription != null && !refreshUISubscription.isUnsubscribed()) {
            refreshUISubscription.unsubscribe();
        }
        // Stops any recording through the presenter, then releases the shared media player.
        NullUtil.nonCallback(getCoursePreviewStudyPresenter(), presenter -> presenter.stopRecord(false));
        YxMediaUtil.getInstance().release();
    }

    public CoursePreviewStudyPresenter getCoursePreviewStudyPresenter() {
        return coursePreviewStudyPresenter;
    }

    private void refreshUI(MstLessonPreviewBean fullBean) {
        // The view model flattens the preview into pager items, and the title starts at "1 / n"
        // before any page event.
        List<CoursePreviewBean> coursePreviewBeanList = coursePreviewStudyViewModel.mstLessonPreviewBean2List(fullBean);
        adapter.setNewData(coursePreviewBeanList);
        tvTitle.setText(String.format(Locale.CHINA, "1 / %d", coursePreviewBeanList.size()));
        // A second load before the delay elapses cancels the earlier refresh, so only the latest
        // one runs.
        if (refreshUISubscription != null && !refreshUISubscription.isUnsubscribed()) {
            refreshUISubscription.unsubscribe();
        }
        // 指定跳转 并 整体更新...
        refreshUISubscription = DelayRunExt.byRxJava(500, () -> {
            SparseArray<AbstractCoursePreviewStudyBaseFragment> map = adapter.allFragmentMap;
            int size = map.size();
            for (int i = 0; i < size; i++) {
                AbstractCoursePreviewStudyBaseFragment fragment = map.valueAt(i);
                if (fragment != null) {
                    fragment.refreshUIByInitData();
                }
            }
            // 初始位置为0时需手动通知页面切换
            if (initShowPos == 0) {
                // On first load the pager already sits at 0, so setCurrentItem(0) fires no
                // page-selected callback; any other index triggers the listener, which calls
                // pageChangeDone itself.
                viewPager.setCurrentItem(0, false);
                coursePreviewStudyViewModel.pageChangeDone(0, "init");
            } else {
                viewPager.setCurrentItem(initShowPos);
            }
        });
    }

    private void studyDone() {
        // Loading stays up until the submit LiveData answers; the duration is stopped before it is
        // read for the request.
        showLoading("结果提交中...");
        coursePreviewStudyViewModel.stopRecordDuration();
        ScoreCountBean scoreCountBean = coursePreviewStudyViewModel.getScoreAndCount();
        // The request carries the score, duration, PREVIEW category, item count and recording use
        // count from the view model.
        MstLessonSubmitReqBean req =
                new MstLessonSubmitReqBean(lessonId, scoreCountBean.getScore(), coursePreviewStudyViewModel
                        .getDuration(), MstUnitLessonBean.LessonsBean.CategoriesBean
                        .CategoryTypeEnum.PREVIEW,
                        scoreCountBean.getCount(), scoreCountBean.getUseCount());
        mstLessonSubmitViewModel.requestLessonSubmit(req);
    }

    private void preExitStudy() {
        // 停止播放
        YxMediaUtil.getInstance().release();
        showExitTip();
    }

    private void showExitTip() {
        // The ViewStub is inflated only on first use and later calls just make vExit visible, so
        // the click handlers are bound once.
        if (vExit == null) {
            vExit = viewExitTip.inflate();
            btnGoonStudy = vExit.findViewById(R.id.btnGoonStudy);
            btnReStudy = vExit.findViewById(R.id.btnReStudy);
            btnExitStudy = vExit.findViewById(R.id.btnExitStudy);
            // 继续学习
            ViewExt.click(btnGoonStudy, view -> {
                coursePreviewStudyViewModel.startRecordDuration();
                vExit.setVisibility(View.GONE);
            });
            // 重新学习
            ViewExt.click(btnReStudy, view -> {
                // Unlike continue, restart also clears the accumulated score and calls reStudy on
                // the view model.
                coursePreviewStudyViewModel.startRecordDuration();
                coursePreviewStudyViewModel.clearScore();
                vExit.setVisibility(View.GONE);
                coursePreviewStudyViewModel.reStudy();
            });
            // 结束学习
            ViewExt.click(btnExitStudy, view -> studyDone());
        }
        vExit.setVisibility(View.VISIBLE);
        // The timer pauses while the exit tip is shown.
        coursePreviewStudyViewModel.pauseRecordDuration();
    }

    /**
     * Launch helper used by the preview list; initShowPos is an index over study items, not over
     * list rows.
     */
    public static void start(Context context, int lessonId, int initShowPos) {
        Intent starter = new Intent(context, CoursePreviewStudyActivity.class);
        starter.putExtra(PARAM_LESSON_ID, lessonId);
        starter.putExtra(PARAM_INIT_SHOW_POS, initShowPos);
        context.startActivity(starter);
    }

    /**
     * Fragment pager adapter that also records each fragment it hands out, keyed by position, so
     * refreshUI can reach them.
     */
    private static class CoursePreviewStudyAdapter extends FragmentPagerAdapter {

        final SparseArray<AbstractCoursePreviewStudyBaseFragment> allFragmentMap = new SparseArray<>();
        private List<CoursePreviewBean> data;

        CoursePreviewStudyAdapter(FragmentManager fm) {
            super(fm);
            allFragmentMap.clear();
        }

        @Override
        public Fragment getItem(int position) {
            AbstractCoursePreviewStudyBaseFragment fragment;
            // Item type 2 is a word and gets a word fragment; every other type gets the sentence
            // fragment, which covers both sentences and cultural points.
            if (data.get(position).getItemType() == 2) {
                // 单词
                fragment = CoursePreviewWordFragment.newInstance(position);
            } else {
                // 句型、文化点
                fragment = CoursePreviewSentenceFragment.newInstance(position);
            }
            allFragmentMap.put(position, fragment);
            return fragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // FragmentPagerAdapter reuses fragments the FragmentManager already holds without
            // calling getItem, for example after recreation, so the map is also filled here.
            AbstractCoursePreviewStudyBaseFragment fragment = (AbstractCoursePreviewStudyBaseFragment) super
                    .instantiateItem(container, position);
            allFragmentMap.put(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            // The count is zero before setNewData, so the pager asks for no fragments until data
            // exists.
            return data == null ? 0 : data.size();
        }

        void setNewData(List<CoursePreviewBean> data) {
            this.data = data;
            // notifyDataSetChanged updates the count; FragmentPagerAdapter keeps existing
            // fragments at their positions, and refreshUI later tells them to refresh.
            notifyDataSetChanged();
        }
    }
}
