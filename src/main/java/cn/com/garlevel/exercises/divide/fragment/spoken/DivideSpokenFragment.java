/*
 * Shows a speaking question and records the user's answer as an MP3 file with MP3Recorder.
 * Depending on data.type it adds a hint with an image or a hint with a list of texts beside the
 * countdown. Record, play and next buttons are throttled click streams. Recording is a toggle, and
 * stopping it reveals play and next. Play toggles a MediaPlayer over the recorded file; if a
 * recording is running it is stopped first and playback begins 500 ms later. Next stops any
 * recording and posts the file path as data.result through RxBus.
 */
package cn.com.garlevel.exercises.divide.fragment.spoken;

import android.media.MediaPlayer;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.com.garlevel.common.preference.PreferencesManager;
import cn.com.garlevel.common.preference.UserPreferences;
import cn.com.garlevel.common.rxbus.RxBus;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.common.widget.CommonListView;
import cn.com.garlevel.exercises.R;
import cn.com.garlevel.exercises.divide.adapter.DivideSpokenAdapter;
import cn.com.garlevel.exercises.divide.fragment.DivideExercisesBaseFragment;
import cn.com.garlevel.exercises.event.DivideExercisesProgressEvent;
import cn.com.garlevel.exercises.widget.DivideExercisesCircleProgressView;

import com.czt.mp3recorder.MP3Recorder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jakewharton.rxbinding.view.RxView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * @side: 手机端
 * @model: 说
 */
public class DivideSpokenFragment extends DivideExercisesBaseFragment {
    private static final String TAG = "DivideSpokenFragment";
    private DivideExercisesCircleProgressView circleProgressbar;
    private TextView tv_time, tv_spoken_question, tv_spoken_comment, tv_spoken_explain, tv_tip;
    private SimpleDraweeView iv_spoken_explain;

    private CommonListView clv_content;
    private DivideSpokenAdapter adapter;

    private ImageButton btn_record, btn_play;
    private Button btn_next;

    private MP3Recorder mp3Recorder;
    private MediaPlayer mMediaPlayer;
    private MediaPlayListener mMediaPlayListener;
    private ProgressBar record_progressBar;
    /**
     * isRecord is true only between a successful mp3Recorder.start and _stopRecord.
     */
    private boolean isRecord, isPlay;
    /**
     * The name is fixed when the view is created, so every new take of this question overwrites
     * the same file.
     */
    private String recordFileName, recordFilePath;

    @Override
    public int getResId() {
        return R.layout.fragment_divide_spoken;
    }

    @Override
    public void initView(View view) {
        // For question 12 the name is "12_" followed by the current epoch milliseconds.
        recordFileName = data.questionId + "_" + System.currentTimeMillis();

        circleProgressbar = $(view, R.id.circleProgressbar);
        circleProgressbar.setProgress(0);
        circleProgressbar.setMaxProgress(data.countDown);
        tv_time = $(view, R.id.tv_time);
        tv_spoken_question = $(view, R.id.tv_spoken_question);
        tv_spoken_comment = $(view, R.id.tv_spoken_comment);

        tv_spoken_explain = $(view, R.id.tv_spoken_explain);
        iv_spoken_explain = $(view, R.id.iv_spoken_explain);
        tv_tip = $(view, R.id.tv_tip);

        clv_content = $(view, R.id.clv_content);

        btn_record = $(view, R.id.btn_record);
        record_progressBar = $(view, R.id.record_progressBar);
        btn_play = $(view, R.id.btn_play);
        btn_next = $(view, R.id.btn_next);

        countdown_time = data.countDown;
        tv_time.setText(Html.fromHtml(countdown_time + "<font size=10sp>s</font>"));
        if (first_flag) {
            countdownTime();
        }

        tv_spoken_question.setText(data.question);
        tv_spoken_question.setVisibility(View.VISIBLE);
        // Types 37, 38, 42 and 43 show the hint with an image; 39 and 44 show the hint with a list
        // built from data.info; any other type shows only the question.
        switch (data.type) {
            case 37:
            case 38:
            case 42:
            case 43:
                tv_spoken_comment.setText(data.hint);
                tv_spoken_comment.setVisibility(View.VISIBLE);
                iv_spoken_explain.setVisibility(View.VISIBLE);
                iv_spoken_explain.setImageURI(data.imgUrl);
                break;
            case 39:
            case 44:
                tv_spoken_comment.setText(data.hint);
                tv_spoken_comment.setVisibility(View.VISIBLE);
                clv_content.setVisibility(View.VISIBLE);
                adapter = new DivideSpokenAdapter(getContext());
                clv_content.setAdapter(adapter);

                List<String> datas = new ArrayList<>();
                if (data.info instanceof List) {
                    List infos = (List) data.info;
                    for (Object info : infos) {
                        datas.add(String.valueOf(info));
                    }
                }
                adapter.setDatas(datas);
                break;
        }

        setEvent();
    }

