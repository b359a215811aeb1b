/*
 * Runs one page of a pronunciation preview. The page shows a word or sentence, plays its reference
 * audio, records the learner and shows a score. Each instance is keyed by the position pos it
 * receives as an argument. The shared view model publishes page-start, record-result and
 * study-status events, and a page acts only on events whose position matches its own. Clicks are
 * forwarded to the presenter of the hosting CoursePreviewStudyActivity. The statuses that
 * presenter reports then decide which buttons are enabled and how they look.
 */
package org.galrodex.app.lib.ui.course.preview;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentActivity;

import cn.com.garlevel.common.ext.DelayRunExt;
import cn.com.garlevel.common.ext.ImageViewExt;
import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.media.YxMediaUtil;
import cn.com.garlevel.common.utils.NullUtil;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.xfyy.new_util.XFYun;

import java.util.Locale;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.arch.presenter.CoursePreviewStudyPresenter;
import org.galrodex.app.lib.arch.presenter.CoursePreviewStudyStatus;
import org.galrodex.app.lib.arch.viewmodel.course.CoursePreviewStudyViewModel;
import org.galrodex.app.lib.base.BaseMstFragment;
import org.galrodex.app.lib.bean.CoursePreviewBean;
import org.galrodex.app.lib.bean.RecordResult;
import org.galrodex.app.lib.util.RawAudioPlay;
import org.galrodex.app.lib.util.ScoreConstant;
import org.galrodex.app.lib.widget.RecordVoiceAnimView;

import rx.subscriptions.CompositeSubscription;

public abstract class AbstractCoursePreviewStudyBaseFragment extends BaseMstFragment {

