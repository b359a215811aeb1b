/*
 * Runs one record-and-grade cycle for a sentence in a repeat practice exercise, and plays back the
 * saved recording. record() toggles the work. Starting picks an output file, stops any playback,
 * starts a handler that ticks every 100 ms to update a countdown, and passes the sentence and file
 * path to XFYun.startEvaluating. Stopping, by a tap or by the countdown reaching zero, moves the
 * status to GRADE and calls cancelRecord. The evaluation callback then adjusts the score,
 * optionally saves it, plays an end sound and reports through RepeatMp3RecordCallback before
 * returning to IDLE.
 */
package org.galrodex.app.lib.arch.presenter.repeat;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import cn.com.garlevel.common.db.mstalldata.MstAllDataRecordManager;
import cn.com.garlevel.common.db.room.bean.MstSentence;
import cn.com.garlevel.common.media.SimpleCallback;
import cn.com.garlevel.common.media.YxMediaUtil;
import cn.com.garlevel.common.utils.NullUtil;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.xfyy.new_util.EvaluatorErrorType;
import cn.com.garlevel.xfyy.new_util.IseCategory;
import cn.com.garlevel.xfyy.new_util.XFYun;
import cn.com.garlevel.xfyy.result.Result;

import com.google.gson.Gson;
import com.qmuiteam.qmui.util.QMUIDeviceHelper;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.galrodex.app.lib.bean.repeat.SplitSentence;
import org.galrodex.app.lib.util.RawAudioPlay;
import org.galrodex.app.lib.util.ScoreConstant;

public final class RepeatVoiceRecord {

    /**
     * IDLE accepts a new recording, RECORD means evaluation is running and a tap stops it, and
     * GRADE waits for the result; record() ignores taps in GRADE.
     */
    enum RecordStatus {
        IDLE,
        RECORD,
        GRADE
    }

    private static final String TAG = "RepeatMp3Record";

    /**
     * Used only when isMstLesson is true, to save the graded sentence.
     */
    private final long lessonId;
    private final boolean isMstLesson;

    private static final int HANDLER_WHAT_SHOW_PROGRESS = 1000;

    /**
     * Held weakly so this object does not keep the context alive; each method that needs it
     * returns early, or returns null, once it is cleared.
     */
    private WeakReference<Context> contextWeak;
    private RecordStatus recordStatus = RecordStatus.IDLE;
    /**
     * Kept across recordings and only replaced after release() sets it to null, so repeated
     * recordings reuse the same path.
     */
    private File recordFile;
    /**
     * Set when a stop moves the status to GRADE, and cleared only by clearData().
     */
    private boolean isHaveRecodeFile = false;

    private boolean isPlayAudio = false;
    /**
     * Set by forceCancelRecord() so the next evaluation result is discarded; reset at each
     * recordStart().
     */
    private boolean isForceCancelRecord = false;

    private RepeatMp3RecordCallback callback;
    private RepeatMp3RecordHandler mp3RecordHandler;

    /**
     * Countdown start in wall-clock milliseconds; set to 0 when the user stops by tapping.
     */
    private long startRecordTime;

    private SplitSentence mSplitSentence;

    RepeatVoiceRecord(Context context, long lessonId, boolean isMstLesson) {
        this.contextWeak = new WeakReference<>(context);
        this.lessonId = lessonId;
        this.isMstLesson = isMstLesson;
    }

    boolean isHaveRecodeFile() {
        return isHaveRecodeFile;
    }

    /**
     * The countdown handler is created here, so before this call record() sends no ticks, because
     * nonCallback skips a null handler.
     */
    void setCallback(RepeatMp3RecordCallback callback) {
        this.callback = callback;
        this.mp3RecordHandler = new RepeatMp3RecordHandler(this);
    }

    RecordStatus getRecordStatus() {
        return recordStatus;
    }

