/*
 * Runs the record-and-review controls of a read-aloud question inside a view passed to initView;
 * initView must be called before next() because both use the buttons it looks up. Each recording
 * take creates a fresh MP3 file and MP3Recorder. The first stop swaps the first record area for
 * the second, which holds play and next. Playback uses a lazily created MediaPlayer that is
 * prepared asynchronously and started from its listener, then released on completion, on a second
 * play tap or when recording begins. The fields isRecord and recordFilePath are shared: isRecord
 * makes the record buttons toggle, and recordFilePath is the latest take, which play reads and
 * next() emits.
 */
package cn.com.garlevel.student.fragments;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import cn.com.garlevel.common.http.LLObserver;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.student.R;
import cn.com.garlevel.student.http.bean.PhasedExaminationQuestion;

import com.czt.mp3recorder.MP3Recorder;
import com.jakewharton.rxbinding.view.RxView;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * 看文字，录音 内部逻辑
 */
public class PhasedExaminationVoiceFun {

    private static final String TAG = "PhasedExaminationVoiceF";

    private Activity mAct;
    private PhasedExaminationQuestion mQuestion;

    private View recordArea1, recordArea2;
    private ImageButton btn_record, btn_record2, btn_play_2;
    private ProgressBar record_progressBar, record_progressBar2;
    private Button btn_next_2;

    /**
     * Set to true in _startRecord just before the recorder starts and cleared in _stopRecord;
     * record() and play() branch on it.
     */
    private boolean isRecord;
    MediaPlayListener mMediaPlayListener;
    private MediaPlayer mMediaPlayer;
    /**
     * Built as questionId plus "_" plus current millis, e.g. question 7 at 12345 ms gives 7_12345.
     */
    private String recordFileName;//录音文件名
    /**
     * The absolute path of the newest take; it stays null until the first recording is set up.
     */
    private String recordFilePath;//录音文件路径
    private MP3Recorder mp3Recorder;

    public PhasedExaminationVoiceFun(Activity act, PhasedExaminationQuestion question) {
        mAct = act;
        mQuestion = question;
    }

    public void initView(View view) {
        recordArea1 = view.findViewById(R.id.ll_record_1);
        recordArea2 = view.findViewById(R.id.ll_record_2);
        btn_record = (ImageButton) view.findViewById(R.id.btn_record);
        btn_record2 = (ImageButton) view.findViewById(R.id.btn_record_2);
        record_progressBar = (ProgressBar) view.findViewById(R.id.record_progressBar);
        record_progressBar2 = (ProgressBar) view.findViewById(R.id.record_progressBar_2);
        btn_play_2 = (ImageButton) view.findViewById(R.id.btn_play_2);
        btn_next_2 = (Button) view.findViewById(R.id.btn_next_2);


        // throttleFirst passes only the first tap in each one-second window, so a double tap
        // cannot start and then immediately stop a recording.
        RxView.clicks(btn_record).throttleFirst(1, TimeUnit.SECONDS).subscribe(new LLObserver<Void>() {
            @Override
            public void onNext(Void v) {
                record();
            }
        });
        RxView.clicks(btn_record2).throttleFirst(1, TimeUnit.SECONDS).subscribe(new LLObserver<Void>() {
            @Override
            public void onNext(Void v) {
                record();
            }
        });
        RxView.clicks(btn_play_2).throttleFirst(1, TimeUnit.SECONDS).subscribe(new LLObserver<Void>() {
            @Override
            public void onNext(Void v) {
                play();
            }
        });

    }

    /**
     * Each throttled tap on the next button emits recordFilePath as it is at tap time, which is
     * null if nothing was recorded yet; the inner observable emits once and never completes.
     */
    Observable<String> next() {
        return RxView.clicks(btn_next_2).throttleFirst(1, TimeUnit.SECONDS)
                .flatMap(new Func1<Void, Observable<String>>() {
                    @Override
                    public Observable<String> call(Void aVoid) {
                        return Observable.create(new Observable.OnSubscribe<String>() {
                            @Override
                            public void call(Subscriber<? super String> subscriber) {
                                subscriber.onNext(recordFilePath);
                            }
                        });
                    }
                });
    }


    /**
     * The player is created before the recording check so that _disposePlay, run now or after the
     * delay, has a player to use.
     */
    private void play() {
        _initMediaPlay();
        _disposeRecord();
    }

