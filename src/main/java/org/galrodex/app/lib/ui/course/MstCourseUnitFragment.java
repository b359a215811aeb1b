/*
 * Shows the lessons of one course unit as swipeable pages in a ViewPager2, one SingleLessonLayout
 * per lesson, and routes taps on a lesson's category to the matching study screen. onResume asks
 * the shared view model for the unit. The LiveData observer passes each result through parseData
 * to refreshLessonList, which rebuilds the adapter, sets the titles and chooses a page. The fields
 * isRunScrollerAnim, isRunScrollerAnim4Pos and isOnActivityResult decide whether that page is the
 * searched lesson or the page the user left. Guide pages come back through onActivityResult with
 * request code 9999, and the unit list comes back with request code 1000.
 */
package org.galrodex.app.lib.ui.course;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.garlevel.common.Constant;
import cn.com.garlevel.common.db.config.ConfigManager;
import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.transformer.ScaleInTransformer;
import cn.com.garlevel.common.utils.NullUtil;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.TranslucentStatusUtils;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.xfyy.new_util.XFYun;

import com.iflytek.cloud.SpeechEvaluator;
import com.iflytek.cloud.SpeechUtility;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.Locale;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.arch.viewmodel.MstCourseUnitViewModel;
import org.galrodex.app.lib.base.BaseMstFragment;
import org.galrodex.app.lib.bean.resp.MstUnitLessonBean;
import org.galrodex.app.lib.bean.resp.MstUnitLessonBean.LessonsBean.CategoriesBean.CategoryTypeEnum;
import org.galrodex.app.lib.ui.MstMainActivity;
import org.galrodex.app.lib.ui.classroom.leanin.LeadInActivity;
import org.galrodex.app.lib.ui.course.classtime.ClassTimeListActivity;
import org.galrodex.app.lib.ui.course.lesson.SingleLessonLayout;
import org.galrodex.app.lib.ui.course.preclass.PreClassActivity;
import org.galrodex.app.lib.ui.course.preview.CoursePreviewActivity;
import org.galrodex.app.lib.ui.course.repeat.CourseRepeatActivity;
import org.galrodex.app.lib.ui.course.role_play.CourseRolePlayActivity;
import org.galrodex.app.lib.ui.course.sentence.CourseSentenceActivity;
import org.galrodex.app.lib.ui.course.unitdata.LessonDataActivity;
import org.galrodex.app.lib.ui.course.unitlevel.UnitListActivity;
import org.galrodex.app.lib.util.Func0;

public class MstCourseUnitFragment extends BaseMstFragment implements SingleLessonLayout.LessonItemOnClickListener {

    private static final String TAG = "MstCourseUnitFragment";
    /**
     * Static, so one instance is shared by every instance of this fragment; onDestroy clears it.
     */
    private static final SparseArray<Object> mScrapItems = new SparseArray<>();

    /**
     * Extra key read from the unit list result (request code 1000) to pick which unit to load
     * next.
     */
    private static final String RESULT_PARAM_LESSON_ID = "lessonId";

    private Space spaceTopView;
    private ImageView imavBack;
    private ImageView imavCourseList;
    private TextView tvCourseTitle1, tvCourseTitle2;
    private ViewPager2 viewPagerAllCourse;

    private MstCourseUnitViewModel mstCourseUnitViewModel;
    /**
     * Lesson count of the current unit, used as the denominator of the "n/total" counter by both
     * refreshLessonList and the page callback.
     */
    private int allCount = 0;

    /**
     * When true, the next refreshLessonList waits 300 ms and then smooth-scrolls to the lesson
     * matching searchLessonId. onResume sets it false to restore the previous page instead, and
     * viewpagerSetPos sets it back to true after every use.
     */
    private boolean isRunScrollerAnim = true;
    /**
     * Page index saved by onResume before re-requesting the unit; refreshLessonList restores it
     * without animation while isRunScrollerAnim is false.
     */
    private int isRunScrollerAnim4Pos = 0;//方式直接返回第几页 这是回来自页面的时候

