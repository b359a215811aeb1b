/*
 * Runs one lesson's repeat or listening study screen and switches its layout between portrait and
 * landscape. The intent extras are read first, then a listening or reading view model is picked
 * and initialised, then the views and two constraint sets are built. The code in onCreate needs
 * those hooks to have set mCourseRepeatViewModel by the time super.onCreate returns, because it
 * then attaches every LiveData observer to it. Pause, restart, stop and submit go through a
 * presenter that is handed in from outside. A successful submit opens the star result screen and
 * closes this one.
 */
package org.galrodex.app.lib.ui.course.repeat;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.transition.TransitionManager;
import androidx.viewpager.widget.ViewPager;

import cn.com.garlevel.common.db.config.ConfigManager;
import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.ext.ViewPagerSimpleOnPageChangeListener;
import cn.com.garlevel.common.utils.NullUtil;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.common.widget.download.DownloadDialog;

import com.jakewharton.rxbinding.view.RxView;
import com.qmuiteam.qmui.util.QMUIDirection;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.util.QMUIViewHelper;

import java.io.File;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.arch.presenter.repeat.BaseCourseRepeatPresenter;
import org.galrodex.app.lib.arch.viewmodel.MstLessonSubmitViewModel;
import org.galrodex.app.lib.arch.viewmodel.repeat.BaseCourseRepeatViewModel;
import org.galrodex.app.lib.arch.viewmodel.repeat.CourseRepeatListeningViewModel;
import org.galrodex.app.lib.arch.viewmodel.repeat.CourseRepeatReadingViewModel;
import org.galrodex.app.lib.base.BaseMstActivity;
import org.galrodex.app.lib.bean.StudyGetStarBean;
import org.galrodex.app.lib.bean.resp.MstUnitLessonBean;
import org.galrodex.app.lib.ui.course.StudyGetStarActivity;
import org.galrodex.app.lib.util.ScoreConstant;

/**
 * Portrait shows a two-page pager holding the data fragment and the play list fragment. Landscape
 * places those two fragments directly into flShowArea and flPlayList, side by side.
 */
public class CourseRepeatActivity extends BaseMstActivity {
    private static final String TAG = "CourseRepeatActivity";
    public static final String PARAM_LESSON_ID = "lessonId";
    public static final String PARAM_IS_AUDIO = "isAudio";
    public static final String PARAM_IS_LISTENING = "isListening";
    public static final String PARAM_IS_MST_LESSON = "isMstLesson";
    /**
     * Set to true only when onCreate opens the tip page instead of requesting data, so that
     * closeTipPage starts the data load. Tapping imavTip clears it, so reopening the tip by hand
     * later does not request the data a second time.
     */
    private boolean studyTipShowFromOnCreate = false;
    private ConstraintLayout clRoot;
    private ImageView imavClose;
    private TextView tvStudyTip;
    private TextView titleEn;
    private TextView titleCn;
    private TextView tvScore;
    private TextView tvScoreInfo;
    private ViewPager viewPager;
    private View vPage1;
    private View vPage2;
    private View vCover;
    private ViewStub viewExitTip;
    private View flTip;
    private ImageView imavTip;
    private FrameLayout flPlayList;
    private Fragment dataFragment;
    private Fragment playListFragment;
    /**
     * Holds CourseRepeatListeningViewModel when isListening is set and
     * CourseRepeatReadingViewModel otherwise. Every observer in onCreate reads from this instance.
     */
    private BaseCourseRepeatViewModel mCourseRepeatViewModel;
    private MstLessonSubmitViewModel mstLessonSubmitViewModel;

    private int lessonId;
    private boolean isAudio;
    private boolean isListening;
    private boolean isMstLesson;

    /**
     * vCs is the portrait layout and hCs the landscape layout, both cloned once from clRoot in
     * initCS. videoVideoChangeFullScreen changes hCs in place, so the flShowArea edges it sets
     * stay in effect each time hCs is applied later.
     */
    private ConstraintSet vCs;
    private ConstraintSet hCs;

    /**
     * Stays null until showExitTip inflates viewExitTip for the first time; after that the same
     * view is only shown or hidden.
     */
    private View vExit;

    private Button btnGoonStudy;
    private Button btnReStudy;
    private Button btnExitStudy;