    private static final String TAG = "AbstractCoursePreviewSt";
    /**
     * Argument key for the page position; a missing argument reads as position 0.
     */
    public static final String PARAM_POS = "pos";
    /**
     * Page index of this fragment, compared with the pos carried by each view-model event so that
     * only the matching page reacts.
     */
    protected int pos;
    protected CoursePreviewStudyViewModel coursePreviewStudyViewModel;
    private ImageView imavPlayVoice;
    private ImageButton imavBtnRecordAudio;
    private ImageButton btnRight;
    private ImageButton btnLeft;
    private TextView tvScore;
    private TextView tvText;
    private TextView tvPronunciation;
    private TextView tvExplain;
    private RecordVoiceAnimView recordVoiceAnimView;
    /**
     * A stop tap that comes this many milliseconds or less after recording began is passed to the
     * presenter as invalid.
     */
    private static final int LEAST_RECORD_TIME = 1000;  //最短录音时间为1秒钟
    /**
     * Set when the delayed record start actually fires, not when the button is tapped, so the 500
     * ms start delay does not count toward the minimum length.
     */
    private long recordVoiceStartTime = 0;
    /**
     * Holds the pending delayed record start. Clearing it on page change, on the play tap and
     * before a new start keeps a stale start from firing after the user has moved on.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    @Override
    protected void onCreateLoadArgumentsData() {
        pos = getArguments().getInt(PARAM_POS, 0);
    }

    @Override
    protected void onCreateInitViewModel() {
        // The view model is looked up with the hosting activity rather than with this fragment.
        coursePreviewStudyViewModel = CoursePreviewStudyViewModel.getInstance(getActivity());
    }

    @Override
    protected void onCreateViewBindView(View v, Bundle savedInstanceState) {
        imavPlayVoice = v.findViewById(R.id.imavPlayVoice);
        imavBtnRecordAudio = v.findViewById(R.id.imavBtnRecordAudio);
        btnRight = v.findViewById(R.id.btnRight);
        btnLeft = v.findViewById(R.id.btnLeft);
        tvScore = v.findViewById(R.id.tvScore);
        tvText = v.findViewById(R.id.tvText);
        tvPronunciation = v.findViewById(R.id.tvPronunciation);
        tvExplain = v.findViewById(R.id.tvExplain);
        recordVoiceAnimView = v.findViewById(R.id.recordVoiceAnimView);

        // All controls start disabled and are only re-enabled by later presenter statuses.
        enableButtons(false, false, false, false);

        // Before paging, the pending record start is dropped, the controls are locked and the
        // shared media player is released, so this page's audio stops before the presenter moves
        // away.
        ViewExt.click(btnLeft, view -> {
            YXLog.e(TAG, String.format(Locale.CANADA, "btnLeft pos = %d", pos));
            mSubscriptions.clear();
            enableButtons(false, false, false, false);
            YxMediaUtil.getInstance().release();
            NullUtil.nonCallback(getCoursePreviewStudyPresenter(), CoursePreviewStudyPresenter::pagePre);
        });

        ViewExt.click(btnRight, view -> {
            YXLog.e(TAG, String.format(Locale.CANADA, "btnRight pos = %d", pos));
            mSubscriptions.clear();
            enableButtons(false, false, false, false);
            YxMediaUtil.getInstance().release();
            NullUtil.nonCallback(getCoursePreviewStudyPresenter(), CoursePreviewStudyPresenter::pageNext);
        });

        // Dropping the pending record start keeps recording from beginning while the reference
        // audio plays.
        ViewExt.click(imavPlayVoice, view -> {
            mSubscriptions.clear();
            NullUtil.nonCallback(getCoursePreviewStudyPresenter(), CoursePreviewStudyPresenter::playOriginAudio);
        });

        ViewExt.click(imavBtnRecordAudio, view -> {
            YxMediaUtil.getInstance().release();
            // The selected state marks an active recording, so this branch is the stop path. For
            // example, stopping 800 ms after the start gives checkRecord false: the toast is shown
            // and stopRecord(false) is called.
            if (imavBtnRecordAudio.isSelected()) {
                imavBtnRecordAudio.setSelected(false);
                boolean checkRecord = System.currentTimeMillis() - recordVoiceStartTime > LEAST_RECORD_TIME;
                if (!checkRecord) {
                    ToastAlone.showShort("录音无效！\n请录音超过1秒");
                }
                NullUtil.nonCallback(getCoursePreviewStudyPresenter(), presenter -> presenter.stopRecord(checkRecord));
            } else {
                // Start path: a start cue plays, and 500 ms later the button is marked selected,
                // the start time is stamped and the presenter starts recording. Clearing first
                // means a second tap replaces the queued start instead of adding another.
                NullUtil.nonCallback(getActivity(), activity -> RawAudioPlay.playStartRecord(activity, null));
                mSubscriptions.clear();
                mSubscriptions.add(DelayRunExt.byRxJava(500, () -> {
                    imavBtnRecordAudio.setSelected(true);
                    recordVoiceStartTime = System.currentTimeMillis();
                    NullUtil.nonCallback(getCoursePreviewStudyPresenter(), CoursePreviewStudyPresenter::startRecord);
                }));
            }
        }, 222L);

        // The first page has no previous page. INVISIBLE hides the button but keeps its layout
        // space.
        if (pos == 0) {
            btnLeft.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.refreshUIByInitData();


        // Existing observers for this owner are removed before observing, so a repeated
        // onActivityCreated does not register duplicates.
        coursePreviewStudyViewModel.pageStartLiveData().removeObservers(this);
        // Null positions are ignored. The matching page starts and every other page stops, so one
        // page plays at a time.
        coursePreviewStudyViewModel.pageStartLiveData().observe(this, integer -> NullUtil.nonCallback(integer, integer1 -> {
            YXLog.e(TAG, String.format(Locale.CHINA, "pageStartLiveData pagePos=%d, resultPos=%d", pos, integer1));
            if (pos == integer1) {
                start();
            } else {
                stop();
            }
        }));

        coursePreviewStudyViewModel.recordResultLiveData().removeObservers(this);
        coursePreviewStudyViewModel.recordResultLiveData().observe(this, recordResult -> {
            NullUtil.nonCallback(recordResult, result -> {
                YXLog.e(TAG, String.format(Locale.CHINA, "recordResultLiveData pagePos=%d, resultPos=%d", pos, result.pos));
                if (pos == result.pos) {
                    refreshUI(result);
                }
            });
        });

        coursePreviewStudyViewModel.studyStatusLiveData().removeObservers(this);
        coursePreviewStudyViewModel.studyStatusLiveData().observe(this, statusData -> {
            NullUtil.nonCallback(statusData, data -> {
                YXLog.e(TAG, String.format(Locale.CHINA, "studyStatusLiveData pagePos=%d, resultPos=%d, status=%s", pos, data.getPos(), data.getStudyButtonStatus()));
                if (pos == data.getPos()) {
                    refreshUI(data.getStudyButtonStatus());
                }
            });
        });
    }

    /**
     * Does nothing when the view model has no item for this position.
     */
    public void refreshUIByInitData() {
        CoursePreviewBean bean = coursePreviewStudyViewModel.getItem(pos);
        if (bean == null) {
            return;
        }
        setBaseData(bean);
    }

