/*
 * Runs one paged study session. On resume it shows loading and, after 500 ms, requests the subject
 * set for the cell and unit from getData. The subclass turns that set into page fragments through
 * getFragments, and they are shown in a ViewPager with a progress bar. Each RecordVoiceNextEvent
 * from the bus moves to the next page. After the last page, SUMMARY goes straight to the result
 * screen; other categories upload stats, may show a weekly dialog, upload the result and then
 * navigate. Back, the close button and onPause pause the statistics and open the stop dialog
 * unless isNext or isFromDialogExit is set.
 */
package cn.com.garlevel.soundmark.ui.fragment.study;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.viewpager.widget.ViewPager;

import cn.com.garlevel.common.ext.DelayRunExt;
import cn.com.garlevel.common.preference.DataPreferences;
import cn.com.garlevel.common.preference.PreferencesManager;
import cn.com.garlevel.common.rxbus.RxBus;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.bizunit.Result;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.soundmark.R;
import cn.com.garlevel.soundmark.adapter.CardContentViewPagerAdapter;
import cn.com.garlevel.soundmark.base.BaseSoundmarkFragment;
import cn.com.garlevel.soundmark.bean.CardResultPageData;
import cn.com.garlevel.soundmark.bean.CategoryEnum;
import cn.com.garlevel.soundmark.bean.SingleUnitCell;
import cn.com.garlevel.soundmark.bean.SubjectSet;
import cn.com.garlevel.soundmark.bean.putstats.PutStats;
import cn.com.garlevel.soundmark.event.RecordVoiceNextEvent;
import cn.com.garlevel.soundmark.net.PutStatsReq;
import cn.com.garlevel.soundmark.net.SoundmarkBiz;
import cn.com.garlevel.soundmark.ui.fragment.study.explain.ExplainFragmentDirections;
import cn.com.garlevel.soundmark.util.ResultIndexHelper;
import cn.com.garlevel.soundmark.util.ResultUtil;
import cn.com.garlevel.soundmark.util.StatisticsUtil;
import cn.com.garlevel.soundmark.util.TestErrorSubjectManage;
import cn.com.garlevel.soundmark.view.EveryDayStudyShowDialog;
import cn.com.garlevel.soundmark.view.SoundmarkSubjectHorizontalProgressBar2;
import cn.com.garlevel.soundmark.view.StopStudyDialog;

import java.util.ArrayList;

import org.joda.time.DateTime;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Subclasses supply the cell (getData), the category (getCateGory), and the pages; getFragments
 * must add its pages to the fragments list, because the page count and adapter are taken from that
 * list afterwards.
 */
public abstract class CardContentBaseFragment extends BaseSoundmarkFragment {

    private static final String TAG = "CardBaseFragment";
    protected SingleUnitCell mSingleUnitCell;
    protected static final String PARAM_SINGLE_UNIT_CELL = "singleUnitCell";
    /**
     * Null until onActivityCreated creates it; onResume treats null or empty as "no session loaded
     * yet" and starts a request.
     */
    protected ArrayList<CardContentItemBaseFragment> fragments;
    private SoundmarkSubjectHorizontalProgressBar2 progressBar;
    private ImageButton iBtnClose;
    private int allPageNum;
    /**
     * One-based number of the shown page, so it also equals the zero-based index of the following
     * page; with allPageNum it decides when the session is finished.
     */
    private int currentPagePos;
    private ViewPager viewPager;
    /**
     * Set once the fragment is leaving for the result screen or the empty-data dialog, so the
     * onPause that navigation causes does not open the stop dialog.
     */
    private boolean isNext = false;
    /**
     * Set by the stop dialog's exit button so the back press it triggers pops the back stack
     * instead of reopening the dialog.
     */
    private boolean isFromDialogExit = false;
    private StopStudyDialog mStopStudyDialog;
    private EveryDayStudyShowDialog everyDayStudyShowDialog;

