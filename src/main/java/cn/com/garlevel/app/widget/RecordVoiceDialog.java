/*
 * Records MP3 through a single toggle button. The first press creates a recorder for a new
 * timestamped file and starts a once-a-second timer; the second press stops, dismisses and hands
 * the path to the event. A non-null recorder marks a recording in progress. Every dismissal,
 * whether by cancel or any other way, runs stop, which cancels the timer, ends any recording and
 * resets both texts.
 */
package cn.com.garlevel.app.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.Button;
import android.widget.TextView;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.dialog.BaseDialog;

import com.czt.mp3recorder.MP3Recorder;

import java.io.File;
import java.io.IOException;

/**
 * Records a voice comment as MP3: the button starts recording, then finishes it; the event gets
 * RESULT_OK (0) and the file's path. Cancel or closing the dialog drops the recording.
 */
public class RecordVoiceDialog extends BaseDialog {
    public static final int RESULT_OK = 0;

    public interface RecordVoiceDialogEvent {
        void ok(int which, String localPath);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private RecordVoiceDialogEvent event;
    private TextView tvRecordTime;
    private Button btnRecord;
    private MP3Recorder recorder;
    private File file;
    private long startedAt;

    /**
     * Shows the elapsed time as minutes and seconds, so 125 s appears as 2 and 5. It reposts
     * itself every second until stop removes it.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long seconds = (SystemClock.elapsedRealtime() - startedAt) / 1000;
            tvRecordTime.setText(getContext().getString(R.string.record_voice_time, seconds / 60, seconds % 60));
            handler.postDelayed(this, 1000);
        }
    };

    public RecordVoiceDialog(Context context) {
        super(context, R.layout.app_dia_record_voice);
    }

    public void setRecordVoiceDialogEvent(RecordVoiceDialogEvent event) {
        this.event = event;
    }

    @Override
    protected void initView() {
        tvRecordTime = $(R.id.tvRecordTime);
        btnRecord = $(R.id.btnRecord);
        btnRecord.setOnClickListener(v -> {
            if (recorder == null) {
                start();
            } else {
                finishRecording();
            }
        });
        $(R.id.btnCancel).setOnClickListener(v -> dismiss());
        setOnDismissListener(dialog -> stop());
    }

    @Override
    protected void initData() {
    }

    private void start() {
        // Files go under the app's external files folder and are named by the current time in
        // milliseconds, so each recording gets a new file.
        File dir = new File(getContext().getExternalFilesDir("garlevel"), "homework/voice");
        dir.mkdirs();
        file = new File(dir, System.currentTimeMillis() + ".mp3");
        recorder = new MP3Recorder(file);
        try {
            recorder.start();
        } catch (IOException e) {
            // Cleared on failure so the next press tries to start again instead of stopping.
            recorder = null;
            ToastAlone.showShort(R.string.record_voice_failed);
            return;
        }
        startedAt = SystemClock.elapsedRealtime();
        btnRecord.setText(R.string.record_voice_done);
        tick.run();
    }

    private void finishRecording() {
        // Stops first so the file is complete before its path is handed out. Dismiss then runs
        // stop again, which finds no recorder left and only resets the texts.
        stop();
        dismiss();
        event.ok(RESULT_OK, file.getAbsolutePath());
    }

    private void stop() {
        handler.removeCallbacks(tick);
        if (recorder != null) {
            recorder.stop();
            recorder = null;
        }
        btnRecord.setText(R.string.record_voice_start);
        tvRecordTime.setText(R.string.record_voice_tip);
    }
}