    private void setEvent() {
        // throttleFirst drops taps that arrive within 200 ms of the last accepted one.
        addSubscription(RxView.clicks(btn_record).throttleFirst(200, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                YXLog.d(TAG, "btn_record click");
                record();
            }
        }));
        addSubscription(RxView.clicks(btn_play).throttleFirst(200, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                YXLog.d(TAG, "btn_play click");
                play();
            }
        }));
        addSubscription(RxView.clicks(btn_next).throttleFirst(200, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Stopping an active recording finalises the file before its path is posted;
                // recordFilePath is null if createMediaRecorder has never run.
                mHandler.removeMessages(0x2712);
                if (isRecord) {
                    _stopRecord();
                }

                data.result = recordFilePath;
                RxBus.post(new DivideExercisesProgressEvent(data.questionId, data));
            }
        }));
    }

    @Override
    public void countdownTime() {
        super.countdownTime();

        circleProgressbar.setProgressNotInUiThread(data.countDown - countdown_time);
        tv_time.setText(Html.fromHtml(countdown_time + "<font size=10sp>s</font>"));
    }

    @Override
    public void timeout() {
        // Releases the player and stops the recorder before the base timeout handling runs.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (mp3Recorder != null) {
            mp3Recorder.stop();
        }

        super.timeout();
    }

    private void record() {
        // A tap while recording stops it. If the tip is showing, it is hidden and "1" is stored,
        // so refreshFragment will not show it again.
        if (isRecord) {
            if (tv_tip.getVisibility() == View.VISIBLE) {
                tv_tip.setVisibility(View.GONE);
                UserPreferences systemPreferences = PreferencesManager.getPreference(UserPreferences.class);
                systemPreferences.setExercisesRecordTip("1");
            }
            _stopRecord();
        } else {
            // Playback is stopped so player and recorder never run together.
            _stopPlay();
            _startRecord();
        }
    }

    private void _startRecord() {
        // Each take builds a fresh recorder and deletes any earlier file at the same path.
        createMediaRecorder();
        try {
            mp3Recorder.start();
            isRecord = true;
            record_progressBar.setVisibility(View.VISIBLE);

            if (tv_tip.getVisibility() == View.VISIBLE) {
                tv_tip.setText(R.string.divide_spoken_tip_stop);
            }
        } catch (IOException e) {
            e.printStackTrace();

            ToastAlone.showLong("录音失败");
        } catch (Exception e) {
            ToastAlone.showLong("录音失败" + "\n" + "无录音权限，请开启");
        }

    }

    private void _stopRecord() {
        isRecord = false;
        record_progressBar.setVisibility(View.GONE);
        mp3Recorder.stop();

        // Play and next become visible only after the first take ends.
        btn_play.setVisibility(View.VISIBLE);
        btn_next.setVisibility(View.VISIBLE);
    }

    private void play() {
        // Makes sure a player and listener exist before deciding whether to start or stop.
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
            _stopRecord();

            // Playback waits 500 ms after the recorder is stopped; if the file still cannot be
            // opened, _startPlay shows its toast.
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

        // -1 marks a setDataSource failure; the method then shows a toast and returns before
        // prepareAsync.
        int is_failure = 0;
        try {
            YXLog.d(TAG, "recordFilePath = " + recordFilePath);
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(recordFilePath);
        } catch (IOException e) {
            e.printStackTrace();
            is_failure = -1;
        }
        if (-1 == is_failure) {
            ToastAlone.showLong("很抱歉，录音暂时未处理完成。请稍后点击");
            return;
        }
        // Playback starts in MediaPlayListener.onPrepared, not here.
        mMediaPlayer.prepareAsync();
        // The pause icon stays until _stopPlay or onCompletion restores the play icon.
        btn_play.setImageResource(R.mipmap.leveltest_button_suspend);
    }

    private void _stopPlay() {
        // Acts only while sound is playing. Releasing also drops the listener, so _initMediaPlay
        // rebuilds both before the next play.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
            mMediaPlayListener = null;

            btn_play.setImageResource(R.mipmap.leveltest_button_play);
        }
    }

    private void createMediaRecorder() {
        // Uses the app's external files subdirectory, falling back to internal files if it is
        // unavailable or cannot be created.
        File dir = getContext().getExternalFilesDir("garlevel");
        if (dir == null) {
            dir = getContext().getFilesDir();
        } else if (!dir.exists()) {
            if (!dir.mkdirs()) {
                dir = getContext().getFilesDir();
            }
        }
        File voiceFile = new File(dir + "/exercises/voice");
        if (!voiceFile.exists()) {
            voiceFile.mkdirs();
        }
        // For example <dir>/exercises/voice/12_<millis>.mp3.
        File recordFile = new File(voiceFile + "/" + recordFileName + ".mp3");
        if (recordFile.exists()) {
            recordFile.delete();
        }
        recordFilePath = recordFile.getAbsolutePath();

        mp3Recorder = new MP3Recorder(recordFile);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (mp3Recorder != null) {
            mp3Recorder.stop();
        }
    }

    @Override
    public void refreshFragment() {
        super.refreshFragment();

        UserPreferences systemPreferences = PreferencesManager.getPreference(UserPreferences.class);
        // A stored value of 0 shows the tip; record() stores "1" to hide it. A non-numeric value
        // makes parseInt throw NumberFormatException.
        int exercises_record_tip = Integer.parseInt(systemPreferences.getExercisesRecordTip());
        tv_tip.setVisibility(exercises_record_tip == 0 ? View.VISIBLE : View.GONE);
    }


    /**
     * Shared by the prepared and completion callbacks of the current player.
     */
    private class MediaPlayListener implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {
        @Override
        public void onPrepared(MediaPlayer mp) {
            // Skips start if _stopPlay or a timeout released the player while it was preparing.
            if (mMediaPlayer != null) {
                mMediaPlayer.start();
            }
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
            // After natural completion isPlaying is false, so _stopPlay does nothing and the
            // player is kept for reuse; this line restores the icon itself.
            _stopPlay();
            btn_play.setImageResource(R.mipmap.leveltest_button_play);
        }
    }
}