    @Override
    protected void onCreateInitViewModel() {
        mstCourseUnitViewModel = MstCourseUnitViewModel.getInstance(getActivity());
    }

    @Override
    protected void onCreateLoadArgumentsData() {

    }

    @Override
    protected int onCreateViewLayoutId() {
        return R.layout.mst_app_frg_mst_course_unit;
    }

    @Override
    protected void onCreateViewBindView(View rootView, @Nullable Bundle savedInstanceState) {
        this.spaceTopView = (Space) rootView.findViewById(R.id.spaceTopView);
        this.imavBack = (ImageView) rootView.findViewById(R.id.imavBack);
        this.imavCourseList = (ImageView) rootView.findViewById(R.id.imavCourseList);
        this.tvCourseTitle1 = (TextView) rootView.findViewById(R.id.tvCourseTitle1);
        this.tvCourseTitle2 = (TextView) rootView.findViewById(R.id.tvCourseTitle2);
        this.viewPagerAllCourse = (ViewPager2) rootView.findViewById(R.id.viewPagerAllCourse);
        TranslucentStatusUtils.frgTopViewExtend(spaceTopView);

        ViewExt.click(imavBack, v -> {
            NullUtil.nonCallback(getActivity(), Activity::finish);
        });
        ViewExt.click(imavCourseList, v -> {
            // Request code 1000 is matched in onActivityResult, where a result carrying lessonId
            // switches the unit.
            startActivityForResult(new Intent(getContext(), UnitListActivity.class), 1000);
        });

        // Keeps up to five pages on each side of the current one bound, so neighbouring pages
        // already exist while the transformers move them into view.
        viewPagerAllCourse.setOffscreenPageLimit(5);
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        // The composite applies the scale effect and then a 16 dp gap between pages, in the order
        // they are added.
        compositePageTransformer.addTransformer(new ScaleInTransformer(0.95f));
        //设置页面间隔
        compositePageTransformer.addTransformer(new MarginPageTransformer(QMUIDisplayHelper.dp2px(requireActivity(), 16)));
        viewPagerAllCourse.setPageTransformer(compositePageTransformer);
        // Keeps the "n/total" counter in step with swipes; onDestroy unregisters it.
        viewPagerAllCourse.registerOnPageChangeCallback(unitOnPageChangeCallback);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 绑定对应ViewModel
        mstCourseUnitViewModel.mstCourseUnitLiveData().observe(getViewLifecycleOwner(), mstUnitLessonBeanArchReturnData -> {
            // The observer is bound to the view lifecycle, so it stops when the view is destroyed;
            // parseData from the base class receives refreshLessonList as the callback for the
            // unwrapped bean.
            parseData(mstUnitLessonBeanArchReturnData, this::refreshLessonList);
        });
    }