    /**
     * Returns null when the fragment is detached or the host is not a CoursePreviewStudyActivity.
     * Every caller here goes through NullUtil.nonCallback with the result.
     */
    public CoursePreviewStudyPresenter getCoursePreviewStudyPresenter() {
        if (getActivity() == null) {
            return null;
        }
        FragmentActivity activity = getActivity();
        if (activity instanceof CoursePreviewStudyActivity) {
            return ((CoursePreviewStudyActivity) activity).getCoursePreviewStudyPresenter();
        }
        return null;
    }

    /**
     * Maps each presenter status to button enablement, button styling and animations. Statuses not
     * listed leave the UI unchanged.
     */
    private void refreshUI(CoursePreviewStudyStatus status) {
        switch (status) {
            case START_PLAY_ORIGIN_AUDIO:
                enableButtons(true, true, true, true);
                setButtonState(ButtonState.WRITE, ButtonState.DEFAULT);
                ImageViewExt.getInstance().playAnim(imavPlayVoice);
                break;

            case START_PLAY_RECORD_AUDIO:
                enableButtons(true, true, true, true);
                break;

            // Only the record button stays usable so the learner can stop the recording.
            case START_RECORD:
                enableButtons(false, false, false, true);
                break;

            // Everything is locked, the record button is highlighted and the recording animation
            // is shown.
            case CLICK_START_RECORD:
                enableButtons(false, false, false, false);
                setButtonState(ButtonState.DEFAULT, ButtonState.WRITE);
                // 启动录音动画
                recordVoiceAnimView.setVisibility(View.VISIBLE);
                recordVoiceAnimView.playAnim();
                break;
            // The record button is disabled while scoring. If XFYun reports it can stop, a loading
            // dialog is shown; RECORD_PROCESS_END dismisses it. Otherwise the button is enabled
            // again at once.
            case CLICK_END_RECORD:
                // 停止录音动画
                recordVoiceAnimView.setVisibility(View.INVISIBLE);
                recordVoiceAnimView.stopAnim();
                imavBtnRecordAudio.setEnabled(false);
                if (XFYun.getInstance().isCanStopRecord()) {
                    showLoading("评分中...");
                    XFYun.getInstance().cancelRecord();
                } else {
                    imavBtnRecordAudio.setEnabled(true);
                }

                setButtonState(ButtonState.DEFAULT, ButtonState.DEFAULT);
                break;

            // Scoring finished: the loading dialog is dismissed and all controls are restored to
            // their usable default look.
            case RECORD_PROCESS_END:
                dismissLoading();
                enableButtons(true, true, true, true);
                setButtonState(ButtonState.DEFAULT, ButtonState.DEFAULT);
                recordVoiceAnimView.setVisibility(View.INVISIBLE);
                recordVoiceAnimView.stopAnim();
                break;

            // Ends only the play animation and the styling. Enablement stays as
            // START_PLAY_ORIGIN_AUDIO left it.
            case ORIGIN_AUDIO_PLAY_COMPLETE:
                ImageViewExt.getInstance().endAnim(imavPlayVoice);
                setButtonState(ButtonState.DEFAULT, ButtonState.DEFAULT);
                break;
        }
    }

    /**
     * The argument order is previous, next, play reference audio, record.
     */
    private void enableButtons(boolean leftEnable, boolean rightEnable, boolean originAudioEnable, boolean recordAudioEnable) {
        btnLeft.setEnabled(leftEnable);
        btnRight.setEnabled(rightEnable);
        imavPlayVoice.setEnabled(originAudioEnable);
        imavBtnRecordAudio.setEnabled(recordAudioEnable);
    }

