/*
 * Records a spoken repetition into a WAV file while XFYun scores it, and shows a countdown and
 * plays the take back. record() works as a toggle on recordStatus. In IDLE it stops playback,
 * starts Handler ticks and starts evaluating into a new file. In RECORD it calls recordStop, which
 * cancels the recorder and moves to GRADE. The evaluator's result callback plays an end sound,
 * reports the score through the callback and returns to IDLE. Handler ticks call countDown, which
 * stops recording once the time limit passes. The ticks only run after setCallback, which creates
 * the handler.
 */
package org.galrodex.app.lib.arch.presenter;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import cn.com.garlevel.common.media.SimpleCallback;
import cn.com.garlevel.common.media.YxMediaUtil;
import cn.com.garlevel.common.utils.NullUtil;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.xfyy.new_util.EvaluatorErrorType;
import cn.com.garlevel.xfyy.new_util.IseCategory;
import cn.com.garlevel.xfyy.new_util.XFYun;

import com.google.gson.Gson;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.galrodex.app.lib.bean.repetition.RepeatABModeData;
import org.galrodex.app.lib.util.RawAudioPlay;

@SuppressWarnings("all")
public final class RepetitionMp3Record {
    private static final String TAG = "RepetitionMp3Record";
    /**
     * Message code for a countdown tick; the handler reposts it to itself while recording.
     */
    private static final int HANDLER_WHAT_SHOW_PROGRESS = 1000;
    private RepetitionMp3RecordHandler mp3RecordHandler;
    private RepetitionMp3RecordCallback callback;

    /**
     * IDLE, RECORD and GRADE form the state that record(), recordStop and forceCancelRecord move
     * between.
     */
    private RecordStatus recordStatus = RecordStatus.IDLE;
    /**
     * 录音文件
     * Nullable
     */
    private File recordFile;
    private RepeatABModeData abModeData;

    private long startRecordTime;

    /**
     * Set to true only when recordStop moves into grading; only clearData resets it.
     */
    private boolean isHaveRecodeFile = false;
    /**
     * True between playback's onStart and onComplete; playStop releases the player only while it
     * is true.
     */
    private boolean isPlayAudio = false;
    private Context context;

    public RepetitionMp3Record(Context mContext) {
        context = mContext;
    }

    boolean isHaveRecodeFile() {
        return isHaveRecodeFile;
    }

    /**
     * The handler is created with the no-argument Handler constructor, so it uses the calling
     * thread's Looper, and that thread must have one. Each call replaces the previous handler.
     */
    void setCallback(RepetitionMp3RecordCallback callback) {
        this.callback = callback;
        mp3RecordHandler = new RepetitionMp3RecordHandler(this);
    }

    /**
     * Set by forceCancelRecord so that the next evaluator result is dropped; recordStart clears
     * it.
     */
    private boolean isForceCancelRecord = false;

    /**
     * 开始录音
     */

    void record(RepeatABModeData currentAbModeData) {
        YXLog.d(TAG, "record() recordStatus=" + recordStatus);
        // GRADE falls through with no action, so taps while scoring is under way do nothing.
        switch (recordStatus) {
            case IDLE  /* 空闲，点击录音 */               :
                YXLog.d(TAG, "record() currentAbModeData=" + new Gson().toJson(currentAbModeData));
                // 开始录音
                abModeData = currentAbModeData;
                // Base time for countDown; a tap that stops recording resets it to 0.
                startRecordTime = System.currentTimeMillis();
                // 1.检查录音文件是否存在
                initMp3Record();
                // 2.播放音频停止
                playStop();
                // 3.给出最大录音时间提示
                NullUtil.nonCallback(mp3RecordHandler, handler -> handler.sendEmptyMessage(HANDLER_WHAT_SHOW_PROGRESS));
                // 4.开始录音
                recordStatus = RecordStatus.RECORD;
                recordStart();
                break;
            case RECORD  /* 正在录音，点击停止录音 */               :
                startRecordTime = 0L;
                // 1.停止最大录音时间提示
                NullUtil.nonCallback(mp3RecordHandler, handler -> handler.removeMessages(HANDLER_WHAT_SHOW_PROGRESS));
                // 2.录音停止
                recordStop("点击停止录音");
                break;
            case GRADE                   /* 评分中 */ :
                // 不处理

                break;
        }
    }

    private void initMp3Record() {
        NullUtil.nullCallback(recordFile, () -> recordFile = createMediaRecorder());
    }