    //设置数据
    private void refreshLessonList(MstUnitLessonBean mstUnitLessonBean) {
        // Dismissed before the null checks so the loading indicator also closes when the method
        // returns early.
        dismissLoading();
        if (mstUnitLessonBean == null) return;
        // The English title is read from the view model's stored bean, not from the parameter, so
        // both must be present.
        if (mstCourseUnitViewModel.getMstUnitLessonBean() == null) return;
        // A new adapter on every refresh rebuilds all pages; this fragment is passed as the click
        // listener for every page.
        viewPagerAllCourse.setAdapter(new CourseUnitViewPager2Adapter(this, mstUnitLessonBean.lessons));
        this.allCount = mstUnitLessonBean.lessons.size();
        this.tvCourseTitle1.setText(String.format(Locale.CHINA, "%s", mstCourseUnitViewModel.getMstUnitLessonBean().titleEn));
        // Starts at 1 because the adapter has just been replaced, e.g. a unit of 8 lessons shows
        // "1/8" until onPageSelected reports the real page.
        this.tvCourseTitle2.setText(String.format(Locale.CHINA, "%d/%d", 1, this.allCount));

        //找到 searchLessonId 所在的页，找不到时为第一页
        int pointPosition = 0;//第几页

        // Falls back to page 0 when no lesson matches searchLessonId. If lessons is empty,
        // viewpagerSetPos skips the lesson lookup.
        int searchLessonId = mstUnitLessonBean.searchLessonId;
        // First match wins. With lesson ids 11, 12, 13 and searchLessonId 13 the result is page 2;
        // with searchLessonId 99 it stays at page 0.
        for (int i = 0; i < mstUnitLessonBean.lessons.size(); i++) {
            if (mstUnitLessonBean.lessons.get(i).lessonId == searchLessonId) {
                pointPosition = i;
                break;
            }
        }

        // On a first load or a unit switch, scroll smoothly to the found lesson after a 300 ms
        // delay. When returning from another screen, the searched lesson is ignored and the saved
        // page is restored at once.
        if (isRunScrollerAnim) {
            int finalPointPosition = pointPosition;
            delayRun(300L, () -> {
                viewpagerSetPos(finalPointPosition, isRunScrollerAnim, mstUnitLessonBean);
            });
        } else {
            viewpagerSetPos(isRunScrollerAnim4Pos, false, mstUnitLessonBean);
        }
        // Only a MstMainActivity host reacts: it shows the teacher video when the unit has one and
        // a tip otherwise; any other host gets neither.
        if (!TextUtils.isEmpty(mstUnitLessonBean.teacherVideo)) {
            FragmentActivity activity = requireActivity();
            if (activity instanceof MstMainActivity) {
                ((MstMainActivity) activity).showTeacherVideo(mstUnitLessonBean.teacherVideo);
            }
        } else {
            FragmentActivity activity = requireActivity();
            if (activity instanceof MstMainActivity) {
                ((MstMainActivity) activity).showTip();
            }
        }
    }

