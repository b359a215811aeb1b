/*
 * Records AMR narrowband audio from the microphone into a new file in the app's cache folder while
 * the press-to-speak button is held, and the view is visible only while recording runs. The touch
 * handler drives start and stop; recorder, file and startTime carry the state from a down to its
 * up or cancel.
 */
package com.easemob.easeui.widget;

import android.content.Context;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import cn.com.garlevel.common.utils.ToastAlone;

import com.im.R;

import java.io.File;
import java.io.IOException;

/**
 * Records a voice message while the press-to-speak button is held and shows that it records.
 */
public class EaseVoiceRecorderView extends RelativeLayout {
    private MediaRecorder recorder;
    private File file;
    private long startTime;

    public EaseVoiceRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.ease_widget_voice_recorder, this, true);
        setVisibility(GONE);
    }

    /**
     * Down starts, up ends the recording and hands it over when it lasted a second or more; a
     * cancelled touch drops it.
     */
    public boolean onPressToSpeakBtnTouch(View v, MotionEvent event, EaseVoiceRecorderCallback callback) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                start();
                return true;
            case MotionEvent.ACTION_UP:
                // Integer division drops the fraction, so a hold of 1.9 s yields 1 and one of 0.8
                // s yields 0, which counts as too short.
                int seconds = stop();
                if (seconds > 0) {
                    callback.onVoiceRecordComplete(file.getPath(), seconds);
                } else if (file != null) {
                    file.delete();
                    ToastAlone.showShort(R.string.ease_recording_too_short);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                stop();
                if (file != null) {
                    file.delete();
                }
                return true;
            default:
                return false;
        }
    }

    private void start() {
        // Each press gets its own file name from the current time in milliseconds.
        file = new File(getContext().getCacheDir(), "voice_" + System.currentTimeMillis() + ".amr");
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recorder.setOutputFile(file.getPath());
        try {
            recorder.prepare();
            recorder.start();
            startTime = System.currentTimeMillis();
            setVisibility(VISIBLE);
        } catch (IOException | RuntimeException e) {
            recorder.release();
            recorder = null;
            ToastAlone.showShort(R.string.ease_recording_failed);
        }
    }

    /** Whole seconds recorded; 0 when nothing was recording. */
    private int stop() {
        if (recorder == null) {
            return 0;
        }
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // A failed stop resets the start time to now, so the length comes out 0 and the up
            // handler treats the recording as too short.
            startTime = System.currentTimeMillis();
        }
        recorder.release();
        recorder = null;
        setVisibility(GONE);
        return (int) ((System.currentTimeMillis() - startTime) / 1000);
    }

    public interface EaseVoiceRecorderCallback {
        void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength);
    }
}