    void record(SplitSentence currentAbModeData) {
        YXLog.d(TAG, "record() recordStatus=" + recordStatus);
        switch (recordStatus) {
            case IDLE:
                YXLog.d(TAG, "record() currentAbModeData=" + new Gson().toJson(currentAbModeData));
                this.mSplitSentence = currentAbModeData;
                startRecordTime = System.currentTimeMillis();
                initMp3Record();
                playStop();

                // The first tick is delivered at once, and handleMessage then reschedules it every
                // 100 ms.
                NullUtil.nonCallback(mp3RecordHandler, handler -> handler.sendEmptyMessage(HANDLER_WHAT_SHOW_PROGRESS));

                this.recordStatus = RecordStatus.RECORD;
                recordStart();
                break;
            case RECORD:
                // Ticks are removed before stopping so the countdown cannot call recordStop a
                // second time.
                startRecordTime = 0;
                NullUtil.nonCallback(mp3RecordHandler, handler -> handler.removeMessages(HANDLER_WHAT_SHOW_PROGRESS));
                // 代表跟随点了停止跟读
                recordStop("点击停止录音");
                break;
            default:
                // 什么都不做
                break;
        }
    }

    private void initMp3Record() {
        // Creates a file only when none is kept; otherwise the previous path is overwritten.
        NullUtil.nullCallback(recordFile, () -> recordFile = createMediaRecorder());
    }

    private void recordStart() {
        YXLog.d(TAG, "recordStart()");
        if (contextWeak == null) {
            return;
        }

        if (contextWeak.get() == null) {
            return;
        }

        if (recordFile == null) {
            recordFile = createMediaRecorder();
        }

        if (recordFile == null) {
            return;
        }

        Context context = contextWeak.get();
        NullUtil.nonCallback(callback, callback -> callback.recordStart(mSplitSentence.getText()));
        isForceCancelRecord = false;

        // A grade type of exactly "WORD" selects word evaluation; any other value, including null,
        // selects sentence evaluation.
        IseCategory iseCategory = "WORD".equals(mSplitSentence.getGradeType()) ?
                IseCategory.WORD : IseCategory.SENTENCE;
        XFYun.getInstance().startEvaluating(context, mSplitSentence.getText(), mSplitSentence.getXfText(), iseCategory,
                recordFile.getAbsolutePath(), result -> {
            // Runs when the evaluation result arrives; it clears the countdown text first in every
            // case.
            stopCountDown();

            // A forced cancel drops the result without notifying the callback and just returns to
            // IDLE.
            if (isForceCancelRecord) {
                recordStatus = RecordStatus.IDLE;
                isForceCancelRecord = false;
                return;
            }

            // 说明跳过
            if (mSplitSentence.isSkipable()) {
                // 将其设为成功,达到过关的目的
                result.setSuccess(true);
            }
            // Applied after the skip override, so a skippable sentence is scored with success
            // already forced to true.
            result.setScore(ScoreConstant.score2(result.getScore(), mSplitSentence.isSkipable(), mSplitSentence.ratingPercentage));
            if (isMstLesson) {
                // The record is saved only for this lesson kind and only when genRecordInfo
                // returns non-null.
                MstSentence mstSentence = ScoreConstant.genRecordInfo(lessonId, mSplitSentence.getSentenceId(), "1", result);
                if (mstSentence != null) {
                    MstAllDataRecordManager.getInstance().save(mstSentence);
                }
            }
                // Callbacks and the reset to IDLE wait for the end sound to finish, so the status
                // stays GRADE meanwhile and taps are ignored.
                RawAudioPlay.playEndRecord(context, () -> {
                    if (result.isSuccess()) {
                        // 表示通过
                        NullUtil.nonCallback(callback,
                                callback -> callback.recordStop(result.getScore(), result.getResult(), mSplitSentence.isSkipable()));
                    } else {
                        // A permission error gets its own toast; every failure reports score 0, a
                        // null result and not skippable.
                        if (result.getErrorType() == EvaluatorErrorType.NO_PERMISSION) {
                            ToastAlone.showLong("没有录音权限，请关闭App，进入系统设置开启录音权限！");
                        } else {
                            ToastAlone.showLong(result.getErrorMsg());
                        }
                        NullUtil.nonCallback(callback, callback ->
                                callback.recordStop(0, null, false));
                    }
                    recordStatus = RecordStatus.IDLE;
                });
        }, "10000", "10000",
                "迈斯通课程-复读练习", mSplitSentence.getSentenceId());
    }