    /**
     * Moves the pager to pos, re-arms isRunScrollerAnim for the next refresh, then may open the
     * lesson data page for the last studied lesson.
     */
    private void viewpagerSetPos(int pos, boolean isSmoothScroll, MstUnitLessonBean mstUnitLessonBean) {
        viewPagerAllCourse.setCurrentItem(pos, isSmoothScroll);
        isRunScrollerAnim = true;
        // With no lessons there is nothing to index, so the auto-entry check is skipped.
        if (mstUnitLessonBean.lessons.isEmpty()) return;
        // 检查是否自动跳转到上次学习进行
        if (mstUnitLessonBean.lessons.get(pos).lessonId == mstCourseUnitViewModel.getLastStudyLessonId() && mstCourseUnitViewModel.isAutoEnterClassData()) {
            // Reached only when the page shown is the last studied lesson and auto-entry is armed.
            // The loop keeps the unLocked value of the last CURRICULUM_DATA category, and enter
            // stays false if there is none.
            boolean enter = false;
            for (MstUnitLessonBean.LessonsBean.CategoriesBean categoriesBean : mstUnitLessonBean.lessons.get(pos).categories) {
                MstUnitLessonBean.LessonsBean.CategoriesBean.CategoryTypeEnum type = MstUnitLessonBean.LessonsBean.CategoriesBean.getType(categoriesBean);

                if (CategoryTypeEnum.CURRICULUM_DATA == type) {
                    enter = categoriesBean.unLocked;
                }
            }

            // The flag is cleared below whether or not the page opened, so later refreshes landing
            // on this lesson do not try again.
            if (enter) {
                // 进入课程资料页面
                LessonDataActivity.start(getActivity(), mstUnitLessonBean.lessons.get(pos).lessonId);
            }
            // 标记已经进入，不再跳转
            mstCourseUnitViewModel.setAutoEnterClassData(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no unit loaded yet, this is a first load and requests with lessonId set to
        // Integer.MIN_VALUE. Otherwise the unit is re-requested so progress is refreshed, and the
        // current page is saved so the refresh stays on it.
        MstUnitLessonBean mstUnitLessonBean = mstCourseUnitViewModel.getMstUnitLessonBean();
        if (mstUnitLessonBean == null) {
            mstCourseUnitViewModel.setLessonId(Integer.MIN_VALUE);
            showLoading();
            mstCourseUnitViewModel.requestMstCourseUnit();
        } else {
            // onActivityResult runs before onResume. When it has just requested a new unit, this
            // skips a second request and leaves isRunScrollerAnim true, so the new unit scrolls to
            // its searched lesson. The flag is cleared in either case.
            if (!isOnActivityResult) {
                isRunScrollerAnim = false;
                isRunScrollerAnim4Pos = viewPagerAllCourse.getCurrentItem();
                showLoading();
                mstCourseUnitViewModel.requestMstCourseUnit();
            }
            isOnActivityResult = false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // MstStudyModuleGuideActivity always finishes with RESULT_OK, so closing a guide page
        // always reaches this block.
        if (Activity.RESULT_OK == resultCode) {
            //提前说明
            if (requestCode == 9999 && data != null && data.hasExtra(MstStudyModuleGuideActivity.PARAM_RETURN_FLAG) && data.hasExtra(MstStudyModuleGuideActivity.PARAM_START_PAGE_LESSON_ID)) {
                // returnFlag is the category type name that lessonItemClick passed to the guide.
                // It is stored through setShowGuide, and then the matching study screen opens
                // directly, without xfCheck; types not listed in the switch open nothing.
                String showGuide = data.getStringExtra(MstStudyModuleGuideActivity.PARAM_RETURN_FLAG);
                int lessonId = data.getIntExtra(MstStudyModuleGuideActivity.PARAM_START_PAGE_LESSON_ID, 0);
                ConfigManager.getInstance().setShowGuide(showGuide);
                MstUnitLessonBean.LessonsBean.CategoriesBean.CategoryTypeEnum type = MstUnitLessonBean.LessonsBean.CategoriesBean.getType(showGuide);

                switch (type) {
                    case PREVIEW:
                        CoursePreviewActivity.start(getActivity(), lessonId);
                        break;
                    case LISTENING:
                    case LISTENING_VIDEO:
                    case REPETITION:
                    case REPETITION_VIDEO:
                        // The first flag is true only for LISTENING and REPETITION, the second
                        // only for LISTENING and LISTENING_VIDEO, and the last is always true;
                        // e.g. REPETITION_VIDEO passes false, false, true.
                        CourseRepeatActivity.start(getActivity(), lessonId, type == CategoryTypeEnum.LISTENING || type == CategoryTypeEnum.REPETITION, type == CategoryTypeEnum.LISTENING || type == CategoryTypeEnum.LISTENING_VIDEO, true);
                        break;
                    case KEY_SENTENCE:
                        CourseSentenceActivity.start(getActivity(), lessonId);
                        break;
                    case INTERVENE:
                        PreClassActivity.start(getActivity(), lessonId);
                        break;
                    case ROLE_REHEARSAL:
                        // Only on this path is auto-entry cleared for role rehearsal; the same
                        // category in lessonItemClick keeps whatever it set.
                        mstCourseUnitViewModel.setAutoEnterClassData(false);
                        CourseRolePlayActivity.start(getActivity(), lessonId);
                        break;
                }
            }

            //切换课程
            if ((requestCode == 1000) && data != null && data.hasExtra(RESULT_PARAM_LESSON_ID)) {
                // Set before requesting, because onResume runs next and must not request the unit
                // a second time.
                isOnActivityResult = true;
                int setUnitId = data.getIntExtra(RESULT_PARAM_LESSON_ID, 0);
                mstCourseUnitViewModel.setLessonId(setUnitId);
                showLoading();
                mstCourseUnitViewModel.requestMstCourseUnit();
            }
        }
    }

    /**
     * Set only by the unit-switch result, then read and cleared in the following onResume.
     */
    private boolean isOnActivityResult = false;//是直接的页面返回不是其他的

    @Override
    public void lessonItemClick(int lessonPosition, MstUnitLessonBean.LessonsBean lessonsBean, MstUnitLessonBean.LessonsBean.CategoriesBean categoriesBean) {
        // A locked category only shows a toast; no last-study state is recorded.
        if (!categoriesBean.unLocked) {
            ToastAlone.showShort("做到三颗星，才能做下一练习");
            return;
        }

        MstUnitLessonBean.LessonsBean.CategoriesBean.CategoryTypeEnum type = MstUnitLessonBean.LessonsBean.CategoriesBean.getType(categoriesBean);

        // 保存最后学习的课程信息
        if (type != CategoryTypeEnum.CURRICULUM_DATA) {
            // Every category except lesson data records this lesson as last studied and arms
            // auto-entry only while the category isn't completed. The next line disarms it for
            // listening and learning. E.g. an unfinished REPETITION arms it, so a later refresh
            // landing on this lesson opens its lesson data page if that category is unlocked.
            mstCourseUnitViewModel.setLastStudyLessonId(lessonsBean.lessonId);
            mstCourseUnitViewModel.setAutoEnterClassData(!categoriesBean.completed);
        }
        if (type == CategoryTypeEnum.LISTENING || type == CategoryTypeEnum.LISTENING_VIDEO || type == CategoryTypeEnum.LEARNING) {
            mstCourseUnitViewModel.setAutoEnterClassData(false);
        }
        // For categories with a guide, mstIsShowGuide returning true opens the screen through
        // xfCheck; otherwise the guide page opens with code 9999 and onActivityResult continues.
        // INTERVENE always goes through xfCheck, while the last four categories skip xfCheck.
        switch (type) {
            case PREVIEW:
                if (ConfigManager.getInstance().mstIsShowGuide(type.name())) {
                    xfCheck(() -> CoursePreviewActivity.start(getActivity(), lessonsBean.lessonId));
                } else {
                    MstStudyModuleGuideActivity.start(this, Constant.H5.MST_GUIDE_PREVIEW, lessonsBean.lessonId, type.name());
                }
                break;

            case LISTENING:
            case LISTENING_VIDEO:
            case REPETITION:
            case REPETITION_VIDEO: {
                if (ConfigManager.getInstance().mstIsShowGuide(type.name())) {
                    xfCheck(() -> CourseRepeatActivity.start(getActivity(), lessonsBean.lessonId, type == CategoryTypeEnum.LISTENING || type == CategoryTypeEnum.REPETITION, type == CategoryTypeEnum.LISTENING || type == CategoryTypeEnum.LISTENING_VIDEO, true));
                } else {

                    // Both listening types share the listen guide, and both repetition types share
                    // the repetition guide.
                    MstStudyModuleGuideActivity.start(this, type == CategoryTypeEnum.LISTENING || type == CategoryTypeEnum.LISTENING_VIDEO ? Constant.H5.MST_GUIDE_LISTEN : Constant.H5.MST_GUIDE_REPETITION, lessonsBean.lessonId, type.name());
                }
            }
            break;
            case KEY_SENTENCE:
                if (ConfigManager.getInstance().mstIsShowGuide(type.name())) {
                    xfCheck(() -> CourseSentenceActivity.start(getActivity(), lessonsBean.lessonId));
                } else {
                    MstStudyModuleGuideActivity.start(this, Constant.H5.MST_GUIDE_KEY_SENTENCE, lessonsBean.lessonId, type.name());
                }
                break;
            case INTERVENE:
                xfCheck(() -> PreClassActivity.start(getActivity(), lessonsBean.lessonId));
                break;
            case ROLE_REHEARSAL:
                if (ConfigManager.getInstance().mstIsShowGuide(type.name())) {
                    xfCheck(() -> CourseRolePlayActivity.start(getActivity(), lessonsBean.lessonId));
                } else {
                    MstStudyModuleGuideActivity.start(this, Constant.H5.MST_GUIDE_ROLE_REHEARSAL, lessonsBean.lessonId, type.name());
                }
                break;
            case VIDEO_UPLOAD:
                CourseUploadVideoActivity.start(getActivity(), lessonsBean.lessonId, true);
                break;
            case LEARNING:
                ConfigManager.getInstance().genClassroomBatch();
                LeadInActivity.start(getActivity(), lessonsBean.lessonId);
                break;
            case CURRICULUM_DATA:
                LessonDataActivity.start(getActivity(), lessonsBean.lessonId);
                break;
            case COURSE_EXPLAIN:
                ClassTimeListActivity.start(getActivity(), lessonsBean.lessonId);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreateViewBindView.
        mScrapItems.clear();
        viewPagerAllCourse.unregisterOnPageChangeCallback(unitOnPageChangeCallback);
    }

    private final ViewPager2.OnPageChangeCallback unitOnPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);

            // Returns without text until the view model holds unit data. position is 0-based, so
            // page 2 of 8 shows "3/8".
            if (mstCourseUnitViewModel == null) return;
            if (mstCourseUnitViewModel.getMstUnitLessonBean() == null) return;
            tvCourseTitle1.setText(String.format(Locale.CHINA, "%s", mstCourseUnitViewModel.getMstUnitLessonBean().titleEn));
            tvCourseTitle2.setText(String.format(Locale.CHINA, "%d/%d", position + 1, allCount));
        }
    };


    /**
     * The cast in the constructor requires the item view to be a SingleLessonLayout, which
     * onCreateViewHolder always supplies.
     */
    private static class CourseUnitViewHolder extends RecyclerView.ViewHolder {
        private SingleLessonLayout lessonLayout;

        public CourseUnitViewHolder(@NonNull View itemView) {
            super(itemView);
            this.lessonLayout = (SingleLessonLayout) itemView;
        }

        public SingleLessonLayout getLessonLayout() {
            return lessonLayout;
        }
    }

    /**
     * One page per lesson, backed by the lessons list reference handed over by refreshLessonList.
     */
    public static class CourseUnitViewPager2Adapter extends RecyclerView.Adapter<CourseUnitViewHolder> {
        private final SingleLessonLayout.LessonItemOnClickListener listener;
        private final ArrayList<MstUnitLessonBean.LessonsBean> data;

        public CourseUnitViewPager2Adapter(SingleLessonLayout.LessonItemOnClickListener listener, ArrayList<MstUnitLessonBean.LessonsBean> data) {
            this.listener = listener;
            this.data = data;
        }

        @NonNull
        @Override
        public CourseUnitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            SingleLessonLayout lessonLayout = new SingleLessonLayout(parent.getContext());
            // ViewPager2 requires each page to fill the pager in both directions and throws
            // otherwise.
            lessonLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            );
            return new CourseUnitViewHolder(lessonLayout);
        }