    private void recordStart() {
        YXLog.d(TAG, "recordStart()");

        // Each take gets a new millis-named file, whatever initMp3Record left in recordFile.
        recordFile = createMediaRecorder();
        YXLog.d(TAG, "recordStart() recordFile = " + recordFile.getAbsolutePath());

        NullUtil.nonCallback(callback, callback -> callback.recordStart(abModeData.getText()));
        isForceCancelRecord = false;
        IseCategory category = IseCategory.SENTENCE;

        // Only the grade type "WORD" scores as a word; any other value, including null, scores as
        // a sentence.
        if ("WORD".equals(abModeData.getGradeType())) {
            category = IseCategory.WORD;
        }

        // 启动录音
        XFYun.getInstance().startEvaluating(context, abModeData.getText(), category, recordFile.getAbsolutePath(), result -> {
            // A result that follows forceCancelRecord is swallowed once, and the flag is cleared,
            // so no score is reported. recordStatus returns to IDLE on this path.
            if (isForceCancelRecord) {
                isForceCancelRecord = false;
                recordStatus = RecordStatus.IDLE;
            } else {
                // The timer text is cleared at once, but the score is reported only after the end
                // sound finishes. Until then recordStatus keeps its previous value, so a tap in
                // the meantime is handled as that state.
                stopCountDown();
                RawAudioPlay.playEndRecord(context, () -> {
                    if (result.isSuccess()) {
                        NullUtil.nonCallback(callback, callback -> callback.recordStop(result.getScore()));
                    } else {
                        if (result.getErrorType() == EvaluatorErrorType.NO_PERMISSION) {
                            ToastAlone.showLong("没有录音权限，请关闭App，进入系统设置开启录音权限！");
                        } else {
                            ToastAlone.showLong(result.getErrorMsg());
                        }
                        // A failed evaluation still ends the take, with a score of 0.
                        NullUtil.nonCallback(callback, callback -> callback.recordStop(0));
                    }
                    recordStatus = RecordStatus.IDLE;
                });
            }
        }, "10000", "10000", "迈斯通课程-复读练习", abModeData.getSentenceId());
    }

    /**
     * 播放音频
     */
    void playStart() {
        YXLog.d(TAG, "playStart()");
        // With no recording file, playStart and playComplete fire straight after each other, so
        // the UI still completes a play cycle.
        if (recordFile == null || !recordFile.exists()) {
            YXLog.d(TAG, "playStart() 录音文件为空");
            NullUtil.nonCallback(callback, RepetitionMp3RecordCallback::playStart);
            ToastAlone.showShort("录音失败，请再次录音");
            NullUtil.nonCallback(callback, RepetitionMp3RecordCallback::playComplete);
        } else {
            YXLog.d(TAG, "playStart()");
            YxMediaUtil.getInstance().play(new SimpleCallback(context, Uri.fromFile(recordFile)) {
                @Override
                public void onStart() {
                    super.onStart();
                    isPlayAudio = true;
                    YXLog.d(TAG, "playStart() onStart()");
                    NullUtil.nonCallback(callback, RepetitionMp3RecordCallback::playStart);
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    isPlayAudio = false;
                    YXLog.d(TAG, "playStart() onComplete()");
                    NullUtil.nonCallback(callback, RepetitionMp3RecordCallback::playComplete);
                }
            });
        }
    }

    /**
     * The flag is set in any state. Because recordStart clears it, a flag set while idle does not
     * drop the next take's result.
     */
    void forceCancelRecord() {
        isForceCancelRecord = true;
        if (recordStatus == RecordStatus.RECORD) {
            YxMediaUtil.getInstance().release();
            stopCountDown();
            if (XFYun.getInstance().isCanStopRecord()) {
                // GRADE keeps record() taps ignored until the dropped result arrives and sets
                // IDLE. If the recorder cannot be stopped, the state goes straight to IDLE.
                recordStatus = RecordStatus.GRADE;
                XFYun.getInstance().cancelRecord();
            } else {
                recordStatus = RecordStatus.IDLE;
            }
        }
    }

    void playStop() {
        if (isPlayAudio) {
            YxMediaUtil.getInstance().release();
        }
    }