    private void _initMediaPlay() {
        if (mMediaPlayListener == null) {
            mMediaPlayListener = new MediaPlayListener();
        }
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnPreparedListener(mMediaPlayListener);
            mMediaPlayer.setOnCompletionListener(mMediaPlayListener);
        }
    }

    private void _disposeRecord() {
        if (isRecord) {
            YXLog.d(TAG, "btn_play click isRecord true 在录音");
            _stopRecord();//停止录音
            // While recording, playback runs 500 ms after the recorder is stopped; if the file
            // still cannot be opened, _startPlay shows the not-ready toast instead.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    _disposePlay();
                }
            }, 500);
        } else {
            YXLog.d(TAG, "btn_play click isRecord false 不在录音");
            _disposePlay();
        }
    }

    /**
     * Acts as a toggle: a tap while audio is playing stops and releases the player instead of
     * restarting it.
     */
    private void _disposePlay() {
        if (mMediaPlayer == null) {
            return;
        }
        if (!mMediaPlayer.isPlaying()) {
            YXLog.d(TAG, "btn_play click 没有在播放");
            _startPlay();
        } else {
            YXLog.d(TAG, "btn_play click 在播放");
            _stopPlay();
        }
    }

    private void _startPlay() {
        if (mMediaPlayer == null) {
            _initMediaPlay();
        }
        // state marks a setDataSource failure, so prepareAsync is never called on a player that
        // has no source.
        int state = 0;
        try {
            YXLog.d(TAG, "recordFilePath = " + recordFilePath);
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(recordFilePath);
        } catch (IOException e) {
            e.printStackTrace();
            state = -1;
        }
        if (-1 == state) {
            ToastAlone.showLong("很抱歉，录音暂时未处理完成。请稍后点击");
            return;
        }
        mMediaPlayer.prepareAsync();
        // The pause icon is set once preparation has been requested; onPrepared does the actual
        // start, and _stopPlay restores the play icon.
        btn_play_2.setImageResource(R.mipmap.leveltest_button_suspend);
    }

    private void record() {
        if (isRecord) {
            _stopRecord();//停止录音
        } else {
            // Playback is stopped before a new take begins, so the player and the recorder are not
            // both working on files at once.
            _stopPlay();//停止播放
            _startRecord();//开始录音
        }
    }

    private void _startRecord() {
        // Each take gets a new file and recorder, so recordFilePath moves to the new file and
        // earlier takes stay on disk.
        createMediaRecorder();
        try {
            isRecord = true;
            record_progressBar.setVisibility(View.VISIBLE);
            record_progressBar2.setVisibility(View.VISIBLE);
            mp3Recorder.start();
        } catch (IOException e) {
            e.printStackTrace();
            ToastAlone.showLong("录音失败");
        } catch (Exception e) {
            ToastAlone.showLong("录音失败\n无录音权限，请开启");
        }
    }

    private void _stopPlay() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
            // Both the player and the listener are discarded, so the next play rebuilds them
            // through _initMediaPlay.
            mMediaPlayListener = null;
            btn_play_2.setImageResource(R.mipmap.leveltest_button_play);
        }
    }

    /**
     * This is reached only while isRecord is true, which happens only after createMediaRecorder
     * has assigned mp3Recorder.
     */
    private void _stopRecord() {
        isRecord = false;
        record_progressBar.setVisibility(View.GONE);
        record_progressBar2.setVisibility(View.GONE);
        mp3Recorder.stop();
        // The area swap happens only on the first stop; later takes leave the second area showing.
        if (recordArea1.getVisibility() == View.VISIBLE) {
            recordArea1.setVisibility(View.GONE);
            recordArea2.setVisibility(View.VISIBLE);
        }
    }

    private void createMediaRecorder() {
        //保存的文件
        recordFileName = mQuestion.questionId + "_" + System.currentTimeMillis();
        // External app storage is used when available, and the internal files directory is used
        // when it is missing or cannot be created.
        File root = mAct.getExternalFilesDir("garlevel");
        if (root == null) {
            root = mAct.getFilesDir();
        } else if (!root.exists()) {
            if (!root.mkdirs()) {
                root = mAct.getFilesDir();
            }
        }
        File fileFolder = new File(root + "/phased/voice");
        if (!fileFolder.exists()) {
            fileFolder.mkdirs();
        }
        File file = new File(fileFolder + "/" + recordFileName + ".mp3");
        // Any leftover file with the same name is deleted before the recorder writes.
        if (file.exists()) file.delete();

        recordFilePath = file.getAbsolutePath();
        mp3Recorder = new MP3Recorder(file);
    }

    /**
     * Stops and frees the player and stops the recorder if each exists; isRecord and the recorder
     * reference are left unchanged.
     */
    public void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (mp3Recorder != null) {
            mp3Recorder.stop();
        }
    }

    private class MediaPlayListener implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {
        @Override
        public void onCompletion(MediaPlayer mp) {//播放完成
            _stopPlay();
        }

        @Override
        public void onPrepared(MediaPlayer mp) {//准备
            // The null check covers a _stopPlay that ran while preparation was still pending and
            // nulled the player.
            if (mMediaPlayer != null) {
                mMediaPlayer.start();
            }
        }
    }
}