        @Override
        public void onBindViewHolder(@NonNull CourseUnitViewHolder viewHolder, int position) {
            viewHolder.getLessonLayout().setData(position, data.get(position));
            // Set on every bind because holders are recycled across positions.
            viewHolder.getLessonLayout().setLessonItemOnClickListener(listener);
        }

        @Override
        public int getItemCount() {
            // A null list yields zero pages instead of failing.
            return data == null ? 0 : data.size();
        }

    }

    /**
     * 需要科大讯飞进行校验
     */
    private void xfCheck(Func0 func) {
        // Initialises the iFlytek speech utility and evaluator only when they are absent, then
        // checks both again. func runs only if both now exist; otherwise both values are logged
        // and the user is asked to restart the app.
        if (SpeechUtility.getUtility() == null) {
            XFYun.getInstance().init(requireContext());
        }

        if (SpeechEvaluator.getEvaluator() == null) {
            SpeechEvaluator.createEvaluator(requireContext(), null);
        }

        if (SpeechUtility.getUtility() == null || SpeechEvaluator.getEvaluator() == null) {
            YXLog.e(TAG, "SpeechUtility.getUtility() = " + SpeechUtility.getUtility(), true);
            YXLog.e(TAG, "SpeechEvaluator.getEvaluator() = " + SpeechEvaluator.getEvaluator(), true);
            ToastAlone.showShort("讯飞初始化异常，请退出App，并重新进入。");
        } else {
            func.fun();
        }
    }

    /**
     * The arguments bundle is empty and onCreateLoadArgumentsData reads nothing, so every instance
     * starts the same.
     */
    public static MstCourseUnitFragment newInstance() {
        Bundle args = new Bundle();
        MstCourseUnitFragment fragment = new MstCourseUnitFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
