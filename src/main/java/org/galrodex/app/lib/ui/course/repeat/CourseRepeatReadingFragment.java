/*
 * Runs the repeat-reading screen: it binds the playback and recording controls, passes their
 * clicks to a CourseRepeatReadingPresenter, and redraws the views from the LiveData streams of the
 * CourseRepeatReadingViewModel. The presenter is built in onCreateInitViewModel2 and shared with
 * the host activity, and the click handlers and observers all use that field. After data loads, a
 * loading dialog is shown and the play server is started 500 ms later. The PLAY_SERVER_START_DONE
 * event then hides the dialog, enables seeking and starts the study. Any button click clears
 * mSubscriptions, which cancels a recording start that is still waiting on its 500 ms timer.
 */
package org.galrodex.app.lib.ui.course.repeat;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentActivity;

import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.utils.NullUtil;
import cn.com.garlevel.common.utils.ToastAlone;

import java.util.concurrent.TimeUnit;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.arch.presenter.repeat.CourseRepeatReadingPresenter;
import org.galrodex.app.lib.arch.viewmodel.repeat.CourseRepeatReadingViewModel;
import org.galrodex.app.lib.bean.repeat.PlayList;
import org.galrodex.app.lib.bean.repeat.PlayProgressBean;
import org.galrodex.app.lib.bean.repetition.RepetitionModeHighlightIconEnum;
import org.galrodex.app.lib.util.Func0;
import org.galrodex.app.lib.util.RawAudioPlay;
import org.galrodex.app.lib.widget.RecordVoiceAnimView;
import org.galrodex.app.lib.widget.repeatprogress.RepeatProgressLayout;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class CourseRepeatReadingFragment extends BaseCourseRepeatFragment {
    private static final String TAG = "CourseRepeatReadingFrag";

    private CourseRepeatReadingViewModel mCourseRepeatViewModel;

    /**
     * Holds at most the pending delayed record start created by run; clearing it on each click
     * stops that deferred clickRecordVoice call from firing.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    private TextView tvCurrentStudySentence;

    private TextView tvProgressTime;
    private TextView tvAllTime;
    private RepeatProgressLayout progressBar;

    private ImageView imavPlayOriginVoice;
    private ImageView imavPre;
    private ImageView imavRecordVoice;
    private ImageView imavNext;

    private RecordVoiceAnimView recordAnim;
    private TextView tvRecordCountDown;

    private ImageView imavPlayRecordVoice;
    private ProgressBar loading;
    private CourseRepeatReadingPresenter courseRepeatReadingPresenter;

    @Override
    void onCreateInitViewModel2() {
        // The cast expects the base class to supply a CourseRepeatReadingViewModel; any other type
        // throws ClassCastException here.
        mCourseRepeatViewModel = (CourseRepeatReadingViewModel) getViewModel();
        courseRepeatReadingPresenter = new CourseRepeatReadingPresenter(getActivity(), mCourseRepeatViewModel);

        // The presenter is handed to the host activity so that sibling fragments can reach it, as
        // the video fragment does through getCourseRepeatPresenter.
        if (getActivity() != null) {
            FragmentActivity activity = getActivity();
            if (activity instanceof CourseRepeatActivity) {
                ((CourseRepeatActivity) activity).setCourseRepeatPresenter(courseRepeatReadingPresenter);
            }
        }
    }

    @Override
    protected int onCreateViewLayoutId() {
        return R.layout.mst_app_frg_course_repeat_reading;
    }

    @Override
    protected void onCreateViewBindView(View contentView, Bundle savedInstanceState) {
        tvCurrentStudySentence = contentView.findViewById(R.id.tvCurrentStudySentence);

        tvProgressTime = contentView.findViewById(R.id.tvProgressTime);
        tvAllTime = contentView.findViewById(R.id.tvAllTime);
        progressBar = contentView.findViewById(R.id.progressBar);

        imavPlayOriginVoice = contentView.findViewById(R.id.imavPlayOriginVoice);
        imavPre = contentView.findViewById(R.id.imavPre);
        imavRecordVoice = contentView.findViewById(R.id.imavRecordVoice);
        imavNext = contentView.findViewById(R.id.imavNext);
        imavPlayRecordVoice = contentView.findViewById(R.id.imavPlayRecordVoice);

        loading = contentView.findViewById(R.id.loading);

        recordAnim = contentView.findViewById(R.id.recordAnim);
        tvRecordCountDown = contentView.findViewById(R.id.tvRecordCountDown);

        // 默认状态
        recordAnim.setVisibility(View.INVISIBLE);

        // Starts with an empty bar and no marked points, and blocks seeking until
        // PLAY_SERVER_START_DONE turns touch back on.
        progressBar.setProgress(0, 0);
        progressBar.clearPoint();
        progressBar.setCanTouch(false);
        // Touch-stop events on the bar go straight to the presenter, which must implement the
        // bar's listener type.
        progressBar.setOnRepeatTouchStopListener(courseRepeatReadingPresenter);

        ViewExt.click(imavPlayOriginVoice, v -> {
            // Clearing first means a click here also drops a record start that was queued but has
            // not fired yet.
            mSubscriptions.clear();
            NullUtil.nonCallback(courseRepeatReadingPresenter, CourseRepeatReadingPresenter::clickPlayOriginVoice);
        });

        ViewExt.click(imavPre, v -> {
            mSubscriptions.clear();
            NullUtil.nonCallback(courseRepeatReadingPresenter, CourseRepeatReadingPresenter::clickPre);
        });

        ViewExt.click(imavRecordVoice, v -> {
            mSubscriptions.clear();
            // While the presenter reports a recording in progress, the click reaches
            // clickRecordVoice at once. Otherwise a start cue plays and the call is deferred 500
            // ms through run, so a click on any button inside that window cancels the start.
            if (courseRepeatReadingPresenter.isStartRecord) {
                courseRepeatReadingPresenter.clickRecordVoice();
            } else {
                RawAudioPlay.playStartRecord(requireActivity(), null);
                mSubscriptions.add(run(() -> {
                    courseRepeatReadingPresenter.clickRecordVoice();
                }));
            }

        }, 200L);

        ViewExt.click(imavNext, v -> {
            mSubscriptions.clear();
            NullUtil.nonCallback(courseRepeatReadingPresenter, CourseRepeatReadingPresenter::clickNext);
        });

        ViewExt.click(imavPlayRecordVoice, v -> {
            mSubscriptions.clear();
            NullUtil.nonCallback(courseRepeatReadingPresenter, CourseRepeatReadingPresenter::clickPlayRecordVoice);
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // One-shot events from the view model switch the record button and progress bar between
        // their idle, recording and ready states.
        mCourseRepeatViewModel.singleEventLiveData().observe(this, (ree) -> {

            switch (ree) {
                // The play server is up, so the loading dialog goes away, seeking is allowed and
                // the presenter begins the study flow.
                case PLAY_SERVER_START_DONE:
                    dismissLoading();

                    progressBar.setCanTouch(true);
                    courseRepeatReadingPresenter.startStudy();
                    break;

                // While recording, seeking is locked and the record button gets a white round
                // background with a tinted icon. The tint is skipped when no activity is attached.
                case RECORD_START:
                    progressBar.setCanTouch(false);

                    imavRecordVoice.setBackgroundResource(R.drawable.mst_app_view_bg_write_round);

                    NullUtil
                            .nonCallback(getActivity(), (activity) -> DrawableCompat
                                    .setTint(  imavRecordVoice.getDrawable(), ContextCompat.getColor(activity, R.color.mst_app_bg_2)));

                    recordAnim.setVisibility(View.VISIBLE);
                    recordAnim.playAnim();
                    break;

                // Undoes every RECORD_START change, including the tint and the animation, and puts
                // the long-press prompt back in the countdown label.
                case RECORD_STOP:
                    progressBar.setCanTouch(true);
                    imavRecordVoice.setBackgroundResource(R.drawable.mst_app_btn_bg_study_control);

                    NullUtil
                            .nonCallback(getActivity(), (activity) -> DrawableCompat
                                    .setTint(  imavRecordVoice.getDrawable(), ContextCompat.getColor(activity, R.color.mst_app_pure_write)));

                    tvRecordCountDown.setText(R.string.mst_app_text_long_click_start_record);

                    recordAnim.setVisibility(View.INVISIBLE);
                    recordAnim.stopAnim();

                    break;

                default:
                    break;
            }

        });

        // Each progress update moves both bar values and both time labels together.
        mCourseRepeatViewModel.playProgressLiveData().observe(this, (PlayProgressBean playProgressBean) -> {
            progressBar.setProgress(playProgressBean.getProgress(), playProgressBean.getSecondProgress());

            tvProgressTime.setText(playProgressBean.getProgressTime());
            tvAllTime.setText(playProgressBean.getAllTime());
        });

        mCourseRepeatViewModel.recordCountDownLiveData().observe(this, (s) -> tvRecordCountDown.setText(s));

        // OWNER highlights the play-recording button, ORIGIN highlights the play-original button,
        // and NODE leaves both buttons in their normal state.
        mCourseRepeatViewModel.repeatIconStateLiveData().observe(this, (RepetitionModeHighlightIconEnum r) -> {
            switch (r) {
                case OWNER:
                    imavPlayOriginVoice.setImageResource(R.drawable.mst_app_repeat_btn_play_audio_normal);
                    imavPlayRecordVoice.setImageResource(R.drawable.mst_app_repeat_btn_repeat_select);
                    break;

                case ORIGIN:
                    imavPlayOriginVoice.setImageResource(R.drawable.mst_app_repeat_btn_play_audio_select);
                    imavPlayRecordVoice.setImageResource(R.drawable.mst_app_repeat_btn_repeat_normal);
                    break;

                case NODE:
                    imavPlayOriginVoice.setImageResource(R.drawable.mst_app_repeat_btn_play_audio_normal);
                    imavPlayRecordVoice.setImageResource(R.drawable.mst_app_repeat_btn_repeat_normal);
                    break;

                default:
                    break;
            }
        });

        // Enables or disables every control except the record button, so recording can still be
        // stopped. A null value leaves the controls unchanged.
        mCourseRepeatViewModel.unRecordButtonLiveData().observe(this, (Boolean aBoolean) -> {
            if (aBoolean != null) {
                progressBar.setCanTouch(aBoolean);
                imavPre.setEnabled(aBoolean);
                imavNext.setEnabled(aBoolean);
                imavPlayOriginVoice.setEnabled(aBoolean);
                imavPlayRecordVoice.setEnabled(aBoolean);
            }
        });

        mCourseRepeatViewModel.loadStateLiveData().observe(this, (b) -> NullUtil
                .nonCallback(b, aBoolean -> loading.setVisibility(aBoolean ? View.VISIBLE : View.INVISIBLE)));

        // Choosing a sentence from the play list is forwarded to the presenter as a list-item
        // click.
        mCourseRepeatViewModel.studySentenceLiveData().observe(this, (PlayList.SingleItem item) -> courseRepeatReadingPresenter.clickPlayListItem(item));
    }

    @Override
    void dataLoadSuccess(Boolean loadDataSuccess) {
        showLoading("服务启动中...");
        // Its completion comes back as the PLAY_SERVER_START_DONE single event.
        delayRun(500L, () -> courseRepeatReadingPresenter.startPlayServer());
    }

    @Override
    protected void onCreateLoadArgumentsData2() {

    }

    /**
     * Waits 500 ms on the computation scheduler, then runs func on the main thread. The returned
     * Subscription goes into mSubscriptions so that a clear cancels it. An error shows a long
     * toast with the stack trace.
     */
    private Subscription run(Func0 func) {
        return Observable
                .timer(500L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Long aLong) -> func.fun(), e -> {
                    if (e != null) {
                        ToastAlone.showLong(Log.getStackTraceString(e));
                    } else {
                        ToastAlone.showLong("出现异常，请重试。或者重新进入学习");
                    }
                });
    }

    /**
     * Puts the isListening flag into the fragment arguments under the key "isListening".
     */
    public static CourseRepeatReadingFragment newInstance(boolean isListening) {
        Bundle args = new Bundle();
        args.putBoolean("isListening", isListening);
        CourseRepeatReadingFragment fragment = new CourseRepeatReadingFragment();
        fragment.setArguments(args);
        return fragment;
    }

}