    @Override
    protected void onCreateLoadIntentData(Bundle savedInstanceState) {
        YXLog.e(TAG, "onCreateLoadIntentData getIntent()=" + getIntent());
        // A missing extra gives lesson id 0, and each missing flag defaults to false, which
        // selects the reading, video and non-mst path.
        lessonId = getIntent().getIntExtra(PARAM_LESSON_ID, 0);
        isAudio = getIntent().getBooleanExtra(PARAM_IS_AUDIO, false);
        isListening = getIntent().getBooleanExtra(PARAM_IS_LISTENING, false);
        isMstLesson = getIntent().getBooleanExtra(PARAM_IS_MST_LESSON, false);
    }

    @Override
    protected void onCreateInitViewModel() {
        if (isListening) {
            mCourseRepeatViewModel = CourseRepeatListeningViewModel.getInstance(this);
        } else {
            mCourseRepeatViewModel = CourseRepeatReadingViewModel.getInstance(this);
        }
        // The cache path is the app cache directory plus the separator plus "mst_course_repeat",
        // for example <cacheDir>/mst_course_repeat.
        mCourseRepeatViewModel.initData(
                lessonId,
                isAudio,
                isListening,
                isMstLesson,
                getCacheDir().getAbsolutePath() + File.separator + "mst_course_repeat");
        mstLessonSubmitViewModel = MstLessonSubmitViewModel.getInstance(this);
        mstLessonSubmitViewModel.initData(isMstLesson);
    }

    @Override
    protected int onCreateLayoutId() {
        return R.layout.mst_app_act_course_repeat;
    }

    @Override
    protected void onCreateBindView() {
        clRoot = findViewById(R.id.clRoot);
        imavClose = findViewById(R.id.imavClose);
        tvStudyTip = findViewById(R.id.tvStudyTip);
        titleEn = findViewById(R.id.titleEn);
        titleCn = findViewById(R.id.titleCn);
        tvScore = findViewById(R.id.tvScore);
        tvScoreInfo = findViewById(R.id.tvScoreInfo);
        viewPager = findViewById(R.id.viewPager);
        vCover = findViewById(R.id.vCover);
        vPage1 = findViewById(R.id.vPage1);
        vPage2 = findViewById(R.id.vPage2);
        viewExitTip = findViewById(R.id.viewExitTip);
        flTip = findViewById(R.id.flTip);
        imavTip = findViewById(R.id.imavTip);
        flPlayList = findViewById(R.id.flPlayList);


        // The study tip button is shown only in reading mode; listening mode hides it.
        if (isListening) {
            tvStudyTip.setVisibility(ViewGroup.GONE);
        } else {
            tvStudyTip.setVisibility(ViewGroup.VISIBLE);
        }

        // The movement method lets long score detail text scroll inside its fixed-size TextView.
        tvScoreInfo.setMovementMethod(ScrollingMovementMethod.getInstance());

        // A long press on the score shows the score detail. The handler returning true consumes
        // each long click, and a plain click on the same view hides the detail again.
        addSubscription(
                RxView.longClicks(tvScore, () -> true)
                        .subscribe(v -> {
                            tvScoreInfo.setVisibility(ViewGroup.VISIBLE);
                        })
        );
                ViewExt.click(tvScore, v -> {
                    tvScoreInfo.setVisibility(ViewGroup.INVISIBLE);
                });

                ViewExt.click(tvStudyTip, v -> {
                    new AlertDialog.Builder(v.getContext())
                            .setTitle("学习提示")
                            .setMessage("1. 如果学习中遇到杂音，可以使用耳机，或提交反馈\n2. 横屏学习，体验新的学习方式")
                            .setPositiveButton("确定", (dialog, which) -> {
                                dialog.dismiss();
                            })
                            .show();
                });

        // This must run before the orientation branch below, because that branch applies vCs or
        // hCs.
        initCS();

        // A single transaction collects the tip fragment, the study mode fragment and, in
        // landscape only, the play list and data fragments. Everything is committed together at
        // the end of this method.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        CourseRepeatTipFragment courseRepeatTipFragment = CourseRepeatTipFragment.newInstance(isListening);
        transaction.replace(R.id.flTip, courseRepeatTipFragment);
        Fragment studyModeFragment = getStudyModeFragment();
        transaction.replace(R.id.flStudyMode, studyModeFragment);

        ViewExt.click(imavClose, v -> {
            showExitTip();
        });
        ViewExt.click(imavTip, v -> {
            studyTipShowFromOnCreate = false;
            showTipPage();
        });

        // Full video is turned on only for listening lessons that play video. For example,
        // isListening true with isAudio false gives true, and any reading lesson gives false.
        mCourseRepeatViewModel.setScreenOrientation(getResources().getConfiguration().orientation);
        mCourseRepeatViewModel.setFullVideo(isListening && !isAudio);
        // In portrait the pager creates the data and play list pages itself. In landscape the same
        // two fragments are placed straight into their containers in this transaction.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            vCs.applyTo(clRoot);
            initViewPager();
        } else {
            hCs.applyTo(clRoot);
            transaction.replace(R.id.flPlayList, getPlayListFragment());
            transaction.replace(R.id.flShowArea, getDataFragment());
        }
        transaction.commit();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        QMUIStatusBarHelper.setStatusBarLightMode(this);
        QMUIStatusBarHelper.translucent(this);