    /**
     * The limit is three times the sentence's audio duration, with a floor of 5000 ms. For
     * example, a 1200 ms clip gives 3600 ms, which is raised to 5000 ms. With 7000 ms elapsed of a
     * 12000 ms limit, 5000 ms remain and the text shows "00:05".
     */
    private void countDown() {
        String timeStr;
        long countDown = System.currentTimeMillis() - startRecordTime;
        long maxRecordTime = 3 * abModeData.getAudioDuration();
        if (maxRecordTime < 5 * 1000L) {
            maxRecordTime = 5 * 1000L;
        }
        long overTime = maxRecordTime - countDown;
        if (overTime <= 0) {
            timeStr = "00:00";
            // 停止倒计时
            recordStop("倒计时为0");
            // The handler posts the next tick before calling countDown, so this removal cancels
            // that already queued tick.
            NullUtil.nonCallback(mp3RecordHandler, handler -> handler.removeMessages(HANDLER_WHAT_SHOW_PROGRESS));
        } else {
            // The remaining millis are formatted in UTC, so no time-zone offset shifts the minutes
            // shown.
            timeStr = new DateTime(overTime, DateTimeZone.UTC).toString("mm:ss");
        }
        NullUtil.nonCallback(callback, callback -> callback.recordShowTime(timeStr));
    }

    private void stopCountDown() {
        NullUtil.nonCallback(mp3RecordHandler, handler -> handler.removeMessages(HANDLER_WHAT_SHOW_PROGRESS));
        NullUtil.nonCallback(callback, callback -> callback.recordShowTime(""));
    }

    /**
     * This does something only in RECORD. If XFYun cannot stop, the state drops to IDLE without
     * the loading callback or grading.
     */
    private void recordStop(String from) {
        YXLog.d(TAG, String.format(Locale.CHINA, "recordStop() from=%s, recordStatus=%s", from, this.recordStatus));
        if (recordStatus == RecordStatus.RECORD) {
            if (XFYun.getInstance().isCanStopRecord()) {
                YXLog.d(TAG, "recordStop 取消录音，进入评分阶段");
                NullUtil.nonCallback(callback, RepetitionMp3RecordCallback::clickStopAndStartLoading);
                isHaveRecodeFile = true;
                recordStatus = RecordStatus.GRADE;
                XFYun.getInstance().cancelRecord();
            } else {
                recordStatus = RecordStatus.IDLE;
            }
        }
    }

    /**
     * 创建录音文件
     */
    private File createMediaRecorder() {
        // The app's external files directory is used when it exists or can be created; otherwise
        // the cache directory is used.
        File rootFile = context.getExternalFilesDir("garlevel");
        if (null == rootFile) {
            rootFile = context.getCacheDir();
        } else {
            if (!rootFile.exists()) {
                if (!rootFile.mkdirs()) {
                    rootFile = context.getCacheDir();
                }
            }
        }

        File voiceFile = new File(rootFile + "/mst/audio");
        if (!voiceFile.exists()) {
            voiceFile.mkdirs();
        }
        // A file left with the same millis name is deleted, so recording starts on an empty path.
        File recordFile = new File(voiceFile + "/" + System.currentTimeMillis() + ".wav");
        if (recordFile.exists()) {
            recordFile.delete();
        }
        YXLog.e("createMediaRecorder() recordFile = " + recordFile.getAbsolutePath());
        return recordFile;
    }

    /**
     * 外部调用
     */
    public void release() {
        playStop();
        recordStop("资源释放");
        recordFile = null;
    }

    /**
     * 清理数据
     */
    void clearData() {
        playStop();
        recordStop("数据清理");
        isHaveRecodeFile = false;
    }

    enum RecordStatus {
        /**
         * 空闲
         */
        IDLE,
        /**
         * 录音中
         */
        RECORD,
        /**
         * 评分中
         */
        GRADE,

    }

    /**
     * The recorder is held through a WeakReference, so queued ticks do not keep it reachable; once
     * it is collected, a tick neither runs nor reposts.
     */
    private static class RepetitionMp3RecordHandler extends Handler {
        /**
         * thisClass
         */
        private WeakReference<RepetitionMp3Record> thisClass;

        private RepetitionMp3RecordHandler(RepetitionMp3Record thisClass) {
            this.thisClass = new WeakReference<>(thisClass);
        }

        /***
         * 处理消息
         *
         * @param message msg
         */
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
                    // 约每16毫秒刷新一次倒计时
                    sendEmptyMessageDelayed(HANDLER_WHAT_SHOW_PROGRESS, 1000 / 60);
                    thisClass.get().countDown();
                    break;
            }
        }
    }

    /**
     * recordShowTime receives "mm:ss", or "" when the timer is cleared. recordStop receives the
     * score, or 0 on failure.
     */
    public interface RepetitionMp3RecordCallback {
        void playStart();

        void playComplete();

        void recordStart(String sentenceText);

        void recordFailed();

        void recordShowTime(String time);

        void recordStop(int sentenceScore);

        void clickStopAndStartLoading();
    }
}