    /**
     * Replaces the shown text with the recognized text and clears the recording mark.
     * ScoreConstant maps the score to a pair: first is the badge background, second is its label.
     */
    private void refreshUI(RecordResult recordResult) {
        imavBtnRecordAudio.setSelected(false);
        tvText.setText(recordResult.resultText);

        tvScore.setVisibility(View.VISIBLE);
        Pair<Integer, String> scoreIconRes = ScoreConstant.getScoreIconRes(recordResult.score);
        tvScore.setText(scoreIconRes.second);
        tvScore.setBackgroundResource(scoreIconRes.first);
    }

    /**
     * WRITE gives a button the highlighted round background with the bg_2 tint; DEFAULT gives the
     * normal control background with the pure_write tint.
     */
    enum ButtonState {
        WRITE,
        DEFAULT
    }

    /**
     * The first argument styles the play button and the second the record button. Tints are
     * applied only while an activity is attached.
     */
    private void setButtonState(ButtonState playVoiceState, ButtonState btnRecordAudioState) {
        switch (playVoiceState) {
            case DEFAULT:
                imavPlayVoice.setBackgroundResource(R.drawable.mst_app_btn_bg_study_control);
                NullUtil.nonCallback(getActivity(), activity -> DrawableCompat.setTint(imavPlayVoice.getDrawable(), ContextCompat.getColor(activity, R.color.mst_app_pure_write)));
                break;
            case WRITE:
                imavPlayVoice.setBackgroundResource(R.drawable.mst_app_view_bg_write_round);
                NullUtil.nonCallback(getActivity(), activity -> DrawableCompat.setTint(imavPlayVoice.getDrawable(), ContextCompat.getColor(activity, R.color.mst_app_bg_2)));
                break;
        }

        switch (btnRecordAudioState) {
            case DEFAULT:
                imavBtnRecordAudio.setBackgroundResource(R.drawable.mst_app_btn_bg_study_control);
                NullUtil.nonCallback(getActivity(), activity -> DrawableCompat.setTint(imavBtnRecordAudio.getDrawable(), ContextCompat.getColor(activity, R.color.mst_app_pure_write)));
                break;
            case WRITE:
                imavBtnRecordAudio.setBackgroundResource(R.drawable.mst_app_view_bg_write_round);
                NullUtil.nonCallback(getActivity(), activity -> DrawableCompat.setTint(imavBtnRecordAudio.getDrawable(), ContextCompat.getColor(activity, R.color.mst_app_bg_2)));
                break;
        }
    }

    /**
     * Text is filled only while the pronunciation view is empty, so a revisited page keeps its
     * texts, including any recognized text set by refreshUI. When both word and sentence exist,
     * the word wins unless its pronunciation is empty.
     */
    private void setBaseData(CoursePreviewBean bean) {
        if (bean.word != null && TextUtils.isEmpty(tvPronunciation.getText())) {
            tvText.setText(bean.word.text);
            tvPronunciation.setText(bean.word.pronunciation);
            tvExplain.setText(bean.word.explanation);
        }
        if (bean.sentence != null && TextUtils.isEmpty(tvPronunciation.getText())) {
            tvText.setText(bean.sentence.text);
            // For sentences, the translation goes into the pronunciation view.
            tvPronunciation.setText(bean.sentence.translation);
        }

        // The score badge is reset every time, even when the texts are kept.
        tvScore.setText("");
        tvScore.setBackground(null);
    }

    /**
     * Reloads the texts and locks the controls, then asks the presenter to play the reference
     * audio after 300 ms. The controls come back with START_PLAY_ORIGIN_AUDIO. This delay runs
     * through delayRun, not mSubscriptions.
     */
    public void start() {
        refreshUIByInitData();
        enableButtons(false, false, false, false);
        delayRun(300, () -> NullUtil.nonCallback(getCoursePreviewStudyPresenter(), CoursePreviewStudyPresenter::playOriginAudio));
    }

    /**
     * Called on every page that is not the one just started: locks its controls, releases the
     * shared media player and ends the play animation.
     */
    public void stop() {
        enableButtons(false, false, false, false);
        YxMediaUtil.getInstance().release();
        ImageViewExt.getInstance().endAnim(imavPlayVoice);
    }
}