        // When the view model asks for a full-screen video change while in portrait, the screen is
        // forced to landscape. The resulting configuration change then rebuilds the layout in
        // onConfigurationChanged. In landscape, pair.second decides whether flShowArea fills the
        // screen.
        mCourseRepeatViewModel.screenOrientationVideoFullScreenLiveData()
                .observe(this, (pair) -> {
                    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    } else {
                        videoVideoChangeFullScreen(pair.second);
                    }

                });


        // A null or false result shows a no-content dialog, and confirming it finishes the
        // activity. A true result stops vCover from taking clicks, so the views underneath become
        // usable.
        mCourseRepeatViewModel.dataLoadDoneLiveData().observe(this, success -> {
            if (null == success || !success) {

                new AlertDialog.Builder(CourseRepeatActivity.this)
                        .setTitle("提示")
                        .setMessage("课程暂无内容，敬请期待")
                        .setPositiveButton("确定", (dialog, which) -> {
                            finish();
                        }).show();
            } else {
                vCover.setClickable(false);
                vCover.setEnabled(false);
            }
        });

        mCourseRepeatViewModel.currentStudySentenceLiveData().observe(this, sentence -> {
            titleEn.setText(sentence.getTitleEn());
            titleCn.setText(sentence.getTitle());
        });


        // A null score or Integer.MIN_VALUE hides the score badge. Any other value is mapped by
        // ScoreConstant to a background resource and a label.
        mCourseRepeatViewModel.showRepeatRecordScoreLiveData().observe(this, score -> {
            if (null == score || score == Integer.MIN_VALUE) {
                tvScore.setVisibility(ViewGroup.GONE);
            } else {
                tvScore.setVisibility(ViewGroup.VISIBLE);
                Pair<Integer, String> scoreIconRes = ScoreConstant.getScoreIconRes(score);
                tvScore.setBackgroundResource(scoreIconRes.first);
                tvScore.setText(scoreIconRes.second);
            }
        });

        mCourseRepeatViewModel.showRepeatRecordResultScoreLiveData().observe(this, result -> {
            tvScoreInfo.setText(result.toString());
        });

        // Null progress values are ignored. The dialog is created the first time progress arrives,
        // shown only if it is not already showing, and updated on every value. At 100 it is
        // dismissed and the field is cleared, so the next download creates a new dialog.
        mCourseRepeatViewModel.downLiveData().observe(this, percent -> {
            if (percent == null) {
                return;
            }
            dismissLoading();
            if (downloadDialog == null) {
                downloadDialog = new DownloadDialog(CourseRepeatActivity.this);
            }
            if (!downloadDialog.isShowing()) {
                dismissLoading();
                downloadDialog.show();
            }
            downloadDialog.setProgress(percent);

            if (100 == percent) {
                downloadDialog.dismiss();
                downloadDialog = null;

            }
        });

        // The view model posts a ready-made submit request, and this activity only forwards it to
        // the submit view model.
        mCourseRepeatViewModel.waitSubmitLiveData().observe(this, reqBean -> {
            mstLessonSubmitViewModel.requestLessonSubmit(reqBean);
        });

        // On a parsed success, the result bean is built from the study count, duration and score,
        // and the category is taken from the two flags. For example, isListening true with isAudio
        // false gives LISTENING_VIDEO, and isListening false with isAudio true gives REPETITION.
        // The star screen is then started and this activity finishes.
        mstLessonSubmitViewModel.mstLessonSubmitLiveData().observe(this, data -> parseData(data, bean -> {
            dismissLoading();
            int lessonId = CourseRepeatActivity.this.lessonId;
            StudyGetStarBean starBean = new StudyGetStarBean(lessonId,
                    String.valueOf(mCourseRepeatViewModel.getValidStudyCount()),
                    "次",
                    "录音次数",
                    mCourseRepeatViewModel.getStudyDuration(),
                    mCourseRepeatViewModel.getRecordScore(),
                    isListening ?
                            (isAudio ? MstUnitLessonBean.LessonsBean.CategoriesBean.CategoryTypeEnum.LISTENING :
                                    MstUnitLessonBean.LessonsBean.CategoriesBean.CategoryTypeEnum.LISTENING_VIDEO) :
                            (isAudio ? MstUnitLessonBean.LessonsBean.CategoriesBean.CategoryTypeEnum.REPETITION :
                                    MstUnitLessonBean.LessonsBean.CategoriesBean.CategoryTypeEnum.REPETITION_VIDEO));
            StudyGetStarActivity.start(this, starBean);
            finish();
        }));
        // When the config check returns true, data loads right away behind a loading dialog.
        // Otherwise the tip page slides in first, vCover is hidden, and the data load waits until
        // closeTipPage runs.
        if (ConfigManager.getInstance().mstIsShowRepeatedTip(isListening)) {
            showLoading("加载数据中...");
            mCourseRepeatViewModel.requestData();
        } else {
            studyTipShowFromOnCreate = true;
            vCover.setVisibility(ViewGroup.GONE);
            showTipPage();
        }
    }

    /**
     * Rebuilds the fragments in place for the new orientation without recreating the activity.
     * Both branches remove the old fragments before any new ones are created.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mCourseRepeatViewModel.setScreenOrientation(newConfig.orientation);

        // Clears any views left in flPlayList before either layout is set up.
        flPlayList.removeAllViews();
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Returning to portrait resets the full video flag to its starting value, so a
            // full-screen state from landscape is not carried over.
            mCourseRepeatViewModel.setFullVideo(isListening && !isAudio);
            TransitionManager.beginDelayedTransition(clRoot);
            vCs.applyTo(clRoot);
            removeFragment();
            initViewPager();
        } else {
            // This call also animates hCs onto clRoot, so the landscape layout needs no separate
            // applyTo here.
            videoVideoChangeFullScreen(mCourseRepeatViewModel.isFullVideo());
            removeFragment();
            // Removing the pager adapter makes the pager let go of its pages before the same kinds
            // of fragments are added to the landscape containers.
            viewPager.setAdapter(null);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.flPlayList, getPlayListFragment());
            transaction.add(R.id.flShowArea, getDataFragment());
            // commitNow runs the additions immediately, inside this callback, instead of queueing
            // them for later.
            transaction.commitNow();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        YXLog.e(TAG, "onNewIntent intent=" + intent);
    }

    /**
     * Edits hCs for flShowArea and then applies it with an animation. Full screen pins flShowArea
     * to all four parent edges. Otherwise it fills the area from the parent's left edge to
     * guide_v_500, below imavClose and down to the bottom.
     */
    private void videoVideoChangeFullScreen(boolean isFullScreen) {
        if (isFullScreen) {
            hCs.setVisibility(R.id.flShowArea, ViewGroup.VISIBLE);


            hCs.connect(R.id.flShowArea, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
            hCs.connect(R.id.flShowArea, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
            hCs.connect(R.id.flShowArea, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            hCs.connect(R.id.flShowArea, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        } else {
            hCs.setVisibility(R.id.flShowArea, ViewGroup.VISIBLE);
            hCs.connect(R.id.flShowArea, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
            hCs.connect(R.id.flShowArea, ConstraintSet.RIGHT, R.id.guide_v_500, ConstraintSet.LEFT);
            hCs.connect(R.id.flShowArea, ConstraintSet.TOP, R.id.imavClose, ConstraintSet.BOTTOM);
            hCs.connect(R.id.flShowArea, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        }

        TransitionManager.beginDelayedTransition(clRoot);
        hCs.applyTo(clRoot);
    }

    /**
     * The back key opens the same exit flow as the close button and never finishes the activity
     * directly.
     */
    @Override
    public void onBackPressed() {
        showExitTip();
    }

    @Override
    protected void onStop() {
        YXLog.e(TAG, "onStop onStop onStop onStop onStop onStop ");
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        YXLog.e(TAG, "onDestroy onDestroy onDestroy onDestroy onDestroy ");
        super.onDestroy();
        // Study is stopped through the presenter when the activity is destroyed, in the same way
        // as the exit button does.
        NullUtil.nonCallback(courseRepeatPresenter, BaseCourseRepeatPresenter::basePresenterStopStudy);
    }

    /**
     * Each call adds another page change listener and a new adapter. The listener swaps the two
     * indicator backgrounds so that the current page's indicator uses the opaque drawable.
     */
    private void initViewPager() {
        viewPager.addOnPageChangeListener(new ViewPagerSimpleOnPageChangeListener(position -> {
            if (position == 0) {
                vPage1.setBackgroundResource(R.drawable.mst_app_view_bg_write_round);
                vPage2.setBackgroundResource(R.drawable.mst_app_view_bg_write_t_20_round);
            } else {
                vPage1.setBackgroundResource(R.drawable.mst_app_view_bg_write_t_20_round);
                vPage2.setBackgroundResource(R.drawable.mst_app_view_bg_write_round);
            }
        }));
        // The adapter has exactly two pages: position 0 is the data fragment and position 1 is the
        // play list fragment. Because getItem goes through the getters, the created fragments are
        // kept in the fields that removeFragment clears out.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @Override
            public int getCount() {
                return 2;
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return getDataFragment();
                    case 1:
                        return getPlayListFragment();
                    default:
                        return new Fragment();
                }
            }
        });
    }

    /**
     * Both sets are cloned from the live clRoot, so this must run after the views are bound. The
     * null checks make each set get built only once. Portrait anchors the right-side labels to the
     * parent edge, shows the pager and gives flStudyMode a 1.609 aspect ratio. Landscape anchors
     * those labels to guide_v_500, hides the pager, shows both fragment containers and removes
     * that ratio.
     */
    private void initCS() {
        if (null == vCs) {
            vCs = new ConstraintSet();
            vCs.clone(clRoot);

            vCs.connect(R.id.imavTip, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
            vCs.connect(R.id.tvScore, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
            vCs.connect(R.id.titleEn, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
            vCs.connect(R.id.titleCn, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);


            vCs.setVisibility(R.id.vPage1, ViewGroup.VISIBLE);
            vCs.setVisibility(R.id.vPage2, ViewGroup.VISIBLE);
            vCs.setVisibility(R.id.viewPager, ViewGroup.VISIBLE);
            vCs.setVisibility(R.id.flShowArea, ViewGroup.GONE);
            vCs.setVisibility(R.id.flPlayList, ViewGroup.GONE);


            vCs.connect(R.id.flStudyMode, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
            vCs.setDimensionRatio(R.id.flStudyMode, "1.609");
        }

        if (null == hCs) {
            hCs = new ConstraintSet();
            hCs.clone(clRoot);

            hCs.connect(R.id.imavTip, ConstraintSet.RIGHT, R.id.guide_v_500, ConstraintSet.RIGHT);
            hCs.connect(R.id.tvScore, ConstraintSet.RIGHT, R.id.guide_v_500, ConstraintSet.RIGHT);
            hCs.connect(R.id.titleEn, ConstraintSet.RIGHT, R.id.guide_v_500, ConstraintSet.RIGHT);
            hCs.connect(R.id.titleCn, ConstraintSet.RIGHT, R.id.guide_v_500, ConstraintSet.RIGHT);

            hCs.setVisibility(R.id.vPage1, ViewGroup.GONE);
            hCs.setVisibility(R.id.vPage2, ViewGroup.GONE);
            hCs.setVisibility(R.id.viewPager, ViewGroup.GONE);
            hCs.setVisibility(R.id.flShowArea, ViewGroup.VISIBLE);
            hCs.setVisibility(R.id.flPlayList, ViewGroup.VISIBLE);

            hCs.connect(R.id.flStudyMode, ConstraintSet.LEFT, R.id.guide_v_500, ConstraintSet.RIGHT);
            hCs.connect(R.id.flStudyMode, ConstraintSet.TOP, R.id.vPlayModeArea, ConstraintSet.TOP);
            hCs.setDimensionRatio(R.id.flStudyMode, null);
        }
    }

    /**
     * Detaches and removes whichever of the two tracked fragments exist. commitNow makes sure they
     * are gone before the caller adds their replacements. The fields keep pointing at the removed
     * instances until the getters replace them.
     */
    private void removeFragment() {

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (null != playListFragment) {
            transaction.detach(playListFragment);
            transaction.remove(playListFragment);
        }

        if (null != dataFragment) {
            transaction.detach(dataFragment);
            transaction.remove(dataFragment);
        }
        transaction.commitNow();
    }

    private void showTipPage() {
        // Slides the tip container up from the bottom over 300 ms.
        QMUIViewHelper.slideIn(flTip, 300, null, true, QMUIDirection.BOTTOM_TO_TOP);
    }

    /**
     * Slides the tip container out over 300 ms. It starts the data request only when onCreate
     * opened the tip page in place of loading.
     */
    public void closeTipPage() {
        QMUIViewHelper.slideOut(flTip, 300, null, true, QMUIDirection.TOP_TO_BOTTOM);
        if (studyTipShowFromOnCreate) {
            mCourseRepeatViewModel.requestData();
        }
    }

    /**
     * Builds the exit overlay and its buttons the first time it is needed, then shows it and
     * pauses study. Continue and restart hide the overlay again. Exit shows a loading dialog,
     * stops study and submits, and the submit result arrives in the observer set up in onCreate.
     */
    private void showExitTip() {
        // In landscape listening mode, leaving first returns to portrait
        if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT
                && isListening) {
            // Asking for portrait here leads to onConfigurationChanged, and no exit overlay is
            // shown on this press.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return;
        }
        if (vExit == null) {
            vExit = viewExitTip.inflate();
            btnGoonStudy = vExit.findViewById(R.id.btnGoonStudy);
            btnReStudy = vExit.findViewById(R.id.btnReStudy);
            btnExitStudy = vExit.findViewById(R.id.btnExitStudy);


            ViewExt.click(btnGoonStudy, v -> {
                NullUtil.nonCallback(courseRepeatPresenter, BaseCourseRepeatPresenter::basePresenterContinueStudy);
                vExit.setVisibility(ViewGroup.GONE);
            });
            ViewExt.click(btnReStudy, v -> {
                NullUtil.nonCallback(courseRepeatPresenter, BaseCourseRepeatPresenter::basePresenterReStudy);
                vExit.setVisibility(ViewGroup.GONE);
            });
            ViewExt.click(btnExitStudy, v -> {
                showLoading("结果提交中...");
                NullUtil.nonCallback(courseRepeatPresenter, BaseCourseRepeatPresenter::basePresenterStopStudy);
                NullUtil.nonCallback(courseRepeatPresenter, BaseCourseRepeatPresenter::submitData);
            });

        }
        vExit.setVisibility(ViewGroup.VISIBLE);
        NullUtil.nonCallback(courseRepeatPresenter, BaseCourseRepeatPresenter::basePresenterPauseStudy);
    }

    /**
     * Set from outside through setCourseRepeatPresenter. Each presenter call in this class goes
     * through NullUtil.nonCallback.
     */
    private BaseCourseRepeatPresenter courseRepeatPresenter;
    private DownloadDialog downloadDialog;

    public void setCourseRepeatPresenter(BaseCourseRepeatPresenter courseRepeatPresenter) {
        this.courseRepeatPresenter = courseRepeatPresenter;
    }

    public BaseCourseRepeatPresenter getCourseRepeatPresenter() {
        return courseRepeatPresenter;
    }

    /**
     * Listening mode gets the listening fragment created with true, and reading mode gets the
     * reading fragment created with false.
     */
    public Fragment getStudyModeFragment() {
        if (isListening) {
            return CourseRepeatListeningFragment.newInstance(true);
        }
        return CourseRepeatReadingFragment.newInstance(false);
    }

    /**
     * Each call creates a new fragment and replaces the stored one: the image fragment for audio
     * lessons and the video fragment otherwise.
     */
    public Fragment getDataFragment() {
        if (isAudio) {
            dataFragment = CourseRepeatImageFragment.newInstance(isListening);
        } else {
            dataFragment = CourseRepeatVideoFragment.newInstance(isListening);
        }
        return dataFragment;
    }

    /**
     * Like getDataFragment, each call creates a fresh instance and keeps it so removeFragment can
     * take it out later.
     */
    public Fragment getPlayListFragment() {
        playListFragment = CourseRepeatPlayListFragment.newInstance(isListening);
        return playListFragment;
    }

    /**
     * Puts the four extras that onCreateLoadIntentData reads back under the same keys, then starts
     * the activity from the given context.
     */
    public static void start(Context from, int lessonId, boolean isAudio, boolean isListening, boolean isMstLesson) {
        Intent intent = new Intent(from, CourseRepeatActivity.class);
        intent.putExtra(PARAM_LESSON_ID, lessonId);
        intent.putExtra(PARAM_IS_AUDIO, isAudio);
        intent.putExtra(PARAM_IS_LISTENING, isListening);
        intent.putExtra(PARAM_IS_MST_LESSON, isMstLesson);
        from.startActivity(intent);
    }
}