    void playStart() {
        if (contextWeak == null) {
            return;
        }

        if (contextWeak.get() == null) {
            return;
        }

        Context context = contextWeak.get();

        YXLog.d(TAG, "playStart() 1");

        // With no recording, playStart and playComplete fire back to back so listeners still see a
        // whole playback cycle.
        if (recordFile == null || (!recordFile.exists())) {
            YXLog.d(TAG, "playStart() 录音文件为空", true);
            NullUtil.nonCallback(callback, RepeatMp3RecordCallback::playStart);
            NullUtil.nonCallback(callback, RepeatMp3RecordCallback::playComplete);
            return;
        }

        // OPPO 和 vivo 设备延迟 250ms 再播放
        int delayMillis = QMUIDeviceHelper.isOppo() || QMUIDeviceHelper.isVivo() ? 250 : 0;
        YXLog.d(TAG, "playStart() 2");
        YxMediaUtil.getInstance().play(new SimpleCallback(context, Uri.fromFile(recordFile)) {

            @Override
            public void onStart() {
                super.onStart();
                // Tracked so that playStop() releases the shared player only while this playback
                // is active.
                isPlayAudio = true;
                YXLog.d(TAG, "playStart() onStart()");
                NullUtil.nonCallback(callback, RepeatMp3RecordCallback::playStart);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                isPlayAudio = false;
                YXLog.d(TAG, "playStart() onComplete()");
                NullUtil.nonCallback(callback, RepeatMp3RecordCallback::playComplete);
            }
        }, delayMillis);
    }

    /**
     * The flag is set whatever the status, and is cleared only by the next evaluation result or
     * the next recordStart().
     */
    void forceCancelRecord() {
        isForceCancelRecord = true;
        if (recordStatus == RecordStatus.RECORD) {
            YxMediaUtil.getInstance().release();
        }
    }

    /**
     * 暂停音频
     * 如果当前正在播放，则停止
     * 我要录音了，不允许有其他音频进行播放
     */
    void playStop() {
        if (isPlayAudio) {
            YxMediaUtil.getInstance().release();
        }
    }

    /**
     * Example: a 4000 ms sentence allows 12000 ms; a 1000 ms sentence gives 3000 ms, which is
     * raised to 5000 ms; after 2300 ms elapsed the rest is 2700 ms, shown as "00:02".
     */
    private void countDown() {
        long spaceTime = System.currentTimeMillis() - startRecordTime;
        // 最长录音时间为音频时长的 3 倍，且不少于 5000ms
        long maxTime = this.mSplitSentence.getAudioVideoDuration() * 3;
        maxTime = maxTime < 5000L ? 5000L : maxTime;
        long restTime = maxTime - spaceTime;

        String showTime = null;
        if (restTime <= 0) {
            // 这种情况说明倒计时为0，说明没有必要再显示--00:00了，直接停止。
            recordStop("倒计时为0");
            // handleMessage queues the next tick before calling countDown, so this removal cancels
            // the tick that is already pending.
            NullUtil.nonCallback(mp3RecordHandler, handler -> handler.removeMessages(HANDLER_WHAT_SHOW_PROGRESS));
            showTime = "00:00";
        } else {
            // 当前剩余时间
            DateTime remaining = new DateTime(restTime, DateTimeZone.UTC);
            // 转成 字符
            showTime = remaining.toString("mm:ss");
        }

        String finalShowTime = showTime;
        NullUtil.nonCallback(callback, callback -> callback.recordShowTime(finalShowTime));
    }

    /**
     * An empty string tells the listener to clear the countdown display.
     */
    private void stopCountDown() {
        NullUtil.nonCallback(mp3RecordHandler, handler -> handler.removeMessages(HANDLER_WHAT_SHOW_PROGRESS));
        NullUtil.nonCallback(callback, callback -> callback.recordShowTime(""));
    }