    private final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            if (isFromDialogExit) {
                NavController navController = Navigation.findNavController(getView());
                navController.popBackStack();
            } else {
                StatisticsUtil.INSTANCE.pauseStudy();
                showStopStudyDialog();
            }
        }
    };
    private Subscription mSubscription;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mSingleUnitCell must be set here because requestData and both uploads read its cell and
        // unit ids.
        mSingleUnitCell = getData();
        // The three singletons collect data across a session, so they are cleared to start each
        // session from zero.
        StatisticsUtil.INSTANCE.clearData();
        ResultUtil.INSTANCE.clearData();
        TestErrorSubjectManage.INSTANCE.clearData();
        unregisterNextPageEvent();
        // Passing this fragment as owner ties the callback to its lifecycle, so back is only
        // intercepted while it is active.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
    }

    @Override
    public int getResId() {
        return R.layout.soundmark_frg_explain;
    }

    @Override
    public void initView(View rootView) {
        progressBar = (SoundmarkSubjectHorizontalProgressBar2) $(rootView, R.id.progressBar);
        iBtnClose = (ImageButton) $(rootView, R.id.iBtnClose);
        viewPager = (ViewPager) $(rootView, R.id.viewPager);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        iBtnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _onPause();
            }
        });
        progressBar.setProgress(0f);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Converts the ViewPager's zero-based position; for example position 2 of 5 pages
                // gives page 3 and progress 0.6.
                currentPagePos = position + 1;
                setProgress();
                // The selected page is started and its immediate neighbours stopped; at the first
                // and last position only the one existing neighbour is touched.
                fragments.get(position).start();
                if (position == 0) {
                    fragments.get((position + 1)).stop();
                } else if (position == (fragments.size() - 1)) {
                    fragments.get((position - 1)).stop();
                } else {
                    fragments.get((position - 1)).stop();
                    fragments.get((position + 1)).stop();
                }
            }
        });

        fragments = new ArrayList<>();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterNextPageEvent();
    }

    /**
     * Drops any previous subscription first, because every requestData completion calls this and
     * would otherwise stack listeners.
     */
    private void registerNextPageEvent() {
        unregisterNextPageEvent();
        mSubscription = RxBus.obtainEvent(RecordVoiceNextEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RecordVoiceNextEvent>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        YXLog.d(TAG, "onError() called with: e = [" + e + "]");
                    }

                    @Override
                    public void onNext(RecordVoiceNextEvent recordVoiceNextEvent) {
                        // On the last page the event finishes the session; otherwise
                        // setCurrentItem(currentPagePos) goes one page forward, e.g. from page 2
                        // it selects index 2, which is page 3.
                        if (currentPagePos == allPageNum) {
                            StatisticsUtil.INSTANCE.endStudy();
                            if (getCateGory() == CategoryEnum.SUMMARY) {
                                // Set before navigating so the resulting onPause skips the stop
                                // dialog; SUMMARY passes null for the four stat models because no
                                // stats are uploaded.
                                isNext = true;
                                NavController navController = Navigation.findNavController(getView());
                                navController.navigate(ExplainFragmentDirections.actionNavResult(new CardResultPageData(mSingleUnitCell,
                                        getCateGory(),
                                        ResultUtil.INSTANCE.getScoreAndStar().getFirst(),
                                        ResultUtil.INSTANCE.getScoreAndStar().getSecond(), null, null, null, null)));
                            } else {
                                putStatsData();
                            }
                        } else {
                            viewPager.setCurrentItem(currentPagePos);
                        }
                    }
                });
    }

    private void unregisterNextPageEvent() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    protected abstract SingleUnitCell getData();

    protected abstract void getFragments(ArrayList<SubjectSet> data);

    protected abstract CategoryEnum getCateGory();

    protected void requestData() {
        SoundmarkBiz.INSTANCE.getSubjectSet(mSingleUnitCell.getCellId(), mSingleUnitCell.getUnitId(), getCateGory()).subscribe(new Observer<Result<ArrayList<SubjectSet>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                YXLog.d(TAG, "onError() called with: throwable = [" + e + "]");
                e.printStackTrace();
                dismissLoading();
                // Next-page listening is registered whether the request fails or succeeds.
                registerNextPageEvent();
            }

            @Override
            public void onNext(Result<ArrayList<SubjectSet>> result) {
                dismissLoading();
                registerNextPageEvent();
                if (result.isError()) {
                    ToastAlone.showLong(result.getErrorText());
                    return;
                }
                ArrayList<SubjectSet> subjectSet = result.data;
                // A null or empty set ends the session through a dialog instead of building pages.
                if (subjectSet == null || subjectSet.size() == 0) {
                    requestDataNull();
                    return;
                }
                // Rebuilds from scratch: the list is cleared, refilled by the subclass, and the
                // position reset to page 1 before allPageNum is read from the new size.
                fragments.clear();
                getFragments(subjectSet);
                currentPagePos = 1;
                allPageNum = fragments.size();
                setProgress();
                CardContentViewPagerAdapter adapter = new CardContentViewPagerAdapter(getChildFragmentManager(), fragments);
                viewPager.setAdapter(adapter);
                // The page-change listener does not start the initial page, so page 0 is started
                // here after a 500 ms delay.
                new Handler().postDelayed(() -> {
                    if (fragments.size() > 0) {
                        fragments.get(0).start();
                    }
                }, 500);
                // The study timer starts only after the pages are in place.
                StatisticsUtil.INSTANCE.startStudy();
            }
        });
    }

    private void requestDataNull() {
        // Blocks the stop dialog, since this dialog's button leaves the screen.
        isNext = true;
        new AlertDialog.Builder(requireActivity())
                .setTitle("提示")
                .setMessage("暂时没有发现需要学习的数据")
                .setNegativeButton("返回", (dialog, which) -> {
                    NavController navController = Navigation.findNavController(getView());
                    navController.popBackStack();
                })
                .show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only requests when no pages exist, so coming back from a pause keeps the loaded session
        // and its position.
        if (fragments == null || fragments.size() == 0) {
            showLoading();
            DelayRunExt.byRxJava(500, this::requestData);
        }
    }

    private void _onPause() {
        // Skipped while leaving for results or after the dialog's exit button, so navigation does
        // not raise the dialog.
        if (!isNext && !isFromDialogExit) {
            StatisticsUtil.INSTANCE.pauseStudy();
            showStopStudyDialog();
            stopLastPage();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        _onPause();
    }

    private void stopLastPage() {
        if (fragments != null && fragments.size() > 0) {
            // currentPagePos - 1 maps the one-based page back to its list index.
            fragments.get(currentPagePos - 1).stop();
        }
    }

    private void showStopStudyDialog() {
        // One dialog is reused; its listeners are set again on every show.
        if (mStopStudyDialog == null) {
            mStopStudyDialog = new StopStudyDialog(getActivity());
        }
        // The first button resumes, the second resumes and reloads the data (rebuilding all
        // pages), and the third stops the page and sends back, which the callback turns into
        // popBackStack.
        mStopStudyDialog.setListener(view -> {
            mStopStudyDialog.dismiss();
            isFromDialogExit = false;
            StatisticsUtil.INSTANCE.resumeStudy();
        }, view -> {
            mStopStudyDialog.dismiss();
            isFromDialogExit = false;
            StatisticsUtil.INSTANCE.resumeStudy();

            requestData();
        }, view -> {
            mStopStudyDialog.dismiss();
            isFromDialogExit = true;
            stopLastPage();
            getActivity().onBackPressed();
        });
        mStopStudyDialog.show();
    }

    private void setProgress() {
        float pos = currentPagePos;
        // Float division gives the filled fraction, e.g. page 3 of 5 gives 0.6.
        progressBar.setProgress(pos / allPageNum);
    }

    /**
     * Built once from the counters at first upload; a retry after failure resends the same values
     * instead of re-reading them.
     */
    private PutStatsReq putStatsReq = null;

    private void putStatsData() {
        showLoading();
        if (putStatsReq == null) {
            int practiceTime = StatisticsUtil.INSTANCE.getPracticeTime();
            int recordTimes = StatisticsUtil.INSTANCE.getRecordTimes();
            int validRecordTimes = StatisticsUtil.INSTANCE.getValidRecordTimes();
            int correctCount = StatisticsUtil.INSTANCE.getAccuracy();
            putStatsReq = new PutStatsReq(mSingleUnitCell.getCellId(), mSingleUnitCell.getUnitId(), getCateGory(), practiceTime, recordTimes, validRecordTimes, ResultUtil.INSTANCE.getScoreAndStar().getFirst(), correctCount);
        }
        SoundmarkBiz.INSTANCE.putStats(putStatsReq).subscribe(new Observer<Result<PutStats>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                dismissLoading();
                YXLog.e("putStats err");
                if (throwable != null)
                    throwable.printStackTrace();
                // Loading is dismissed and isNext stays false; another next event on the last page
                // calls putStatsData again with the cached request.
                ToastAlone.showLong("提交错误，请重新提交");
            }

            @Override
            public void onNext(Result<PutStats> putStatsResult) {
                putStatsDataOnNext(putStatsResult);

            }
        });
    }

    private void putStatsDataOnNext(Result<PutStats> putStatsResult) {
        YXLog.d(TAG, "onNext() called with: putStatsResult = [" + putStatsResult + "]");
        if (putStatsResult.isError() || putStatsResult.data == null) {
            dismissLoading();
            ToastAlone.showLong(putStatsResult.getErrorText());
            return;
        }
        // One entry per weekday, read with Joda's getDayOfWeek (1 = Monday … 7 = Sunday) minus
        // one, so Monday is index 0.
        ArrayList<Integer> doneWeekList = ResultIndexHelper.INSTANCE.getDoneWeekList(putStatsResult.data.getTimeAchievement());
        DateTime now = DateTime.now();
        int dayOfWeek = now.getDayOfWeek();
        DataPreferences dataPreferences = PreferencesManager.getPreference(DataPreferences.class);
        String lastShowWeekDataDay = dataPreferences.getLastShowWeekDataDay();
        // The weekly dialog appears only when today is marked done and it was not already shown
        // today; the stored day uses the yyyy-MM-dd form.
        if (1 == doneWeekList.get(dayOfWeek - 1) && (TextUtils.isEmpty(lastShowWeekDataDay) || !lastShowWeekDataDay.equals(now.toString("yyyy-MM-dd")))) {
            PreferencesManager.getPreference(DataPreferences.class).setLastShowWeekDataDay(now.toString("yyyy-MM-dd"));
            // Inside this branch today's entry is already 1, so the loop always finds a done day.
            int isAnyDay = 0;
            for (Integer integer : doneWeekList) {
                if (integer == 1) {
                    isAnyDay = 1;
                }
            }
            if (1 == isAnyDay) {
                dismissLoading();
                if (everyDayStudyShowDialog == null) {
                    everyDayStudyShowDialog = new EveryDayStudyShowDialog(getActivity());
                }
                everyDayStudyShowDialog.setData(putStatsResult.data.getTimeAchievement());
                // Closing the weekly dialog continues to the result upload.
                everyDayStudyShowDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        isNext = true;
                        enterResultFragment(putStatsResult);
                    }
                });
                everyDayStudyShowDialog.show();
            }
        } else {
            // Without the dialog the result upload starts immediately.
            isNext = true;
            enterResultFragment(putStatsResult);
        }
    }

    private void enterResultFragment(Result<PutStats> putStatsResult) {
        // Second upload, carrying the star count and collected error subjects.
        showLoading();
        SoundmarkBiz.INSTANCE.putResult(mSingleUnitCell.getCellId(), mSingleUnitCell.getUnitId(), getCateGory(), ResultUtil.INSTANCE.getScoreAndStar().getSecond(), ResultUtil.INSTANCE.getErrorSubject()).subscribe(new Observer<Result<Void>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                dismissLoading();
                // Clearing isNext lets the stop dialog show again; a retry reaches this upload
                // directly, because today's weekly dialog is already recorded.
                isNext = false;
                ToastAlone.showLong("提交错误，请重新提交");
            }

            @Override
            public void onNext(Result<Void> aVoid) {
                dismissLoading();
                NavController navController = Navigation.findNavController(getView());
                // The result page receives score and star plus the four models returned by the
                // stats upload.
                navController.navigate(ExplainFragmentDirections.actionNavResult(new CardResultPageData(mSingleUnitCell,
                        getCateGory(),
                        ResultUtil.INSTANCE.getScoreAndStar().getFirst(),
                        ResultUtil.INSTANCE.getScoreAndStar().getSecond(),
                        putStatsResult.data.getTimeModel(),
                        putStatsResult.data.getAudioRecordModel(),
                        putStatsResult.data.getPronounceModel(),
                        putStatsResult.data.getAccuracyModel())));
            }
        });
    }
}