    /**
     * Acts only in RECORD. If XFYun cannot stop yet, the status drops to IDLE without grading;
     * otherwise it moves to GRADE, and the result arrives later through the startEvaluating
     * callback.
     */
    private void recordStop(String from) {
        YXLog.d(TAG, String.format(Locale.CHINA, "recordStop() from=%s, recordStatus=%s", from, this.recordStatus));
        if (recordStatus == RecordStatus.RECORD) {
            if (XFYun.getInstance().isCanStopRecord()) {
                YXLog.d(TAG, "recordStop 取消录音，进入评分阶段");
                NullUtil.nonCallback(callback, RepeatMp3RecordCallback::clickStopAndStartLoading);
                isHaveRecodeFile = true;
                recordStatus = RecordStatus.GRADE;

                XFYun.getInstance().cancelRecord();
            } else {
                recordStatus = RecordStatus.IDLE;
            }
        }
    }

    /**
     * Builds the path <external "garlevel" dir, or the cache dir if that is unavailable or cannot
     * be created>/mst/audio/<current millis>.wav, deleting any file already there; the file itself
     * is not created.
     */
    private File createMediaRecorder() {
        if (contextWeak == null) {
            return null;
        }

        if (contextWeak.get() == null) {
            return null;
        }

        Context context = contextWeak.get();
        File audioFile;
        File saveRecordFile = context.getExternalFilesDir("garlevel");
        if (saveRecordFile == null) {
            saveRecordFile = context.getCacheDir();
        } else if ((!saveRecordFile.exists()) && (!saveRecordFile.mkdirs())) {
            saveRecordFile = context.getCacheDir();
        }

        File file = saveRecordFile;
        String saveFilePaht = file + "/mst/audio";
        File saveFileFolder = new File(saveFilePaht);
        if (!saveFileFolder.exists()) {
            saveFileFolder.mkdirs();
        }

        audioFile = new File(saveFileFolder + "/" + System.currentTimeMillis() + ".wav");
        if (audioFile.exists()) {
            audioFile.delete();
        }

        YXLog.e("createMediaRecorder() recordFile = " + audioFile.getAbsolutePath());

        return audioFile;
    }

    /**
     * Clearing recordFile makes the next record() pick a new file name.
     */
    public void release() {
        playStop();
        recordStop("资源释放");
        this.recordFile = null;
    }

    /**
     * Unlike release(), the file is kept, so a later recording reuses its path.
     */
    void clearData() {
        playStop();
        recordStop("数据清理");

        this.isHaveRecodeFile = false;
    }

    /**
     * Within a recording the callbacks arrive in this order: recordStart, then recordShowTime on
     * each tick, then clickStopAndStartLoading when stopped, then recordStop with the graded
     * result.
     */
    public interface RepeatMp3RecordCallback {
        void recordStart(String originalText);

        void clickStopAndStartLoading();

        void recordStop(int totalScore, Result result, boolean isSkipable);

        void recordShowTime(String currentTime);

        void recordFailed();

        void playStart();

        void playComplete();
    }

    /**
     * Holds the owner weakly, so pending ticks do not keep it alive; ticks stop doing work once it
     * is collected.
     */
    private static class RepeatMp3RecordHandler extends Handler {

        private WeakReference<RepeatVoiceRecord> thisClass;

        private RepeatMp3RecordHandler(RepeatVoiceRecord voiceRecord) {
            this.thisClass = new WeakReference<>(voiceRecord);
        }

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (message == null) {
                return;
            }

            if (thisClass == null) {
                return;
            }

            if (thisClass.get() == null) {
                return;
            }

            switch (message.what) {
                case HANDLER_WHAT_SHOW_PROGRESS:
                    // Rescheduling first keeps ticks running every 100 ms until something removes
                    // HANDLER_WHAT_SHOW_PROGRESS.
                    this.sendEmptyMessageDelayed(HANDLER_WHAT_SHOW_PROGRESS, 100);
                    thisClass.get().countDown();
                    break;
                default:
                    break;
            }
        }
    }
}
